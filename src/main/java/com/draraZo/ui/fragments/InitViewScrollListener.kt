/*
 * On each scroll event, reads the item count and last visible position from the list's layout
 * manager.
 */
package com.draraZo.ui.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InitViewScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Throws ClassCastException unless the list uses a LinearLayoutManager.
        val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        layoutManager.itemCount
        layoutManager.findLastVisibleItemPosition()
    }
}
