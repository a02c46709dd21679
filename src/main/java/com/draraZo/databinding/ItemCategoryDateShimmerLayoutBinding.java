package com.draraZo.databinding;

import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * Shimmer placeholder binding that holds only its root. No child views are checked or kept.
 */
public final class ItemCategoryDateShimmerLayoutBinding {
    public final ShimmerLayout rootView;

    public ItemCategoryDateShimmerLayoutBinding(ShimmerLayout shimmerLayout) {
        this.rootView = shimmerLayout;
    }
}
