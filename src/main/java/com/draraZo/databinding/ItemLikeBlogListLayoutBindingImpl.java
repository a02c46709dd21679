/*
 * Builds the binding for a liked-by row: mapBindings fills eight slots from the root and seven
 * ids, and only the image and the name text are passed on to the base constructor. The other slots
 * are cast and dropped, the root tag is cleared, and flag 0x1 marks pending work until
 * executeBindings clears it.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemLikeBlogListLayoutBindingImpl extends ItemLikeBlogListLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view1, 1);
    sViewsWithIds.put(R.id.likeUserImage, 2);
    sViewsWithIds.put(R.id.likeUserNameTxt, 3);
    sViewsWithIds.put(R.id.guidelineVerticalLeft, 4);
    sViewsWithIds.put(R.id.guidelineVerticalRight, 5);
    sViewsWithIds.put(R.id.guideLineBottom, 6);
    sViewsWithIds.put(R.id.guideLineTop, 7);
  }

  public ItemLikeBlogListLayoutBindingImpl(@NonNull View root) {
    // Eight slots: seven ids plus slot 0 for the root ConstraintLayout.
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
  }
  private ItemLikeBlogListLayoutBindingImpl(View root, Object[] bindings) {
    // Only slots 2 and 3 reach fields; view1 in slot 1, the guidelines in slots 4 to 7 and the
    // root in slot 0 are not stored.
    super(root
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // the remaining views are only type-checked
    Guideline guideLineBottom = (Guideline) bindings[6];
    // Each guideline slot must hold a Guideline or null, or construction fails with
    // ClassCastException.
    Guideline guideLineTop = (Guideline) bindings[7];
    Guideline guidelineVerticalLeft = (Guideline) bindings[4];
    Guideline guidelineVerticalRight = (Guideline) bindings[5];
    View view1 = (View) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Flag 0x1 keeps hasPendingBindings() true until executeBindings() clears it.
        mDirtyFlags = 0x1L;
    }
    // Asks the data binding library to run executeBindings later, which here only resets the
    // flags.
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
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

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
