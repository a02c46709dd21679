/*
 * Walks the listeners held in the NetworkObserver's b collection. With kind 0 it casts each one to
 * LegacyYouTubePlayerView$3 and calls a on it, in collection order.
 */
package network.callbacks

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.`LegacyYouTubePlayerView$3`

class NetworkListenerNotifier(observer: NetworkObserver, kind: Int) :
    Runnable {
    val observer: NetworkObserver = observer
    val kind: Int = kind
    override fun run() {
        val networkObserver = observer
        when (kind) {
            0 -> {
                // For kind 0, every listener in b must be of that type, or the cast throws
                // ClassCastException partway through the loop.
                for (listener in networkObserver.b) {
                    (listener as `LegacyYouTubePlayerView$3`).a()
                }
            }

            else -> {
                for (listener in networkObserver.b) {
                    listener.javaClass
                }
            }
        }
    }
}
