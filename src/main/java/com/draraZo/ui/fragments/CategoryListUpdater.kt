/*
 * Rebuilds a KundliFragment's category strip. It makes a new CategoryListAdapter, attaches it with
 * a horizontal LinearLayoutManager, and loads the fragment's categoryList with count set to 5. It
 * then shows the list and hides its shimmer placeholder.
 */
package com.draraZo.ui.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draraZo.ui.adapter.CategoryListAdapter

class CategoryListUpdater(private val fragment: KundliFragment) {
    fun update() {
        fragment.categoryAdapter = CategoryListAdapter(fragment)
        fragment.binding.planetRecyclerView.layoutManager =
            LinearLayoutManager(fragment.mHomeActivity, LinearLayoutManager.HORIZONTAL, false)
        fragment.binding.planetRecyclerView.adapter = fragment.categoryAdapter
        // The safe call acts on the adapter just stored in the fragment field, so the list read
        // here is categoryList as it stands when update runs.
        fragment.categoryAdapter?.apply {
            count = 5
            items = fragment.categoryList
            notifyDataSetChanged()
            notifyDataSetChanged()
        }
        // The list becomes visible only after its adapter holds data, and the placeholder goes at
        // the same time.
        fragment.binding.planetRecyclerView.visibility = View.VISIBLE
        fragment.binding.horizontalShimmerBinding.root.visibility = View.GONE
    }
}
