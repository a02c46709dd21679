/*
 * Handles clicks whose action needs two extra objects, with index choosing the action and fixing
 * the types of first and second. The branches confirm leaving the app, start a subscription
 * purchase, or close the no-internet dialog.
 */
package app.listeners

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.draraZo.R
import com.draraZo.ui.activity.CreateAccountActivity
import com.draraZo.ui.activity.LoginActivity
import com.draraZo.ui.activity.MobileVerificationActivity
import com.draraZo.ui.dialogView.AppExitDialog
import com.draraZo.ui.dialogView.SubscriptionDialog
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.ui.fragments.AddMemberFragment
import com.draraZo.ui.fragments.EditProfileFragment
import kotlin.jvm.internal.Ref

class ParamClickListener(
    val index: Int,
    val first: Any,
    val second: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            6 -> {
                val appExitDialog = first as AppExitDialog
                val alertDialog = second as AlertDialog
                // The exit callback runs before the dialog is dismissed, so the callback still
                // sees it open.
                appExitDialog.exitListener.onExitApp()
                alertDialog.dismiss()
            }
            7 -> {
                val shouldNavigate = first as Ref.BooleanRef
                val currentDialog = second as SubscriptionDialog

                // The cart is chosen when the user is already subscribed, the product is
                // unlimited, or there is only one member. Otherwise the user must first pick a
                // member.
                val navDestination = when {
                    currentDialog.hasSubscription ||
                            currentDialog.selectedProduct?.isUnlimited == true ||
                            currentDialog.userMemberList.size == 1 -> R.id.nav_cart
                    else -> R.id.selectMemberFragment
                }

                // The flag is set before navigating so code reading it when the dialogs close
                // knows a navigation began.
                shouldNavigate.element = true

                val bundle = Bundle().apply {
                    putBoolean("isSubscription", true)
                    putParcelable("UserDetails", currentDialog.customerModel)
                    putParcelable("ProductDetails", currentDialog.selectedProduct)
                }

                // The bundle carries the subscription flag, customer and product under the keys
                // the destination reads.
                currentDialog.navController.navigate(navDestination, bundle)

                // Both the plan dialog and the plan-list dialog are closed, and either may be null
                // and is then skipped.
                currentDialog.planDialog?.dismiss()
                currentDialog.planListDialog?.dialog?.dismiss()
            }
            else -> {
                val dialog = first as AlertDialog
                val myDialog = second as MyDialog
                // A failed dismiss is only printed, and the finally block clears the stored
                // reference whether or not dismiss succeeded.
                try {
                    dialog.dismiss()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                } finally {
                    myDialog.noInternetDialog = null
                }
            }
        }
    }
}
