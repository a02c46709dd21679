/*
 * Binds a category row. mapBindings finds its views through sViewsWithIds and places them in a
 * four-slot array, the slots go to the parent, and a rebind is flagged. With no variables to bind,
 * executeBindings only clears the flag, so hasPendingBindings is true from construction until the
 * first bind runs.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemVideocaterorylistBindingImpl extends ItemVideocaterorylistBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot 0 is the root layout, so the id slots run from 1 to 3.
        sViewsWithIds.put(R.id.rangeView, 1);
        sViewsWithIds.put(R.id.categoryImg, 2);
        sViewsWithIds.put(R.id.categoryTxt, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ItemVideocaterorylistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root at 0 plus the three id slots; adding an id means raising this
        // count.
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemVideocaterorylistBindingImpl(View root, Object[] bindings) {
        this(root, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3],
                (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // The initial flag here is 0x2; any nonzero value makes hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ItemVideocaterorylistBindingImpl(View root, ImageView categoryImg, ConstraintLayout rangeView,
            TextView categoryTxt, View dividerView) {
        super(root, categoryImg, rangeView, categoryTxt, dividerView);
    }
}
