/*
 * Click listener that passes a category, a shared selection box, the home fragment and its dialog
 * to a static HomeFragment handler. Kind 0 calls the confirm handler and any other kind calls the
 * dialog-confirm handler. The box is read when the click happens, not when the listener is built.
 */
package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.draraZo.ui.fragments.HomeFragment
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import kotlin.jvm.internal.Ref

class HomeClickListener(
    val category: HoroscopeCategoryModel,
    val selectedIndex: Ref.IntRef,
    val fragment: HomeFragment,
    val alertDialog: AlertDialog,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> HomeFragment.onHomeCategoryConfirmed(category, selectedIndex, fragment, alertDialog, view)
            else -> HomeFragment.onHomeCategoryDialogConfirmed(category, selectedIndex, fragment, alertDialog, view)
        }
    }

}
