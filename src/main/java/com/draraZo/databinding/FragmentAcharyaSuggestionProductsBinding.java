/*
 * Binds the acharya suggestion products fragment with view binding. It finds two included shimmer
 * layouts and two RecyclerViews under the root and wraps each include in
 * ItemProductCategoryShimmerLayoutBinding. bind checks the children in order and breaks out of the
 * labeled block at the first absent one, so only a full set of four reaches the constructor. Both
 * inflate overloads end in bind.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

public final class FragmentAcharyaSuggestionProductsBinding implements ViewBinding {
  @NonNull
  public final ItemProductCategoryShimmerLayoutBinding shimmerLayoutBinding;

  @NonNull
  public final ItemProductCategoryShimmerLayoutBinding productGridShimmerLayout;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final RecyclerView productListRecyclerView;

  /** The same view as the root. */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameter order differs from field order: the first RecyclerView comes third, before the
   * second shimmer binding, so callers must follow this signature rather than the field layout.
   */
  public FragmentAcharyaSuggestionProductsBinding(ConstraintLayout constraintLayout,
      ItemProductCategoryShimmerLayoutBinding _shimmerLayout, RecyclerView recyclerView,
      ItemProductCategoryShimmerLayoutBinding productGridShimmerLayout,
      RecyclerView productListRecyclerView) {
    this.rootLayout = constraintLayout;
    this.shimmerLayoutBinding = _shimmerLayout;
    this.productGridShimmerLayout = productGridShimmerLayout;
    this.productRecyclerView = recyclerView;
    this.productListRecyclerView = productListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAcharyaSuggestionProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcharyaSuggestionProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_acharya_suggestion_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcharyaSuggestionProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id under test, so a break reports the first absent child: with both
    // shimmer includes present and productRecyclerView absent, the message names
    // productRecyclerView.
    missingId: {
      id = R.id.shimmerLayoutBinding;
      View shimmerLayoutBinding = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutBinding == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, before the next lookup runs.
      ItemProductCategoryShimmerLayoutBinding binding_shimmerLayoutBinding = ItemProductCategoryShimmerLayoutBinding.bind(shimmerLayoutBinding);

      id = R.id.productGridShimmerLayout;
      View productGridShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (productGridShimmerLayout == null) {
        break missingId;
      }
      ItemProductCategoryShimmerLayoutBinding binding_productGridShimmerLayout = ItemProductCategoryShimmerLayoutBinding.bind(productGridShimmerLayout);

      id = R.id.productRecyclerView;
      // findChildViewById is generic, so the result is typed by the assignment; a view of another
      // type under this id throws ClassCastException here.
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.productListRecyclerView;
      RecyclerView productListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productListRecyclerView == null) {
        break missingId;
      }

      return new FragmentAcharyaSuggestionProductsBinding(
          (ConstraintLayout) rootView, binding_shimmerLayoutBinding, productRecyclerView,
          binding_productGridShimmerLayout, productListRecyclerView);
    }
    // Reached only through a break. The local String shares the block label's name but is a
    // separate variable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
