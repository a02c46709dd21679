/*
 * Returns the wrapped EditProfileFragment on every invocation.
 */
package com.draraZo.ui.fragments

class OtherFragmentOwnerProvider(
    private val fragment: EditProfileFragment
) : () -> Any {
    override fun invoke(): Any {
        return fragment
    }
}
