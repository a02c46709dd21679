/*
 * Casts the value from OtherFragmentOwnerProvider to ViewModelStoreOwner on each call.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OtherViewModelStoreOwnerProvider(
    private val ownerProducer: OtherFragmentOwnerProvider
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
