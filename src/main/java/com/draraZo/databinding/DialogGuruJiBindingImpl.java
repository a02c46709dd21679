/*
 * Binds the one ID'd image of its layout. mapBindings fills a two-slot array, with the root in
 * slot 0 and gurujiImg in slot 1, and the image is passed to the base. Nothing is bound; the flag
 * set to 1 keeps hasPendingBindings true until the rebind requested at construction runs
 * executeBindings, which clears it.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class DialogGuruJiBindingImpl extends DialogGuruJiBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gurujiImg, 1);
    }

    public DialogGuruJiBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private DialogGuruJiBindingImpl(View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, setRootTag links the root to this binding.
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
