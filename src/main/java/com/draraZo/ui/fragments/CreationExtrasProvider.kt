/*
 * Builds the CreationExtras for a ViewModel lookup from a lazily resolved owner. Owners that
 * implement HasDefaultViewModelProviderFactory supply their default extras, and any other owner
 * gets CreationExtras.Empty. The Lazy is read only when invoke runs, so the owner is resolved at
 * that point.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val ownerDelegate: Lazy<*>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = this.ownerDelegate.value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (hasDefaultViewModelProviderFactory != null) {
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
