/*
 * Wraps the root ShimmerLayout of the item_category_grid_shimmer_layout resource in a view
 * binding. Both inflate overloads end in bind(), which requires twelve descendants, six plain
 * views and six ConstraintLayouts, before it builds the binding. Otherwise it throws a
 * NullPointerException naming the first absent id. The found children are not stored: the
 * constructor keeps only the root, under nine aliased field names.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;
import com.draraZo.ui.shimmerlayout.ShimmerLayout;

public final class ItemCategoryGridShimmerLayoutBinding implements ViewBinding {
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

  /**
   * No checks happen here, since bind() has already looked for the required children. Every field
   * receives the same reference.
   */
  public ItemCategoryGridShimmerLayoutBinding(ShimmerLayout shimmerLayout) {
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
  public static ItemCategoryGridShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryGridShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the view is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_category_grid_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryGridShimmerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. For
    // example, if view through view3 exist but view4 does not, id is R.id.view4 and the message
    // ends with that id's resource name.
    missingId: {
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.viewCons1;
      // Assigning to a ConstraintLayout variable adds a checked cast, so a view of another type
      // with this id throws ClassCastException rather than breaking out.
      ConstraintLayout viewCons1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCons1 == null) {
        break missingId;
      }

      id = R.id.viewCons2;
      ConstraintLayout viewCons2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCons2 == null) {
        break missingId;
      }

      id = R.id.viewCons3;
      ConstraintLayout viewCons3 = ViewBindings.findChildViewById(rootView, id);
      if (viewCons3 == null) {
        break missingId;
      }

      id = R.id.viewCons4;
      ConstraintLayout viewCons4 = ViewBindings.findChildViewById(rootView, id);
      if (viewCons4 == null) {
        break missingId;
      }

      id = R.id.viewCons5;
      ConstraintLayout viewCons5 = ViewBindings.findChildViewById(rootView, id);
      if (viewCons5 == null) {
        break missingId;
      }

      id = R.id.viewCons6;
      ConstraintLayout viewCons6 = ViewBindings.findChildViewById(rootView, id);
      if (viewCons6 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws if the root is not a
      // ShimmerLayout.
      return new ItemCategoryGridShimmerLayoutBinding((ShimmerLayout) rootView);
    }
    // getResourceName gives the full package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
