/*
 * Supplies CreationExtras for building a ViewModel from a lazily resolved owner, and falls back to
 * empty extras when that owner has no default factory.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider3(
    private val owner: Lazy<Any?>
) {
    operator fun invoke(): CreationExtras {
        // Reading owner.value resolves the Lazy, and a value that is not an owner throws
        // ClassCastException.
        val viewModelStoreOwner = owner.value as ViewModelStoreOwner
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
