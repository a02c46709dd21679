/*
 * Builds the binding for a language row: mapBindings fills three slots, and all three go to the
 * base constructor. The constructor marks flag 0x1 and requests a rebind, and executeBindings
 * clears the flag without binding any values.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemLanguageListBindingImpl extends ItemLanguageListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.languageTxt, 1);
    sViewsWithIds.put(R.id.itemSelectedImg, 2);
  }

  public ItemLanguageListBindingImpl(@NonNull View root) {
    // Three slots: languageTxt and itemSelectedImg take slots 1 and 2, and slot 0 holds the root
    // ConstraintLayout.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }
  private ItemLanguageListBindingImpl(View root, Object[] bindings) {
    // Slot 2 comes first because the base constructor takes the image before the layout and the
    // text.
    super(root
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Removes the tag that placed the root in slot 0, before setRootTag links the root to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Flag 0x1 marks pending work for hasPendingBindings().
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        // Resets the flags so hasPendingBindings() returns false.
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
