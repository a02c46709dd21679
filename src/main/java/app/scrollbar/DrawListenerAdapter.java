/*
 * Holds a Kotlin one-argument callback and a HorizontalScrollViewHelper, both fixed at
 * construction, as an OnDrawListener; it overrides none of the listener's methods itself.
 */
package app.scrollbar;

import com.alvevex.android.standalonescrollbar.view.OnDrawListener;
import com.alvevex.android.standalonescrollbar.viewhelper.HorizontalScrollViewHelper;

import kotlin.jvm.functions.Function1;

public final class DrawListenerAdapter implements OnDrawListener {

    public final Function1 callback;
    public final HorizontalScrollViewHelper helper;

    public DrawListenerAdapter(Function1 callback, HorizontalScrollViewHelper helper) {
        this.callback = callback;
        this.helper = helper;
    }
}
