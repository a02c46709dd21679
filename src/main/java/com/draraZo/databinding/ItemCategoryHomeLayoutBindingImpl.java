/*
 * Concrete binding for the category home item. A five-slot mapping fills every base field, then
 * the root's tag is cleared, the root is tagged with this binding and a first bind is requested.
 * mDirtyFlags, read and reset under this object's lock, only separates pending from settled.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemCategoryHomeLayoutBindingImpl extends ItemCategoryHomeLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rangeView, 1);
        sparseIntArray.put(R.id.categoryImg, 2);
        sparseIntArray.put(R.id.categoryTxt, 3);
        sparseIntArray.put(R.id.lockImg, 4);
    }

    public ItemCategoryHomeLayoutBindingImpl(View view) {
        // Five slots: four mapped ids plus the root at slot 0.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ItemCategoryHomeLayoutBindingImpl(View view, Object[] bindings) {
        // Slot 2 is categoryImg, 0 the root CardView, 3 categoryTxt, 4 lockImg and 1 rangeView, as
        // the table above assigns them.
        super(view, (ImageView) bindings[2], (CardView) bindings[0], (TextView) bindings[3], (ImageView) bindings[4], (View) bindings[1]);
        // All bits are set during setup, before the lock below narrows them.
        this.mDirtyFlags = -1;
        this.rootCard.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // One pending bit is set before requestRebind() requests the initial bind.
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
