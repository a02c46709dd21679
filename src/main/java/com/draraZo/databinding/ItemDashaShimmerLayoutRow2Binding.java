/*
 * View binding for a shimmer placeholder row whose root is a ShimmerLayout. inflate creates the
 * layout and passes its root to bind, which requires four children by id before wrapping the root.
 * All nine public fields point at that root, so callers reach no child through this class. The
 * first absent child stops the lookup and throws a NullPointerException carrying that child's full
 * resource name.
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

public final class ItemDashaShimmerLayoutRow2Binding implements ViewBinding {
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

  public ItemDashaShimmerLayoutRow2Binding(@NonNull ShimmerLayout rootView) {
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
  public static ItemDashaShimmerLayoutRow2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from the XML and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashaShimmerLayoutRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent only shapes the layout params, and addView
    // attaches afterwards when asked, which throws a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_dasha_shimmer_layout_row2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashaShimmerLayoutRow2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run view1 to view4 in order, and id keeps the one that failed. If view1 to view3 are
    // found and view4 is not, id still equals R.id.view4 when the block is left.
    missingId: {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The four children are only checked for presence, never stored. A root of any type other
      // than ShimmerLayout throws ClassCastException here.
      return new ItemDashaShimmerLayoutRow2Binding((ShimmerLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
