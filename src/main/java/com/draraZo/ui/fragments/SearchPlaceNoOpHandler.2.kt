/*
 * A single shared object whose invocation does nothing and returns Unit.
 */
package com.draraZo.ui.fragments

data object SearchPlaceNoOpHandler2 : () -> Unit {
    override fun invoke() {
    }
}
