/*
 * Sends a view click by kind to one of several screens or dialogs, casting target to the type that
 * kind expects. Kinds 1, 9, 10, 11 and 12 have their own branches, and any other value treats
 * target as a UserLogoutDialog. Kind 12 keeps selection state on the SubscriptionDialog between
 * clicks.
 */
package app.listeners

import android.content.Intent
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.facebook.internal.WebDialog
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.android.material.datepicker.MaterialDatePicker
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.LoginActivity
import com.draraZo.ui.activity.MaintenanceActivity
import com.draraZo.ui.activity.SplashActivity
import com.draraZo.ui.dialogView.CalendarDialog
import com.draraZo.ui.dialogView.SubscriptionDialog
import com.draraZo.ui.dialogView.UserLogoutDialog
import com.draraZo.ui.fragments.AcharyaListFragment
import com.draraZo.ui.fragments.HomeFragment
import com.draraZo.ui.fragments.PredictionCommonListFragment

// Shared click listener; kind selects which target and action the click goes to.
class MultiActionClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> (target as HomeFragment).onClick(view)
            9 -> {
                val activity = target as MaintenanceActivity
                activity.startActivity(Intent(activity, HomeActivity::class.java))
                // Finishing after the start replaces the maintenance screen, so Back does not
                // return to it.
                activity.finish()
            }
            10 -> (target as SplashActivity).onUpdateVersionClicked(target, view)
            11 -> (target as CalendarDialog).dismiss()
            12 -> {
                val dialog = target as SubscriptionDialog
                // The product index comes from the view's tag, and a view without an Int tag
                // ignores the click.
                val idx = view.tag as? Int ?: return
                // Deselect the previously chosen product before toggling the tapped one.
                val prevIdx = dialog.selectedIndex.takeIf { it != -1 }
                if (prevIdx != null) {
                    val previous = dialog.subscriptionAdapter?.items?.get(prevIdx)
                    if (previous != null) {
                        previous.isProductSelected = false
                        dialog.subscriptionAdapter?.updateProduct(prevIdx, previous)
                    }
                }
                // Re-tapping the selected index 2 clears it and then toggles it back to true, so
                // it stays selected. Tapping 3 instead clears 2 and sets 3.
                val selected =
                    dialog.subscriptionAdapter
                        ?.items
                        ?.get(idx)
                        ?.apply { isProductSelected = !isProductSelected }
                if (selected != null) {
                    dialog.subscriptionAdapter?.updateProduct(idx, selected)
                }
                // These are assigned even if the adapter is null. In that case selectedProduct
                // becomes null while selectedIndex still records idx.
                dialog.selectedProduct = selected
                dialog.selectedIndex = idx
            }
            else -> (target as UserLogoutDialog).logoutDialog?.dismiss()
        }
    }
}
