package com.draraZo.ui.fragments

// Nothing to do for this request state.
internal object SearchPlaceNoOpHandler : Function0<Unit> {
    override fun invoke() {
    }
}
