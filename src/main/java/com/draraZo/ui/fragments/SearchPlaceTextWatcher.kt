/*
 * Drives the place search dialog from its text field. Each text change either calls
 * fragment.searchPlace with the current text, or clears the fragment's result list and shows the
 * label in place of the results. The second path applies to short text and to text set while a
 * completion is being filled in.
 */
package com.draraZo.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import com.draraZo.databinding.DialogSearchPlaceBinding

class SearchPlaceTextWatcher(private val binding: DialogSearchPlaceBinding, private val fragment: AddMemberFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Search only after more than two typed characters
        if (binding.searchPlaceEdt.isPerformingCompletion || s.length <= 2) {
            fragment.searchPlaceList.clear()
            binding.labelTxt2.setVisibility(0)
            binding.searchPlaceRecyclerView.setVisibility(8)
            return
        }
        binding.labelTxt2.setVisibility(8)
        binding.searchPlaceRecyclerView.setVisibility(0)
        fragment.searchPlace(s.toString())
    }
}
