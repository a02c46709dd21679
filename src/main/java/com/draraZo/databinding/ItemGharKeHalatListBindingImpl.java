/*
 * Concrete binding for the list row. mapBindings fills five slots, with the root ConstraintLayout
 * at 0 and the four text views at the slots the id map gives them. The slots are cast and passed
 * to the parent, and the binding is marked dirty until executeBindings clears the flag without
 * writing to any view.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemGharKeHalatListBindingImpl extends ItemGharKeHalatListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.planetTxt, 1);
        sViewsWithIds.put(R.id.degreeTxt, 2);
        sViewsWithIds.put(R.id.rlNlSlSSLTxt, 3);
        sViewsWithIds.put(R.id.significatorTxt, 4);
    }

    public ItemGharKeHalatListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private ItemGharKeHalatListBindingImpl(View root, Object[] bindings) {
        // Slots 2, 1, 3, 4, 0 line up with degreeTxt, planetTxt, rlNlSlSSLTxt, significatorTxt and
        // the root as the id map assigns them. For example, degreeTxt sits in slot 2 and fills the
        // first view parameter.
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
                // Set after the field initializer has filled every bit, so hasPendingBindings
                // stays true until the first executeBindings call.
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
