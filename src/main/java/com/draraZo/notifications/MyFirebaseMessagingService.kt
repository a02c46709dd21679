/*
 * Turns each Firebase Cloud Messaging message into a system notification that opens
 * SplashActivity. onMessageReceived reads the NotificationType data key, defaulting to Home, and
 * takes a deep link from the URL key only when the type is L. It passes everything to
 * showNotification, which packs the values into the launch intent's extras and posts the
 * notification. handleIntent picks the route: if a process with importance 100 hosts this package,
 * the message takes the library's normal path. Otherwise the intent's extras are rebuilt into a
 * RemoteMessage and handed to onMessageReceived directly. onNewToken stores the current
 * registration token under firebaseToken.
 */
package com.draraZo.notifications

import android.app.ActivityManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.draraZo.R
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.ui.activity.SplashActivity

import kotlin.random.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val msg_Id = remoteMessage.messageId
        val msg_messageType = remoteMessage.messageType
        val msg_collapseKey = remoteMessage.collapseKey
        val msg_Priority = remoteMessage.priority
        val msg_OriginPriority = remoteMessage.originalPriority
        val msg_senderId = remoteMessage.messageId // MessageId
        val msg_sentTime = remoteMessage.sentTime
        val msg_to = remoteMessage.to

        Log.e("AstroScience MyFirebaseMsgService :- ", "AstroScience MyFirebaseMsgService :-  onMessageReceived : From: ${remoteMessage.toIntent().getStringExtra("google.delivered_priority")}")
        Log.e("AstroScience MyFirebaseMsgService :- ", "AstroScience MyFirebaseMsgService :-  onMessageReceived : ${remoteMessage.data}")
        Log.e("AstroScience MyFirebaseMsgService :- ", "AstroScience MyFirebaseMsgService :-  onMessageReceived : MsgId : $msg_Id \nmessageType : $msg_messageType \ncollapseKey : $msg_collapseKey \npriority : $msg_OriginPriority/$msg_Priority \nsenderId : $msg_senderId")

        val notificationTitle = remoteMessage.notification?.title
        val notificationBody = remoteMessage.notification?.body
        val data = remoteMessage.data
        var pushType: String = "Home"
        // Map.getValue throws NoSuchElementException for a missing key, and the catch absorbs it
        // so pushType stays Home.
        try {
            pushType = data.getValue("NotificationType")
        }catch (e:Exception){
            // keep the default type when the key is missing
        }
        Log.e("AstroScience MyFirebaseMsgService :-  Notification Keys :- ", "AstroScience MyFirebaseMsgService :-  onMessageReceived ${data.keys}")

        // Only type L carries a deep link; any other type, including the default Home, passes an
        // empty URL.
        if(pushType == "L"){
            val deepLinkUrl = data.getValue("URL")
            Log.e("AstroScience MyFirebaseMsgService :-  Data : - ", "AstroScience MyFirebaseMsgService :-  onMessageReceived $deepLinkUrl")
            // Calling toString() on a null title or body yields the text null, which is the value
            // showNotification checks for.
            showNotification (deepLinkUrl, pushType, notificationTitle.toString(),notificationBody.toString())
        } else {
            showNotification ("", pushType, notificationTitle.toString(),notificationBody.toString())
        }

        remoteMessage.notification?.let {
            Log.e("AstroScience MyFirebaseMsgService :- ", "AstroScience MyFirebaseMsgService :-  Message Notification Body: ${it.body}")
        }
    }

    fun showNotification(
        deepLinkUrl: String,
        pushType: String,
        notificationTitle: String,
        notificationBody: String
    ) {
        Log.e("AstroScience MyFirebaseMsgService :- ", "AstroScience MyFirebaseMsgService :-  handleNotificationNow DeepLink Url : $deepLinkUrl")

        val intent: Intent
        var title: String = notificationTitle

        // fall back to the body when no title was sent
        if(notificationTitle == "null" || notificationTitle == ""){
            title = notificationBody
        }

        // SplashActivity receives each value as an extra. NotificationParam is always empty here,
        // and IsNotification is always true.
        intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("DeepLinkUrl", deepLinkUrl)
        intent.putExtra("IsNotification", true)
        intent.putExtra("NotificationType", pushType)
        intent.putExtra("NotificationParam", "")
        intent.putExtra("NotificationTitle", title)
        intent.putExtra("NotificationContent", notificationBody)
        // NEW_TASK is needed to start an activity from a service context. With CLEAR_TASK, any
        // existing task of the app is cleared and the splash screen starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val random = Random
        // A value from 0 to 9998 serves as both the PendingIntent request code and the
        // notification id. Successive messages therefore usually get separate notifications and
        // pending intents, instead of FLAG_UPDATE_CURRENT rewriting the extras of one already
        // shown.
        val pt = random.nextInt(9999)
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this, /* Request code */
            pt,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        val notificationManager = NotificationsHelper.getNotificationManager(this)
        // On Android 8 and later, the notification is shown only if a channel with this id has
        // been created.
        val notificationBuilder = NotificationCompat.Builder(this, "astrosciencechannel")
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(notificationBody)
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setShowWhen(true)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(notificationBody))
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        notificationBuilder.setSmallIcon(R.drawable.ayomea_round_logo)
        notificationBuilder.setGroupAlertBehavior(1)
        notificationBuilder.setContentIntent(pendingIntent);
        // The same pending intent is also the full-screen intent, which the system may use to open
        // the splash screen directly rather than only as a heads-up.
        notificationBuilder.setFullScreenIntent(pendingIntent, true);
        val notification = notificationBuilder.build()
        notificationManager.notify(pt, notification)

        Log.e("AstroScience MyFirebaseMsgService :- ", "AstroScience MyFirebaseMsgService :-  Short lived task is done.")
    }

    override fun onSendError(msgId: String, exception: Exception) {
        super.onSendError(msgId, exception)
        exception.printStackTrace()
        Log.e("AstroScience MyFirebaseMsgService :- ", "AstroScience MyFirebaseMsgService :-  onSendError : $Unit \n MSG Id $msgId")
    }

    /**
     * Runs whenever FCM issues or rotates the registration token, which keeps the saved
     * firebaseToken current.
     */
    override fun onNewToken(token: String) {
        Log.d("AstroScience MyFirebaseMsgService :- ", "Firebase Token :-  received")
        PreferencesHelper(this).also {
            it.putString("firebaseToken", token)
        }
    }

    override fun handleIntent(intent: Intent?) {
        val packageName = packageName
        // runningAppProcesses can be null, hence the let below, and each process lists the
        // packages it hosts in pkgList.
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val procInfos = am.runningAppProcesses
        procInfos?.let {
            for (processInfo in procInfos) {
                if (processInfo.importance == 100) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == packageName) {
                            // Here the library's own dispatch runs, and it calls onMessageReceived
                            // for messages it delivers to the app.
                            super.handleIntent(intent)
                            Log.e("AstroScience MyFirebaseMsgService :- ", "AstroScience App is in Foreground and handleIntent() Called")
                            return
                        }
                    }
                }
            }
        }
        Log.e("AstroScience MyFirebaseMsgService :- ", "AstroScience MyFirebaseMsgService :-  is in Background and handleIntent() Called")
        // Every extra, including the library's own keys, is copied as a data entry via toString(),
        // so a null value becomes the text null. The rebuilt message goes straight to
        // onMessageReceived, and super.handleIntent is not called on this path.
        if (intent?.extras != null) {
            val builder = RemoteMessage.Builder("MyFirebaseMessagingService")
            for (key in intent.extras!!.keySet()) {
                builder.addData(key, intent.extras!![key].toString())
            }
            onMessageReceived(builder.build())
            Log.e("AstroScience MyFirebaseMsgService :- ", "AstroScience MyFirebaseMsgService :-  onMessageReceived() call from handleIntent()")
        } else {
            super.handleIntent(intent)
        }
    }

}
