package com.draraZo.texttospeech

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.core.text.HtmlCompat
import com.draraZo.texttospeech.audiofocus.AudioFocusManager
import com.draraZo.texttospeech.state.InitializationState
import com.draraZo.texttospeech.state.SpeakingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import tts.init.TtsInitListener
import java.util.Locale

/**
 * Reads texts aloud through Android's TextToSpeech. A caller fills sentenceQueue and calls speak();
 * the sentences are spoken in order, and speechQueue holds those not yet finished, so pause() can
 * stop the engine and resume() go on from the sentence that was interrupted.
 */
class TextToSpeechManager(context: Context) {

    private val _initializationState = MutableStateFlow<InitializationState>(InitializationState.None)
    val initializationState: StateFlow<InitializationState> = _initializationState

    private val _speakingState = MutableStateFlow<SpeakingState>(SpeakingState.None)
    val speakingState: StateFlow<SpeakingState> = _speakingState

    /** The text to read next, one Sentence per utterance. */
    val sentenceQueue = ArrayList<Sentence>()

    /** Sentences of the current reading not yet finished, the one being spoken first. */
    val speechQueue = ArrayDeque<Sentence>()

    val audioFocusManager = AudioFocusManager(context.applicationContext) { pause() }

    private var utteranceCount = 0

    /**
     * The init listener reports later, not during construction. Until it reports Success,
     * isReady() is false and speak() and resume() do nothing.
     */
    private val textToSpeech = TextToSpeech(context.applicationContext, TtsInitListener { state ->
        _initializationState.value = state
    }).apply {
        setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                _speakingState.value = SpeakingState.Speaking
            }

            override fun onDone(utteranceId: String?) {
                // Progress callbacks may arrive off the main thread, hence the lock shared with
                // speak(), stop() and enqueue().
                synchronized(speechQueue) {
                    // Each finished utterance drops the head, so the queue starts at the sentence
                    // being spoken. resume() resends from there.
                    if (speechQueue.isNotEmpty()) speechQueue.removeFirst()
                    if (speechQueue.isEmpty()) {
                        _speakingState.value = SpeakingState.Finished
                        audioFocusManager.abandonFocus()
                    }
                }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                // An error counts as done, so a failing sentence is skipped and the rest of the
                // queue still plays.
                onDone(utteranceId)
            }

            // The engine's stop() reports here rather than in onDone, so pause() keeps the
            // interrupted sentence at the head.
            override fun onStop(utteranceId: String?, interrupted: Boolean) {}
        })
    }

    fun isReady(): Boolean = _initializationState.value is InitializationState.Success

    /** True when the engine can speak [locale]; it is then made the speaking language. */
    fun isLanguageSupported(locale: Locale): Boolean {
        val result = textToSpeech.isLanguageAvailable(locale)
        // LANG_AVAILABLE is 0 and the country and variant matches are higher; missing data and
        // unsupported languages are negative.
        val supported = result >= TextToSpeech.LANG_AVAILABLE
        if (supported) textToSpeech.language = locale
        return supported
    }

    /** Starts reading sentenceQueue from its beginning, dropping any reading in progress. */
    fun speak() {
        if (!isReady()) return
        // Stops first, so utterances of an earlier reading already queued with QUEUE_ADD don't
        // play before the new one.
        textToSpeech.stop()
        synchronized(speechQueue) {
            speechQueue.clear()
            // The sentences are copied in, so later changes to sentenceQueue don't affect this
            // reading.
            speechQueue.addAll(sentenceQueue)
        }
        enqueue()
    }

    /** Stops the engine but keeps the unfinished sentences for resume(). */
    fun pause() {
        // Acts only while Speaking; a Finished or already Paused reading keeps its state.
        if (_speakingState.value !is SpeakingState.Speaking) return
        textToSpeech.stop()
        _speakingState.value = SpeakingState.Paused
    }

    /** Goes on with the sentence that pause() interrupted. */
    fun resume() {
        if (!isReady() || speechQueue.isEmpty()) return
        enqueue()
    }

    /** Ends the reading; nothing is left to resume. */
    fun stop() {
        textToSpeech.stop()
        synchronized(speechQueue) { speechQueue.clear() }
        _speakingState.value = SpeakingState.None
        audioFocusManager.abandonFocus()
    }

    /** Releases the engine; the manager can't be used afterwards. */
    fun shutdown() {
        stop()
        textToSpeech.shutdown()
    }

    private fun enqueue() {
        // Snapshot taken under the lock, and speak() called outside it, because onDone may remove
        // the head meanwhile.
        val sentences = synchronized(speechQueue) { speechQueue.toList() }
        for (sentence in sentences) {
            // Markup is stripped so tags aren't read aloud, and entities such as &amp; become
            // their characters.
            val text = HtmlCompat.fromHtml(sentence.text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            // Ids never repeat: after a first reading of two sentences, a second reading of three
            // uses sentence-2 to sentence-4.
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, "sentence-${utteranceCount++}")
        }
    }
}
