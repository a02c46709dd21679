/*
 * Supplies ViewModel creation extras from a lazily resolved owner: its default extras when it has
 * a default factory, otherwise CreationExtras.Empty.
 */
package com.draraZo.ui.fragments

import kotlin.Lazy

class ExtrasProvider2(
    private val owner: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> androidx.lifecycle.viewmodel.CreationExtras {

    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // Reading owner.value resolves the Lazy on the first call.
        return (owner.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
