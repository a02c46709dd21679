/*
 * Returns the ViewModelStore of the lazily resolved owner, and throws ClassCastException if that
 * value is not a ViewModelStoreOwner.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider3(
    private val owner: Lazy<Any?>
) {
    operator fun invoke(): ViewModelStore = (owner.value as ViewModelStoreOwner).viewModelStore
}
