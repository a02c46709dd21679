/*
 * Routes view clicks from several dialogs to static handlers on their screens. The untyped slots
 * target, first and second carry what each handler needs: a screen and two Ref holders for picker
 * confirms, a model with its screen and open AlertDialog for edit or folder dialogs, or a dialog
 * object with its values. Every branch casts, so the caller must pair each kind with matching
 * objects, or the click throws ClassCastException.
 */
package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.ui.activity.CreateAccountActivity
import com.draraZo.ui.dialogView.DateOfBirthDialog
import com.draraZo.ui.dialogView.UserLogoutDialog
import com.draraZo.ui.fragments.AddMemberFragment
import com.draraZo.ui.fragments.MatchMakingFragment
import com.draraZo.ui.fragments.SavedPredictionFragment
import com.draraZo.ui.fragments.UserProfileFragment
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.SavedPredictionFolderDetailsModel
import com.draraZo.viewmodel.requestResponseData.RequestAPPLogOutDataModel
import com.draraZo.viewmodel.requestResponseData.RequestAPPLogOutModel
import kotlin.jvm.internal.Ref

// Shared click listener; kind selects which screen handler receives the click.
class ClickDispatcher(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Kinds 0, 1 and 5 share one shape: the owning screen first, then two Ref holders that
            // are passed on as they are.
            0 -> AddMemberFragment.confirmDateOfBirth(
                target as AddMemberFragment,
                first as Ref.ObjectRef<*>,
                second as Ref.ObjectRef<*>,
                v as View
            )
            1 -> MatchMakingFragment.onTimeOfBirthConfirmClick(
                target as MatchMakingFragment,
                first as Ref.ObjectRef<*>,
                second as Ref.ObjectRef<*>,
                v as View
            )
            2 -> MatchMakingFragment.onEditProfileClick(
                target as CustomerModel,
                first as MatchMakingFragment,
                second as AlertDialog,
                v as View
            )
            3 -> SavedPredictionFragment.onFolderDialogClick(
                target as SavedPredictionFolderDetailsModel,
                first as SavedPredictionFragment,
                second as AlertDialog,
                v as View
            )
            4 -> UserProfileFragment.onEditProfileClick(
                target as CustomerModel,
                first as UserProfileFragment,
                second as AlertDialog,
                v as View
            )
            5 -> CreateAccountActivity.confirmDateOfBirth(
                target as CreateAccountActivity,
                first as Ref.ObjectRef<*>,
                second as Ref.ObjectRef<*>,
                v as View
            )
            // The dialog gets the current elements of both holders and is then dismissed. The
            // String type argument is unchecked at runtime, so a wrong element type only fails
            // when it is read.
            6 -> with(target as DateOfBirthDialog) {
                onDateSelected(
                    (first as Ref.ObjectRef<String>).element,
                    (second as Ref.ObjectRef<String>).element
                )
                dialog?.dismiss()
            }
            else -> with(target as UserLogoutDialog) {
                val appLogOutModel = RequestAPPLogOutModel()
                val appLogOutDataModel = RequestAPPLogOutDataModel()
                // The first slot may be null; the id then becomes the text "null", because
                // toString on a null receiver returns that string.
                val customerModel = first as CustomerModel?

                appLogOutDataModel.id = customerModel?.customerId.toString()
                val preferenceHelper = second as PreferencesHelper
                appLogOutDataModel.uuid = preferenceHelper.getString("firebaseToken").toString()
                appLogOutModel.customerLogin = appLogOutDataModel

                // The request only reaches onLogoutConfirmed while logoutDialog is non-null;
                // otherwise the click builds it and does nothing else.
                this.logoutDialog?.let { onLogoutConfirmed(appLogOutModel, it) }
            }
        }
    }
}
