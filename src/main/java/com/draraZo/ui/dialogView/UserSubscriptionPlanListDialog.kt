package com.draraZo.ui.dialogView

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.draraZo.R
import com.draraZo.databinding.DialogSubscriptionPlanListBinding
import com.draraZo.ui.activity.HomeActivity

/**
 * Keeps the alert dialog and its binding, both null until they are created.
 */
class UserSubscriptionPlanListDialog(val activity: HomeActivity ) {
    var dialog: AlertDialog? = null
    lateinit var binding: DialogSubscriptionPlanListBinding

    /**
     * Offers the premium plan to a member on the free plan (planId 0); a member with a plan is not
     * asked. "Buy premium plan" opens the plans (HomeActivity.appSubscriptionDialog).
     */
    fun showDialog() {
        if (dialog?.isShowing == true) return
        if (HomeActivity.currentCustomerModel?.planId != 0) return
        binding = DialogSubscriptionPlanListBinding.inflate(activity.layoutInflater)
        val alertDialog = AlertDialog.Builder(activity).create()
        alertDialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        alertDialog.setView(binding.root)
        nextButtonEnable()
        binding.btnNext.setOnClickListener {
            // Disabled at once so repeated taps cannot open the plans twice.
            binding.btnNext.isEnabled = false
            activity.appSubscriptionDialog(0)
            binding.btnNext.text = ""
            binding.progressBar.visibility = View.VISIBLE
            binding.btnNext.postDelayed({ nextButtonEnable() }, 500L)
        }
        dialog = alertDialog
        alertDialog.show()
    }

    /** Puts the button back to "Buy premium plan", enabled, with no progress. */
    fun nextButtonEnable() {
        binding.btnNext.text = activity.getString(R.string.buy_premium_plan)
        binding.progressBar.visibility = View.GONE
        binding.btnNext.isEnabled = true
    }
}
