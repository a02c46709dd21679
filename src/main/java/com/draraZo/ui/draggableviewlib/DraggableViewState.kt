/*
 * Mutable flags shared between drag handling and DraggableGestureListener.
 */
package com.draraZo.ui.draggableviewlib

data class DraggableViewState(
    var isMoving: Boolean = false,
    var isLongPressRegistered: Boolean = false
)
