/*
 * Binds the place-search dialog layout: mapBindings fills a seven-slot array, every mapped view
 * goes to a parent field, and the root in slot 0 has its tag cleared before this binding is stored
 * on it. The binding then holds only a dirty flag, set to 1 here, cleared by executeBindings and
 * read by hasPendingBindings.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.R;

public class DialogSearchPlaceBindingImpl extends DialogSearchPlaceBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelTxt, 1);
        sViewsWithIds.put(R.id.deleteImg, 2);
        sViewsWithIds.put(R.id.labelTxt1, 3);
        sViewsWithIds.put(R.id.searchPlaceEdt, 4);
        sViewsWithIds.put(R.id.searchPlaceRecyclerView, 5);
        sViewsWithIds.put(R.id.labelTxt2, 6);
    }

    public DialogSearchPlaceBindingImpl(View root) {
        // 7 = six mapped ids plus slot 0 for the root.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private DialogSearchPlaceBindingImpl(View root, Object[] bindings) {
        // Parent parameters are ordered deleteImg, labelTxt, labelTxt1, labelTxt2, searchPlaceEdt,
        // list, so slots are read out of order, for example slot 6 (labelTxt2) before slots 4 and
        // 5.
        super(root
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (AutoCompleteTextView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Marks the binding dirty until executeBindings() clears the flags.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
