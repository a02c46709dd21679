package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;
import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * View binding for a shimmer placeholder whose root view is the ShimmerLayout itself. It holds
 * only the root, so the inner rows are checked for presence but not kept.
 */
public final class ItemAddressShimmerLayoutBinding implements ViewBinding {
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

  public ItemAddressShimmerLayoutBinding(@NonNull ShimmerLayout rootView) {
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
  public static ItemAddressShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressShimmerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      return new ItemAddressShimmerLayoutBinding((ShimmerLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
