/*
 * Reads layout positions from a RecyclerView each time it scrolls.
 */
package com.draraZo.ui.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LayoutManagerScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The cast throws if the layout manager is null or is not a LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Return values are discarded.
        layoutManager.itemCount
        layoutManager.findLastVisibleItemPosition()
    }
}
