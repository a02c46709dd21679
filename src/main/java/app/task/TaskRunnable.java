/*
 * Defers one of six multi-argument static calls by capturing up to four values as plain Objects
 * and casting them back in run according to kind. Callers must put each value in the slot the
 * chosen branch reads, or a cast fails with ClassCastException. Branch 1 has its own logic: it
 * looks up the transport backend for a context, passes the event through that backend, stores the
 * result through the scheduler's guard, and reports either success or the error to a callback.
 */
package app.task;

import android.animation.ObjectAnimator;

import app.scheduling.ScheduleEventTask;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.draraZo.ui.activity.SplashActivity;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.json.JSONObject;

/**
 * Runnable that forwards up to four captured arguments to one of several callbacks,
 * chosen by {@link #kind}.
 */

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * Holds the screen string for kind 0, the callback for kind 1, a product type for kinds 2 and
     * 3, and a map for kind 4.
     */
    public final Object type;
    public final Object extra;

    /**
     * Fixes kind to 0; the listener is stored in extra and the screen in type, which is the order
     * run reads them back in.
     */
    public TaskRunnable(JSONObject event, String params, ViewOnClickListener listener, String screen) {
        this.kind = 0;
        this.target = event;
        this.payload = params;
        this.extra = listener;
        this.type = screen;
    }

    public TaskRunnable(int kind, Object target, Object payload, Object type, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.type = type;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object payloadValue = payload, targetValue = target, extraValue = extra, typeValue = type;
        switch (kind) {
            case 0:
                ViewOnClickListener.a((JSONObject)targetValue, (String)payloadValue, (ViewOnClickListener)extraValue, (String)typeValue);
                break;
            case 1:
                TransportContext transportContext = (TransportContext)payloadValue;
                TransportScheduleCallback callback = (TransportScheduleCallback)typeValue;
                EventInternal event = (EventInternal)extraValue;
                DefaultScheduler scheduler = (DefaultScheduler)targetValue;
                Logger logger = DefaultScheduler.f;
                try {
                    // The backend is keyed by transportContext.b(), the same value the warning
                    // below quotes; a null result means nothing is registered under it.
                    TransportBackend backend = scheduler.c.get(transportContext.b());
                    // An unknown backend is reported to the callback as an
                    // IllegalArgumentException and nothing is stored; the early return skips the
                    // success call.
                    if(backend == null) {
                        String s = "Transport backend \'" + transportContext.b() + "\' is not registered";
                        logger.warning(s);
                        callback.a(new IllegalArgumentException(s));
                        return;
                    }
                    // From here on the event used is the one the backend returns, not the one that
                    // was captured.
                    event = backend.b(event);
                    SynchronizationGuard guard = scheduler.e;
                    ScheduleEventTask task = new ScheduleEventTask(scheduler, transportContext, event);
                    ((SQLiteEventStore)guard).G(task);
                    // A null argument signals success and is reached only after the store call
                    // returns without throwing.
                    callback.a(null);
                }
                catch(Exception exception) {
                    // Any exception from the lookup, the backend call or the storage step is
                    // logged and handed to the callback, so failures reach it as well as success.
                    logger.warning("Error scheduling event " + exception.getMessage());
                    callback.a(exception);
                }
                break;
            case 2:
                InAppPurchaseBillingClientWrapperV2V4.c((InAppPurchaseBillingClientWrapperV2V4)targetValue, (Runnable)payloadValue, (InAppPurchaseUtils.IAPProductType)typeValue, (List)extraValue);
                break;
            case 3:
                InAppPurchaseBillingClientWrapperV5V7.b((InAppPurchaseBillingClientWrapperV5V7)targetValue, (Runnable)payloadValue, (InAppPurchaseUtils.IAPProductType)typeValue, (List)extraValue);
                break;
            case 4:
                UserMetadata.c((UserMetadata)targetValue, (String)payloadValue, (Map)typeValue, (List)extraValue);
                break;
            // Every kind above 4 or below 0 plays the splash animations, with three animators and
            // the activity cast from the four slots in order.
            default:
                SplashActivity.playSplashAnimations((ObjectAnimator)targetValue, (ObjectAnimator)payloadValue, (ObjectAnimator)typeValue, (SplashActivity)extraValue);
        }
    }
}
