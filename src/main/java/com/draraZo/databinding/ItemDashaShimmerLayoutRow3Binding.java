package com.draraZo.databinding;

import androidx.annotation.NonNull;

import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * Wraps the shimmer root alone, with no bind-time check for child views.
 */
public final class ItemDashaShimmerLayoutRow3Binding {
    @NonNull
    public final ShimmerLayout rootView;

    public ItemDashaShimmerLayoutRow3Binding(@NonNull ShimmerLayout rootView) {
        this.rootView = rootView;
    }
}
