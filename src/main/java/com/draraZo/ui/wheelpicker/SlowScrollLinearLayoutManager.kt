/*
 * Makes programmatic smooth scrolls use a new SlowLinearSmoothScroller each call, paced at 100 ms
 * per inch. The constructors only forward to the transformable base class.
 */
package com.draraZo.ui.wheelpicker

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class SlowScrollLinearLayoutManager : TransformableLinearLayoutManager {
    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int) : super(context, orientation)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = SlowLinearSmoothScroller(recyclerView.context)
        // The target position is set on the scroller before it is handed to startSmoothScroll.
        scroller.targetPosition = position
        // startSmoothScroll stops any smooth scroll still running before this one starts.
        startSmoothScroll(scroller)
    }
}
