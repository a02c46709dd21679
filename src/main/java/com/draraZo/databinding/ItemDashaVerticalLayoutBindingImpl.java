/*
 * Vertical dasha row binding. mapBindings collects four slots, with slot 0 as the root
 * ConstraintLayout, and the views go to the parent in the order range, root, lock, name.
 * Construction marks the binding dirty, and executeBindings only clears that mark.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemDashaVerticalLayoutBindingImpl extends ItemDashaVerticalLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lockImg, 1);
        sViewsWithIds.put(R.id.planetNameTxt, 2);
        sViewsWithIds.put(R.id.dashaRangeTxt, 3);
    }

    public ItemDashaVerticalLayoutBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ItemDashaVerticalLayoutBindingImpl(View root, Object[] bindings) {
        // Slots 3, 0, 1, 2 hold dashaRangeTxt, the root, lockImg and planetNameTxt, as the map
        // above assigns them.
        super(root
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true; only executeBindings resets it,
                // and it writes nothing to the views.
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
