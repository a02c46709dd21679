/*
 * Star rating bar that still shows its rating but can refuse all touch input. While
 * setShouldSelectTheTappedRating(false) is in effect, onTouchEvent declines every event, so taps
 * and drags leave the rating unchanged. The flag starts true, giving normal rating-bar behaviour.
 */
package com.draraZo.ui.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Star rating bar whose taps change the rating only while {@link #setShouldSelectTheTappedRating}
 * allows it.
 */
public class RatingBar extends AppCompatRatingBar {
    private boolean shouldSelectTheTappedRating = true;

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShouldSelectTheTappedRating(boolean shouldSelect) {
        shouldSelectTheTappedRating = shouldSelect;
    }

    public boolean getShouldSelectTheTappedRating() {
        return shouldSelectTheTappedRating;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!shouldSelectTheTappedRating) {
            // Returning false already on ACTION_DOWN refuses the whole gesture, so this view gets
            // no later events from it and the touch passes to views beneath.
            return false;
        }
        return super.onTouchEvent(event);
    }
}
