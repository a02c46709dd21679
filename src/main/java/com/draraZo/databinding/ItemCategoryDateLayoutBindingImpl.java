/*
 * Concrete binding for the category date item. A four-slot mapping fills the base fields from
 * slots 0, 2 and 3 and type-checks slot 1. The root's tag is then cleared, the root is tagged with
 * this binding and a first bind is requested. The two rebind methods read and reset mDirtyFlags
 * under this object's lock.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemCategoryDateLayoutBindingImpl extends ItemCategoryDateLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.calenderImg, 1);
        sparseIntArray.put(R.id.dateTxt, 2);
        sparseIntArray.put(R.id.predictionDetailsTxt, 3);
    }

    public ItemCategoryDateLayoutBindingImpl(View view) {
        // Four slots: three mapped ids plus the root at slot 0.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ItemCategoryDateLayoutBindingImpl(View view, Object[] bindings) {
        // Slot 0 is the root CardView, slot 2 dateTxt and slot 3 predictionDetailsTxt, as set by
        // the table above.
        super(view, (CardView) bindings[0], (TextView) bindings[2], (AppCompatTextView) bindings[3]);
        // Type check for a mapped view that has no field
        ImageView calenderImg = (ImageView) bindings[1];
        this.mDirtyFlags = -1;
        this.rootCard.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // This binding uses bit 1 for its pending rebind, where several sibling bindings use
            // 2. Only zero versus nonzero matters to hasPendingBindings().
            this.mDirtyFlags = 1;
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
