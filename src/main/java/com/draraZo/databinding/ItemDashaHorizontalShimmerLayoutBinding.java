package com.draraZo.databinding;

import androidx.annotation.NonNull;

import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * Holds only the shimmer root view; no child views are looked up.
 */
public final class ItemDashaHorizontalShimmerLayoutBinding {
    @NonNull
    public final ShimmerLayout rootView;

    public ItemDashaHorizontalShimmerLayoutBinding(@NonNull ShimmerLayout rootView) {
        this.rootView = rootView;
    }
}
