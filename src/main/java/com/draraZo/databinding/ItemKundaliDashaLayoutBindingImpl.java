/*
 * Builds the data binding for a dasha card row: mapBindings collects the root card and five
 * id-matched children into a six-slot array, and the private constructor casts them and keeps only
 * the card. The all-ones field initializer runs after the super constructor returns, and the
 * constructor body then overwrites it with 0x1.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemKundaliDashaLayoutBindingImpl extends ItemKundaliDashaLayoutBinding {
  /**
   * Maps each child id to its slot in the mapBindings array; slot 0 is not listed and is cast to
   * CardView as the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.kundliDashaLayout, 1);
    sViewsWithIds.put(R.id.dashaImg, 2);
    sViewsWithIds.put(R.id.dashaLabelTxt, 3);
    sViewsWithIds.put(R.id.dashaValueTxt, 4);
    sViewsWithIds.put(R.id.dashaRangeTxt, 5);
  }

  public ItemKundaliDashaLayoutBindingImpl(@NonNull View root) {
    // Six slots: the five ids above plus slot 0 for the root.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }
  private ItemKundaliDashaLayoutBindingImpl(View root, Object[] bindings) {
    super(root
        , (androidx.cardview.widget.CardView) bindings[0]
        );
    // the remaining views are only type-checked
    ImageView dashaImg = (ImageView) bindings[2];
    // A view whose id is absent leaves null in its slot, which these casts let through; a view of
    // another type throws ClassCastException here.
    TextView dashaLabelTxt = (TextView) bindings[3];
    TextView dashaRangeTxt = (TextView) bindings[5];
    TextView dashaValueTxt = (TextView) bindings[4];
    ConstraintLayout kundliDashaLayout = (ConstraintLayout) bindings[1];
    this.cardView.setTag(null);
    setRootTag(root);
    // Marks this binding dirty (flag 0x1) so hasPendingBindings() reports pending work until executeBindings() clears it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the data binding library to run executeBindings later, which here only clears the
    // flags.
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        // Clears every flag, so hasPendingBindings() returns false until the flags are set again.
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
