/*
 * Sends a click to one of two static KundliFragment handlers, passing the same category, counter,
 * fragment, dialog and clicked view to either one.
 */
package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.draraZo.ui.fragments.KundliFragment
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import kotlin.jvm.internal.Ref

// Forwards a click in a Kundli option dialog to the fragment handler selected by kind.
class KundliOptionClickListener(
    val category: HoroscopeCategoryModel,
    val counter: Ref.IntRef,
    val fragment: KundliFragment,
    val dialog: AlertDialog,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 goes to onChildDialogClick and every other value goes to
            // onMarriageCategoryClicked. counter is a mutable Ref.IntRef box, so a handler's
            // changes show to every holder of that same box.
            0 ->
                KundliFragment.onChildDialogClick(
                    category,
                    counter,
                    fragment,
                    dialog,
                    view,
                )

            else ->
                KundliFragment.onMarriageCategoryClicked(
                    category,
                    counter,
                    fragment,
                    dialog,
                    view,
                )
        }
    }
}
