/*
 * Resolves the lazy owner when invoked and returns its ViewModelStore for the ViewModel lookup.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (this.ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
