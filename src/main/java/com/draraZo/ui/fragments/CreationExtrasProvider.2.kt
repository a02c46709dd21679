/*
 * Supplies the lazily resolved owner's default creation extras, or CreationExtras.Empty when the
 * owner has no default factory.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider2(private val owner: Lazy<ViewModelStoreOwner>) : () -> Any {
    override fun invoke(): CreationExtras {
        val owner = owner.value
        // The owner is resolved only when this is invoked, not when the provider is built.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
