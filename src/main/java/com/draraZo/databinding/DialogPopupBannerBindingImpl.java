/*
 * Binds the popup banner layout: mapBindings fills a three-slot array, slots 1 and 2 go to the
 * parent as the banner image and progress bar, and the root in slot 0 has its tag cleared before
 * the binding is stored as the root tag. executeBindings sets no views and only resets the dirty
 * flag that hasPendingBindings reads.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class DialogPopupBannerBindingImpl extends DialogPopupBannerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerImage, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    public DialogPopupBannerBindingImpl(View root) {
        // 3 = two mapped ids plus slot 0 for the root.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private DialogPopupBannerBindingImpl(View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Set to 1 so hasPendingBindings() returns true until executeBindings() resets it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
