package com.draraZo.ui.wheelpicker

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

open class TransformableLinearLayoutManager : LinearLayoutManager {
    /**
     * Must be assigned before updateItemScales runs, and must be a ScalingItemTransformer or the
     * cast throws.
     */
    lateinit var itemTransformer: ItemTransformer
    lateinit var snapHelper: LinearSnapHelper
    var pendingSnap: Boolean = false

    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int) : super(context, orientation, false)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    final override fun onAttachedToWindow(recyclerView: RecyclerView) {
        // Only sets the flag; scaling waits until the next layout pass.
        pendingSnap = true
    }

    final override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Super runs first so the children exist and are positioned before they are scaled.
        super.onLayoutChildren(recycler, state)
        if (pendingSnap) {
            updateItemScales()
            // Cleared after scaling, so later layout passes skip it until attaching sets the flag again.
            pendingSnap = false
        }
    }

    // Scales each child down by its distance from the snapped item.
    fun updateItemScales() {
        // With no snap view there is no reference position, so scales are left unchanged.
        val snapView = snapHelper.findSnapView(this) ?: return
        val snappedPosition = getPosition(snapView)
        val childCount = getChildCount()

        val views = mutableListOf<View>()
        for (i in 0 until childCount) {
            getChildAt(i)?.let { views.add(it) }
        }

        for (view in views) {
            val position = getPosition(view)
            // Snapped at 3 with position 5 gives 1 - 2 * 0.2 = 0.6; six or more away goes
            // negative.
            val scale = 1f - abs(snappedPosition - position) * (itemTransformer as ScalingItemTransformer).scaleFactor
            view.scaleX = scale
            view.scaleY = scale
        }
    }
}
