/*
 * Click listener that passes a category, a shared selection box, the list fragment and its dialog
 * to a static CategoryListFragment handler. Kind 0 goes to the item handler and any other kind
 * goes to the dialog handler. Ref.IntRef is a mutable box, so the handler reads the selection as
 * it is at click time.
 */
package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.draraZo.ui.fragments.CategoryListFragment
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import kotlin.jvm.internal.Ref

class CategoryClickListener(
    val category: HoroscopeCategoryModel,
    val selectedIndex: Ref.IntRef,
    val fragment: CategoryListFragment,
    val alertDialog: AlertDialog,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> CategoryListFragment.onCategoryItemClick(category, selectedIndex, fragment, alertDialog, view)
            else -> CategoryListFragment.onCategoryDialogClick(category, selectedIndex, fragment, alertDialog, view)
        }
    }

}
