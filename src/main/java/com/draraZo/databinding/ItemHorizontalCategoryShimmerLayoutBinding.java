package com.draraZo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;
import com.draraZo.ui.shimmerlayout.ShimmerLayout;

public final class ItemHorizontalCategoryShimmerLayoutBinding {
  @NonNull
  public final ShimmerLayout rootView;

  public ItemHorizontalCategoryShimmerLayoutBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemHorizontalCategoryShimmerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so breaking out reports the first missing child by
    // resource name.
    missingId: {
      // The cast runs before any lookup, so a wrong root type throws ClassCastException even when
      // children are present.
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
    // Only reached through break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
