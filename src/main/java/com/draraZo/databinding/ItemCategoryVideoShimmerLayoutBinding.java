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
 * Shimmer placeholder for video category items. Only the root ShimmerLayout is held.
 */
public final class ItemCategoryVideoShimmerLayoutBinding implements ViewBinding {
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

  public ItemCategoryVideoShimmerLayoutBinding(ShimmerLayout shimmerLayout) {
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
  public static ItemCategoryVideoShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryVideoShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_video_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryVideoShimmerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCategoryVideoShimmerLayoutBinding((ShimmerLayout) rootView);
  }
}
