package com.draraZo.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.draraZo.ui.shimmerlayout.ShimmerLayout;

public final class ItemGharShimmerLayoutBinding {
  @NonNull
  public final ShimmerLayout rootView;

  public ItemGharShimmerLayoutBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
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
