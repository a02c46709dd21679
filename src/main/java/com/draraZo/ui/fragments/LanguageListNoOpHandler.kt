package com.draraZo.ui.fragments

// Nothing to do for this request state.
internal object LanguageListNoOpHandler : Function0<Unit> {
    /**
     * Ignores this request state.
     */
    override fun invoke() {
    }
}
