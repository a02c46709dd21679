/*
 * One object stands in for many unrelated callback types. Each override casts the untyped target
 * to the class its handler needs and forwards the arguments, and some overrides also branch on
 * kind. A target or kind that does not match the callback in use throws ClassCastException only
 * when that callback fires. The execute branches read the transport event database inside
 * transactions and return a result or null.
 */
package app.listeners

import android.net.Uri
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import co.ab180.airbridge.common.OnSuccess
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.facebook.login.widget.ProfilePictureView
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.search.SearchBar
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.draraZo.permissions.PermissionFragment
import com.draraZo.ui.activity.LoginActivity
import com.draraZo.ui.activity.OtpVerificationActivity
import com.draraZo.ui.activity.SplashActivity
import com.draraZo.ui.autoimageslider.IndicatorView.draw.controller.DrawController
import com.draraZo.ui.fragments.MyOrderFragment
import com.draraZo.ui.fragments.PredictionFragment
import com.draraZo.ui.fragments.SavedPredictionFragment
import java.io.File
import java.util.concurrent.CountDownLatch

// One adapter for many callback interfaces; kind selects which target and handler apply
class MultiCallbackAdapter(
    val target: Any,
    val kind: Int,
) :
    DrawController.ClickListener,
    PopupMenu.OnMenuItemClickListener,
    NestedScrollView.OnScrollChangeListener,
    FileDownloadTask.Callback,
    SynchronizationGuard.CriticalSection<Any?>,
    NavigationBarView.OnItemSelectedListener,
    LoginClient.OnCompletedListener,
    ImageRequest.Callback,
    Deferred.DeferredHandler<Any>,
    Continuation<Any, Any?>,
    Transformer<Any, Any?>,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    ActivityResultCallback<Any>,
    OnCompleteListener<Any>,
    OnSuccess<Any> {
    /**
     * Stores the lambda as the target with kind 25. Kind 25 is not 20, so onActivityResult takes
     * its other branch, which casts the target back to a Uri callback.
     */
    constructor(callback: (Uri) -> Unit) : this(callback, 25)

    override fun onComplete(task: Task<Any>) {
        // Kind 22 treats the target as the login screen; every other kind casts it to the OTP
        // screen.
        when (kind) {
            22 -> LoginActivity.handleFirebaseToken(target as LoginActivity, task)
            else -> OtpVerificationActivity.onFirebaseTokenResult(target as OtpVerificationActivity, task)
        }
    }

    override fun onCompleted(response: ImageResponse) {
        // Ignores kind and always casts the target to ProfilePictureView.
        ProfilePictureView.a(target as ProfilePictureView, response)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(file: File) {
        // The cast to a list is unchecked, so a wrong element type is only caught where the
        // elements are used.
        ModelManager.TaskHandler.Companion.b(target as List<Nothing>, file)
    }

    override fun onCompleted(outcome: LoginClient.Result) {
        LoginFragment.g(target as LoginFragment, outcome)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(resultCode: Any) {
        // Kind 20 expects a map from permission name to granted flag. Any other kind expects an
        // ActivityResult whose data carries a Uri extra under "path".
        when (kind) {
            20 -> PermissionFragment.onPermissionResult(
                target as PermissionFragment,
                resultCode as Map<String, Boolean>
            )
            else -> {
                val data = (resultCode as ActivityResult).data
                val path: Uri? = data?.getParcelableExtra<Uri>("path")
                // A result with no data intent or no "path" extra skips the callback without any
                // notice.
                if (path != null) {
                    (target as (Uri) -> Unit).invoke(path)
                }
            }
        }
    }

    /**
     * Transforms a SessionEvent through the EventGDTLogger held in the target; the input must
     * really be a SessionEvent.
     */
    override fun apply(eventGDTLogger: Any) = EventGDTLogger.a(
        target as EventGDTLogger, eventGDTLogger as SessionEvent
    )

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // Ignores kind and always forwards the scroll to PredictionFragment with the old and new
        // offsets unchanged.
        PredictionFragment.onInitViewScroll(target as PredictionFragment, v, scrollX, scrollY, oldScrollX, oldScrollY)
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? = when (kind) {
        5 -> {
            val store = (target as Uploader).i as SQLiteEventStore
            store.o(com.google.android.datatransport.runtime.scheduling.persistence.e_2(store, 0))
            null
        }
        6 -> {
            val store = target as SQLiteEventStore
            val builder = ClientMetrics.Builder()
            val database = store.m()
            // The rows are read inside a transaction. endTransaction sits in finally, so a failed
            // query or mapping ends the transaction without marking it successful.
            database.beginTransaction()
            val metrics: ClientMetrics
            try {
                metrics = SQLiteEventStore.I(
                    database.rawQuery(
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        arrayOf<String>()
                    ),
                    com.google.android.datatransport.runtime.scheduling.persistence.g(store, HashMap(), builder, 2)
                ) as ClientMetrics
                // This is reached only when both the query and the mapping into ClientMetrics
                // succeed.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            metrics
        }
        7 -> {
            (target as SQLiteEventStore).h()
        }
        else -> {
            val initializer = target as WorkInitializer
            val database = (initializer.b as SQLiteEventStore).m()
            database.beginTransaction()
            val list: List<TransportContext>
            try {
                // The join with DISTINCT returns each transport context that has at least one
                // stored event exactly once, however many events it holds.
                list = SQLiteEventStore.I(
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    ),
                    com.google.android.datatransport.runtime.scheduling.persistence.b_2(0)
                ) as List<TransportContext>
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            // Scheduling starts only after the transaction has ended, and each context is passed
            // with 1 and false.
            for (context in list) {
                (initializer.c as JobInfoScheduler).a(context, 1, false)
            }
            null
        }
    }

    override fun handle(it: Provider<Any>) {
        // Kind 12 goes to the native-component proxy; every other kind casts the target to the
        // remote-config listener.
        when (kind) {
            12 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, it)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, it)
        }
    }

    override fun invoke(uri: Any) {
        // The argument must be a Uri or the cast fails before the splash screen sees it.
        SplashActivity.handleDeepLink(target as SplashActivity, uri as Uri)
    }

    /**
     * Kind 1 goes to the orders screen and any other kind to saved predictions. The returned
     * Boolean tells PopupMenu whether the click was handled.
     */
    override fun onMenuItemClick(it: MenuItem): Boolean = when (kind) {
        1 -> MyOrderFragment.handleMenuItem(target as MyOrderFragment, it)
        else -> SavedPredictionFragment.handleMenuItem(target as SavedPredictionFragment, it)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Lets the navigation UI helper act on the selected item for the target's controller and
        // returns its result.
        return NavigationUI.e(target as NavController, item)
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        // The bare cast smart-casts the read-only target, so the next line can set a SearchBar
        // property on it without another cast.
        target as SearchBar
        target.isFocusableInTouchMode = enabled
    }

    /**
     * Kinds 14, 15 and 16 each pick their own continuation; any other kind expects a
     * SuccessContinuation as the target.
     */
    override fun then(task: Task<Any>): Any? = when (kind) {
        14 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
        15 -> Utils.a(target as CountDownLatch, task)
        16 -> CrashlyticsWorker.e(target as Runnable, task)
        else -> CrashlyticsWorker.f(target as SuccessContinuation<*, *>, task)
    }

}
