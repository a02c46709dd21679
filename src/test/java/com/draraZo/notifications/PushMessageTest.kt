package com.draraZo.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.draraZo.R
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.SplashActivity
import com.draraZo.ui.fragments.ContentTestSupport
import com.draraZo.ui.fragments.ContentTestSupport.screen
import com.draraZo.ui.fragments.ContentTestSupport.waitFor
import com.google.firebase.messaging.RemoteMessage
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

/**
 * A push message shows a notification on the app's channel, and tapping it reopens the app
 * (Splash, then Home) at the message's screen.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    private lateinit var server: StandInServer
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = ContentTestSupport.startBackend()
        ContentTestSupport.online()
    }

    @After
    fun tearDown() = server.stop()

    /** A notification message as FCM delivers it: title and body, plus the app's data keys. */
    private fun message(title: String, body: String, vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        // The gcm.n keys hold the notification part; the vararg pairs go into the same bundle as
        // the message's data keys.
        putString("gcm.n.e", "1")
        putString("gcm.n.title", title)
        putString("gcm.n.body", body)
        data.forEach { (key, value) -> putString(key, value) }
    })

    /** The message arrives and the user taps its notification; returns it and the Home that Splash opens. */
    private fun tapThrough(message: RemoteMessage): Pair<Notification, HomeActivity> {
        // The service is created through Robolectric and called directly, so no FCM connection is
        // involved.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails the test if the service posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        notification.contentIntent.send()
        // Sending the content intent only records the started activity; Splash is built from that
        // recorded intent, so it receives exactly what the notification carries.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var next: Intent? = null
        waitFor("Splash to open Home") { next = shadowOf(splash).nextStartedActivity; next != null }
        // Splash's first started activity must be Home; anything else fails here.
        assertEquals(HomeActivity::class.java.name, next!!.component?.className)
        return notification to Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
    }

    @Test
    fun aPushMessageReopensTheAppAtItsScreen() {
        ContentTestSupport.signedInAccount(server, "9876511007")
        val (notification, home) = tapThrough(message("Your week ahead", "Your weekly prediction is ready.", "NotificationType" to "Prediction"))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel must exist on the manager, not just be named on the notification.
        assertNotNull(manager.getNotificationChannel("astrosciencechannel"))
        assertEquals("astrosciencechannel", notification.channelId)
        assertEquals("Your week ahead", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your weekly prediction is ready.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // A NotificationType of Prediction must land Home on the prediction list.
        screen(home, R.id.predictionCommonListFragment)
    }

    @Test
    fun aLinkMessageOpensTheLinksScreen() {
        ContentTestSupport.signedInAccount(server, "9876511008")
        val (_, home) = tapThrough(message("New blog post", "Five remedies for a weak Saturn.",
            "NotificationType" to "L", "URL" to "https://standin.page.link/blog?id%3D2"))
        // A NotificationType of L with a URL must land Home on the blog screen rather than the
        // dashboard.
        screen(home, R.id.blogFragment)
    }
}
