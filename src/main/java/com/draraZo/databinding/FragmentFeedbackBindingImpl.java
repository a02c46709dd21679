/*
 * Concrete binding for fragment_feedback. It maps the tree into an eleven-slot array, routes slots
 * to base fields and queues a first binding pass. A lock-guarded dirty flag tracks whether that
 * pass is still pending.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

  /**
   * Ten ids take slots 1 to 10 with slot 0 the root, hence eleven in mapBindings. A change here
   * must be matched by the indexes the constructor reads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.errorViewLayout, 1);
    sViewsWithIds.put(R.id.loginLayout, 2);
    sViewsWithIds.put(R.id.nameEdt, 3);
    sViewsWithIds.put(R.id.emailIdEdt, 4);
    sViewsWithIds.put(R.id.feedBackMsgEdt, 5);
    sViewsWithIds.put(R.id.sendFeedBackBtn, 6);
    sViewsWithIds.put(R.id.guidelineVerticalLeft, 7);
    sViewsWithIds.put(R.id.guidelineVerticalRight, 8);
    sViewsWithIds.put(R.id.guideLineBottom, 9);
    sViewsWithIds.put(R.id.guideLineTop, 10);
  }

  /**
   * Set to 1 by the constructor and cleared by executeBindings; nonzero means a pass is pending.
   */
  public long mDirtyFlags = -1L;

  public FragmentFeedbackBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
  }
  private FragmentFeedbackBindingImpl(View root, Object[] bindings) {
    // An absent error include gives a null errorViewBinding. The other slots are cast directly, so
    // a missing view becomes a null field and a view of another type throws ClassCastException.
    super(root
        , (AppCompatEditText) bindings[4]
        , bindings[1] != null ? ErrorViewLayoutBinding.bind((View) bindings[1]) : null
        , (AppCompatEditText) bindings[5]
        , (CardView) bindings[2]
        , (AppCompatEditText) bindings[3]
        , (AppCompatButton) bindings[6]
        );
    // the guidelines are only type-checked, never stored
    Guideline guideLineBottom = (Guideline) bindings[9];
    Guideline guideLineTop = (Guideline) bindings[10];
    Guideline guidelineVerticalLeft = (Guideline) bindings[7];
    Guideline guidelineVerticalRight = (Guideline) bindings[8];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root is attached before the flag is set and requestRebind() is called.
    setRootTag(root);
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    // Resets the flag so hasPendingBindings reports false.
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
