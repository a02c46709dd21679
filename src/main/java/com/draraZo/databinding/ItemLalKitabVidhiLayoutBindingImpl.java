/*
 * Builds the binding for a Lal Kitab row: mapBindings fills six slots, the root card in slot 0 and
 * five id-matched children in slots 1 to 5, and every slot is passed to the base constructor. Flag
 * 0x1 is set after construction, and executeBindings only resets it.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemLalKitabVidhiLayoutBindingImpl extends ItemLalKitabVidhiLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.kundliDashaLayout, 1);
    sViewsWithIds.put(R.id.dashaImg, 2);
    sViewsWithIds.put(R.id.dashaLabelTxt, 3);
    sViewsWithIds.put(R.id.dashaValueTxt, 4);
    sViewsWithIds.put(R.id.dashaRangeTxt, 5);
  }

  public ItemLalKitabVidhiLayoutBindingImpl(@NonNull View root) {
    // Six slots: five ids plus slot 0 for the root.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }
  private ItemLalKitabVidhiLayoutBindingImpl(View root, Object[] bindings) {
    // Slots 2, 3, 5, 4, 1 and 0 feed the parameters in declared order, so dashaRangeTxt gets slot
    // 5 and dashaValueTxt gets slot 4, even though the id map lists value before range.
    super(root
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[0]
        );
    // Clears the tag on the root card that mapBindings used to place it in slot 0; setRootTag then
    // links the root view to this binding.
    this.cardView.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Sets flag 0x1 so hasPendingBindings() reports dirty until executeBindings() runs.
        mDirtyFlags = 0x1L;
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
