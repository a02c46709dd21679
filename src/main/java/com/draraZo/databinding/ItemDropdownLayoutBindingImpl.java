/*
 * Dropdown row binding built from a two-slot mapBindings pass. Slot 0 is the root
 * ConstraintLayout, and slot 1 is the searchLabelTxt view, which is looked up but not kept.
 * Construction clears the root's tag, marks the binding dirty and requests a rebind, and
 * executeBindings only clears the mark.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemDropdownLayoutBindingImpl extends ItemDropdownLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLabelTxt, 1);
    }

    public ItemDropdownLayoutBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private ItemDropdownLayoutBindingImpl(View root, Object[] bindings) {
        super(null, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
