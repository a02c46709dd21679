/*
 * Returns the given AddMemberFragment as an untyped owner, which ViewModelOwnerProvider then
 * casts.
 */
package com.draraZo.ui.fragments

class FragmentOwnerProvider(private val fragment: AddMemberFragment) : Function0<Any> {
    override fun invoke(): Any {
        return this.fragment
    }
}
