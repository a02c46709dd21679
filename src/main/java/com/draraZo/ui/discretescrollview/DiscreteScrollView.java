/*
 * Shows a horizontal RecyclerView whose PagerSnapHelper settles on the child nearest the centre,
 * and feeds two kinds of listeners. While the list moves, dispatchScroll reports how far the
 * snapped child sits from the centre. When scrolling goes idle, or in a posted check after
 * scrollToPosition or setAdapter, updateCurrentItem stores the snapped child's adapter position
 * and notifies change listeners only if that position changed. currentItem links the two paths:
 * scroll events report it as the old position until the next idle check replaces it.
 */
package com.draraZo.ui.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal list that settles on one item at a time. Listeners hear the scroll progress and the
 * item that becomes current when scrolling stops.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface ScrollListener<T extends RecyclerView.ViewHolder> {
        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                @Nullable T currentHolder, @Nullable T newCurrent);
    }

    public interface OnItemChangedListener<T extends RecyclerView.ViewHolder> {
        void onItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    /**
     * Raw element types: holders reach listeners without being checked against each listener's
     * type parameter, so a listener's T must match the adapter's holder type or its callback can
     * throw a ClassCastException.
     */
    private final List<ScrollListener> scrollListeners = new ArrayList<>();
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int currentItem = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                dispatchScroll();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    updateCurrentItem();
                }
            }
        });
    }

    public void addScrollListener(@NonNull ScrollListener<?> listener) {
        scrollListeners.add(listener);
    }

    public void removeScrollListener(@NonNull ScrollListener<?> listener) {
        scrollListeners.remove(listener);
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    public void removeItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        itemChangedListeners.remove(listener);
    }

    /** Adapter position of the item the list has settled on, or NO_POSITION. */
    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // The jump takes effect at the next layout pass, so the snapped child is looked up
        // afterwards in a posted call.
        post(this::updateCurrentItem);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // Cleared so that the first settled item of the new adapter is reported even when its
        // position equals the old one.
        currentItem = NO_POSITION;
        post(this::updateCurrentItem);
    }

    @Nullable
    private View snappedView() {
        LayoutManager lm = getLayoutManager();
        return lm == null ? null : snapHelper.findSnapView(lm);
    }

    @SuppressWarnings("unchecked")
    private void dispatchScroll() {
        // With no scroll listeners the snap lookup and holder lookups are skipped.
        if (scrollListeners.isEmpty()) {
            return;
        }
        View snapped = snappedView();
        int newPosition = snapped == null ? NO_POSITION : getChildAdapterPosition(snapped);
        // Null when the current item has no laid-out view, for example after it scrolled away and
        // was recycled.
        ViewHolder current = currentItem == NO_POSITION ? null : findViewHolderForAdapterPosition(currentItem);
        ViewHolder next = snapped == null ? null : getChildViewHolder(snapped);
        float progress = 0f;
        // The width check avoids dividing by zero before the first layout. Example: width 1000 and
        // a snapped child spanning 600..1000 give centre 800 and progress (500 - 800) / 1000 =
        // -0.3; a centred child gives 0.
        if (snapped != null && getWidth() > 0) {
            float centre = (snapped.getLeft() + snapped.getRight()) / 2f;
            progress = (getWidth() / 2f - centre) / getWidth();
        }
        // Iterating over a copy lets a listener remove itself inside its own callback.
        for (ScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScroll(progress, currentItem, newPosition, current, next);
        }
    }

    @SuppressWarnings("unchecked")
    private void updateCurrentItem() {
        View snapped = snappedView();
        if (snapped == null) {
            return;
        }
        int position = getChildAdapterPosition(snapped);
        // NO_POSITION means the snapped child no longer maps to an adapter item; an unchanged
        // position is skipped, so repeated idle states do not notify twice.
        if (position == NO_POSITION || position == currentItem) {
            return;
        }
        currentItem = position;
        ViewHolder holder = getChildViewHolder(snapped);
        for (OnItemChangedListener listener : new ArrayList<>(itemChangedListeners)) {
            listener.onItemChanged(holder, position);
        }
    }
}
