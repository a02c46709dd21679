/*
 * Concrete binding for the saved-prediction layout: thirteen ids map to slots 1 to 13 of a 14-slot
 * array, seven slots go to the parent's fields, and the include slots 1 and 2 are wrapped in their
 * own bindings only when present. A dirty flag set at construction and cleared by executeBindings
 * backs hasPendingBindings.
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

public class FragmentSavedPredictionBindingImpl extends FragmentSavedPredictionBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmerLayout, 1);
    sViewsWithIds.put(R.id.errorViewLayout, 2);
    sViewsWithIds.put(R.id.userListView, 3);
    sViewsWithIds.put(R.id.userNameTxt, 4);
    sViewsWithIds.put(R.id.userBirthAndPlaceTxt, 5);
    sViewsWithIds.put(R.id.downArrowImg, 6);
    sViewsWithIds.put(R.id.recentlyViewedTxt, 7);
    sViewsWithIds.put(R.id.filterOrderImg, 8);
    sViewsWithIds.put(R.id.predictionRecyclerView, 9);
    sViewsWithIds.put(R.id.guidelineVerticalLeft, 10);
    sViewsWithIds.put(R.id.guidelineVerticalRight, 11);
    sViewsWithIds.put(R.id.guideLineBottom, 12);
    sViewsWithIds.put(R.id.guideLineTop, 13);
  }

  public long mDirtyFlags = -1;

  public FragmentSavedPredictionBindingImpl(View root) {
    // 14 is one more than the highest slot, 13 for guideLineTop.
    this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
  }

  private FragmentSavedPredictionBindingImpl(View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 2 becomes
    // errorViewLayout first and slot 1 becomes shimmerLayout fourth.
    super(root
        , bindings[2] != null ? ErrorViewLayoutBinding.bind((View) bindings[2]) : null
        , (ImageView) bindings[8]
        , (RecyclerView) bindings[9]
        , bindings[1] != null ? ItemPredictionShimmerLayoutBinding.bind((View) bindings[1]) : null
        , (TextView) bindings[5]
        , (View) bindings[3]
        , (TextView) bindings[4]
        );
    // Type-checks the views that have no field of their own
    ImageView downArrowImg = (ImageView) bindings[6];
    Guideline guideLineBottom = (Guideline) bindings[12];
    Guideline guideLineTop = (Guideline) bindings[13];
    Guideline guidelineVerticalLeft = (Guideline) bindings[10];
    Guideline guidelineVerticalRight = (Guideline) bindings[11];
    TextView recentlyViewedTxt = (TextView) bindings[7];

    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    synchronized (this) {
      // Marks the first binding pass as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Resets the flags so hasPendingBindings turns false; nothing else is bound.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
