/*
 * Returns the wrapped EditProfileFragment whenever it is invoked as a no-argument function.
 */
package com.draraZo.ui.fragments

class EditProfileOwnerProvider(
    private val fragment: EditProfileFragment
) : () -> Any {
    override fun invoke(): Any {
        return fragment
    }
}
