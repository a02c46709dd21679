/*
 * Binds the horizontal product category shimmer item, whose root must be a ShimmerLayout. inflate
 * builds the view and calls bind, which checks for four plain views and two ConstraintLayout
 * children in a fixed order and throws on the first one missing. When all six are present the
 * binding is built with the root alone, and its nine fields all refer to it.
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

public final class ItemProductCategoryHorizontalShimmerLayoutBinding implements ViewBinding {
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
   * Assigns the same reference to all nine fields; no child lookups happen here.
   */
  public ItemProductCategoryHorizontalShimmerLayoutBinding(ShimmerLayout rootView) {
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
   * Returns the root as a ShimmerLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root with no parent layout params.
   */
  @NonNull
  public static ItemProductCategoryHorizontalShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so callers that attach must pass a
   * parent.
   */
  @NonNull
  public static ItemProductCategoryHorizontalShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the attach step separate from inflation.
    View root = inflater.inflate(R.layout.item_product_category_horizontal_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryHorizontalShimmerLayoutBinding bind(View rootView) {
    // The cast precedes the lookups, so a wrong root type surfaces as ClassCastException before
    // any id is checked.
    ShimmerLayout root = (ShimmerLayout) rootView;
    // Every listed child must be present; the first missing id is reported.
    int id;
    // id always holds the id being searched, so breaking out on a null lookup leaves it naming the
    // missing child.
    missingId: {
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Local names are shifted by one from the ids, so view2 holds R.id.view1; the reported name
      // comes from id, not from the local name.
      id = R.id.view1;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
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

      // The two ConstraintLayout lookups come last, so they are reported only if all four views
      // exist.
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

      // Reached after all six lookups succeed.
      return new ItemProductCategoryHorizontalShimmerLayoutBinding(root);
    }
    // Resolves the failing id, such as R.id.viewCons2, to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
