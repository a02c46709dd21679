/*
 * Forwards every wheel selection change, with the fixed selection box, fragment and text, to
 * PredictionFragment.selectDashaDialogItem; there is no kind switch.
 */
package app.listeners

import com.draraZo.ui.fragments.PredictionFragment
import com.draraZo.ui.wheelpicker.WheelPicker
import kotlin.jvm.internal.Ref

class WheelPositionListener(
    val selectedIndex: Ref.IntRef,
    val fragment: PredictionFragment,
    val text: String
) : WheelPicker.OnSelectedPositionChangeListener {

    override fun onSelectedPositionChanged(position: Int, selectedPosition: Long) {
        PredictionFragment.selectDashaDialogItem(selectedIndex, fragment, text, position, selectedPosition)
    }

}
