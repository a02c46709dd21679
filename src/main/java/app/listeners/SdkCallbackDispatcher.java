/*
 * Implements six SDK and UI callback interfaces in one class that holds only an int. onScroll,
 * onCompleted and onFailure choose their target by that value; createPostRequest and onComplete
 * always forward to the same static method, and onSchedule does nothing. The value ranges overlap
 * across interfaces: 3 selects the horizontal-list handler in onScroll but reaches the default
 * case in onCompleted and onFailure. An instance therefore fits only the callback it was created
 * for.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.draraZo.ui.discretescrollview.DiscreteScrollView;
import com.draraZo.ui.fragments.NotificationFragment;
import com.draraZo.ui.fragments.PredictionFragment;

import org.json.JSONObject;

public final class SdkCallbackDispatcher implements OnFailureListener, OnCompleteListener, DiscreteScrollView.ScrollListener, FeatureManager.Callback, TransportScheduleCallback, FacebookSdk.GraphRequestCreator {
    // Selects which handler each callback forwards to
    public final int variant;

    /**
     * Scheduling exceptions passed here are dropped without action.
     */
    @Override // com.google.android.datatransport.TransportScheduleCallback
    public void onSchedule(Exception exc) {
    }

    /**
     * No other state is stored, so every call's target depends on this int alone.
     */
    public SdkCallbackDispatcher(int i) {
        this.variant = i;
    }

    /**
     * Variant 3 goes to setLkDashaHorizontalList2. Every other value, including 0, goes to
     * setLkDashaData2, and all five scroll arguments are passed unchanged.
     */
    @Override
    public void onScroll(float f, int i, int i2, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        switch (this.variant) {
            case 3:
                PredictionFragment.setLkDashaHorizontalList2(f, i, i2, viewHolder, viewHolder2);
                break;
            default:
                PredictionFragment.setLkDashaData2(f, i, i2, viewHolder, viewHolder2);
                break;
        }
    }

    @Override // com.facebook.FacebookSdk.GraphRequestCreator
    public GraphRequest createPostRequest(AccessToken accessToken, String str, JSONObject jSONObject, GraphRequest.Callback callback) {
        // Always delegates to FacebookSdk.b with the same four arguments and returns its
        // GraphRequest.
        return FacebookSdk.b(accessToken, str, jSONObject, callback);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        NotificationFragment.onDeepLinkComplete(task);
    }

    /**
     * Forwards the boolean to one static method per variant. Variants 5 to 7 go to
     * InstrumentManager, 10 to 14 to FacebookSdk and 15 to 28 to AppEventsManager$start$1. Any
     * other value, including 0 to 4, 8 and 9, falls through to AppEventsManager$start$1.n.
     */
    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean z) {
        switch (this.variant) {
            case 5:
                InstrumentManager.b(z);
                return;
            case 6:
                InstrumentManager.a(z);
                return;
            case 7:
                InstrumentManager.c(z);
                return;
            case 10:
                FacebookSdk.g(z);
                return;
            case 11:
                FacebookSdk.f(z);
                return;
            case 12:
                FacebookSdk.a(z);
                return;
            case 13:
                FacebookSdk.c(z);
                return;
            case 14:
                FacebookSdk.h(z);
                return;
            case 15:
                AppEventsManager$start$1.j(z);
                return;
            case 16:
                AppEventsManager$start$1.k(z);
                return;
            case 17:
                AppEventsManager$start$1.i(z);
                return;
            case 18:
                AppEventsManager$start$1.o(z);
                return;
            case 19:
                AppEventsManager$start$1.c(z);
                return;
            case 20:
                AppEventsManager$start$1.e(z);
                return;
            case 21:
                AppEventsManager$start$1.a(z);
                return;
            case 22:
                AppEventsManager$start$1.h(z);
                return;
            case 23:
                AppEventsManager$start$1.d(z);
                return;
            case 24:
                AppEventsManager$start$1.b(z);
                return;
            case 25:
                AppEventsManager$start$1.g(z);
                return;
            case 26:
                AppEventsManager$start$1.l(z);
                return;
            case 27:
                AppEventsManager$start$1.f(z);
                return;
            case 28:
                AppEventsManager$start$1.p(z);
                return;
            // For example, variant 9 or 29 lands here, so an unexpected number is not rejected.
            default:
                AppEventsManager$start$1.n(z);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception it) {
        // Variant 0 goes to onDeepLinkError, and every other value goes to onDeepLinkFailure.
        switch (this.variant) {
            case 0:
                NotificationFragment.onDeepLinkError(it);
                break;
            default:
                NotificationFragment.onDeepLinkFailure(it);
                break;
        }
    }
}
