/*
 * Lets one Runnable class stand for many argument-free static SDK calls; the integer given to the
 * constructor picks which call runs. The id is stored once and read only in run, so a given
 * instance makes the same call every time it runs. Ids 0 to 15 each map to one call, and any other
 * value, negative ones included, falls to the default branch.
 */
package app.analytics;

import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

/**
 * Runnable that runs one of several fixed SDK tasks, chosen by {@link #taskId}.
 */
public final class AnalyticsTask implements Runnable {
    /**
     * Selects the branch in run; being final, an instance can never switch to another task after
     * construction.
     */
    public final int taskId;

    public AnalyticsTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        // Each case returns right after its single call, so exactly one call is made per run and
        // no case falls through into the next.
        switch (taskId) {
            case 0:
                MetadataIndexer.a();
                return;
            // Ids 1, 2 and 3 call three different methods of the same manager class, in the order
            // c, b, a.
            case 1:
                ModelManager.c();
                return;
            case 2:
                ModelManager.b();
                return;
            case 3:
                ModelManager.a();
                return;
            case 4:
                SuggestedEventsManager.a();
                return;
            case 5:
                ANRDetector.a();
                return;
            case 6:
                {
                    // Only reads a static field of the receiver class.
                    int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                    return;
                }
            case 7:
                AnalyticsUserIDStore.a();
                return;
            // Ids 8 and 9 likewise reach two different methods of one queue class, so they are not
            // interchangeable.
            case 8:
                AppEventQueue.f();
                return;
            case 9:
                AppEventQueue.c();
                return;
            case 10:
                AppEventsLoggerImpl.Companion.a();
                return;
            case 11:
                UserDataStore.c();
                return;
            case 12:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                return;
            case 13:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                return;
            case 14:
                ActivityLifecycleTracker.e();
                return;
            case 15:
                ActivityLifecycleTracker.a();
                return;
            // Catches every id outside 0 to 15, such as 16 or -1, so an unexpected id still makes
            // this call rather than doing nothing.
            default:
                CrashlyticsWorker.d();
        }
    }
}
