/*
 * Shows a read-only dialog with the member's plan name, followed by the expiry date in parentheses
 * when one is present. Its only button closes it.
 */
package com.draraZo.ui.dialogView

import androidx.appcompat.app.AlertDialog
import com.draraZo.R
import com.draraZo.databinding.DialogSubscribedPlanDetailsBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.CustomerModel

/**
 * The plan a member already has (planId not 0): its name and, when known, its expiry date.
 */
class SubscribedPlanDialog(val activity: HomeActivity) {
    var dialog: AlertDialog? = null
    lateinit var binding: DialogSubscribedPlanDetailsBinding

    fun showDialog(customerModel: CustomerModel?) {
        // Returns early while a dialog is visible, so the binding of the visible dialog is not
        // replaced.
        if (dialog?.isShowing == true) return
        binding = DialogSubscribedPlanDetailsBinding.inflate(activity.layoutInflater)
        val alertDialog = AlertDialog.Builder(activity).create()
        alertDialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        alertDialog.setView(binding.root)
        val expiry = customerModel?.expiryDate
        // A null customerModel, or a null plan name, shows an empty string instead of "null".
        binding.planNameTxt.text = if (expiry.isNullOrEmpty()) {
            customerModel?.planName ?: ""
        } else {
            "${customerModel?.planName ?: ""} (${DateUtils.reformatIsoDate(expiry.split("T")[0])})"
        }
        binding.okBtn.setOnClickListener { alertDialog.dismiss() }
        dialog = alertDialog
        alertDialog.show()
    }
}
