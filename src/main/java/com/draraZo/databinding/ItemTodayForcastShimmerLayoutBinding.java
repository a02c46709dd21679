package com.draraZo.databinding;

import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * Holds only the root shimmer view; no child views are looked up.
 */
public final class ItemTodayForcastShimmerLayoutBinding {

    public final ShimmerLayout shimmerLayout;

    public ItemTodayForcastShimmerLayoutBinding(final ShimmerLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }
}
