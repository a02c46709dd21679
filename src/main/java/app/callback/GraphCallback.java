/*
 * Adapts a Graph request completion to static handlers that also need a context object: the owner
 * captured at construction is cast to the type the selected handler expects and passed along with
 * the response.
 */
package app.callback;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.draraZo.ui.activity.LoginActivity;

import java.util.ArrayList;

/**
 * Graph request callback that hands the response, together with the captured owner,
 * to one of several handlers chosen by {@link #kind}.
 */
public final class GraphCallback implements GraphRequest.Callback {
    public final int kind;
    public final Object owner;

    public GraphCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCompleted(GraphResponse r) {
        int k = kind;
        Object ownerSnapshot = owner;
        // The owner must match the kind: instrument data for 0, an ArrayList for 1, and a
        // LoginActivity for any other value, or the cast throws ClassCastException once the
        // response arrives.
        switch (k) {
            case 0:
                ExceptionAnalyzer.a((InstrumentData)ownerSnapshot, r);
                break;
            case 1:
                ErrorReportHandler.a((ArrayList)ownerSnapshot, r);
                break;
            default:
                LoginActivity.handleUserProfile((LoginActivity)ownerSnapshot, r);
        }
    }
}
