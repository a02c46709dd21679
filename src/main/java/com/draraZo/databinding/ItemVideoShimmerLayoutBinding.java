package com.draraZo.databinding;

import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * Holds the single shimmer root view; there are no bindings to run.
 */
public final class ItemVideoShimmerLayoutBinding  {
    public final ShimmerLayout shimmerLayout;

    public  ItemVideoShimmerLayoutBinding(ShimmerLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }
}
