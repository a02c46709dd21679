/*
 * Builds the date-range row binding. mapBindings walks the tree into four slots, yet none of the
 * three id-mapped views is handed on, because the parent takes no views. Only the root's tag is
 * cleared, and the binding is marked dirty until executeBindings resets the mark.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemDateRangePredictionLayoutBindingImpl extends ItemDateRangePredictionLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateRangeTxt, 1);
        sViewsWithIds.put(R.id.errorNotesTxt, 2);
        sViewsWithIds.put(R.id.predictionRecyclerView, 3);
    }

    public ItemDateRangePredictionLayoutBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ItemDateRangePredictionLayoutBindingImpl(View root, Object[] bindings) {
        // Passes a null binding component and zero local fields. bindings[1] to bindings[3] are
        // found but dropped along with the local array.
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
