/*
 * Casts the result of SecondFragmentOwnerProvider to ViewModelStoreOwner, throwing
 * ClassCastException if it is not one.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class SecondStoreOwnerProvider(
    private val provider: SecondFragmentOwnerProvider
) {
    operator fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
