package app.shimmer;

import android.animation.ValueAnimator;

import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * {@link ValueAnimator.AnimatorUpdateListener} for {@link ShimmerLayout}.
 *
 * <p>Sets the layout's gradient offset to the animated value plus {@link #startOffset} and
 * redraws the layout once that offset plus {@link #endOffset} is no longer negative.
 */
public final class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ShimmerLayout layout;
    public final int startOffset;
    public final int endOffset;

    public ShimmerUpdateListener(ShimmerLayout shimmerLayout, int startOffset, int endOffset) {
        layout = shimmerLayout;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is unboxed to int, so the animator must produce Integer values or
        // this cast throws.
        int offset = startOffset + (int) animation.getAnimatedValue();

        layout.gradientOffset = offset;

        // While the offset plus endOffset is still negative, no redraw is requested.
        if (layout.gradientOffset + endOffset >= 0) {
            layout.invalidate();
        }
    }
}
