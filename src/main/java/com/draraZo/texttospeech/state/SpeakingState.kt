package com.draraZo.texttospeech.state

/** What the read-aloud is doing: nothing yet, speaking, paused mid-text, or done with the text. */
sealed class SpeakingState {
    object None : SpeakingState()
    object Speaking : SpeakingState()
    object Paused : SpeakingState()
    /**
     * The last queued sentence finished. speechQueue is then empty, so resume() does nothing.
     */
    object Finished : SpeakingState()
}
