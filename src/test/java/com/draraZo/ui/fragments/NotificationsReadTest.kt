package com.draraZo.ui.fragments

import com.draraZo.R
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.fragments.ContentTestSupport.astroCall
import com.draraZo.ui.fragments.ContentTestSupport.open
import com.draraZo.ui.fragments.ContentTestSupport.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StandInServer

/** Job 7: opening the notification list marks every notification read, and the badge clears. */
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
        val request = """{"CustomerNotification":{"CustomerId":${user.customerId},"pagesize":100,"pageindex":0}}"""
        val before = astroCall(server, "POST", "GetNotificationList", request).getAsJsonArray("CustomerNotificationList")
        assertFalse(before.isEmpty)
        assertFalse(before.any { it.asJsonObject.get("IsRead").asBoolean })

        HomeActivity.notificationCount = before.size()
        open(R.id.notificationFragment)

        waitFor("every notification read") {
            astroCall(server, "POST", "GetNotificationList", request).getAsJsonArray("CustomerNotificationList")
                .all { it.asJsonObject.get("IsRead").asBoolean }
        }
        waitFor("the badge count cleared") { HomeActivity.notificationCount == 0 }
    }
}
