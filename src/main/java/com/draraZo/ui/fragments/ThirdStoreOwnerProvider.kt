/*
 * Casts ThirdFragmentOwnerProvider's result to ViewModelStoreOwner, throwing when the cast fails.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ThirdStoreOwnerProvider(
    private val provider: ThirdFragmentOwnerProvider
) {
    operator fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
