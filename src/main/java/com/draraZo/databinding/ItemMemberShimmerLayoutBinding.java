/*
 * Wraps the inflated item_member_shimmer_layout view tree, whose root must be a ShimmerLayout, in
 * a ViewBinding. Callers reach it through inflate, which builds the view and hands it to bind, or
 * through bind alone on a view inflated elsewhere. bind checks that each required child id is
 * present under the root and throws on the first one that is missing, then builds the binding
 * around the root. Every public field points at that same root view, so the binding keeps no child
 * view.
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

/**
 * Instances cannot change once built, since all nine fields are final and all are assigned from
 * the one constructor argument.
 */
public final class ItemMemberShimmerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are aliases of this reference, so a change made through
   * any one of them affects the same view.
   */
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
   * Performs no checks of its own, so calling it directly skips the child-id validation that bind
   * does, and a null argument is not rejected here.
   */
  public ItemMemberShimmerLayoutBinding(ShimmerLayout rootView) {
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

  /**
   * Returns the ShimmerLayout itself, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemMemberShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemMemberShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the inflater use parent to build layout params while
    // the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.item_member_shimmer_layout, parent, false);
    // Attaching happens before bind, so a missing child still throws after the view has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberShimmerLayoutBinding bind(View rootView) {
    // The cast runs before any lookup, so a root that is not a ShimmerLayout fails with
    // ClassCastException rather than with the missing-id message.
    ShimmerLayout root = (ShimmerLayout) rootView;
    // Every listed child must be present; the first missing id is reported.
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out of
    // the labeled block, id still names the child that was missing.
    missingId: {
      // Lookups run in the listed order, which sorts names as text, so view10 to view19 come
      // before view2; if view2 and view12 are both absent, view12 is the one reported.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view10;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view11;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view12;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view13;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view14;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view15;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view16;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view17;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view18;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view19;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view20;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view21;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view22;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view23;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view24;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view25;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view5;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view6;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view7;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view8;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view9;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // These five lookups are typed as ConstraintLayout, and the views they find are only tested
      // for null, not stored.
      id = R.id.viewCons1;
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

      // Reached only when every lookup found its view; the binding keeps just the root.
      return new ItemMemberShimmerLayoutBinding(root);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name, and the exception also escapes
    // from inflate when inflate called bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
