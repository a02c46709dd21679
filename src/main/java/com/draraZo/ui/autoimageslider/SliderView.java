/*
 * Slider that keeps exactly one page view. It creates a single holder per data change and rebinds
 * it in place whenever the page changes, with no swipe. The adapter must be given through
 * setSliderAdapter, which attaches it so its notifyDataSetChanged reaches onDataSetChanged. Auto
 * cycling posts the cycle runnable on a main-thread Handler, and cycleOnce moves one page and
 * posts itself again until stopAutoCycle, detaching or too few pages ends the loop. A row of dots
 * is drawn over the page in dispatchDraw. Touches on that row are intercepted, and a tap selects
 * the page and tells the indicator listener.
 */
package com.draraZo.ui.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.draraZo.ui.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.draraZo.ui.autoimageslider.IndicatorView.draw.controller.DrawController;

/**
 * Banner slider: shows one page of its {@link SliderViewAdapter} at a time, moves to the next page
 * every {@link #getScrollTimeInSec()} seconds while auto cycling, and draws a row of dots for the
 * pages that can be tapped.
 */
public class SliderView extends FrameLayout {
    /**
     * Values for setAutoCycleDirection. Any value other than LEFT or BACK_AND_FORTH falls into
     * cycleOnce's rightward branch.
     */
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One Runnable instance is both posted and removed, which lets removeCallbacks find the
     * pending step.
     */
    private final Runnable cycle = this::cycleOnce;

