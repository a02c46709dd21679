package com.draraZo.databinding;

import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * Holds only the shimmer root view, with no data binding base class.
 */
public final class ItemSearchVideoShimmerLayoutBinding {

    public final ShimmerLayout shimmerLayout;

    public ItemSearchVideoShimmerLayoutBinding(ShimmerLayout rootView) {
        this.shimmerLayout = rootView;
    }

}
