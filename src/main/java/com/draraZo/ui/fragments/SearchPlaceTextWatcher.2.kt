/*
 * Watches the place search field and switches between the hint label and the result list, asking
 * the fragment to search once enough text is typed. Only onTextChanged does any work.
 */
package com.draraZo.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.draraZo.databinding.DialogSearchPlaceBinding

class SearchPlaceTextWatcher2(
    private val binding : DialogSearchPlaceBinding,
    private val fragment: ChoghadiyaPanchangFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // A search starts only after more than two characters and not while a picked suggestion is
        // filling the field. For example, "Pun" searches, but "Pu" shows the label and hides the
        // list.
        if (!binding.searchPlaceEdt.isPerformingCompletion && s.length > 2) {
            binding.labelTxt2.visibility = View.GONE
            binding.searchPlaceRecyclerView.visibility = View.VISIBLE
            fragment.searchPlace(s.toString())
        } else {
            binding.labelTxt2.visibility = View.VISIBLE
            binding.searchPlaceRecyclerView.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

}
