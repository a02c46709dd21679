/*
 * Concrete binding for the order list item. It fills eleven slots from the root down, hands ten
 * views to ItemOrderLayoutBinding, checks the type of the remaining ConstraintLayout, and
 * registers itself on the root. Its dirty flags start set and are cleared by the first binding
 * pass, since no variables are bound.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemOrderLayoutBindingImpl extends ItemOrderLayoutBinding {
    /**
     * Ids orderLayout1 to arrowImg map to slots 1 through 10; the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.orderLayout1, 1);
        sViewsWithIds.put(R.id.productImg, 2);
        sViewsWithIds.put(R.id.productNameTxt, 3);
        sViewsWithIds.put(R.id.productOrderIdTxt, 4);
        sViewsWithIds.put(R.id.productDeliveryTxt, 5);
        sViewsWithIds.put(R.id.productPriceTxt, 6);
        sViewsWithIds.put(R.id.productQuantityTxt, 7);
        sViewsWithIds.put(R.id.orderStatusTxt, 8);
        sViewsWithIds.put(R.id.orderDetailsTxt, 9);
        sViewsWithIds.put(R.id.arrowImg, 10);
    }

    public ItemOrderLayoutBindingImpl(android.view.View root) {
        // 11 slots cover the root and the highest index, 10.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }
    private ItemOrderLayoutBindingImpl(android.view.View root, Object[] bindings) {
        // The parent constructor's parameter order decides this sequence; slot 0 is the root
        // CardView and slot 2 must be a ShapeableImageView.
        super(root, (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 1 is cast to ConstraintLayout only to check its type, since it is not stored.
        ConstraintLayout orderLayout = (ConstraintLayout) bindings[1];
        this.card.setTag(null);
        setRootTag(root);
        // 0x2L marks a pending pass, which requestRebind then asks the library to run.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * With nothing to bind, a pass only resets the flags, so hasPendingBindings reports false
     * afterwards.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flags under the lock that the constructor and executeBindings hold when writing
     * them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
