/*
 * Records every audio focus change on the AudioFocusManager and calls onFocusLost only when the
 * code is in focusLossCodes.
 */
package audio.focus

import android.media.AudioManager
import com.draraZo.texttospeech.audiofocus.AudioFocusManager
import com.draraZo.texttospeech.audiofocus.focusLossCodes

class AudioFocusListener(val manager: AudioFocusManager) : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        // The state is stored before onFocusLost runs, so that handler already sees the new focus
        // code.
        manager.focusState = focusChange
        if (focusChange in focusLossCodes) manager.onFocusLost()
    }
}
