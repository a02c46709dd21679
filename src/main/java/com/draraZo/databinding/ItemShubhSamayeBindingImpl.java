/*
 * Builds the item_shubh_samaye binding. Four view IDs take slots 1 to 4, and mapBindings fills a
 * 5-slot array with the root ConstraintLayout at slot 0. The private constructor passes the four
 * slots to the base class, clears the root's tag, attaches the binding and marks a first pass
 * pending before requestRebind. executeBindings only resets that flag.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemShubhSamayeBindingImpl extends ItemShubhSamayeBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.samayImg, 1);
        VIEW_INDEXES.put(R.id.samayLabletxt, 2);
        VIEW_INDEXES.put(R.id.timeTxt, 3);
        VIEW_INDEXES.put(R.id.view, 4);
    }

    public long dirtyFlags = -1;

    public ItemShubhSamayeBindingImpl(View root) {
        // Collects the layout's views by their index.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, VIEW_INDEXES));
    }

    private ItemShubhSamayeBindingImpl(View root, Object[] bindings) {
        // Slot 2 comes from the ID samayLabletxt and fills samayLabelTxt, and slot 4 comes from
        // R.id.view and fills separatorView. The root has no base field, so it is cast inline only
        // to clear its tag.
        super(root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        synchronized (this) {
            // Makes hasPendingBindings return true until executeBindings sets the flag back to 0.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }
}
