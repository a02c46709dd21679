/*
 * Draws a set of faded filled circles behind the children, driven by one ValueAnimator that sweeps
 * progress from 0 to 1 in each cycle. Each animator update stores progress and invalidates the
 * view. onDraw draws rings only while the animator runs. Stopping, or being detached from the
 * window, cancels the animator and redraws the view empty.
 */
package com.draraZo.ui.customView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Container that draws rings growing out from its centre behind its children while the ripple
 * animation runs.
 */
public class RippleBackground extends RelativeLayout {
    private static final int RINGS = 3;
    private static final long DURATION_MS = 3000L;
    private static final int REPEATS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default; clearing this flag makes onDraw run so the rings
        // can be drawn.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.FILL);
        // The paint is opaque white here; onDraw sets each ring's alpha before drawing it.
        paint.setColor(0xFFFFFFFF);
    }

    public void startRippleAnimation() {
        // A second start while running does nothing, so two animators never drive progress at
        // once.
        if (isRippleAnimationRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        // The repeat count counts extra runs: 2 gives three cycles of 3000 ms, 9000 ms in all.
        animator.setRepeatCount(REPEATS - 1);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopRippleAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Clearing progress and redrawing removes the rings at once, since onDraw now sees no
        // running animator.
        progress = 0f;
        invalidate();
    }

    public boolean isRippleAnimationRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isRippleAnimationRunning()) {
            return;
        }
        // The radius is bounded by the shorter side, so the largest ring just touches the nearer
        // edges.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RINGS; i++) {
            // Rings are spread evenly over one cycle; each fades as it grows.
            float p = (progress + (float) i / RINGS) % 1f;
            paint.setAlpha((int) (96 * (1f - p)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * p, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator is cancelled so it stops invalidating a view that is no longer on screen.
        stopRippleAnimation();
        super.onDetachedFromWindow();
    }
}
