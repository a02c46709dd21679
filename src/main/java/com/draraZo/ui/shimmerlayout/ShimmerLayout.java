/*
 * A FrameLayout that paints a moving gradient band over its children as a loading placeholder.
 * startShimmerAnimation builds a gradient paint one third of the view's width wide. It also starts
 * an endlessly repeating ValueAnimator whose updates go to a ShimmerUpdateListener. dispatchDraw
 * then paints the band at gradientOffset after the children, but only while the animator runs and
 * shimmerVisible is true. The shimmerRequested and shimmerVisible flags are shared by start, stop,
 * hide and the deferred start posted before layout, and detaching from the window stops
 * everything.
 */
package com.draraZo.ui.shimmerlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.shimmer.ShimmerUpdateListener;

/**
 * Placeholder container that sweeps a light band across its children while the shimmer runs.
 * The band's position is {@link #gradientOffset}, moved by a {@link ShimmerUpdateListener}.
 */
public class ShimmerLayout extends FrameLayout {
    private static final long DURATION_MS = 1200L;

    /** Left edge of the light band, in pixels from this view's left edge. */
    public int gradientOffset;

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private boolean shimmerVisible = true;
    private boolean shimmerRequested;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Starts the sweep; does nothing while it already runs or before the view has a width. */
    public void startShimmerAnimation() {
        // Set before the running check, so a repeated start still marks the shimmer as visible and
        // requested.
        shimmerVisible = true;
        shimmerRequested = true;
        if (animator != null && animator.isStarted()) {
            return;
        }
        int width = getWidth();
        if (width <= 0) {
            // Not laid out yet: start once there is a size.
            post(() -> {
                // Re-checked when the posted task runs: a stop in between clears shimmerRequested
                // and the start is dropped, and if the width is still zero nothing is posted
                // again.
                if (shimmerRequested && getWidth() > 0) {
                    startShimmerAnimation();
                }
            });
            return;
        }
        // The band is a third of the view's width and at least 1 pixel: width 300 gives 100, and
        // width 2 gives 1 rather than 0.
        int band = Math.max(width / 3, 1);
        // The gradient spans the band in the paint's own coordinates and clamps beyond it;
        // dispatchDraw translates the canvas, so the same shader moves with the band.
        bandPaint.setShader(new LinearGradient(0, 0, band, 0,
                new int[] {0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        // Animated values run from 0 to width + band, for example 0 to 400 for width 300, once per
        // DURATION_MS until cancelled.
        animator = ValueAnimator.ofInt(0, width + band);
        animator.setDuration(DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ShimmerUpdateListener(this, -band, band));
        animator.start();
    }

    /** Stops the sweep and removes the band. */
    public void stopShimmerAnimation() {
        // Clearing the request also turns any deferred start posted before layout into a no-op.
        shimmerRequested = false;
        if (animator != null) {
            animator.cancel();
            // Dropping the animator makes isAnimationStarted false, which stops dispatchDraw from
            // painting the band; invalidate then redraws without it.
            animator = null;
        }
        invalidate();
    }

    /**
     * startShimmer, stopShimmer, isShimmerStarted, isShimmering and isShimmerRunning only delegate
     * to the methods next to them.
     */
    public void startShimmer() {
        startShimmerAnimation();
    }

    public void stopShimmer() {
        stopShimmerAnimation();
    }

    /**
     * Only sets the flag; the band appears only if an animation is also running.
     */
    public void showShimmer() {
        shimmerVisible = true;
        invalidate();
    }

    /** Stops the sweep and keeps it hidden until it is shown or started again. */
    public void hideShimmer() {
        stopShimmerAnimation();
        shimmerVisible = false;
    }

    public boolean isAnimationStarted() {
        return animator != null && animator.isStarted();
    }

    public boolean isShimmerStarted() {
        return isAnimationStarted();
    }

    public boolean isShimmering() {
        return isAnimationStarted();
    }

    public boolean isShimmerRunning() {
        return isAnimationStarted();
    }

    public boolean isShimmerVisible() {
        return shimmerVisible;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the band lies on top of them; save and restoreToCount keep
        // the translation out of later drawing.
        super.dispatchDraw(canvas);
        if (shimmerVisible && isAnimationStarted()) {
            int save = canvas.save();
            canvas.translate(gradientOffset, 0);
            // The band width is recomputed from the current width with the same formula as in
            // startShimmerAnimation.
            canvas.drawRect(0, 0, Math.max(getWidth() / 3, 1), getHeight(), bandPaint);
            canvas.restoreToCount(save);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the endlessly repeating animator and cancels any pending deferred start when the
        // view leaves the window.
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }
}
