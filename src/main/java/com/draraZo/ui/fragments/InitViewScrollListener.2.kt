/*
 * Scroll listener tied to one LinearLayoutManager that, on each scroll of the RecyclerView it is
 * added to, asks that manager for its first visible item position.
 */
package com.draraZo.ui.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class InitViewScrollListener2(private val manager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    /**
     * Calls manager.findFirstVisibleItemPosition() on every scroll event, horizontal or vertical.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        manager.findFirstVisibleItemPosition()
    }
}
