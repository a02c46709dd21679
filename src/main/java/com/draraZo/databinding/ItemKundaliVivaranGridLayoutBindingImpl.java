/*
 * Builds the binding for a grid cell: mapBindings fills four slots, the root card in slot 0 and
 * three id-matched children in slots 1 to 3, and all four are handed to the base constructor. The
 * constructor then sets flag 0x2 and requests a rebind, and executeBindings only clears the flags.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemKundaliVivaranGridLayoutBindingImpl extends ItemKundaliVivaranGridLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lockImg, 1);
    sViewsWithIds.put(R.id.kundalLabelTxt, 2);
    sViewsWithIds.put(R.id.kundalValueTxt, 3);
  }

  public ItemKundaliVivaranGridLayoutBindingImpl(@NonNull View root) {
    // Four slots: three ids plus slot 0 for the root card.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }
  private ItemKundaliVivaranGridLayoutBindingImpl(View root, Object[] bindings) {
    // Slot order and parameter order differ: slots 2, 3, 0 and 1 go to the label, value, card and
    // lock parameters.
    super(root
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        );
    this.cardView.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Starts dirty with bit 0x2, so hasPendingBindings() is true until executeBindings() resets the flags.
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
    // Reads the flags under the lock used by the constructor and executeBindings().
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
