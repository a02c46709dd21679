/*
 * Checks the first launch: the launcher Intent must name SplashActivity, which shows its logo and
 * then starts LoginActivity. Each test gets a fresh StandInServer, with the astro and vashist URL
 * properties pointed at it, and stops it afterwards. waitForNextActivity polls the splash's shadow
 * for a started Intent while running the main looper.
 */
package com.draraZo.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import com.draraZo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.StandInServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start()
        System.setProperty("astro.base.url", server.astroBaseUrl())
        System.setProperty("vashist.base.url", server.vashistBaseUrl())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun launcherStartsSplashWhichShowsItsScreenAndMovesOnToLogin() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // 300 ms of looper time runs whatever was posted with shorter delays before the logo is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.logo)!!.visibility)

        // A first start has no signed-in user: after the animation and the version check Splash opens login.
        val next = waitForNextActivity(splash)
        assertNotNull(next)
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
    }

    /**
     * Each pass advances the looper 100 ms and sleeps 20 ms of real time. After 20 s of wall time
     * it returns null, which the assertNotNull above turns into a failure instead of a hang.
     */
    private fun waitForNextActivity(activity: Activity): android.content.Intent? {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }
}
