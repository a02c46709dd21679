/*
 * Button handler for the subscription-plan dialog. Actions 0 and 1 close the dialog, first calling
 * getBanner on the home fragment when the dashboard is current and that fragment exists and is
 * visible. Any other action disables the next button, calls appSubscriptionDialog(0), and shows
 * the progress bar in place of the button text.
 */
package app.ui.listeners

import android.view.View
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.dialogView.UserSubscriptionPlanListDialog
import com.draraZo.ui.fragments.FragmentsAvailable
import com.draraZo.ui.fragments.HomeFragment

class SubscriptionPlanDialogClickListener(val dialog: UserSubscriptionPlanListDialog, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0, 1 -> {
                if (HomeActivity.Companion.currentFragment == FragmentsAvailable.DASHBOARD) {
                    // Comparing with true also covers a null homeFragment, which skips getBanner.
                    if (HomeFragment.homeFragment?.isVisible == true) {
                        HomeFragment.homeFragment?.getBanner()
                    }
                }
                dialog.dialog?.dismiss()
            }

            else -> {
                dialog.binding.btnNext.isEnabled=false
                dialog.activity.appSubscriptionDialog(0)
                dialog.binding.btnNext.text = ""
                dialog.binding.progressBar.visibility = View.VISIBLE
                // After 500 ms the button is disabled again and nextButtonEnable decides its final
                // state.
                dialog.binding.btnNext.postDelayed(
                    {
                        dialog.binding.btnNext.isEnabled=false
                        dialog.nextButtonEnable()
                    }, 500L
                )
            }
        }

    }
}
