package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

/**
 * Video list item binding; slot 0 is the root card.
 */
public class ItemSearchVideoListBindingImpl extends ItemSearchVideoListBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // thumbnail is slot 1 and playVideoImg slot 2, which the constructor call swaps in
        // argument order.
        VIEW_INDEXES.put(R.id.thumbnail, 1);
        VIEW_INDEXES.put(R.id.playVideoImg, 2);
    }

    public long dirtyFlags = -1;

    public ItemSearchVideoListBindingImpl(View root) {
        // Collects the layout's views by their index.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, VIEW_INDEXES));
    }

    private ItemSearchVideoListBindingImpl(View root, Object[] bindings) {
        // Slot 2 goes to playVideoImg and slot 1 to thumbnail.
        super(root, (ImageView) bindings[2], (ImageView) bindings[1], (CardView) bindings[0]);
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
