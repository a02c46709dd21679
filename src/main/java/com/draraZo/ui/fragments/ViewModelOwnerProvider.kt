/*
 * Casts the FragmentOwnerProvider's untyped result to ViewModelStoreOwner, so the fragment itself
 * acts as the owner.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: FragmentOwnerProvider) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke() as ViewModelStoreOwner
    }
}
