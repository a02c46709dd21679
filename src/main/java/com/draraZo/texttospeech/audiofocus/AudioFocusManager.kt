package com.draraZo.texttospeech.audiofocus

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import audio.focus.AudioFocusListener

/** Focus changes that end or interrupt our speech. */
val focusLossCodes = setOf(
    AudioManager.AUDIOFOCUS_LOSS,
    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
)

/**
 * Audio focus for the read-aloud: callers request focusRequest through audioManager before speaking
 * (unless focusState is already AUDIOFOCUS_GAIN); a loss of focus calls onLoss (the speech pauses).
 */
class AudioFocusManager(context: Context, private val onLoss: () -> Unit) {
    val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** Last focus change reported by AudioFocusListener; 0 until the first one. */
    var focusState: Int = 0

    // A transient gain: focus is asked for briefly, and the previous holder expects it back once
    // it is abandoned.
    val focusRequest: AudioFocusRequest =
        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .setOnAudioFocusChangeListener(AudioFocusListener(this))
            .build()

    fun onFocusLost() = onLoss()

    fun abandonFocus() {
        audioManager.abandonAudioFocusRequest(focusRequest)
        // Reset to 0, so the next reading requests focus again instead of relying on an old
        // AUDIOFOCUS_GAIN.
        focusState = 0
    }
}
