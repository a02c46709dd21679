/*
 * Concrete binding for fragment_credits. The constructor maps views into a thirteen-slot array,
 * fills the base fields from slots 6, 2, 8 and 1, and requests a first binding pass. The dirty
 * flag is the only mutable state, and it is read and written under the instance lock.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.R;

public class FragmentCreditsBindingImpl extends FragmentCreditsBinding {

  /**
   * Twelve ids map to slots 1 to 12, and slot 0 is the root. A field takes the view at its slot,
   * so rewardsRecyclerView reads slot 8, which is the rewardsListRecyclerView id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.shimmerLayout, 1);
    sViewsWithIds.put(R.id.errorViewLayout, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.creditImg, 4);
    sViewsWithIds.put(R.id.labelTxt, 5);
    sViewsWithIds.put(R.id.creditBalanceTxt, 6);
    sViewsWithIds.put(R.id.recentTransactionTxt, 7);
    sViewsWithIds.put(R.id.rewardsListRecyclerView, 8);
    sViewsWithIds.put(R.id.guidelineVerticalLeft, 9);
    sViewsWithIds.put(R.id.guidelineVerticalRight, 10);
    sViewsWithIds.put(R.id.guideLineBottom, 11);
    sViewsWithIds.put(R.id.guideLineTop, 12);
  }

  /**
   * Overwritten with 1 in the constructor. Only executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1L;

  public FragmentCreditsBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
  }
  private FragmentCreditsBindingImpl(View root, Object[] bindings) {
    // The includes at slots 2 and 1 become nested bindings only when present, and their fields
    // stay null otherwise. Slots 6 and 8 are cast directly, so an absent view is passed as null.
    super(root
        , (TextView) bindings[6]
        , bindings[2] != null ? ErrorViewLayoutBinding.bind((View) bindings[2]) : null
        , (RecyclerView) bindings[8]
        , bindings[1] != null ? ItemAddressShimmerLayoutBinding.bind((View) bindings[1]) : null
        );
    // these views are only type-checked, never stored
    ImageView creditImg = (ImageView) bindings[4];
    Guideline guideLineBottom = (Guideline) bindings[11];
    Guideline guideLineTop = (Guideline) bindings[12];
    Guideline guidelineVerticalLeft = (Guideline) bindings[9];
    Guideline guidelineVerticalRight = (Guideline) bindings[10];
    TextView labelTxt = (TextView) bindings[5];
    TextView recentTransactionTxt = (TextView) bindings[7];
    View view = (View) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root is attached before the first dirty flag is set and requestRebind() runs.
    setRootTag(root);
    synchronized(this) {
      // The write happens under the lock so it does not overlap with executeBindings() clearing the flag or hasPendingBindings()
      // reading it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    // After this runs, hasPendingBindings returns false until the flag is set again.
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
