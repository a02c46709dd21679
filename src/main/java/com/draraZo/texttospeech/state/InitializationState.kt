package com.draraZo.texttospeech.state

/** State of the TextToSpeech engine's start-up, as reported by its OnInitListener. */
sealed class InitializationState {
    object None : InitializationState()
    object Success : InitializationState()
    /**
     * Start-up failed. isReady() stays false and nothing is spoken.
     */
    object Error : InitializationState()
}
