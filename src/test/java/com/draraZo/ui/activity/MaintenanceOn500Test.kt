/*
 * Robolectric test of how the app responds to a 500 from the backend. The class starts a JDK
 * HttpServer on a free loopback port that answers every path with a 500 JSON body, and points both
 * backend URLs at it. The test writes a logged-in user into preferences, runs PrepareData and
 * expects it to start MaintenanceActivity. It then taps that screen's button and expects Home to
 * start and Maintenance to finish.
 */
package com.draraZo.ui.activity

import android.content.Intent
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.tap
import com.draraZo.ui.activity.LoginFlowSupport.nextStarted
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress

/** A server error of 500: the maintenance screen, whose button goes Home. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceOn500Test {

    companion object {
        private lateinit var failing: HttpServer

        /** A backend that answers every request with 500. */
        @BeforeClass
        @JvmStatic
        fun startFailingBackend() {
            // Port 0 lets the system pick a free port, which is read back below to build the URL.
            failing = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
            // The root context matches every request path.
            failing.createContext("/") { exchange ->
                val body = """{"success":0,"message":"Internal Server Error"}""".toByteArray()
                // The exact body length is sent, and use closes the stream, which completes the
                // exchange.
                exchange.sendResponseHeaders(500, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            failing.start()
            val url = "http://127.0.0.1:${failing.address.port}/"
            LoginFlowSupport.useBackend(url, url)
        }

        @AfterClass
        @JvmStatic
        fun stopFailingBackend() = failing.stop(0)
    }

    @Before
    fun setUp() = LoginFlowSupport.online()

    @Test
    fun serverErrorOpensMaintenanceWhoseButtonGoesHome() {
        // A user who just logged in: PrepareData loads their profiles and gets a 500.
        PreferencesHelper(RuntimeEnvironment.getApplication()).putString("UserData", """{"id":7,"isonboard":true}""")
        val prepare = Robolectric.buildActivity(PrepareDataActivity::class.java, Intent().putExtra("isNewUser", false)).setup().get()
        val toMaintenance = nextStarted(prepare, 40000)
        assertEquals(MaintenanceActivity::class.java.name, toMaintenance.component?.className)

        val maintenance = Robolectric.buildActivity(MaintenanceActivity::class.java, toMaintenance).setup().get()
        maintenance.binding.button.tap()
        // Read right after the tap without waiting, so the button must start Home synchronously.
        val toHome = shadowOf(maintenance).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, toHome.component?.className)
        assertTrue(maintenance.isFinishing)
    }
}
