package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draraZo.R;
import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * Wraps the shimmer root alone, with no bind-time check for child views.
 */
public final class ItemDashaShimmerLayoutRow3Binding implements ViewBinding {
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

  public ItemDashaShimmerLayoutRow3Binding(@NonNull ShimmerLayout rootView) {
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
  public static ItemDashaShimmerLayoutRow3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashaShimmerLayoutRow3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dasha_shimmer_layout_row3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashaShimmerLayoutRow3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDashaShimmerLayoutRow3Binding((ShimmerLayout) rootView);
  }
}
