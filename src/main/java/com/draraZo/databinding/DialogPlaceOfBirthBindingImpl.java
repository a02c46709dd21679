/*
 * Binds the place-of-birth dialog layout: mapBindings fills a six-slot array from the view tree
 * using the id table, and the constructor casts the five mapped views, then marks the binding
 * dirty and requests a rebind. No view is kept in a field, and executeBindings only clears the
 * dirty flag.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.R;

public class DialogPlaceOfBirthBindingImpl extends DialogPlaceOfBirthBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelTxt, 1);
        sViewsWithIds.put(R.id.labelTxt1, 2);
        sViewsWithIds.put(R.id.searchPlaceEdt, 3);
        sViewsWithIds.put(R.id.searchPlaceRecyclerView, 4);
        sViewsWithIds.put(R.id.labelTxt2, 5);
    }

    public DialogPlaceOfBirthBindingImpl(View root) {
        // 6 is the array length: five ids plus slot 0 for the root ConstraintLayout.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private DialogPlaceOfBirthBindingImpl(View root, Object[] bindings) {
        // The parent takes no views, and 0 is passed as the local field count, so this binding
        // observes no data fields.
        super(null, root, 0);
        // Views without a binding field are still cast to their layout types
        TextView labelTxt = (TextView) bindings[1];
        TextView labelTxt1 = (TextView) bindings[2];
        TextView labelTxt2 = (TextView) bindings[5];
        // searchPlaceEdt is read as a plain TextView here, so any TextView subclass at that id
        // passes the cast.
        TextView searchPlaceEdt = (TextView) bindings[3];
        RecyclerView searchPlaceRecyclerView = (RecyclerView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Marks the binding dirty, so hasPendingBindings() reports true until executeBindings() runs.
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
