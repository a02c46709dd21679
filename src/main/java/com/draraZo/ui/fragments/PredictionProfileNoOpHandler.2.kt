package com.draraZo.ui.fragments

/**
 * Does nothing; used where a prediction profile callback is required.
 */
data object PredictionProfileNoOpHandler : () -> Unit {
    override fun invoke() {
    }
}
