/*
 * Runs the app from its launcher against a StandInServer, printing each screen's visible texts and
 * following each activity it starts. waitForNextActivity polls the current activity's shadow while
 * advancing the main looper, and the null it returns after 20 seconds ends the walk. printScreen
 * idles the looper before printView walks the decor view depth first.
 */
package com.draraZo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.StandInServer
import java.util.concurrent.TimeUnit

/**
 * Starts the app under Robolectric from its manifest's launcher, against the stand-in backend, and
 * prints what each screen shows as the app moves on from one to the next. Not a test: README's start
 * command runs it with `-Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = StandInServer.start()
        System.setProperty("astro.base.url", server.astroBaseUrl())
        System.setProperty("vashist.base.url", server.vashistBaseUrl())
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(launcher.component!!.className) as Class<Activity>, launcher
        ).setup().get()
        // At most four moves, so five screens are printed when every wait succeeds; a null Intent
        // returns from start at once.
        repeat(4) {
            printScreen(activity)
            val next = waitForNextActivity(activity) ?: return
            activity = Robolectric.buildActivity(
                Class.forName(next.component!!.className) as Class<Activity>, next
            ).setup().get()
        }
        printScreen(activity)
        server.stop()
    }

    private fun waitForNextActivity(activity: Activity): Intent? {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // Each pass advances looper time by 100 ms, which runs posted delays, then sleeps 50
            // ms of real time for background threads. A pass takes at least 50 ms, so the 20 s
            // limit allows about 400 passes.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun printScreen(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${activity.javaClass.simpleName}")
        printView(activity.window.decorView, "  ")
    }

    private fun printView(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // Only ids in the app's 0x7f package get an entry name; framework ids fall back to the
        // view class's simple name.
        val name = if (view.id != View.NO_ID && view.id > 0x7f000000)
            view.resources.getResourceEntryName(view.id) else null
        if (view is TextView && view.text.isNotBlank()) println("$indent${name ?: view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printView(view.getChildAt(i), indent)
    }
}
