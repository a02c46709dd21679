/*
 * Wraps a shimmer placeholder whose root is a ShimmerLayout, and every public field points at that
 * one root. bind checks that twelve children exist, with ids view, view1 to view5 and viewCons1 to
 * viewCons6, before building the binding. If one is missing, it throws with the resource name of
 * the first missing id. inflate creates the layout, optionally attaches it, and then runs bind.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;
import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * Only the root survives binding; the twelve children that bind checks are found and then dropped.
 */
public final class ItemVerticalBlogBlogListShimmerLayoutBinding implements ViewBinding {

    /**
     * This is the root view that getRoot returns.
     */
    @NonNull
    public final ShimmerLayout shimmerLayout;

    /** The same view as the root. */
    @NonNull
    public final ShimmerLayout rootView;

    /** The same view as the root. */
    @NonNull
    public final ShimmerLayout shimmerView;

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
     * All nine fields get the same reference, so any of them can be used in place of another.
     */
    public ItemVerticalBlogBlogListShimmerLayoutBinding(final ShimmerLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
        this.rootView = shimmerLayout;
        this.shimmerView = shimmerLayout;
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
        // Returns shimmerLayout, which is the same object as rootView.
        return shimmerLayout;
    }

    @NonNull
    public static ItemVerticalBlogBlogListShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVerticalBlogBlogListShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout root rather than the parent,
        // which is what bind needs to cast.
        View root = inflater.inflate(R.layout.item_vertical_blog_blog_list_shimmer_layout, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVerticalBlogBlogListShimmerLayoutBinding bind(final View source) {
        final int nullIntArray;
        // The cast happens before any check, so a root that is not a ShimmerLayout fails with
        // ClassCastException even if all children exist.
        final ShimmerLayout shimmerLayout = (ShimmerLayout) source;
        // Local names trail the ids by one: views holds R.id.view, view holds R.id.view1, and so
        // on, up to view4 holding R.id.view5.
        final View views = ViewBindings.findChildViewById(source, R.id.view);
        if (views == null) {
            // nullIntArray is final and is assigned exactly once, on whichever branch fails first.
            // Java's definite-assignment rule then allows its use after the nested checks.
            nullIntArray = R.id.view;
        } else {
            final View view = ViewBindings.findChildViewById(source, R.id.view1);
            if (view == null) {
                nullIntArray = R.id.view1;
            } else {
                final View view1 = ViewBindings.findChildViewById(source, R.id.view2);
                if (view1 == null) {
                    nullIntArray = R.id.view2;
                } else {
                    final View view2 = ViewBindings.findChildViewById(source, R.id.view3);
                    if (view2 == null) {
                        nullIntArray = R.id.view3;
                    } else {
                        final View view3 = ViewBindings.findChildViewById(source, R.id.view4);
                        if (view3 == null) {
                            nullIntArray = R.id.view4;
                        } else {
                            final View view4 = ViewBindings.findChildViewById(source, R.id.view5);
                            if (view4 == null) {
                                nullIntArray = R.id.view5;
                            } else {
                                // The result is cast to ConstraintLayout, so a view with id
                                // viewCons1 of another type throws ClassCastException instead of
                                // being reported missing.
                                final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings
                                        .findChildViewById(source, R.id.viewCons1);
                                if (constraintLayout == null) {
                                    nullIntArray = R.id.viewCons1;
                                } else {
                                    final ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings
                                            .findChildViewById(source, R.id.viewCons2);
                                    if (constraintLayout1 == null) {
                                        nullIntArray = R.id.viewCons2;
                                    } else {
                                        final ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings
                                                .findChildViewById(source, R.id.viewCons3);
                                        if (constraintLayout2 == null) {
                                            nullIntArray = R.id.viewCons3;
                                        } else {
                                            final ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings
                                                    .findChildViewById(source, R.id.viewCons4);
                                            if (constraintLayout3 == null) {
                                                nullIntArray = R.id.viewCons4;
                                            } else {
                                                final ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings
                                                        .findChildViewById(source, R.id.viewCons5);
                                                if (constraintLayout4 == null) {
                                                    nullIntArray = R.id.viewCons5;
                                                } else {
                                                    final ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings
                                                            .findChildViewById(source, R.id.viewCons6);
                                                    if (constraintLayout5 == null) {
                                                        nullIntArray = R.id.viewCons6;
                                                    } else {
                                                        // Reached only when all twelve lookups succeed.
                                                        return new ItemVerticalBlogBlogListShimmerLayoutBinding(shimmerLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if view3 is absent, the checks through view2 pass and nullIntArray becomes
        // R.id.view3. The message then names that resource.
        final String resourceName = source.getResources().getResourceName(nullIntArray);
        // Throwing NullPointerException signals a layout that lacks a required child, whether bind
        // was called directly or through inflate.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
