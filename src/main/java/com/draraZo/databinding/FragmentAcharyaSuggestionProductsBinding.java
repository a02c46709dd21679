package com.draraZo.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the product list screen's root, its shimmer placeholder binding and its product
 * RecyclerView.
 */
public final class FragmentAcharyaSuggestionProductsBinding {

    public final ConstraintLayout rootLayout;
    public final ItemProductCategoryShimmerLayoutBinding shimmerLayoutBinding;
    public final RecyclerView productRecyclerView;

    /**
     * Stores the references as given; this class does no null checks.
     */
    public FragmentAcharyaSuggestionProductsBinding(ConstraintLayout constraintLayout, ItemProductCategoryShimmerLayoutBinding _shimmerLayout, RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.shimmerLayoutBinding = _shimmerLayout;
        this.productRecyclerView = recyclerView;
    }
}
