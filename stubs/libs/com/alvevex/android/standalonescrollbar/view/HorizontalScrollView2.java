// Stand-in for the standalone scroll bar library (not served by the registry): a small working
// replacement with only what the app uses.
package com.alvevex.android.standalonescrollbar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** HorizontalScrollView that reports its draws and scrolls, so a scroll bar can follow it. */
public class HorizontalScrollView2 extends HorizontalScrollView {
    private OnDrawListener onDrawListener;
    private OnScrollChangedListener onScrollChangedListener;

    public HorizontalScrollView2(Context context) {
        super(context);
    }

    public HorizontalScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDrawListener(OnDrawListener listener) {
        onDrawListener = listener;
    }

    public OnDrawListener getOnDrawListener() {
        return onDrawListener;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        onScrollChangedListener = listener;
    }

    public OnScrollChangedListener getOnScrollChangedListener() {
        return onScrollChangedListener;
    }

    public int getHorizontalScrollRange() {
        return computeHorizontalScrollRange();
    }

    public int getHorizontalScrollOffset() {
        return computeHorizontalScrollOffset();
    }

    public int getHorizontalScrollExtent() {
        return computeHorizontalScrollExtent();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (onDrawListener != null) {
            onDrawListener.onDraw(canvas);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
