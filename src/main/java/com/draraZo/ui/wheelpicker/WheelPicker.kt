/*
 * Builds a wheel-style selector on RecyclerView: a LinearSnapHelper settles scrolling on one
 * child, a SlowScrollLinearLayoutManager with a ScalingItemTransformer lays out the items, and a
 * scroll-idle callback turns the snapped child into the selection. User scrolls and
 * setSelectedPosition both end in notifySelected. It records currentPosition and passes the
 * position and its adapter item id to every registered listener.
 */
package com.draraZo.ui.wheelpicker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list that snaps one item to its centre, scales the others down by distance, and tells
 * its listeners which adapter position is selected.
 */
class WheelPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    fun interface OnSelectedPositionChangeListener {
        /**
         * selectedPosition carries the adapter's item id for position. It is NO_ID when there is
         * no adapter or when position is outside 0 until itemCount.
         */
        fun onSelectedPositionChanged(position: Int, selectedPosition: Long)
    }

    private val snapHelper = LinearSnapHelper()
    private val listeners = mutableListOf<OnSelectedPositionChangeListener>()

    /** Adapter position of the centred item, or NO_POSITION before one is chosen. */
    var currentPosition: Int = NO_POSITION
        private set

    init {
        // The layout manager receives the same LinearSnapHelper instance that is attached to this
        // view just below.
        layoutManager = SlowScrollLinearLayoutManager(context).also {
            it.itemTransformer = ScalingItemTransformer()
            it.snapHelper = snapHelper
        }
        snapHelper.attachToRecyclerView(this)
        isVerticalFadingEdgeEnabled = true
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The selection is resolved only once scrolling stops, so items passing through
                // the centre during a fling never reach the listeners.
                if (newState == SCROLL_STATE_IDLE) {
                    updateSelection()
                }
            }
        })
    }

    fun addOnSelectedPositionChangeListener(listener: OnSelectedPositionChangeListener) {
        listeners.add(listener)
    }

    fun removeOnSelectedPositionChangeListener(listener: OnSelectedPositionChangeListener) {
        listeners.remove(listener)
    }

    /** Centres the given position and reports it as selected. */
    fun setSelectedPosition(position: Int) {
        // Unlike the scroll path, this notifies even when position equals currentPosition. It also
        // does not check position against the adapter's range.
        scrollToPosition(position)
        notifySelected(position)
    }

    private fun updateSelection() {
        val lm = layoutManager ?: return
        val snapped: View = snapHelper.findSnapView(lm) ?: return
        val position = getChildAdapterPosition(snapped)
        // getChildAdapterPosition gives NO_POSITION for a child whose adapter position is pending.
        // The second check skips a report when the wheel settles back on the item already
        // selected.
        if (position != NO_POSITION && position != currentPosition) {
            notifySelected(position)
        }
    }

    private fun notifySelected(position: Int) {
        currentPosition = position
        // For example, with 5 items, position 7 reports NO_ID and position 2 reports
        // adapter.getItemId(2).
        val id = adapter?.takeIf { position in 0 until it.itemCount }?.getItemId(position) ?: NO_ID
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (listener in listeners.toList()) {
            listener.onSelectedPositionChanged(position, id)
        }
    }
}
