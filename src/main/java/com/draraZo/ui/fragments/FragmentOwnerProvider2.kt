/*
 * Returns the held MatchMakingFragment, typed as Any, each time it is invoked.
 */
package com.draraZo.ui.fragments

class FragmentOwnerProvider2(
    private val fragment: MatchMakingFragment
) : () -> Any {

    override fun invoke(): Any {
        return fragment
    }
}
