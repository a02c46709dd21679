/*
 * Button handler for MyDialog that calls dismissProgress for every button: action 0 and all other
 * actions take the same path.
 */
package app.ui.dialogs

import android.content.DialogInterface
import com.draraZo.ui.dialogs.MyDialog

class MyDialogClickListener(val dialog: MyDialog, val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        when (action) {
            0 -> this@MyDialogClickListener.dialog.dismissProgress()
            else -> {
                this@MyDialogClickListener.dialog.dismissProgress()


            }
        }

    }
}
