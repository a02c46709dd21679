/*
 * Builds a CategoryListAdapter for the fragment and attaches it to the category RecyclerView with
 * a horizontal layout. It fills the adapter from the fragment's category list, then swaps the
 * shimmer placeholder for the list.
 */
package com.draraZo.ui.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draraZo.ui.adapter.CategoryListAdapter

class SetCategoryDataCoroutine(private val fragment: HomeFragment) {
    fun execute() {
        fragment.categoryAdapter = CategoryListAdapter(fragment)

        // Set up RecyclerView with LinearLayoutManager
        val getContext = fragment.binding.categoryRecyclerView
        val context = fragment.mHomeActivity
        getContext.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))

        fragment.binding.categoryRecyclerView.adapter = fragment.categoryAdapter

        val count = 5
        fragment.categoryAdapter?.run {
            this.count = count
            this.items = fragment.categoryList
            notifyDataSetChanged()
            notifyDataSetChanged()
        }

        // Show the RecyclerView and hide the shimmer layout
        fragment.binding.apply {
            categoryRecyclerView.visibility = View.VISIBLE
            categoryShimmerBinding.root.visibility = View.GONE
        }
    }
}
