/*
 * Runs once a MediaPlayer is prepared. Kind 0 sizes an AudioPlayerFragment's progress bar and
 * duration label from the fragment's own player, and any other kind starts the prepared player.
 */
package app.listeners

import android.media.MediaPlayer
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.fragments.AudioPlayerFragment

class AudioPreparedListener(
    val target: Any?,
    val kind: Int,
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        when (kind) {
            0 -> with(target as AudioPlayerFragment) {
                val duration = this.mediaPlayer?.duration
                val currentPosition = this.mediaPlayer?.currentPosition
                // Both values come from the fragment's mediaPlayer, not from the callback
                // argument, and !! throws if that player is null. For example, a 95000 ms track
                // gives the bar a max of 95000 and sets the label to formatTime(95000).
                binding.progressBar.setMin(currentPosition!!)
                binding.progressBar.setMax(duration!!)
                binding.totalDurationText.setText(AudioPlayerFragment.formatTime(duration.toLong()))
            }
            // HomeActivity's own player starts once prepared, as its setUpAudioPlayer lambda does.
            else -> (target as HomeActivity).let { mediaPlayer?.start() }
        }
    }
}
