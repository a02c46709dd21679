// Stand-in for the Airbridge SDK (not served by the registry): a small working replacement with
// only what the app calls. It has no attribution server, so it never finds a deep link: the
// deferred-link callback gets null, as the SDK does when there is none, and an intent is never
// taken for an Airbridge link.
package co.ab180.airbridge;

import android.content.Intent;
import android.net.Uri;

import co.ab180.airbridge.common.OnFailure;
import co.ab180.airbridge.common.OnSuccess;

public final class Airbridge {
    private Airbridge() {
    }

    /**
     * Reports the deferred deep link of this install: always none here, so onSuccess gets null.
     * Returns true because the callback is called.
     */
    public static boolean handleDeferredDeeplink(OnSuccess<Uri> onSuccess) {
        onSuccess.invoke(null);
        return true;
    }

    /**
     * Returns whether the intent carries an Airbridge deep link; none does here, so neither
     * callback is called and the caller keeps its own handling.
     */
    public static boolean handleDeeplink(Intent intent, OnSuccess<Uri> onSuccess, OnFailure onFailure) {
        return false;
    }
}
