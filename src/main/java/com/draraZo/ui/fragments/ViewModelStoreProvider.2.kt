/*
 * Resolves the lazy owner only when invoked and returns its ViewModelStore.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider2(private val owner: Lazy<ViewModelStoreOwner>) : () -> Any {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
