/*
 * Checks the notification badge against the server's own data. The list is first read directly to
 * learn how many notifications the account has and that none is read. Home must then show that
 * count on the bell. Tapping the bell opens the notification screen, after which the server must
 * report every notification read and the badge must be hidden.
 */
package com.draraZo.ui.fragments

import android.view.View
import android.widget.TextView
import com.draraZo.R
import com.draraZo.tap
import com.draraZo.ui.fragments.ContentTestSupport.astroCall
import com.draraZo.ui.fragments.ContentTestSupport.screen
import com.draraZo.ui.fragments.ContentTestSupport.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StandInServer

/**
 * Home's bell shows the unread count; opening the notification list from it marks every
 * notification read, and the badge clears.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsReadTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = ContentTestSupport.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    @Before
    fun setUp() = ContentTestSupport.online()

    @Test
    fun notificationsAreMarkedRead() {
        val user = ContentTestSupport.signedInAccount(server, "9876511006")
        // One request body is reused for every read, so the before and after lists cover the same
        // page.
        val request = """{"CustomerNotification":{"CustomerId":${user.customerId},"pagesize":100,"pageindex":0}}"""
        val before = astroCall(server, "POST", "GetNotificationList", request).getAsJsonArray("CustomerNotificationList")
        assertFalse(before.isEmpty)
        // Every notification starts unread, so the badge should equal the list's size.
        assertFalse(before.any { it.asJsonObject.get("IsRead").asBoolean })

        val home = ContentTestSupport.home()
        val badge = home.requireViewById<TextView>(R.id.toolbarNotificationCountTxt)
        // Both visibility and text are checked, since a badge can hold the right text while still
        // hidden.
        waitFor("the unread count on the bell") { badge.visibility == View.VISIBLE && badge.text.toString() == before.size().toString() }
        home.requireViewById<View>(R.id.toolbarNotificationLayout).tap()
        screen(home, R.id.notificationFragment)

        // Marking read reaches the server only after the screen opens, so the list is fetched
        // again on each poll.
        waitFor("every notification read") {
            astroCall(server, "POST", "GetNotificationList", request).getAsJsonArray("CustomerNotificationList")
                .all { it.asJsonObject.get("IsRead").asBoolean }
        }
        // GONE, not INVISIBLE, is what the cleared badge must use.
        waitFor("the badge cleared") { badge.visibility == View.GONE }
    }
}
