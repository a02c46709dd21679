/*
 * Concrete binding for the cart product item, extending a base type whose fields are fed by
 * position from the mapped array. mapBindings fills twelve slots from the static table, and the
 * private constructor passes ten of them to the base and casts two ConstraintLayouts only to check
 * their types. It then clears the root tag, tags the root with this binding, sets a pending flag
 * and requests the first bind. executeBindings() and hasPendingBindings() share mDirtyFlags under
 * this object's lock.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draraZo.R;

public class ItemCartProductLayoutBindingImpl extends ItemCartProductLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.profileLayout, 1);
        sparseIntArray.put(R.id.productImg, 2);
        sparseIntArray.put(R.id.productNameTxt, 3);
        sparseIntArray.put(R.id.productTitleTxt, 4);
        sparseIntArray.put(R.id.productMrpPriceTxt, 5);
        sparseIntArray.put(R.id.deleteProductTxt, 6);
        sparseIntArray.put(R.id.productPriceTxt, 7);
        sparseIntArray.put(R.id.cartPlusMinusView, 8);
        sparseIntArray.put(R.id.minusProductTxt, 9);
        sparseIntArray.put(R.id.productCountTxt, 10);
        sparseIntArray.put(R.id.addProductTxt, 11);
    }

    public ItemCartProductLayoutBindingImpl(View view) {
        // Twelve slots: eleven mapped ids plus the root at slot 0.
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, sViewsWithIds));
    }

    private ItemCartProductLayoutBindingImpl(View view, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, so a view of another type in
        // the layout throws ClassCastException here. Slot 0, the root CardView, is the one later
        // read back as rootCard.
        super(view, (ImageView) bindings[11], (ImageView) bindings[6], (ImageView) bindings[9], (AppCompatTextView) bindings[10], (ShapeableImageView) bindings[2], (CardView) bindings[0], (AppCompatTextView) bindings[5], (TextView) bindings[3], (AppCompatTextView) bindings[7], (TextView) bindings[4]);
        // Type checks for mapped views that have no field
        ConstraintLayout cartPlusMinusView = (ConstraintLayout) bindings[8];
        ConstraintLayout profileLayout = (ConstraintLayout) bindings[1];
        // Every bit is set during setup, then narrowed to 2 under the lock below.
        this.mDirtyFlags = -1;
        this.rootCard.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit value 2 marks the initial rebind that requestRebind() schedules.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
