/*
 * Button handler for the permission dialog. Action 0 dismisses it; any other action runs
 * onSettingsClick first and then dismisses.
 */
package app.ui.listeners

import android.view.View
import com.draraZo.ui.dialogView.AppPermissionDialog

class PermissionDialogClickListener(val dialog: AppPermissionDialog, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {

            0 ->  dialog.dialog?.dismiss()

            else -> {
                dialog.onSettingsClick.invoke()
                dialog.dialog?.dismiss()
            }
        }

    }
}
