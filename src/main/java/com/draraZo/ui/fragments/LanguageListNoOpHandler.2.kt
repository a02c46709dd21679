package com.draraZo.ui.fragments

/**
 * Does nothing; used where a language list callback is required.
 */
data object LanguageListNoOpHandler : () -> Unit {
    override fun invoke() {
    }
}
