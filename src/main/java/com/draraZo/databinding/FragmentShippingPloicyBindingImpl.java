/*
 * Binds the shipping policy layout, whose only views with ids are four guidelines. mapBindings
 * fills a five-slot array: slot 0 is the root scroll view found by its tag, and slots 1 to 4 are
 * the guidelines. The constructor type-checks the guidelines, clears the root's tag, attaches the
 * binding to the root and requests a rebind that only resets the dirty flag.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class FragmentShippingPloicyBindingImpl extends FragmentShippingPloicyBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor replaces it with 0x1 under the lock.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.guidelineVerticalLeft, 1);
        sViewsWithIds.put(R.id.guidelineVerticalRight, 2);
        sViewsWithIds.put(R.id.guideLineBottom, 3);
        sViewsWithIds.put(R.id.guideLineTop, 4);
    }

    public FragmentShippingPloicyBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private FragmentShippingPloicyBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        // views that have an id but no field; only their types are checked
        Guideline guideLineBottom = (Guideline) bindings[3];
        Guideline guideLineTop = (Guideline) bindings[4];
        Guideline guidelineVerticalLeft = (Guideline) bindings[1];
        Guideline guidelineVerticalRight = (Guideline) bindings[2];
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves exactly one pending bit, so hasPendingBindings is true until the requested rebind
        // runs executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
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
