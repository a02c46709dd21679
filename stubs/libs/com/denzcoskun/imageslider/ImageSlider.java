// Stand-in for the ImageSlideshow library (com.denzcoskun.imageslider, not served by the registry):
// a small working replacement with only what the app uses.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.constants.ActionTypes;
import com.denzcoskun.imageslider.constants.AnimationTypes;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemChangeListener;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.interfaces.TouchListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one slide at a time, moves on by itself every few seconds while sliding, and reports taps,
 * touches and slide changes to its listeners.
 */
public class ImageSlider extends FrameLayout {
    private static final long DEFAULT_PERIOD_MS = 3000L;

    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable advance = this::advance;
    private final List<SlideModel> slides = new ArrayList<>();
    private int current;
    private long period = DEFAULT_PERIOD_MS;
    private boolean sliding;
    private AnimationTypes slideAnimation;
    private ItemClickListener itemClickListener;
    private ItemChangeListener itemChangeListener;
    private TouchListener touchListener;

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Only single taps reach the listener in this stub. doubleClick is never called, unlike
        // the library, which also reports double taps.
        imageView.setOnClickListener(v -> {
            if (itemClickListener != null && !slides.isEmpty()) {
                itemClickListener.onItemSelected(current);
            }
        });
    }

    public void setImageList(List<SlideModel> imageList) {
        setImageList(imageList, null);
    }

    /** Shows the first slide and starts sliding; scaleType, when given, applies to every slide. */
    public void setImageList(List<SlideModel> imageList, ScaleTypes scaleType) {
        slides.clear();
        slides.addAll(imageList);
        if (scaleType != null) {
            for (SlideModel slide : slides) {
                slide.setScaleType(scaleType);
            }
        }
        current = 0;
        show();
        startSliding(period);
    }

    /**
     * In this stub the animation is only stored and never used, so changing slides has no page
     * effect, unlike the library, which applies it as the pager's page transformer.
     */
    public void setSlideAnimation(AnimationTypes animationType) {
        slideAnimation = animationType;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setItemChangeListener(ItemChangeListener listener) {
        itemChangeListener = listener;
    }

    public void setTouchListener(TouchListener listener) {
        touchListener = listener;
    }

    /** Moves to the next slide every changeablePeriod milliseconds. */
    public void startSliding(long changeablePeriod) {
        stopSliding();
        period = changeablePeriod;
        sliding = true;
        handler.postDelayed(advance, period);
    }

    public void stopSliding() {
        sliding = false;
        handler.removeCallbacks(advance);
    }

    private void advance() {
        if (!sliding || slides.size() < 2) {
            return;
        }
        current = (current + 1) % slides.size();
        show();
        handler.postDelayed(advance, period);
    }

    private void show() {
        if (slides.isEmpty()) {
            imageView.setImageDrawable(null);
            return;
        }
        // Only the image is shown in this stub. The slide's title and the page indicator dots that
        // the library draws are left out.
        SlideModel slide = slides.get(current);
        ScaleTypes scale = slide.getScaleType();
        imageView.setScaleType(scale == ScaleTypes.FIT ? ImageView.ScaleType.FIT_XY
                : scale == ScaleTypes.CENTER_INSIDE ? ImageView.ScaleType.CENTER_INSIDE
                : ImageView.ScaleType.CENTER_CROP);
        if (slide.getImageUrl() != null && !slide.getImageUrl().isEmpty()) {
            Glide.with(this).load(slide.getImageUrl()).into(imageView);
        } else if (slide.getImagePath() != null && slide.getImagePath() != 0) {
            imageView.setImageResource(slide.getImagePath());
        } else {
            imageView.setImageDrawable(null);
        }
        if (itemChangeListener != null) {
            itemChangeListener.onItemChanged(current);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                touchListener.onTouched(ActionTypes.DOWN);
            } else if (action == MotionEvent.ACTION_MOVE) {
                touchListener.onTouched(ActionTypes.MOVE);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchListener.onTouched(ActionTypes.UP);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
