package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

/**
 * The time text is indexed but only cast locally, so just the root is kept.
 */
public class ItemShubhSamayBindingImpl extends ItemShubhSamayBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // One child at slot 1 gives an array size of 2.
        VIEW_INDEXES.put(R.id.timeTxt, 1);
    }

    public long dirtyFlags = -1;

    public ItemShubhSamayBindingImpl(View root) {
        // Collects the layout's views by their index.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, VIEW_INDEXES));
    }

    private ItemShubhSamayBindingImpl(View root, Object[] bindings) {
        super(root, (CardView) bindings[0]);
        // The cast checks the type; the view is not stored.
        TextView timeTxt = (TextView) bindings[1];
        rootCard.setTag(null);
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
