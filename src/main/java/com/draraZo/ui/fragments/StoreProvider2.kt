/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the Lazy on first use.
 */
package com.draraZo.ui.fragments

import kotlin.Lazy

class StoreProvider2(
    private val owner: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelStore {

    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return owner.value.viewModelStore
    }
}
