// Stand-in for the standalone scroll bar library (not served by the registry): a small working
// replacement with only what the app uses.
package com.alvevex.android.standalonescrollbar.viewhelper;

import com.alvevex.android.standalonescrollbar.view.HorizontalScrollView2;
import com.alvevex.android.standalonescrollbar.view.OnDrawListener;
import com.alvevex.android.standalonescrollbar.view.OnScrollChangedListener;

/** Reads a HorizontalScrollView2's scroll position for a scroll bar and relays its changes. */
public class HorizontalScrollViewHelper {
    private final HorizontalScrollView2 view;

    public HorizontalScrollViewHelper(HorizontalScrollView2 view) {
        this.view = view;
    }

    public HorizontalScrollView2 getView() {
        return view;
    }

    /** Fraction of the content that is visible, 0..1. */
    public float getThumbSize() {
        int range = view.getHorizontalScrollRange();
        return range <= 0 ? 1f : Math.min(1f, view.getHorizontalScrollExtent() / (float) range);
    }

    /** How far the view is scrolled, 0..1. */
    public float getThumbPosition() {
        int scrollable = view.getHorizontalScrollRange() - view.getHorizontalScrollExtent();
        return scrollable <= 0 ? 0f : Math.min(1f, view.getHorizontalScrollOffset() / (float) scrollable);
    }

    /** Calls onChange after every draw and scroll of the view. */
    public void addListener(Runnable onChange) {
        view.setOnDrawListener(new OnDrawListener() {
            @Override
            public void onDraw(android.graphics.Canvas canvas) {
                onChange.run();
            }
        });
        view.setOnScrollChangedListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
                onChange.run();
            }
        });
    }
}
