package com.draraZo.databinding;

import androidx.annotation.NonNull;

import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * Wraps a ShimmerLayout root with no child fields.
 */
public final class ItemAcharyaShimmerLayoutBinding {
  @NonNull
  public final ShimmerLayout rootView;

  public ItemAcharyaShimmerLayoutBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

}
