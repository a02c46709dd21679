/*
 * Concrete binding whose table registers ten child ids but which keeps only the root. The private
 * constructor takes slot 0 as rootLayout, clears its tag, tags the root with this binding and
 * requests a first bind. The rebind methods only set and test mDirtyFlags under this object's
 * lock, so binding writes no view.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemBhajanLayoutBindingImpl extends ItemBhajanLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.productImg, 1);
        sparseIntArray.put(R.id.playVideoImg, 2);
        sparseIntArray.put(R.id.productNameTxt, 3);
        sparseIntArray.put(R.id.productDesTxt, 4);
        sparseIntArray.put(R.id.bhajanViewView, 5);
        sparseIntArray.put(R.id.viewImg, 6);
        sparseIntArray.put(R.id.viewsTxt, 7);
        sparseIntArray.put(R.id.likeView, 8);
        sparseIntArray.put(R.id.likeImg, 9);
        sparseIntArray.put(R.id.likeTxt, 10);
    }

    public ItemBhajanLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: ten mapped ids plus the root at slot 0. This constructor passes the
        // caller's bindingComponent through to mapBindings.
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ItemBhajanLayoutBindingImpl(View root, Object[] bindings) {
        // Only slot 0 is read; a root that is not a ConstraintLayout fails this cast.
        this(root, (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending; this one uses the value
            // 1, which executeBindings() resets to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ItemBhajanLayoutBindingImpl(View view, ConstraintLayout constraintLayout) {
        super(view, constraintLayout);
    }

    /**
     * This clears the flags under the lock so that hasPendingBindings() never sees a half-written long.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Reading inside synchronized keeps the 64-bit read atomic against writes made in executeBindings() and in
     * constructors.
     */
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
