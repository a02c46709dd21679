/*
 * Plays a product's audio stream on a screen that shows the product's name, picture and HTML short
 * description. onCreateView reads the product from the "ProductDetails" argument, builds a
 * MediaPlayer that prepares asynchronously and starts itself once ready, and wires the play/pause
 * button, the stop button and the seek bar. A single-thread scheduled executor runs
 * DispatchRunnable repeatedly while a view exists and is shut down in onDestroyView. The player
 * lives until onDestroy, so a recreated view reuses it. The host, cast to ScreenActionListener in
 * onAttach, is told on stop and on back which product is playing, and is cleared when the user
 * stops playback.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.activity.addCallback

import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.FragmentAudioPlayerBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.HomeActivity.Companion.currentFragment
import com.draraZo.viewmodel.model.ProductsModel

import app.listeners.AudioCompletionListener
import app.listeners.AudioPreparedListener
import app.listeners.DispatchRunnable

import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class AudioPlayerFragment : BaseFragment(), View.OnClickListener {

    var args: Bundle? = null
    /**
     * Outlives the view and is released in onDestroy; null means there is no playback: it was
     * never created, it failed, or the user stopped it.
     */
    var mediaPlayer: MediaPlayer? = null
    var product: ProductsModel? = null
    /**
     * Replaced on each startProgressUpdates call and set to null in onDestroyView.
     */
    private var executor: ScheduledExecutorService? = null

    lateinit var binding: FragmentAudioPlayerBinding
    /**
     * Set by casting the host activity, so a host that is not a ScreenActionListener throws
     * ClassCastException on attach.
     */
    var listener: ScreenActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Captured here so onCreateView can read the product from the arguments.
        args = arguments
        // The host is expected to be a HomeActivity
        activity as HomeActivity?
        listener = activity as ScreenActionListener
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentAudioPlayerBinding.inflate(inflater, container, false)

        if (args != null) {
            product = args!!.getParcelable("ProductDetails")
        }
        binding.stopAudioImg.setOnClickListener(this)
        binding.playAudioImg.setOnClickListener(this)
        binding.productNameTxt.text = product?.name

        // Glide is used only for a non-null, non-empty URL; otherwise the placeholder drawable is
        // set directly.
        if(product?.defaultPictureModel?.imageUrl != null && product?.defaultPictureModel?.imageUrl != ""){
            Glide.with(binding.root).load(product?.defaultPictureModel?.imageUrl).placeholder(
                R.drawable.ic_profile_pic_rectangle).into(binding.productImg)
        }else{
            binding.productImg.setImageResource(R.drawable.ic_profile_pic_rectangle)
        }

        // A null description renders as empty text.
        binding.productDesTxt.text =
            Html.fromHtml(product?.shortDescription ?: "", 0)

        // A surviving player means the view is being recreated, so playback is not restarted;
        // the icon and the progress updates are restored.
        if (mediaPlayer != null) {
            binding.playAudioImg.setImageResource(
                if (mediaPlayer!!.isPlaying) R.drawable.ic_play_pause else R.drawable.ic_play
            )
            startProgressUpdates()
        } else {
            // Without an audio URL no player is created, and the play button then only swaps its
            // icon.
            if (product?.audioUrl?.url != null) {
                mediaPlayer = MediaPlayer().apply {
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                }
                try {
                    mediaPlayer?.setDataSource(product?.audioUrl?.url)
                    // prepareAsync() returns at once; start() runs from the prepared listener
                    // once the stream is ready.
                    mediaPlayer?.setOnPreparedListener { mp ->
                        mp.start()
                        AudioPreparedListener(this, 0).onPrepared(mp)
                        // The view may be gone by the time preparation finishes, and the executor
                        // is shut down only in onDestroyView, so updates start only while a view
                        // exists.
                        if (view != null) startProgressUpdates()
                    }
                    mediaPlayer?.setOnErrorListener { mp, _, _ ->
                        mp.release()
                        mediaPlayer = null
                        executor?.shutdownNow()
                        // Returning true marks the error as handled, so MediaPlayer does not go on
                        // to call the completion listener.
                        true
                    }
                    mediaPlayer!!.setOnCompletionListener(AudioCompletionListener(this, 0))
                    mediaPlayer!!.prepareAsync()
                } catch (e: IOException) {
                    e.printStackTrace()
                    // A failed setDataSource leaves a half-built player, so it is released and
                    // dropped.
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
            }

        }

        binding.audioSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
                if (mediaPlayer != null || mediaPlayer?.isPlaying == true) {
                    // Update time text
                    val time: Long = mediaPlayer!!.currentPosition.toLong()
                    binding.runningTimeTxt.text = formatTime(time)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                if (mediaPlayer != null && mediaPlayer?.isPlaying == true && seekBar?.progress != null) {
                    mediaPlayer?.seekTo(seekBar.progress)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (mediaPlayer != null && mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.seekTo(seekBar?.progress!!)
                }
            }
        })

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The !! on the next line relies on this assignment.
        currentFragment = FragmentsAvailable.AUDIO
        listener?.currentFragment(currentFragment!!)
        listener?.showHideViewListener("FromTitle")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle. On back, the product is handed to the
        // host as the running audio before the screen is popped, and product!! throws if no
        // product argument was given.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            listener?.let {
                it.runningAudioProduct(product!!)
                it.backActionListener(true)
            }
            navController.popBackStack()
        }
    }

    override fun onStop() {
        // The host is told which product to treat as still playing, or null when this screen has
        // no player.
        if (mediaPlayer == null) {
            listener?.runningAudioProduct(null)
        } else {
            listener?.runningAudioProduct(product!!)
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        listener?.titleListener("")
    }

    override fun onDestroyView() {
        executor?.shutdownNow()
        executor = null
        super.onDestroyView()
    }

    // The host plays on from onStop's hand-off, so this screen's player is released once it is gone.
    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * Any earlier executor is shut down first, so at most one progress task runs; it starts after
     * 1 microsecond and repeats with a 1-microsecond delay.
     */
    private fun startProgressUpdates() {
        executor?.shutdownNow()
        executor = Executors.newScheduledThreadPool(1)
        executor?.scheduleWithFixedDelay(
            DispatchRunnable(this, 0), 1, 1,
            TimeUnit.MICROSECONDS
        )
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.stopAudioImg -> {
                // The player is released and dropped here, and the seek listener is removed,
                // before the host is told nothing is playing and the screen is left.
                mediaPlayer?.pause()
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
                binding.audioSeekBar.setOnSeekBarChangeListener(null)
                listener?.runningAudioProduct(null)
                navController.popBackStack()
            }
            R.id.playAudioImg -> {
                // Toggles the player, and the icon shows the state the player has just been put
                // in.
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer?.pause()
                    binding.playAudioImg.setImageResource(R.drawable.ic_play)
                } else {
                    mediaPlayer?.start()
                    binding.playAudioImg.setImageResource(R.drawable.ic_play_pause)
                }
            }
        }
    }

    companion object {
        /**
         * 125000 ms gives min = 2 and sec = 125 - 120 = 5, so the result is "02:05"; minutes are
         * not wrapped at 60.
         */
        fun formatTime(timeInMilli: Long): String {
            val min = TimeUnit.MILLISECONDS.toMinutes(timeInMilli)
            val sec = TimeUnit.MILLISECONDS.toSeconds(timeInMilli) -
                    TimeUnit.MINUTES.toSeconds(min)
            // Create a formatted string of the updated time
            return "%02d:%02d".format(min, sec)
        }
    }
}
