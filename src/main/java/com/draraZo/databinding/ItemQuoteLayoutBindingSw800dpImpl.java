/*
 * Builds the quote item binding for the layout variant this class is named for, mapping the same
 * three IDs as the default quote binding. mapBindings fills a 4-slot array, and the private
 * constructor passes the root, description and name views to the base class. It then clears the
 * root tag, attaches the binding and requests a first pass. executeBindings only resets the
 * pending flag.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemQuoteLayoutBindingSw800dpImpl extends ItemQuoteLayoutBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.quotesImg, 1);
        VIEW_INDEXES.put(R.id.userNameTxt, 2);
        VIEW_INDEXES.put(R.id.userDesTxt, 3);
    }

    public long dirtyFlags = -1;

    public ItemQuoteLayoutBindingSw800dpImpl(View root) {
        // Collects the layout's views by their index.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, VIEW_INDEXES));
    }

    private ItemQuoteLayoutBindingSw800dpImpl(View root, Object[] bindings) {
        // Slot 3 (userDesTxt) goes before slot 2 (userNameTxt) to match the base constructor. Slot
        // 1 (quotesImg) has no base field and is only cast below.
        super(root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        ImageView quotesImg = (ImageView) bindings[1];
        rootLayout.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        synchronized (this) {
            // Makes hasPendingBindings report true until executeBindings clears the flag.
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
