package com.draraZo.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import com.draraZo.R

/**
 * The app's one notification channel, on which MyFirebaseMessagingService posts every push
 * message.
 */
object NotificationsHelper {

    /**
     * The system keeps a channel once it is created. A new ID makes a second channel and leaves
     * the old one, with the user's settings, in place.
     */
    const val CHANNEL_ID = "astrosciencechannel"

    /**
     * The system NotificationManager, with the channel created first (Android 8 and later), so a
     * notification built for CHANNEL_ID is shown. Creating an existing channel again changes nothing.
     */
    fun getNotificationManager(context: Context): NotificationManager {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            // Sound and vibration apply only when the channel is first created. A later call with
            // other values leaves the existing channel unchanged.
            channel.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            )
            channel.enableVibration(true)
            notificationManager.createNotificationChannel(channel)
        }
        return notificationManager
    }
}
