/*
 * Runs one of several UI or job actions when posted, choosing the action by the integer type and
 * casting target and arg to the types that branch needs. Most branches resize a list item to its
 * parent's width. The others refresh a place-search list, finish a scheduled job, or scroll a
 * chart. The caller must pair each type code with matching target and arg objects, or the casts
 * throw ClassCastException. Any code not listed falls through to the quote-item resize.
 */
package app.listeners

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.ProgressOutputStream
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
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
 * The class holds no state of its own beyond the three constructor values, so one instance
 * performs the same action each time run is called.
 */
class ActionRunnable(
    val type: Int,
    val target: Any?,
    val arg: Any?
) : Runnable {

    override fun run() {
        when (type) {
            27 -> { // ItemProductCategoryListBinding
                val binding = target as ItemProductCategoryListBinding
                val parent = arg as ViewGroup
                // The width is half the parent minus 50 pixels, so a 1000 px parent gives a 450 px
                // item.
                binding.root.layoutParams.width = parent.width / 2 - 50
                // Setting the width field on the existing LayoutParams does not trigger a new
                // layout pass on its own, so the layout is requested explicitly.
                binding.root.requestLayout()
            }
            26 -> { // ItemCategoryHomeLayoutBinding
                val binding = target as ItemCategoryHomeLayoutBinding
                val parent = arg as ViewGroup
                // The width is half the parent plus 100, so a 1000 px parent gives a 600 px item.
                binding.root.layoutParams.width = parent.width / 2 + 100
                binding.root.requestLayout()
            }
            25 -> { // CreateAccountActivity
                val activity = target as CreateAccountActivity
                val result = arg as Result?
                val searchPlaceList = result?.searchPlaceList ?: emptyList()
                // A null result or list becomes an empty list. The list is kept as-is when it is
                // already an ArrayList and copied into one otherwise.
                activity.searchPlaceList = searchPlaceList as? ArrayList<SearchPlaceModel> ?: ArrayList(searchPlaceList)
                // If the adapter has not been created yet, only the field is updated.
                activity.searchPlaceAdapter?.replacePlaces(activity.searchPlaceList)
            }
            3 -> { // JobParameters
                val jobService = target as JobInfoSchedulerService
                val job = arg as JobParameters
                // Passing false tells the scheduler the job is done and should not be rescheduled.
                jobService.jobFinished(job, false)
            }
            1 -> { // KundliFragment
                // Here arg is the payload and target the fragment, the reverse of most branches.
                val values = arg as IntArray
                val kundliFragment = target as KundliFragment
                // The array must hold at least two values, an x offset then a y offset.
                kundliFragment.binding.chartScrollView.scrollTo(values[0], values[1])
            }
            else -> { // ItemQuoteLayoutBinding
                val binding = target as ItemQuoteLayoutBinding
                val parent = arg as ViewGroup
                // The width is the parent minus 280, so a 1000 px parent gives a 720 px item.
                binding.root.layoutParams.width = parent.width - 280
                binding.root.requestLayout()
            }
        }
    }
}
