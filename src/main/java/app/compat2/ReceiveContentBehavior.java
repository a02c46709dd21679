/*
 * Accepts received content without acting on it. onReceiveContent hands back the same payload
 * object it was given, leaving all of it for the caller.
 */
package app.compat2;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ReceiveContentBehavior implements OnReceiveContentViewBehavior {

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        WeakHashMap viewMap = ViewCompat.a;
        return payload;
    }
}
