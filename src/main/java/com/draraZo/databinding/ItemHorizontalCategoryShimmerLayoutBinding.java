/*
 * Inflates or wraps a shimmer placeholder whose root is a ShimmerLayout and exposes that root
 * under nine field names. Both inflate overloads end in bind, which casts the root, checks that
 * views with ids view1 and view2 exist under it, and only then builds the binding. The two checked
 * children are not kept in any field.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;
import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * View binding for item_horizontal_category_shimmer_layout.xml.
 */
public final class ItemHorizontalCategoryShimmerLayoutBinding implements ViewBinding {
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
   * Stores one reference nine times, so every field and getRoot() give back the same ShimmerLayout
   * object.
   */
  public ItemHorizontalCategoryShimmerLayoutBinding(@NonNull ShimmerLayout rootView) {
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

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalCategoryShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalCategoryShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so layout params still come from
    // parent; with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_horizontal_category_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalCategoryShimmerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id naming the
    // missing view; a root of another type fails earlier, at the cast, with ClassCastException.
    missingId: {
      ShimmerLayout view = (ShimmerLayout) rootView;
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemHorizontalCategoryShimmerLayoutBinding(view);
    }
    // For example, if only view2 is absent, id still holds R.id.view2 and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
