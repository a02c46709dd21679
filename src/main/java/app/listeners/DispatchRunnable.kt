/*
 * Runs one of several UI updates on a stored target, picked by caseIndex. The target is cast to
 * the screen type that index expects, so a mismatched pair fails with a ClassCastException only
 * when the runnable runs.
 */
package app.listeners

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.facebook.GraphRequest
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.bolts.CancellationTokenSource
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.FileLruCache
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.installations.FirebaseInstallations
import com.alvevex.android.standalonescrollbar.StandaloneScrollBar
import com.draraZo.R
import com.draraZo.ui.activity.SplashActivity
import com.draraZo.ui.dialogView.UserSubscriptionPlanListDialog
import com.draraZo.ui.fragments.AudioPlayerFragment
import com.draraZo.ui.fragments.CategoryListFragment
import com.draraZo.ui.fragments.MatchMakingFragment
import java.io.File

class DispatchRunnable(
    val target: Any,
    val caseIndex: Int,
) : Runnable {
    override fun run() {
        // Every other index falls to the last branch, so a wrong index is read as the
        // subscription dialog case.
        when (caseIndex) {
            0 -> {
                val fragment = target as AudioPlayerFragment
                // Moves the progress bar to the media player's current playback position.
                fragment.binding.progressBar.progress = fragment.mediaPlayer?.currentPosition!!
            }

            2 -> (target as MatchMakingFragment).notifyMemberAdapter()

            // Redirection needs both flags: if the API call has not finished yet, this case only
            // records that the animation is done.
            24 -> (target as SplashActivity).run { isAnimationCompleted = true; if (isApiCompleted) pageRedirection() }

            else -> {
                // Puts the dialog back in its idle buy state: the button shows the premium-plan
                // label, the progress view is hidden and the button is clickable again.
                val dialog = target as UserSubscriptionPlanListDialog
                dialog.binding.buyButton.text = dialog.activity.getString(R.string.buy_premium_plan)
                dialog.binding.progressView.visibility = View.GONE
                dialog.binding.buyButton.isEnabled = true
            }
        }
    }
}
