/*
 * Click listener that passes a category, a shared selection box, the search fragment and its
 * dialog to a static SearchFragment handler. Kind 0 confirms the child dialog and any other kind
 * confirms the marriage dialog.
 */
package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.draraZo.ui.fragments.SearchFragment
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import kotlin.jvm.internal.Ref

class SearchClickListener(
    val category: HoroscopeCategoryModel,
    val selectedIndex: Ref.IntRef,
    val fragment: SearchFragment,
    val alertDialog: AlertDialog,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> SearchFragment.onChildDialogConfirmed(category, selectedIndex, fragment, alertDialog, v)
            else -> SearchFragment.onMarriageDialogConfirmed(category, selectedIndex, fragment, alertDialog, v)
        }
    }

}
