/*
 * Runs place search in the search-place dialog as the user types, and switches between the hint
 * label and the results list.
 */
package com.draraZo.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.draraZo.databinding.DialogSearchPlaceBinding

class SearchPlaceTextWatcher3(
    private val binding: DialogSearchPlaceBinding,
    private val fragment: EditProfileFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The text needs more than two characters and no completion in progress. For example,
        // "Par" starts a search, while "Pa" or a completion being applied clears the list and
        // shows the label again.
        if (!binding.searchPlaceEdt.isPerformingCompletion && s.length > 2) {
            binding.labelTxt2.visibility = View.GONE
            binding.searchPlaceRecyclerView.visibility = View.VISIBLE
            fragment.searchPlace(s.toString())
        } else {
            fragment.searchPlaceList.clear()
            binding.labelTxt2.visibility = View.VISIBLE
            binding.searchPlaceRecyclerView.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
