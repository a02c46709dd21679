/*
 * Performs one of several actions on a YouTubePlayerBridge, chosen by the task id. Id 0 invokes
 * the function held in c on the value in b of the bridge's a. Id 3 calls d on every listener with
 * the bridge's player instance. The secondary constructor takes a float but keeps only the bridge
 * and the id.
 */
package youtube.bridge

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class BridgeDispatchTask(bridge: YouTubePlayerBridge, id: Int) : Runnable {
    val bridge: YouTubePlayerBridge = bridge
    val taskId: Int = id

    constructor(bridge: YouTubePlayerBridge, f: Float, id: Int) : this(bridge, id)

    override fun run() {
        when (taskId) {
            0 -> {
                val webView = bridge.a
                webView.c.invoke(webView.b)
            }
            1 -> {
                for (listener in bridge.a.listeners) {
                    val player = bridge.a.instance
                    (listener as AbstractYouTubePlayerListener).javaClass
                }
            }
            2 -> {
                for (listener in bridge.a.listeners) {
                    val player = bridge.a.instance
                    (listener as AbstractYouTubePlayerListener).javaClass
                }
            }
            3 -> {
                // Each listener receives the same instance from the bridge, in the order the
                // listeners collection yields them.
                for (listener in bridge.a.listeners) {
                    listener.d(bridge.a.instance)
                }
            }
            else -> {
                for (listener in bridge.a.listeners) {
                    val player = bridge.a.instance
                    (listener as AbstractYouTubePlayerListener).javaClass
                }
            }
        }
    }
}
