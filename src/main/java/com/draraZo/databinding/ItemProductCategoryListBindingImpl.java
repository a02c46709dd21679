/*
 * Concrete binding for the product category list item: it maps the image and two texts into slots
 * 1 to 3 beside the root card at slot 0, passes all four up, and tags the root with itself. A
 * binding pass has nothing to set and only clears the pending flag the constructor raises.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemProductCategoryListBindingImpl extends ItemProductCategoryListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.productImg, 1);
        sViewsWithIds.put(R.id.productTitleTxt, 2);
        sViewsWithIds.put(R.id.productDesTxt, 3);
    }

    public ItemProductCategoryListBindingImpl(android.view.View root) {
        // Four slots hold the root plus the three mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ItemProductCategoryListBindingImpl(android.view.View root, Object[] bindings) {
        // Slot 0, the root CardView, becomes card, and slot 3, productDesTxt, becomes the
        // description text.
        super(root, (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the card's tag before setRootTag makes room for this binding's own tag on the
        // root.
        this.card.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // 0x1L is the pending mark that hasPendingBindings checks until executeBindings
                // resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Resets the flags under the lock; there are no values to write to the views.
     */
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

}
