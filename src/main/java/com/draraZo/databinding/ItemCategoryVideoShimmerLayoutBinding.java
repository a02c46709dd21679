package com.draraZo.databinding;

import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * Shimmer placeholder for video category items. Only the root ShimmerLayout is held.
 */
public final class ItemCategoryVideoShimmerLayoutBinding {
    public final ShimmerLayout rootView;

    public ItemCategoryVideoShimmerLayoutBinding(ShimmerLayout shimmerLayout) {
        this.rootView = shimmerLayout;
    }
}
