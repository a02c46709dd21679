/*
 * Builds the binding for a mantra product card: mapBindings fills ten slots, the root card in slot
 * 0 and nine id-matched children in slots 1 to 9. Only the card is passed to the base constructor,
 * and the other nine slots are cast into locals that go out of scope when the constructor returns.
 * Flag 0x2 marks pending work, and executeBindings clears it without binding values.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draraZo.R;

public class ItemMantrasLayoutBindingImpl extends ItemMantrasLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow the order of these puts, from mantrasImg at 1 to ratingValueTxt at 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mantrasImg, 1);
    sViewsWithIds.put(R.id.titleTxt, 2);
    sViewsWithIds.put(R.id.priceLayout, 3);
    sViewsWithIds.put(R.id.productMrpPriceTxt, 4);
    sViewsWithIds.put(R.id.productMrpLabelTxt, 5);
    sViewsWithIds.put(R.id.productPriceTxt, 6);
    sViewsWithIds.put(R.id.ratingView, 7);
    sViewsWithIds.put(R.id.ratingImg, 8);
    sViewsWithIds.put(R.id.ratingValueTxt, 9);
  }

  public ItemMantrasLayoutBindingImpl(@NonNull View root) {
    // Ten slots: nine ids plus slot 0 for the root card.
    this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
  }
  private ItemMantrasLayoutBindingImpl(View root, Object[] bindings) {
    super(root
        , (androidx.cardview.widget.CardView) bindings[0]
        );
    // the remaining views are only type-checked
    ShapeableImageView mantrasImg = (ShapeableImageView) bindings[1];
    // priceLayout must be a LinearLayout and the three price texts AppCompatTextView, or
    // construction throws ClassCastException; a missing id leaves null in the slot, and the cast
    // passes it through.
    LinearLayout priceLayout = (LinearLayout) bindings[3];
    AppCompatTextView productMrpLabelTxt = (AppCompatTextView) bindings[5];
    AppCompatTextView productMrpPriceTxt = (AppCompatTextView) bindings[4];
    AppCompatTextView productPriceTxt = (AppCompatTextView) bindings[6];
    ImageView ratingImg = (ImageView) bindings[8];
    TextView ratingValueTxt = (TextView) bindings[9];
    View ratingView = (View) bindings[7];
    TextView titleTxt = (TextView) bindings[2];
    // Clears the tag that placed the card in slot 0, then setRootTag links the root to this
    // binding.
    this.cardView.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Flag 0x2 marks the binding dirty until executeBindings() runs.
        mDirtyFlags = 0x2L;
    }
    // Asks the data binding library to run executeBindings later, which here only resets the
    // flags.
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        // Resets all flags, so hasPendingBindings() goes false.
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
