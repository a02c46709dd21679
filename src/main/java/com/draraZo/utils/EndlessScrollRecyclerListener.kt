/*
 * Requests another page when the user scrolls near the end of a list laid out by a
 * LinearLayoutManager. The loading flag makes onLoadMore fire at most once until the item count
 * grows. It is cleared when new items arrive and set again each time onLoadMore is called.
 */
package com.draraZo.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollRecyclerListener : RecyclerView.OnScrollListener() {
    private var previousTotalItemCount = 0
    private var loading = true
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var currentPage = 0
    abstract fun onLoadMore() // To load data

    override fun onScrolled(mRecyclerView: RecyclerView, dx: Int, dy: Int) {
        val mLinearLayoutManager = mRecyclerView.layoutManager as LinearLayoutManager?
        visibleItemCount = mRecyclerView.childCount
        totalItemCount = mLinearLayoutManager!!.getItemCount() as Int
        val firstVisibleItemPosition: Int = mLinearLayoutManager.findFirstVisibleItemPosition()
        // A list that shrinks, for example after a refresh, resets the baseline count. An empty
        // list also goes back to waiting for its first load.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
            currentPage++
        }
        val visibleThreshold = 5
        // With 50 items, 10 attached children and first visible position 36, the check is 40 <=
        // 41, so the next page is requested.
        if (!loading && totalItemCount - visibleItemCount
            <= firstVisibleItemPosition + visibleThreshold
        ) {
            onLoadMore()
            loading = true
        }
    }
}
