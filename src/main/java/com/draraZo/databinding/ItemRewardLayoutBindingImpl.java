/*
 * Builds the reward item binding from an inflated root. Four view IDs take slots 1 to 4, and
 * mapBindings fills a 5-slot array with the root at slot 0. The private constructor hands the
 * slots to the base class, clears the root's tag, attaches the binding and marks a first pass
 * pending before requestRebind. executeBindings only clears the flag.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemRewardLayoutBindingImpl extends ItemRewardLayoutBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.orderIdTxt, 1);
        VIEW_INDEXES.put(R.id.rewardsMsgTxt, 2);
        VIEW_INDEXES.put(R.id.dateTimeTxt, 3);
        VIEW_INDEXES.put(R.id.usedCreditTxt, 4);
    }

    public long dirtyFlags = -1;

    public ItemRewardLayoutBindingImpl(View root) {
        // Collects the layout's views by their index.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, VIEW_INDEXES));
    }

    private ItemRewardLayoutBindingImpl(View root, Object[] bindings) {
        // Slots map in the base parameter order: 3 is dateTimeTxt, 1 is orderIdTxt, 2 is
        // rewardsMsgTxt, 4 is usedCreditTxt, and 0 is the root ConstraintLayout.
        super(root, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4],
                (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        synchronized (this) {
            // Any nonzero value works here, since hasPendingBindings only compares the flag with
            // 0.
            dirtyFlags = 2;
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
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }
}
