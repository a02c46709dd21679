package com.draraZo.listner

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener : RecyclerView.OnScrollListener() {

    var previousTotalItemCount = 0
    var currentPage = 0
    var isLoading = true

    abstract fun loadMore(page: Int, isNextPage: Boolean)

    /**
     * The first call to loadMore with true only happens once the item count has grown, because
     * isLoading starts true.
     */
    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // A grown item count means the previous page has finished loading.
        if (isLoading && totalItemCount > previousTotalItemCount) {
            isLoading = false
            previousTotalItemCount = totalItemCount
        }
        // Check if the list is close enough to its end to request the next page.
        if (!isLoading && totalItemCount - visibleItemCount <= firstVisibleItemPosition + 5) {
            // The page is incremented before the call, so the first request asks for page 1.
            // isLoading stays set until the item count grows past previousTotalItemCount.
            loadMore(++currentPage, true)
            isLoading = true
        } else {
            // Every other scroll event still calls loadMore, with the unchanged page and false.
            loadMore(currentPage, false)
        }
    }
}
