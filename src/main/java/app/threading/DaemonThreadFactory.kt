/*
 * Creates one thread per runnable, each with the same given name and daemon flag.
 */
package app.threading

import java.util.concurrent.ThreadFactory

class DaemonThreadFactory(
    val name: String,
    val daemon: Boolean,
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, name)
        thread.isDaemon = daemon
        return thread
    }
}
