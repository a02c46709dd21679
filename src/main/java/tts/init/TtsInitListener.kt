/*
 * Turns the TextToSpeech init status into an InitializationState and passes it to the callback
 * supplied at construction.
 */
package tts.init

import android.speech.tts.TextToSpeech
import com.draraZo.texttospeech.state.InitializationState

class TtsInitListener(cb: (InitializationState) -> Unit) : TextToSpeech.OnInitListener {
    val callbackResult: (InitializationState) -> Unit = cb
    override fun onInit(status: Int) {
        callbackResult(
            when (status) {
                TextToSpeech.ERROR -> InitializationState.Error
                TextToSpeech.SUCCESS -> InitializationState.Success
                else -> InitializationState.None
            }
        )
    }
}
