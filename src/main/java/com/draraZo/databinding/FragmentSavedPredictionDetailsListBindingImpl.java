/*
 * Concrete binding for the saved-prediction details list layout: eight ids map to slots 1 to 8 of
 * a 9-slot array, two slots feed the parent's fields and six are only type-checked. A dirty flag
 * set at construction and cleared by executeBindings backs hasPendingBindings.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.R;

public class FragmentSavedPredictionDetailsListBindingImpl extends FragmentSavedPredictionDetailsListBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.predictionRecyclerView, 1);
    sViewsWithIds.put(R.id.errorViewLayout, 2);
    sViewsWithIds.put(R.id.errorImg, 3);
    sViewsWithIds.put(R.id.errorHeaderTxt, 4);
    sViewsWithIds.put(R.id.guidelineVerticalLeft, 5);
    sViewsWithIds.put(R.id.guidelineVerticalRight, 6);
    sViewsWithIds.put(R.id.guideLineBottom, 7);
    sViewsWithIds.put(R.id.guideLineTop, 8);
  }

  public long mDirtyFlags = -1;

  public FragmentSavedPredictionDetailsListBindingImpl(View root) {
    // 9 is one more than the highest slot, 8 for guideLineTop.
    this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
  }

  private FragmentSavedPredictionDetailsListBindingImpl(View root, Object[] bindings) {
    // Slot 2 is cast to LinearLayout and slot 1 to RecyclerView; a null slot passes the cast and
    // leaves that field null.
    super(root
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[1]
        );
    // Type-checks the views that have no field of their own
    AppCompatTextView errorHeaderTxt = (AppCompatTextView) bindings[4];
    AppCompatImageView errorImg = (AppCompatImageView) bindings[3];
    Guideline guideLineBottom = (Guideline) bindings[7];
    Guideline guideLineTop = (Guideline) bindings[8];
    Guideline guidelineVerticalLeft = (Guideline) bindings[5];
    Guideline guidelineVerticalRight = (Guideline) bindings[6];

    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // True while the flags are nonzero, that is from construction until executeBindings runs.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
