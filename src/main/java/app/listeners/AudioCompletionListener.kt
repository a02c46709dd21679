/*
 * Reacts when a MediaPlayer finishes playing. Kind 0 resets an AudioPlayerFragment's play button
 * to the play icon, and any other kind clears HomeActivity's running audio product.
 */
package app.listeners

import android.media.MediaPlayer
import com.draraZo.R
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.fragments.AudioPlayerFragment

class AudioCompletionListener(
    val target: Any?,
    val kind: Int,
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        when (kind) {
            // The target must match the kind, or this cast throws ClassCastException; the mp
            // argument is not read by either branch.
            0 -> (target as AudioPlayerFragment).binding.playButton.setImageResource(R.drawable.ic_play)
            // Ends HomeActivity's running audio product, as its setUpAudioPlayer lambda does.
            else -> (target as HomeActivity).runningAudioProduct(null)
        }
    }
}
