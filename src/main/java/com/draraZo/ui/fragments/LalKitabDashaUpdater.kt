/*
 * Fills a KundliFragment's second recycler view with a new LalKitabVidhiAdapter in a two-column
 * grid. It loads the adapter from the fragment's lalKitabVidhiList, then shows the grid and hides
 * its shimmer placeholder.
 */
package com.draraZo.ui.fragments

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.draraZo.ui.adapter.LalKitabVidhiAdapter

class LalKitabDashaUpdater(private val fragment: KundliFragment) {
    fun update() {
        fragment.lalKitabDashaAdapter = LalKitabVidhiAdapter(fragment)
        fragment.binding.secondRecyclerView.layoutManager =
            GridLayoutManager(fragment.mHomeActivity, 2)
        fragment.binding.secondRecyclerView.adapter = fragment.lalKitabDashaAdapter
        // The apply block configures the adapter just assigned to the field, which is the one now
        // attached to the view.
        fragment.lalKitabDashaAdapter?.apply {
            items = fragment.lalKitabVidhiList
            notifyDataSetChanged()
            notifyDataSetChanged()
        }
        fragment.binding.secondRecyclerView.visibility = View.VISIBLE
        fragment.binding.secondDashaRow2ShimmerBinding.root.visibility = View.GONE
    }
}
