package app.handler;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.List;

/**
 * Graph request callback that hands the response, together with the captured list,
 * to the ANR or the crash handler, chosen by {@link #kind}.
 *
 * @see ANRHandler
 * @see CrashHandler
 */
public final class GraphListCallback implements GraphRequest.Callback {
    public final int kind;
    public final List items;

    public GraphListCallback(final int kindValue, final List itemsValue) {
        kind = kindValue;
        items = itemsValue;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        int k = kind;
        // Only 0 selects the ANR handler, and any other kind is routed to the crash handler.
        switch(k) {
            case 0 -> ANRHandler.b(items, response);
            // The CrashHandler receiver is a null reference, so the call relies on a not touching
            // the instance.
            default -> ((CrashHandler.Companion) null).a(items, response);
        }
    }
}
