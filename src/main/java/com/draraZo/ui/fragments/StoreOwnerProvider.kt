/*
 * Casts whatever the wrapped provider returns to ViewModelStoreOwner, and throws
 * ClassCastException if it is not one.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val provider: FragmentOwnerProvider) : () -> Any {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
