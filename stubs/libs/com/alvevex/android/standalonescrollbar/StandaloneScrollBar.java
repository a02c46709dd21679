// Stand-in for the standalone scroll bar library (not served by the registry): a small working
// replacement with only what the app uses.
package com.alvevex.android.standalonescrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.alvevex.android.standalonescrollbar.viewhelper.HorizontalScrollViewHelper;

/**
 * Horizontal scroll bar drawn outside the view it follows: its thumb shows the visible part and
 * position of an attached HorizontalScrollView2. It hides itself when idle unless always shown.
 */
public class StandaloneScrollBar extends View {
    private static final long HIDE_DELAY_MS = 1500L;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable hide = () -> setAlpha(0f);
    private HorizontalScrollViewHelper helper;
    private boolean alwaysShown;

    public StandaloneScrollBar(Context context) {
        this(context, null);
    }

    public StandaloneScrollBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandaloneScrollBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0x22000000);
        thumbPaint.setColor(0x88000000);
    }

    /** Follows the given helper's scroll view from now on. */
    public void attachTo(HorizontalScrollViewHelper viewHelper) {
        helper = viewHelper;
        viewHelper.addListener(this::onScrollableChanged);
        onScrollableChanged();
    }

    public boolean isAlwaysShown() {
        return alwaysShown;
    }

    public void setAlwaysShown(boolean alwaysShown) {
        this.alwaysShown = alwaysShown;
        removeCallbacks(hide);
        setAlpha(1f);
        if (!alwaysShown) {
            postDelayed(hide, HIDE_DELAY_MS);
        }
    }

    private void onScrollableChanged() {
        setAlpha(1f);
        removeCallbacks(hide);
        if (!alwaysShown) {
            postDelayed(hide, HIDE_DELAY_MS);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        canvas.drawRect(0, 0, w, h, trackPaint);
        if (helper == null) {
            return;
        }
        float size = helper.getThumbSize() * w;
        float left = helper.getThumbPosition() * (w - size);
        canvas.drawRect(left, 0, left + size, h, thumbPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hide);
        super.onDetachedFromWindow();
    }
}
