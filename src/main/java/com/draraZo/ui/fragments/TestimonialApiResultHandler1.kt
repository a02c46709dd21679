/*
 * Callback that hides the fragment's forecast list when invoked, taking no arguments.
 */
package com.draraZo.ui.fragments

import android.view.View

class TestimonialApiResultHandler1(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.forecastRecyclerView.visibility = View.GONE
    }
}
