/*
 * Button handler for the delete-profile dialog. Action 0 only dismisses it; any other action
 * passes the dialog's profileId and userId to onDeleteConfirmed before dismissing.
 */
package app.ui.listeners

import android.view.View
import com.draraZo.ui.dialogView.DeleteProfileDialog

class DeleteProfileDialogClickListener(val dialog: DeleteProfileDialog, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {

            0 ->  dialog.dialog?.dismiss()

            else -> {
                dialog.onDeleteConfirmed.invoke(dialog.profileId, dialog.userId)
                dialog.dialog?.dismiss()
            }
        }

    }
}
