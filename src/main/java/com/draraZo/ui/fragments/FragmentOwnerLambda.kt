/*
 * A function object that always returns the same held fragment.
 */
package com.draraZo.ui.fragments

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(private val fragment: PredictionCommonListFragment) : () -> Fragment {
    override fun invoke() = fragment
}
