/*
 * Concrete binding for the blog like-list dialog. It maps ten ids into an eleven-slot array and
 * takes the recycler view and close icon straight from their slots. The error and shimmer slots
 * become nested bindings, and the shimmer layout is first checked for each expected child.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;
import com.draraZo.ui.shimmerlayout.ShimmerLayout;

public class DialogBlogLikeListBindingImpl extends DialogBlogLikeListBinding {
  /**
   * Slot 0 is the root, so the ten ids fill slots 1 to 10 and mapBindings needs 11. The label,
   * divider and four guideline views are mapped but never passed on.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.shimmerLayout, 1);
    sViewsWithIds.put(R.id.errorViewLayout, 2);
    sViewsWithIds.put(R.id.labelTxt, 3);
    sViewsWithIds.put(R.id.closeDialog, 4);
    sViewsWithIds.put(R.id.dividerView, 5);
    sViewsWithIds.put(R.id.blogListRecyclerView, 6);
    sViewsWithIds.put(R.id.guidelineVerticalLeft, 7);
    sViewsWithIds.put(R.id.guidelineVerticalRight, 8);
    sViewsWithIds.put(R.id.guideLineBottom, 9);
    sViewsWithIds.put(R.id.guideLineTop, 10);
  }

  public long dirtyFlags = -1L;

  public DialogBlogLikeListBindingImpl(final View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 11, null, DialogBlogLikeListBindingImpl.sViewsWithIds));
  }

  private DialogBlogLikeListBindingImpl(final View root, final Object[] bindings) {
    // Slots 6 and 4 are cast directly. Slot 2, the error view, and slot 1, the shimmer layout, go
    // through the helpers below, which return null when the slot is empty.
    super(root, (RecyclerView) bindings[6], (ImageView) bindings[4],
        bindErrorView(bindings[2]), bindShimmerLayout(bindings[1]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.setRootTag(root);
    synchronized (this) {
      // A nonzero flag keeps hasPendingBindings true until the requested rebind clears it.
      this.dirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  /**
   * A missing include yields a null field instead of an exception. A present one is bound with
   * ErrorViewLayoutBinding's own checks.
   */
  private static ErrorViewLayoutBinding bindErrorView(final Object view) {
    return view != null ? ErrorViewLayoutBinding.bind((View) view) : null;
  }

  // Binds the included shimmer layout, failing if one of its required children is missing.
  private static ItemVerticalBlogLikeListShimmerLayoutBinding bindShimmerLayout(final Object view) {
    // An absent include is allowed and leaves the nullable field null.
    if (view == null) {
      return null;
    }
    final View shimmerView = (View) view;
    // The included root must itself be a ShimmerLayout, or this cast throws ClassCastException.
    final ShimmerLayout layout = (ShimmerLayout) shimmerView;
    int id;
    missingId: {
      // Each of the eleven children is checked only for presence. None is kept, and the result
      // wraps just the layout. id is set before each check, so the message after the block names
      // the first absent child.
      id = R.id.view;
      if (ViewBindings.findChildViewById(shimmerView, R.id.view) == null) {
        break missingId;
      }
      id = R.id.view1;
      if (ViewBindings.findChildViewById(shimmerView, R.id.view1) == null) {
        break missingId;
      }
      id = R.id.view2;
      if (ViewBindings.findChildViewById(shimmerView, R.id.view2) == null) {
        break missingId;
      }
      id = R.id.view3;
      if (ViewBindings.findChildViewById(shimmerView, R.id.view3) == null) {
        break missingId;
      }
      id = R.id.view4;
      if (ViewBindings.findChildViewById(shimmerView, R.id.view4) == null) {
        break missingId;
      }
      id = R.id.viewCons1;
      // For these five children the found view must also be a ConstraintLayout, or the cast throws
      // before the null test.
      if ((ConstraintLayout) ViewBindings.findChildViewById(shimmerView, R.id.viewCons1) == null) {
        break missingId;
      }
      id = R.id.viewCons2;
      if ((ConstraintLayout) ViewBindings.findChildViewById(shimmerView, R.id.viewCons2) == null) {
        break missingId;
      }
      id = R.id.viewCons3;
      if ((ConstraintLayout) ViewBindings.findChildViewById(shimmerView, R.id.viewCons3) == null) {
        break missingId;
      }
      id = R.id.viewCons4;
      if ((ConstraintLayout) ViewBindings.findChildViewById(shimmerView, R.id.viewCons4) == null) {
        break missingId;
      }
      id = R.id.viewCons5;
      if ((ConstraintLayout) ViewBindings.findChildViewById(shimmerView, R.id.viewCons5) == null) {
        break missingId;
      }
      id = R.id.vtwo;
      if (ViewBindings.findChildViewById(shimmerView, R.id.vtwo) == null) {
        break missingId;
      }
      // Reached only when all eleven children exist.
      return new ItemVerticalBlogLikeListShimmerLayoutBinding(layout);
    }
    // Reached only by a break. For example, a missing view3 produces the message with view3's
    // resource name, after view, view1 and view2 have passed.
    final String resourceName = shimmerView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  // Marks all bindings as executed.
  @Override
  protected final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
  }

  // Reports whether any bindings are still pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
