/*
 * Plays one YouTube video from a link passed in the start intent. onCreate pulls the video id out
 * with getVideoId; without an id it shows a toast and finishes before any player set-up. Otherwise
 * the player view joins the activity's lifecycle, and a listener waits for onReady before loading
 * the video. The progress bar is hidden either on ready or on a player error.
 */
package com.draraZo.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.draraZo.R
import com.draraZo.databinding.ActivityVideoPlayBinding
import com.draraZo.utils.Toaster
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

import java.util.regex.Pattern

/**
 * Plays one YouTube video full width under a title bar. Started from VideoListFragment with the
 * extras "VideoUrl" (any youtube.com / youtu.be link) and "VideoTitle".
 */
class VideoPlayActivity : AppCompatActivity() {

    lateinit var binding: ActivityVideoPlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val videoUrl = intent.getStringExtra("VideoUrl")
        binding.toolbar.centerTitleTxt.text = intent.getStringExtra("VideoTitle") ?: ""
        binding.toolbar.backImg.setOnClickListener { finish() }

        // getVideoId also returns null for a missing extra, so both a missing link and a link
        // without an id end here.
        val videoId = getVideoId(videoUrl)
        if (videoId == null) {
            // Nothing to play: the link names no video.
            Log.e("VideoPlayActivity", "No video id in $videoUrl")
            Toaster.showToast(getString(R.string.oops_something_went_wrong))
            finish()
            return
        }

        // The player view follows this activity's lifecycle (pauses when stopped, released when
        // destroyed). It loads the YouTube IFrame API over the network; until the player is ready
        // the progress bar shows, and without a network it stays there.
        binding.progressBar.visibility = View.VISIBLE
        lifecycle.addObserver(binding.youTubePlayerView)
        binding.youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                binding.progressBar.visibility = View.GONE
                // The video is loaded only inside onReady, once the player can take commands. The
                // 0f start time plays it from the beginning.
                youTubePlayer.loadVideo(videoId, 0f)
            }

            // After a player error the activity stays open with an empty player; the user leaves
            // with back.
            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                binding.progressBar.visibility = View.GONE
                Log.e("VideoPlayActivity", "Player error $error for $videoId")
                Toaster.showToast(getString(R.string.oops_something_went_wrong))
            }
        })
    }

    companion object {
        /**
         * The 11-character video id of a YouTube link, e.g. "abcdefghijk" for
         * https://youtu.be/abcdefghijk or https://www.youtube.com/watch?v=abcdefghijk; null if none.
         * Same pattern as the thumbnails of CategoryYoutubeAdapter.
         */
        fun getVideoId(url: String?): String? {
            if (url == null) return null
            val regex = "^(?:https?://)?(?:www\\.)?(?:youtube\\.com/(?:[^/]+/.+/|(?:v|e(?:mbed)?)/|.*[?&]v=)|youtu\\.be/|youtube\\.com/live/)([^\"&?/\\s]{11})"
            val matcher = Pattern.compile(regex).matcher(url)
            // Because of the ^ anchor, the match must start at the beginning of the link, so text
            // before the link gives null. So does an id shorter than 11 characters.
            return if (matcher.find()) matcher.group(1) else null
        }
    }
}
