/*
 * Wraps the root ShimmerLayout of the item_address_shimmer_layout resource in a view binding. Both
 * inflate overloads end in bind(). bind() checks that LinearLayout children with ids layout1 to
 * layout4 exist before it builds the binding, and otherwise throws a NullPointerException naming
 * the first absent id. The children are only checked and not kept: the constructor stores the root
 * alone, under nine field names.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;
import com.draraZo.ui.shimmerlayout.ShimmerLayout;

public final class ItemAddressShimmerLayoutBinding implements ViewBinding {
    @NonNull
    public final ShimmerLayout rootView;

    /** The same view as the root. */
    @NonNull
    public final ShimmerLayout shimmerView;

    /** The same view as the root. */
    @NonNull
    public final ShimmerLayout shimmerLayout;

    /** The same view as the root. */
    @NonNull
    public final ShimmerLayout shimmerViewContainer;

    /** The same view as the root. */
    @NonNull
    public final ShimmerLayout shimmerContainer;

    /** The same view as the root. */
    @NonNull
    public final ShimmerLayout parentLayout;

    /** The same view as the root. */
    @NonNull
    public final ShimmerLayout shimmer;

    /** The same view as the root. */
    @NonNull
    public final ShimmerLayout loadingView;

    /** The same view as the root. */
    @NonNull
    public final ShimmerLayout rootShimmerLayout;

    /**
     * No checks happen here, since bind() does them before calling. Every field receives the same
     * reference, so any of them can stand for the root.
     */
    public ItemAddressShimmerLayoutBinding(ShimmerLayout shimmerLayout) {
        this.rootView = shimmerLayout;
        this.shimmerView = shimmerLayout;
        this.shimmerLayout = shimmerLayout;
        this.shimmerViewContainer = shimmerLayout;
        this.shimmerContainer = shimmerLayout;
        this.parentLayout = shimmerLayout;
        this.shimmer = shimmerLayout;
        this.loadingView = shimmerLayout;
        this.rootShimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public ShimmerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it never adds the view itself, but parent
        // is still passed so the root gets layout params from it. When attachToParent is true the
        // view is added below instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_address_shimmer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressShimmerLayoutBinding bind(View view) {
        // i7 always holds the id being checked, so a failed lookup leaves that id for the message.
        // For example, if layout1 and layout2 are found but layout3 is not, i7 is R.id.layout3
        // when control reaches the throw.
        int i7 = R.id.layout1;
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout1)) != null) {
            i7 = R.id.layout2;
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout2)) != null) {
                i7 = R.id.layout3;
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout3)) != null) {
                    i7 = R.id.layout4;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout4)) != null) {
                        // Reached only when all four children were found; the cast throws
                        // ClassCastException if the root is not a ShimmerLayout.
                        return new ItemAddressShimmerLayoutBinding((ShimmerLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i7)));
    }
}
