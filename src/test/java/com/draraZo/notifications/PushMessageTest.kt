package com.draraZo.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.draraZo.ui.activity.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 7: a push message shows a notification on the app's channel, and tapping it reopens the app
 * at SplashActivity with the extras Splash reads.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    @Test
    fun aPushMessagePostsItsNotification() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val message = RemoteMessage(Bundle().apply {
            // A notification message as FCM delivers it: title and body, plus the app's data keys.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Your week ahead")
            putString("gcm.n.body", "Your weekly prediction is ready.")
            putString("NotificationType", "Prediction")
        })

        service.onMessageReceived(message)

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel("astrosciencechannel"))
        val posted = shadowOf(manager).allNotifications
        assertEquals(1, posted.size)
        val notification = posted[0]
        assertEquals("astrosciencechannel", notification.channelId)
        assertEquals("Your week ahead", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your weekly prediction is ready.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        assertTrue(tap.getBooleanExtra("IsNotification", false))
        assertEquals("Prediction", tap.getStringExtra("NotificationType"))
        assertEquals("", tap.getStringExtra("DeepLinkUrl"))
        assertEquals("", tap.getStringExtra("NotificationParam"))
        assertEquals("Your week ahead", tap.getStringExtra("NotificationTitle"))
        assertEquals("Your weekly prediction is ready.", tap.getStringExtra("NotificationContent"))
    }
}
