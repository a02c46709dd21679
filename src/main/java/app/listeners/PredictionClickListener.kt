/*
 * Click listener for the dasha dialog. Which PredictionFragment handler runs is fixed when the
 * listener is built, by the order of the constructor arguments. Both constructors take the same
 * four values, so swapping fragment and text at a call site silently changes the handler.
 */
package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.draraZo.ui.fragments.PredictionFragment
import kotlin.jvm.internal.Ref

class PredictionClickListener : View.OnClickListener {
    val kind: Int
    val fragment: PredictionFragment
    val text: String
    val selectedIndex: Ref.IntRef
    val alertDialog: AlertDialog

    /**
     * Fragment first sets kind 1, which routes clicks to selectDashaDialog2.
     */
    constructor(
        fragment: PredictionFragment,
        text: String,
        selectedIndex: Ref.IntRef,
        alertDialog: AlertDialog
    ) {
        kind = 1
        this.fragment = fragment
        this.text = text
        this.selectedIndex = selectedIndex
        this.alertDialog = alertDialog
    }

    /**
     * Text first sets kind 0, which routes clicks to onDashaOptionClick.
     */
    constructor(
        text: String,
        fragment: PredictionFragment,
        selectedIndex: Ref.IntRef,
        alertDialog: AlertDialog
    ) {
        kind = 0
        this.text = text
        this.fragment = fragment
        this.selectedIndex = selectedIndex
        this.alertDialog = alertDialog
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> PredictionFragment.onDashaOptionClick(fragment, text, selectedIndex, alertDialog, view)
            else -> PredictionFragment.selectDashaDialog2(fragment, text, selectedIndex, alertDialog, view)
        }
    }

}
