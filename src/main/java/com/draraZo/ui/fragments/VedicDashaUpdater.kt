/*
 * Fills a KundliFragment's last recycler view with a new VedicVidhiAdapter in a two-column grid.
 * It loads the adapter from the fragment's vedicVidhiList, then shows the grid and hides its
 * shimmer placeholder.
 */
package com.draraZo.ui.fragments

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.draraZo.ui.adapter.VedicVidhiAdapter

class VedicDashaUpdater(private val fragment: KundliFragment) {
    fun update() {
        fragment.vedicVidhiDashaAdapter = VedicVidhiAdapter(fragment)
        fragment.binding.lastRecyclerView.layoutManager =
            GridLayoutManager(fragment.mHomeActivity, 2)
        fragment.binding.lastRecyclerView.adapter = fragment.vedicVidhiDashaAdapter
        // The apply block acts on the adapter just stored in the field and attached above.
        fragment.vedicVidhiDashaAdapter?.apply {
            items = fragment.vedicVidhiList
            notifyDataSetChanged()
            notifyDataSetChanged()
        }
        fragment.binding.lastRecyclerView.visibility = View.VISIBLE
        fragment.binding.dashaRow1ShimmerBinding.root.visibility = View.GONE
    }
}
