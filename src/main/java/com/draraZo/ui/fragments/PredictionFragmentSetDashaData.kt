/*
 * Shows the maha dasha list with planet names in the shared scroll view, scrolls to the selected
 * entry and requests its prediction, all on the caller's thread.
 */
package com.draraZo.ui.fragments

import com.draraZo.ui.adapter.PredictionMahaDashaAdapter

internal fun PredictionFragment.setMahaDashaAdapterData() {
    mahaDashaAdapter = PredictionMahaDashaAdapter(this)
    binding.gharScrollView.adapter = mahaDashaAdapter
    mahaDashaAdapter?.planetNameVisible = true
    mahaDashaAdapter?.items = mahaDashaList
    mahaDashaAdapter?.notifyDataSetChanged()
    mahaDashaAdapter?.notifyDataSetChanged()

    binding.gharScrollView.scrollToPosition(selectedMahaDashaPosition)
    callDashaPredictionAPI()
}
