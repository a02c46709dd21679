/*
 * Casts whatever FragmentOwnerProvider returns to ViewModelStoreOwner, and fails with
 * ClassCastException otherwise.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider2(
    private val provider: FragmentOwnerProvider
) {
    operator fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
