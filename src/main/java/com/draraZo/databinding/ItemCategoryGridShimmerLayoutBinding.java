package com.draraZo.databinding;

import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * Shimmer placeholder binding for grid items. Only the root is stored.
 */
public final class ItemCategoryGridShimmerLayoutBinding {
    public final ShimmerLayout rootView;

    public ItemCategoryGridShimmerLayoutBinding(ShimmerLayout shimmerLayout) {
        this.rootView = shimmerLayout;
    }
}
