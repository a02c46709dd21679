/*
 * Routes a click inside a BottomSheetDialog: kinds 0 and 1 pass the dialog and view to the
 * AddMemberFragment and EditProfileFragment handlers, and any other kind just dismisses the
 * dialog.
 */
package app.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.draraZo.ui.fragments.AddMemberFragment
import com.draraZo.ui.fragments.EditProfileFragment

class BottomSheetClickListener(
    val dialog: BottomSheetDialog,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> AddMemberFragment.dismissProfileDialog(dialog, v)
            1 -> EditProfileFragment.onChooserCancelClick(dialog, v)
            else -> dialog.dismiss()
        }
    }
}
