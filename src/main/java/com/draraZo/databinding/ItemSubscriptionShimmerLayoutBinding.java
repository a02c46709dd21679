package com.draraZo.databinding;

import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * Holds only the root shimmer view; no child views are looked up.
 */
public final class ItemSubscriptionShimmerLayoutBinding {

    public final ShimmerLayout shimmerLayout;

    public ItemSubscriptionShimmerLayoutBinding(final ShimmerLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }
}