    private SliderViewAdapter adapter;
    /**
     * Null while there is no adapter or the adapter has no items.
     */
    private SliderViewAdapter.ViewHolder holder;
    private int currentPage;
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    /**
     * autoCycle is the setting and cycling says whether a loop was started. startAutoCycle does
     * not check autoCycle, while reattaching resumes only when both are true.
     */
    private boolean autoCycle;
    private boolean cycling;
    private boolean forward = true;
    private int scrollTimeInSec = 2;
    private int indicatorSelectedColor = Color.WHITE;
    private int indicatorUnselectedColor = Color.GRAY;
    private IndicatorAnimationType indicatorAnimation = IndicatorAnimationType.NONE;
    private SliderAnimations sliderTransformAnimation = SliderAnimations.SIMPLETRANSFORMATION;
    private DrawController.ClickListener indicatorClickListener;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        // Attaching lets the adapter call back onDataSetChanged. The holder is cleared because it
        // came from the previous adapter.
        adapter.attach(this);
        holder = null;
        currentPage = 0;
        onDataSetChanged();
    }

    public SliderViewAdapter getSliderAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    void onDataSetChanged() {
        // Rebuilds from scratch: the old page view is dropped and a new holder is created. With no
        // items, invalidate still runs so the dots disappear.
        removeAllViews();
        holder = null;
        if (adapter == null || adapter.getCount() == 0) {
            invalidate();
            return;
        }
        // Keeps the page valid after the list shrinks. For example, page 4 with 3 items left goes
        // back to page 0.
        if (currentPage >= adapter.getCount()) {
            currentPage = 0;
        }
        holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, currentPage);
        addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        invalidate();
    }

    public int getCurrentPagePosition() {
        return currentPage;
    }

    @SuppressWarnings("unchecked")
    public void setCurrentPagePosition(int position) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // Clamped into range. With 5 pages, 7 becomes 4 and -2 becomes 0.
        currentPage = Math.max(0, Math.min(position, adapter.getCount() - 1));
        if (holder == null) {
            // No holder yet while items exist means the items came in without a data change, so
            // the page is built fully.
            onDataSetChanged();
        } else {
            adapter.onBindViewHolder(holder, currentPage);
            invalidate();
        }
    }

    public void startAutoCycle() {
        cycling = true;
        // Removing first means a repeated start still leaves only one pending step.
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        cycling = false;
        handler.removeCallbacks(cycle);
    }

    private void cycleOnce() {
        // With fewer than two pages the step ends without posting again, so only another
        // startAutoCycle restarts the loop.
        if (!cycling || adapter == null || adapter.getCount() < 2) {
            return;
        }
        int count = adapter.getCount();
        int next;
        if (autoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT) {
            // Moving left wraps around. With 4 pages, page 0 goes to (0 - 1 + 4) % 4 = 3.
            next = (currentPage - 1 + count) % count;
        } else if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
            // The direction flips at the ends. With 3 pages the order is 0, 1, 2, 1, 0, 1.
            if (forward && currentPage == count - 1) {
                forward = false;
            } else if (!forward && currentPage == 0) {
                forward = true;
            }
            next = forward ? currentPage + 1 : currentPage - 1;
        } else {
            next = (currentPage + 1) % count;
        }
        setCurrentPagePosition(next);
        // Schedules the next step. For example, 2 seconds becomes 2000 ms.
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    public boolean isAutoCycle() {
        return autoCycle;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        // Turning auto cycling on does not start it; the caller still calls startAutoCycle.
        if (!autoCycle) {
            stopAutoCycle();
        }
    }

    public int getAutoCycleDirection() {
        return autoCycleDirection;
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public void setScrollTimeInSec(int seconds) {
        // Zero or a negative value becomes 1.
        scrollTimeInSec = Math.max(1, seconds);
    }

    public int getIndicatorSelectedColor() {
        return indicatorSelectedColor;
    }

    public void setIndicatorSelectedColor(int color) {
        indicatorSelectedColor = color;
        invalidate();
    }

    public int getIndicatorUnselectedColor() {
        return indicatorUnselectedColor;
    }

    public void setIndicatorUnselectedColor(int color) {
        indicatorUnselectedColor = color;
        invalidate();
    }

    public void setIndicatorAnimation(IndicatorAnimationType type) {
        indicatorAnimation = type;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        sliderTransformAnimation = animation;
    }

    public void setOnIndicatorClickListener(DrawController.ClickListener listener) {
        indicatorClickListener = listener;
    }

    private float dotRadius() {
        // A radius of 4 dp in pixels; at density 2 that is 8 px.
        return 4f * getResources().getDisplayMetrics().density;
    }

    private float dotX(int i, int count) {
        // Dots are four radii apart and centred. With width 400 and a 32 px gap, 3 dots sit at x
        // 168, 200 and 232.
        float gap = dotRadius() * 4f;
        return getWidth() / 2f - gap * (count - 1) / 2f + gap * i;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first so the dots land on top of the page.
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getCount();
        if (count < 2) {
            return;
        }
        // The dot row is centred three radii above the bottom edge, the same line that
        // indicatorHit tests.
        float y = getHeight() - dotRadius() * 3f;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == currentPage ? indicatorSelectedColor : indicatorUnselectedColor);
            canvas.drawCircle(dotX(i, count), y, dotRadius(), dotPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only touches on the dot row are taken from the page, so the page's own click listener
        // still gets every other touch.
        return indicatorHit(ev) >= 0 || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int hit = indicatorHit(ev);
        if (hit >= 0) {
            // Every event on the dot row is consumed, which keeps the gesture coming, but the page
            // changes only on ACTION_UP. An UP that lands off the row goes to super instead.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                setCurrentPagePosition(hit);
                if (indicatorClickListener != null) {
                    indicatorClickListener.onIndicatorClicked(hit);
                }
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    private int indicatorHit(MotionEvent ev) {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count < 2) {
            return -1;
        }
        // Each dot answers within two radii in each direction. Since dots are four radii apart, a
        // touch exactly between two dots goes to the lower index.
        float r = dotRadius() * 2f;
        float y = getHeight() - dotRadius() * 3f;
        if (Math.abs(ev.getY() - y) > r) {
            return -1;
        }
        for (int i = 0; i < count; i++) {
            if (Math.abs(ev.getX() - dotX(i, count)) <= r) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removes the pending step but leaves cycling set, which is how a reattach knows
        // to resume.
        if (autoCycle && cycling) {
            startAutoCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending step so the handler does not keep stepping a view that is off screen.
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
