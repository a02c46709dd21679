/*
 * A shared no-argument callback whose invoke deliberately does nothing.
 */
package com.draraZo.ui.fragments

object NoOpResultHandler : () -> Unit {
    override fun invoke() {
        Unit
    }
}
