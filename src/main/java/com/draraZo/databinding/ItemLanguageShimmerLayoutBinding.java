package com.draraZo.databinding;

import androidx.annotation.NonNull;

import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * Wraps a ShimmerLayout root only and has no bind factory; callers must pass the root themselves.
 */
public final class ItemLanguageShimmerLayoutBinding {
  @NonNull
  public final ShimmerLayout rootView;

  public ItemLanguageShimmerLayoutBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }
}
