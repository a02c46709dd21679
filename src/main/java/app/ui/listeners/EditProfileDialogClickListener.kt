/*
 * Button handler for the edit-profile dialog. Action 0 dismisses it; any other action bundles
 * customerModel under "UserDetails", navigates through onNavigate, and then dismisses.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.View
import com.draraZo.R
import com.draraZo.ui.dialogView.EditProfileDialog

class EditProfileDialogClickListener(val dialog: EditProfileDialog, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {

            0 -> dialog.dialog?.dismiss()

            else -> {
                val data = Bundle()
                data.putParcelable("UserDetails", dialog.customerModel)
                // Matching ids route to the edit-profile destination. Otherwise the add-member
                // destination is used, with MemberEditable set to true.
                if (dialog.selectedId == dialog.customerModel.id) {
                    dialog.onNavigate.invoke(data, R.id.editProfileFragment)
                } else {
                    data.putBoolean("MemberEditable", true)
                    dialog.onNavigate.invoke(data, R.id.addMemberFragment)
                }
                dialog.dialog?.dismiss()
            }

        }
    }
}
