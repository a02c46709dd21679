/*
 * Holds a Kotlin one-argument callback and a HorizontalScrollViewHelper, both fixed at
 * construction, as an OnScrollChangedListener, without overriding any of its methods here.
 */
package app.scrollbar;

import com.alvevex.android.standalonescrollbar.view.OnScrollChangedListener;
import com.alvevex.android.standalonescrollbar.viewhelper.HorizontalScrollViewHelper;

import kotlin.jvm.functions.Function1;

public final class ScrollChangedAdapter implements OnScrollChangedListener {
    public final Function1 callback;
    public final HorizontalScrollViewHelper helper;

    public ScrollChangedAdapter(Function1 callback, HorizontalScrollViewHelper helper) {
        this.callback = callback;
        this.helper = helper;
    }
}
