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
 * View binding for item_ghar_shimmer_layout.xml.
 */
public final class ItemGharShimmerLayoutBinding implements ViewBinding {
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

  public ItemGharShimmerLayoutBinding(@NonNull ShimmerLayout rootView) {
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
  public static ItemGharShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGharShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ghar_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts without checking, so a root that is not a ShimmerLayout fails with ClassCastException
   * instead of the NullPointerException below.
   */
  @NonNull
  public static ItemGharShimmerLayoutBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, since callers outside Kotlin or lint can still pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGharShimmerLayoutBinding((ShimmerLayout) rootView);
  }
}
