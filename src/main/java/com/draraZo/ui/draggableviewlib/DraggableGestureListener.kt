/*
 * Records a long press in the shared DraggableViewState, ignoring any press that arrives while
 * isMoving is set.
 */
package com.draraZo.ui.draggableviewlib

import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ImageView

class DraggableGestureListener(
    private val state: DraggableViewState,
    view: ImageView
) : GestureDetector.SimpleOnGestureListener() {
    override fun onLongPress(e: MotionEvent) {
        if (state.isMoving) {
            return
        }
        state.isLongPressRegistered = true
    }

}
