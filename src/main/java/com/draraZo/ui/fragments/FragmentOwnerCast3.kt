/*
 * Casts whatever FragmentOwnerProvider3 returns to ViewModelStoreOwner; a result that is not an
 * owner throws ClassCastException.
 */
package com.draraZo.ui.fragments

class FragmentOwnerCast3(
    private val provider: FragmentOwnerProvider3
) : () -> androidx.lifecycle.ViewModelStoreOwner {

    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return provider() as androidx.lifecycle.ViewModelStoreOwner
    }
}
