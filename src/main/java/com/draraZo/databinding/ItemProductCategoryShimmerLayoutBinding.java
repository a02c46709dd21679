/*
 * Binds the vertical product category shimmer item inflated from
 * item_product_category_shimmer_layout, with a ShimmerLayout root. bind requires twelve plain
 * views and six ConstraintLayout children and throws a NullPointerException naming the first one
 * it cannot find. Once all eighteen are found, the binding stores only the root, which each of its
 * nine fields references. Both inflate overloads end in bind, so they run the same checks.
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
 * Nine final fields, all bound to the single root.
 */
public final class ItemProductCategoryShimmerLayoutBinding implements ViewBinding {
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
   * Callers using this constructor directly get no child-id checks.
   */
  public ItemProductCategoryShimmerLayoutBinding(ShimmerLayout rootView) {
    this.rootView = rootView;
    this.shimmerView = rootView;
    this.shimmerLayout = rootView;
    this.shimmerViewContainer = rootView;
    this.shimmerContainer = rootView;
    this.parentLayout = rootView;
    this.shimmer = rootView;
    this.loadingView = rootView;
    this.rootShimmerLayout = rootView;
  }

  /**
   * Returns the root as its ShimmerLayout type.
   */
  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemProductCategoryShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true flag needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemProductCategoryShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the view is added to parent, if at all, by the next step.
    View root = inflater.inflate(R.layout.item_product_category_shimmer_layout, parent, false);
    // The add happens before bind checks the children, so a failing check leaves the view
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryShimmerLayoutBinding bind(View rootView) {
    // A root that is not a ShimmerLayout throws ClassCastException here, before any child is
    // checked.
    ShimmerLayout root = (ShimmerLayout) rootView;
    // Every listed child must be present; the first missing id is reported.
    int id;
    // The labeled block is left either by returning the binding or by breaking with id set to the
    // missing child.
    missingId: {
      // Checks run in the written order, view10 and view11 ahead of view2; if view3 and view11 are
      // both absent, view11 is reported.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Local variable names do not match the ids, for example view2 holds R.id.view1; the error
      // always uses id.
      id = R.id.view1;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // The six ConstraintLayout checks run only after all twelve plain views were found.
      id = R.id.viewCons1;
      ConstraintLayout viewCons1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCons1 == null) {
        break missingId;
      }

      id = R.id.viewCons2;
      ConstraintLayout viewCons2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCons2 == null) {
        break missingId;
      }

      id = R.id.viewCons3;
      ConstraintLayout viewCons3 = ViewBindings.findChildViewById(rootView, id);
      if (viewCons3 == null) {
        break missingId;
      }

      id = R.id.viewCons4;
      ConstraintLayout viewCons4 = ViewBindings.findChildViewById(rootView, id);
      if (viewCons4 == null) {
        break missingId;
      }

      id = R.id.viewCons5;
      ConstraintLayout viewCons5 = ViewBindings.findChildViewById(rootView, id);
      if (viewCons5 == null) {
        break missingId;
      }

      id = R.id.viewCons6;
      ConstraintLayout viewCons6 = ViewBindings.findChildViewById(rootView, id);
      if (viewCons6 == null) {
        break missingId;
      }

      // All eighteen lookups passed; the found children are not kept.
      return new ItemProductCategoryShimmerLayoutBinding(root);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
