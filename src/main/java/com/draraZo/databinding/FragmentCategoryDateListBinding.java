/*
 * Holds typed references to the views of the fragment_category_date_list layout. inflate builds
 * the view tree detached, adds it to the parent when asked, and passes it to bind. bind looks up
 * each required child by id, builds the two nested shimmer bindings from their include roots, and
 * either returns a complete binding or throws naming the first missing id. The fields are final,
 * so a binding never changes after construction.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

public final class FragmentCategoryDateListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout contentContainer;

  /**
   * shimmerLayoutBinding and shimmerLayout are two bindings of the same type, each built from the
   * include whose id matches its own name.
   */
  @NonNull
  public final ItemCategoryDateShimmerLayoutBinding shimmerLayoutBinding;

  @NonNull
  public final ItemCategoryDateShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final RecyclerView dateListRecyclerView;

  @NonNull
  public final LinearLayout errorViewLayout;

  /** The same view as the root. */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameters come in a different order from the fields. Because the two shimmer bindings share a
   * type, swapping them compiles and binds the wrong include.
   */
  public FragmentCategoryDateListBinding(ConstraintLayout rootView,
      ItemCategoryDateShimmerLayoutBinding shimmerLayout, LinearLayout errorViewLayout,
      RecyclerView dateListRecyclerView, LinearLayout contentContainer,
      ItemCategoryDateShimmerLayoutBinding shimmerLayoutBinding) {
    this.rootLayout = rootView;
    this.shimmerLayout = shimmerLayout;
    this.errorViewLayout = errorViewLayout;
    this.dateListRecyclerView = dateListRecyclerView;
    this.contentContainer = contentContainer;
    this.shimmerLayoutBinding = shimmerLayoutBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCategoryDateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root, which bind expects. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_category_date_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryDateListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, on break, it names the first missing view in lookup
    // order. For example, if contentContainer is found but shimmerLayoutBinding is not, the
    // message names shimmerLayoutBinding.
    missingId: {
      id = R.id.contentContainer;
      // findChildViewById searches below rootView and skips rootView itself. A child of the wrong
      // type throws ClassCastException at this assignment instead of breaking.
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutBinding;
      View shimmerLayoutBinding = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutBinding == null) {
        break missingId;
      }
      ItemCategoryDateShimmerLayoutBinding binding_shimmerLayoutBinding = ItemCategoryDateShimmerLayoutBinding.bind(shimmerLayoutBinding);

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      ItemCategoryDateShimmerLayoutBinding binding_shimmerLayout = ItemCategoryDateShimmerLayoutBinding.bind(shimmerLayout);

      id = R.id.dateListRecyclerView;
      RecyclerView dateListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateListRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorViewLayout;
      LinearLayout errorViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorViewLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new FragmentCategoryDateListBinding(
          (ConstraintLayout) rootView, binding_shimmerLayout, errorViewLayout, dateListRecyclerView,
          contentContainer, binding_shimmerLayoutBinding);
    }
    // getResourceName expands the id left by the failed step into its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
