/*
 * A second concrete binding for the same abstract row, built the same way as
 * ItemGharKeHalatListBindingImpl. It uses the same five-slot map, the same slot order into the
 * parent and the same dirty-flag handling. Which of the two is built depends on who constructs it.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemGharKeHalatListBindingSw800dpImpl extends ItemGharKeHalatListBinding {

    /**
     * The id-to-slot map is the same as in the other implementation, and the casts below rely on
     * these numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.planetTxt, 1);
        sViewsWithIds.put(R.id.degreeTxt, 2);
        sViewsWithIds.put(R.id.rlNlSlSSLTxt, 3);
        sViewsWithIds.put(R.id.significatorTxt, 4);
    }

    public ItemGharKeHalatListBindingSw800dpImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private ItemGharKeHalatListBindingSw800dpImpl(View root, Object[] bindings) {
        // Slot 2 (degreeTxt) goes first and slot 0 (the root) goes last, matching the parent's
        // parameter order.
        super(root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Any nonzero value marks the binding as pending until executeBindings sets the
                // flag to 0.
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
        // Reads the flag under the same lock that executeBindings writes it under, so the 64-bit
        // value is never seen half written.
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
