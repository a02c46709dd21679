package com.draraZo.ui.fragments

// Nothing to do for this request state.
internal object PredictionProfileNoOpHandler : Function0<Unit> {
    /**
     * Ignores this request state.
     */
    override fun invoke() {
    }
}
