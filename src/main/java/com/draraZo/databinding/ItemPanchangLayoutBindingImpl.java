/*
 * Concrete binding for the panchang item: it maps three id'd views plus the root into four slots,
 * passes all four to ItemPanchangLayoutBinding, and tags the root with itself. Its only state is
 * mDirtyFlags, set nonzero at construction and zeroed by executeBindings.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemPanchangLayoutBindingImpl extends ItemPanchangLayoutBinding {
    /**
     * tithiLabelTxt, tithiValueTxt and dividerView1 take slots 1 to 3; the root ConstraintLayout
     * is slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.tithiLabelTxt, 1);
        sViewsWithIds.put(R.id.tithiValueTxt, 2);
        sViewsWithIds.put(R.id.dividerView1, 3);
    }

    public ItemPanchangLayoutBindingImpl(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ItemPanchangLayoutBindingImpl(android.view.View root, Object[] bindings) {
        // Slot 3, the divider, goes first because the parent constructor lists it first.
        super(root, (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the root's tag happens before setRootTag(root) within this constructor.
        this.panchangLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Here the pending mark is 0x1L; only its being nonzero matters to
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Clearing the flags is the whole pass, since the layout has no bound variables.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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

}
