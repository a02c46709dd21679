package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

/**
 * Dropdown row binding with one indexed view plus the root.
 */
public class ItemSearchPlaceDropdownLayoutBindingImpl extends ItemSearchPlaceDropdownLayoutBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // Only one child view is indexed, so the array size is 2.
        VIEW_INDEXES.put(R.id.searchLabelTxt, 1);
    }

    public long dirtyFlags = -1;

    public ItemSearchPlaceDropdownLayoutBindingImpl(View root) {
        // Collects the layout's views by their index.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, VIEW_INDEXES));
    }

    private ItemSearchPlaceDropdownLayoutBindingImpl(View root, Object[] bindings) {
        // Slot 1 is the label and slot 0 is the root layout.
        super(root, (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        synchronized (this) {
            // Marks the first pass pending before scheduling.
            dirtyFlags = 1;
        }

        // Schedules the first binding pass.
        requestRebind();
    }

    // Clears the pending-binding flags.
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }
}
