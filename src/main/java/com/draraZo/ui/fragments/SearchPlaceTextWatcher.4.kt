/*
 * Drives place search from the search field's text. Short input, or a completion being applied,
 * clears the stored results, hides the list and shows the label. Longer input shows the list and
 * starts a search.
 */
package com.draraZo.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.draraZo.databinding.DialogSearchPlaceBinding

class SearchPlaceTextWatcher4(
    private val binding: DialogSearchPlaceBinding,
    private val fragment: MatchMakingFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // This is true while the field inserts a chosen completion, and that text change is
        // handled like short input, so it starts no search.
        val isPerformingCompletion = binding.searchPlaceEdt.isPerformingCompletion
        // For example, "abc" (3 characters) starts a search, while "ab" clears the list.
        if (isPerformingCompletion || s.length <= 2) {
            fragment.searchPlaceList.clear()
            binding.labelTxt2.visibility = View.VISIBLE
            binding.searchPlaceRecyclerView.visibility = View.GONE
        } else {
            binding.labelTxt2.visibility = View.GONE
            binding.searchPlaceRecyclerView.visibility = View.VISIBLE
            fragment.searchPlace(s.toString())
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
