package app.listeners

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.ProgressOutputStream
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.FetchedAppSettings
import com.facebook.login.widget.LoginButton
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.draraZo.databinding.ItemCategoryHomeLayoutBinding
import com.draraZo.databinding.ItemProductCategoryListBinding
import com.draraZo.databinding.ItemQuoteLayoutBinding
import com.draraZo.ui.activity.CreateAccountActivity
import com.draraZo.ui.fragments.KundliFragment
import com.draraZo.viewmodel.model.SearchPlaceModel
import com.draraZo.viewmodel.requestResponseData.Result
import java.util.TimerTask
import java.util.concurrent.ScheduledFuture

/**
 * A single Runnable that dispatches on type, so one class can stand in for many posted lambdas.
 * Each branch casts target and arg to the types that branch expects; a mismatched pair throws
 * ClassCastException when run, not when constructed.
 */
class ActionRunnable(
    val type: Int,
    val target: Any?,
    val arg: Any?
) : Runnable {

    // Runs the MetadataViewObserver task for the given view.
    constructor(view: View, observer: MetadataViewObserver) : this(2, observer, view)

    /**
     * Any type not listed, including negative values, falls through to the ItemQuoteLayoutBinding
     * branch.
     */
    override fun run() {
        when (type) {
            27 -> { // ItemProductCategoryListBinding
                val binding = target as ItemProductCategoryListBinding
                val parent = arg as ViewGroup
                // Sizes the item to half the parent minus 50 px; with a 1080 px parent this gives
                // 490. Reading parent.width needs the parent already laid out, otherwise it is 0
                // and the width goes negative.
                binding.container.layoutParams.width = parent.width / 2 - 50
                // Changing layoutParams in place does not remeasure by itself, so a layout pass is
                // requested.
                binding.container.requestLayout()
            }
            26 -> { // ItemCategoryHomeLayoutBinding
                val binding = target as ItemCategoryHomeLayoutBinding
                val parent = arg as ViewGroup
                // Half the parent plus 100 px; with a 1080 px parent this gives 640, so items are
                // wider than half and overlap the next column or scroll.
                binding.container.layoutParams.width = parent.width / 2 + 100
                binding.container.requestLayout()
            }
            25 -> { // CreateAccountActivity
                val activity = target as CreateAccountActivity
                // A null result or a null list yields an empty list, so the adapter is cleared
                // rather than left unchanged.
                val result = arg as Result?
                val searchPlaceList = result?.searchPlaceList ?: emptyList()
                // Reuses the list when it is already an ArrayList, otherwise copies it, because
                // the activity field is typed as ArrayList.
                activity.searchPlaceList = searchPlaceList as? ArrayList<SearchPlaceModel> ?: ArrayList(searchPlaceList)
                activity.searchPlaceAdapter?.replacePlaces(activity.searchPlaceList)
            }
            24 -> { // ResourcesCompat.FontCallback
                val callback = target as ResourcesCompat.FontCallback
                val typeface = arg as Typeface
                callback.c(typeface)
            }
            23 -> { // YouTubePlayerBridge, player state
                val bridge = target as YouTubePlayerBridge
                val state = arg as PlayerState
                // Every registered listener gets the same player instance and state, in
                // registration order.
                bridge.a.listeners.forEach { listener ->
                    listener.c(bridge.a.getInstance(), state)
                }
            }
            22 -> { // YouTubePlayerBridge, player error
                val bridge = target as YouTubePlayerBridge
                val error = arg as PlayerError
                bridge.a.listeners.forEach { listener ->
                    listener.e(bridge.a.getInstance(), error)
                }
            }
            21 -> { // YouTubePlayerBridge, video id
                val bridge = target as YouTubePlayerBridge
                val videoId = arg as String
                bridge.a.listeners.forEach { listener ->
                    listener.b(bridge.a.getInstance(), videoId)
                }
            }
            20 -> { // YouTubePlayerBridge, playback rate
                val bridge = target as YouTubePlayerBridge
                val rate = arg as PlaybackRate
                // Only the player lookup and the listener cast remain of the rate notification.
                bridge.a.listeners.forEach { listener ->
                    bridge.a.getInstance()
                    listener as AbstractYouTubePlayerListener
                }
            }
            19 -> { // YouTubePlayerBridge, playback quality
                val bridge = target as YouTubePlayerBridge
                val quality = arg as PlaybackQuality
                // Only the player lookup and the listener cast remain of the quality notification.
                bridge.a.listeners.forEach { listener ->
                    bridge.a.getInstance()
                    listener as AbstractYouTubePlayerListener
                }
            }
            18 -> { // UserMetadata
                val userMetadata = target as UserMetadata
                val list = arg as List<*>
                UserMetadata.b(userMetadata, list)
            }
            17 -> { // LoginButton
                val value = target as String
                val loginButton = arg as LoginButton
                LoginButton.c(value, loginButton)
            }
            16 -> { // LoginButton, FetchedAppSettings
                val loginButton = target as LoginButton
                val settings = arg as FetchedAppSettings
                LoginButton.b(loginButton, settings)
            }
            15 -> { // Task
                val future = target as ScheduledFuture<*>
                val tcs = arg as TaskCompletionSource<*>
                Task.Companion.b(future, tcs)
            }
            14 -> { // ViewIndexer
                val value = target as String
                val viewIndexer = arg as ViewIndexer
                ViewIndexer.a(value, viewIndexer)
            }
            13 -> { // ViewIndexer, indexing task
                val viewIndexer = target as ViewIndexer
                val task = arg as TimerTask
                ViewIndexer.b(viewIndexer, task)
            }
            12 -> { // CodelessLoggingEventListener
                val value = target as String
                val bundle = arg as Bundle
                CodelessLoggingEventListener.a(value, bundle)
            }
            11 -> { // AppEventsLoggerImpl
                val context = target as Context
                val logger = arg as AppEventsLoggerImpl
                AppEventsLoggerImpl.Companion.b(context, logger)
            }
            10 -> { // AppEventQueue, SessionEventsState
                val accessTokenAppIdPair = target as AccessTokenAppIdPair
                val sessionEventsState = arg as SessionEventsState
                AppEventQueue.a(accessTokenAppIdPair, sessionEventsState)
            }
            9 -> { // AppEventQueue, AppEvent
                val accessTokenAppIdPair = target as AccessTokenAppIdPair
                val appEvent = arg as AppEvent
                AppEventQueue.d(accessTokenAppIdPair, appEvent)
            }
            8 -> { // ProgressOutputStream
                val progressCallback = target as GraphRequestBatch.OnProgressCallback
                val stream = arg as ProgressOutputStream
                ProgressOutputStream.a(progressCallback, stream)
            }
            7 -> { // GraphRequest
                val requests = target as ArrayList<*>
                val batch = arg as GraphRequestBatch
                GraphRequest.Companion.a(requests, batch)
            }
            6 -> { // FacebookSdk
                val context = target as Context
                val value = arg as String
                FacebookSdk.d(context, value)
            }
            5 -> { // AccessTokenManager
                val accessTokenManager = target as AccessTokenManager
                // The callback may be null; the cast is to a nullable type so a null arg does not
                // throw here.
                val callback = arg as AccessToken.AccessTokenRefreshCallback?
                AccessTokenManager.c(accessTokenManager, callback)
            }
            4 -> { // DispatchQueue
                val dispatchQueue = target as DispatchQueue
                val queuedRunnable = arg as Runnable
                DispatchQueue.a(dispatchQueue, queuedRunnable)
            }
            3 -> { // JobParameters
                val jobService = target as JobInfoSchedulerService
                val job = arg as JobParameters
                // false tells JobScheduler the job is complete and should not be rescheduled.
                jobService.jobFinished(job, false)
            }
            2 -> { // MetadataViewObserver
                // Unlike the other branches, arg holds the view and target the observer, matching
                // the secondary constructor's argument order.
                val view = arg as View
                val observer = target as MetadataViewObserver
                MetadataViewObserver.a(view, observer)
            }
            1 -> { // KundliFragment
                // Here and in the next branch, arg is the payload and target the fragment, the
                // reverse of most branches.
                val values = arg as IntArray
                val kundliFragment = target as KundliFragment
                KundliFragment.handlePostedArray(kundliFragment, values)
            }
            0 -> { // KundliFragment
                val view = arg as View
                val kundliFragment = target as KundliFragment
                KundliFragment.handlePostedView(kundliFragment, view)
            }
            else -> { // ItemQuoteLayoutBinding
                val binding = target as ItemQuoteLayoutBinding
                val parent = arg as ViewGroup
                // Leaves 280 px of the parent's width free; a parent narrower than 280 px gives a
                // negative width.
                binding.container.layoutParams.width = parent.width - 280
                binding.container.requestLayout()
            }
        }
    }
}
