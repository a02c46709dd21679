/*
 * On every scroll of a list, logs whether the first visible item is past position 0. It then
 * scrolls the fragment's grahonKeHalatScrollView to x 5, y 0 and keeps its scroll bar shown.
 */
package com.draraZo.ui.fragments

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollShowListener(
    private val manager: LinearLayoutManager,
    private val fragment: KundliFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The log tags are kept as they stand; both branches only log.
        if (manager.findFirstVisibleItemPosition() > 0) {
            Log.d("SCROLLINGDOWN", "SCROLL")
        } else {
            Log.d("SCROLLINGUP", "SCROLL")
        }
        // This runs on each onScrolled call, so the position is reset to x 5 during every scroll
        // step.
        fragment.binding.grahonKeHalatScrollView.scrollTo(5, 0)
        fragment.binding.scrollBar.isAlwaysShown = true
    }
}
