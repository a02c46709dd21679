/*
 * Passes the playback rate captured at construction, together with the player instance, to a on
 * every listener of the bridge's a.
 */
package youtube.bridge

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

class BridgeRateNotifier(bridge: YouTubePlayerBridge, playbackRate: Float) : Runnable {
    val bridge: YouTubePlayerBridge = bridge
    val playbackRate: Float = playbackRate
    override fun run() {
        for (listener in bridge.a.listeners) {
            listener.a(bridge.a.instance, playbackRate)
        }
    }
}
