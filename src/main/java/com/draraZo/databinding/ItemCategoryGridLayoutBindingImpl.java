/*
 * Concrete binding for the category grid item. A five-slot mapping fills every base field, then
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

public class ItemCategoryGridLayoutBindingImpl extends ItemCategoryGridLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rangeView, 1);
        sparseIntArray.put(R.id.lockImg, 2);
        sparseIntArray.put(R.id.categoryImg, 3);
        sparseIntArray.put(R.id.categoryTxt, 4);
    }

    public ItemCategoryGridLayoutBindingImpl(View view) {
        // Five slots: four mapped ids plus the root at slot 0.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ItemCategoryGridLayoutBindingImpl(View view, Object[] bindings) {
        // Slot 3 is categoryImg, 0 the root CardView, 4 categoryTxt, 2 lockImg and 1 rangeView,
        // matching the table above.
        super(view, (ImageView) bindings[3], (CardView) bindings[0], (TextView) bindings[4], (ImageView) bindings[2], (View) bindings[1]);
        // All bits are set during construction so that hasPendingBindings() reports pending until the first rebind
        // clears them.
        this.mDirtyFlags = -1;
        this.rootCard.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Clears all flags, so hasPendingBindings() returns false until something sets them again.
     */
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
