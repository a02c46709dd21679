/*
 * Concrete dasha row binding. mapBindings fills a six-slot array from the root and the ids in
 * sViewsWithIds, and each slot is cast to its view type and passed to the parent. The binding
 * starts dirty until executeBindings clears the flag, which touches no view.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemDashaHorizontalLayoutBindingImpl extends ItemDashaHorizontalLayoutBinding {

    /**
     * The slot numbers here must match the casts below. Slot 0 is the root ConstraintLayout, which
     * is why no id maps to it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashaView, 1);
        sViewsWithIds.put(R.id.lockImg, 2);
        sViewsWithIds.put(R.id.dashaNameTxt, 3);
        sViewsWithIds.put(R.id.dashaRangeTxt, 4);
        sViewsWithIds.put(R.id.indicatorImg, 5);
    }

    public ItemDashaHorizontalLayoutBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private ItemDashaHorizontalLayoutBindingImpl(View root, Object[] bindings) {
        // The parent takes the view, indicator, lock, name, range and root in that order, so the
        // slots go 1, 5, 2, 3, 4, 0.
        super(root
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag that mapBindings read from the root before setRootTag tags the root again
        // for this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true; only executeBindings resets it
                // to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
