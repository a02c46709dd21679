/*
 * A shared no-argument function that does nothing, for callers that need a placeholder action.
 */
package com.draraZo.ui.fragments

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
