/*
 * Builds the binding for a horizontal dasha item: mapBindings fills six slots, the root in slot 0
 * and five id-matched children in slots 1 to 5. Every slot goes to the base constructor, which
 * keeps them as fields. Flag 0x2 marks pending work until executeBindings clears it.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemLkDashaHorizontalLayoutBindingImpl extends ItemLkDashaHorizontalLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dashaView, 1);
    sViewsWithIds.put(R.id.lockImg, 2);
    sViewsWithIds.put(R.id.dashaNameTxt, 3);
    sViewsWithIds.put(R.id.dashaRangeTxt, 4);
    sViewsWithIds.put(R.id.indicatorImg, 5);
  }

  public ItemLkDashaHorizontalLayoutBindingImpl(@NonNull View root) {
    // Six slots: five ids plus slot 0 for the root ConstraintLayout.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }
  private ItemLkDashaHorizontalLayoutBindingImpl(View root, Object[] bindings) {
    // Slot 5 (indicatorImg) comes before slot 2 (lockImg) to match the base parameter order, and
    // slot 1 (dashaView) is typed only as View.
    super(root
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the root's slot tag, then setRootTag links the root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Starts with flag 0x2, so hasPendingBindings() is true until executeBindings() resets it.
        mDirtyFlags = 0x2L;
    }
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
