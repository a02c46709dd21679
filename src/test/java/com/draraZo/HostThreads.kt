package com.draraZo

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Gives the test JVM a default handler for exceptions left uncaught on background threads, one that
 * prints them as the JVM does when it has none. Crashlytics passes such exceptions on to the default
 * handler and, finding none, ends the process as a device would; under Robolectric that would end
 * the whole run, e.g. on Firebase Sessions' service binding, which Robolectric answers with no binder.
 */
class HostThreads : RunListener() {
    override fun testRunStarted(description: Description?) {
        // Set once when the run starts and shared by every test. It prints and returns, so only
        // the failing thread ends, not the JVM.
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.print("Exception in thread \"${thread.name}\" ")
            error.printStackTrace()
        }
    }
}
