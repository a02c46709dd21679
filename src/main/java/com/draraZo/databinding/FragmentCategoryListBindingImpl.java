/*
 * Concrete binding for fragment_category_list. The constructor maps the laid-out views into an
 * indexed array, casts the typed ones into the base fields, binds two nested includes and then
 * asks for a first binding pass. The dirty flag is the only mutable state. The constructor,
 * executeBindings and hasPendingBindings all touch it under the instance lock, and executeBindings
 * does nothing but clear it.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;
import com.draraZo.ui.shimmerlayout.ShimmerLayout;

public class FragmentCategoryListBindingImpl extends FragmentCategoryListBinding {

  /**
   * Maps each child id to its slot in the bindings array. Slot 0 holds the root, cast below to
   * ConstraintLayout, which is why the array has nine slots for eight ids.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.categoryShimmerLayout, 1);
    sViewsWithIds.put(R.id.errorViewLayout, 2);
    sViewsWithIds.put(R.id.callNowView, 3);
    sViewsWithIds.put(R.id.categoryRecyclerView, 4);
    sViewsWithIds.put(R.id.guidelineVerticalLeft, 5);
    sViewsWithIds.put(R.id.guidelineVerticalRight, 6);
    sViewsWithIds.put(R.id.guideLineBottom, 7);
    sViewsWithIds.put(R.id.guideLineTop, 8);
  }

  /**
   * Starts at -1, but the constructor overwrites it with 1 before returning. After construction it
   * is only ever 1 or, once executeBindings runs, 0.
   */
  public long mDirtyFlags = -1L;

  public FragmentCategoryListBindingImpl(View root) {
    // mapBindings returns nine slots. A view absent from the tree leaves its slot null, and the
    // casts below pass that through as a null field rather than failing.
    this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
  }
  private FragmentCategoryListBindingImpl(View root, Object[] bindings) {
    // Include slots 1 and 2 become nested bindings only when present, and a missing include leaves
    // its field null. callNowView and the recycler view come straight from slots 3 and 4.
    super(root
        , (View) bindings[3]
        , (RecyclerView) bindings[4]
        , bindGridShimmer(bindings[1])
        , bindings[2] != null ? ErrorViewLayoutBinding.bind((View) bindings[2]) : null
        );
    // the guidelines are only type-checked, never stored
    Guideline guideLineBottom = (Guideline) bindings[7];
    Guideline guideLineTop = (Guideline) bindings[8];
    Guideline guidelineVerticalLeft = (Guideline) bindings[5];
    Guideline guidelineVerticalRight = (Guideline) bindings[6];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Runs before the dirty flag is set to 1 and requestRebind() is called, so the binding is attached to the
    // root before the first pass.
    setRootTag(root);
    synchronized(this) {
      // Set under the lock because executeBindings() and hasPendingBindings() read and clear the same field while holding it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  // binds the included grid shimmer layout, failing when one of its child views is missing
  private static ItemCategoryGridShimmerLayoutBinding bindGridShimmer(Object shimmerView) {
    // A missing include yields a null field, the same way the error include is handled in the
    // constructor.
    if (shimmerView == null) {
      return null;
    }
    View view = (View) shimmerView;
    // The cast runs before any child check, so an include root that is not a ShimmerLayout throws
    // ClassCastException even when all children exist.
    ShimmerLayout layout = (ShimmerLayout) view;
    int id = R.id.view;
    // The twelve children are only checked for presence and never kept. Checks run view, view1 to
    // view5, then viewCons1 to viewCons6, and the first missing one ends the block. For example,
    // with view3 missing, the first three checks pass and the message names view3.
    missingId: {
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.view1;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.view2;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.view3;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.view4;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.view5;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.viewCons1;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.viewCons2;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.viewCons3;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.viewCons4;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.viewCons5;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.viewCons6;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      // The nested binding wraps only the shimmer layout itself.
      return new ItemCategoryGridShimmerLayoutBinding(layout);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  protected final void executeBindings() {
    // Clearing the flag to zero makes hasPendingBindings report false until the flag is set again.
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock as the writes, so it sees the latest value. Any nonzero value,
      // including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
