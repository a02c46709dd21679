package com.draraZo.databinding;

import android.view.View;

import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * Wraps a shimmer root view without a data binding base class.
 */
public final class ItemSliderShimmerLayoutBinding {

    public final ShimmerLayout shimmerLayout;

    public ItemSliderShimmerLayoutBinding(ShimmerLayout rootView) {
        this.shimmerLayout = rootView;
    }

    /**
     * Rejects null with a NullPointerException naming rootView; any other non-ShimmerLayout view
     * fails the cast below.
     */
    public static ItemSliderShimmerLayoutBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        ShimmerLayout rootView = (ShimmerLayout) view;
        return new ItemSliderShimmerLayoutBinding(rootView);
    }
}
