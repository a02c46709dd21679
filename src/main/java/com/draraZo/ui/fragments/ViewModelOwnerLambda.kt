/*
 * Adapts a fragment provider to a store owner provider, calling it on each invocation.
 */
package com.draraZo.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(private val ownerProvider: () -> Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
