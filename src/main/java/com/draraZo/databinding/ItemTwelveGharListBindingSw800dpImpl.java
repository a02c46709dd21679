/*
 * Repeats ItemTwelveGharListBindingImpl field for field: the same id-to-slot table, the same
 * seven-slot array and the same argument order into ItemTwelveGharListBinding. A change to ids or
 * order in one class has to be made in the other. Otherwise the two classes hand different views
 * to the same parent fields.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemTwelveGharListBindingSw800dpImpl extends ItemTwelveGharListBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.houseTxt, 1);
        viewIdMap.put(R.id.degreeTxt, 2);
        viewIdMap.put(R.id.rlNlSlSSLTxt, 3);
        viewIdMap.put(R.id.significatorTxt, 4);
        viewIdMap.put(R.id.nakSigniTxt, 5);
        viewIdMap.put(R.id.subSigniTxt, 6);
    }

    public ItemTwelveGharListBindingSw800dpImpl(View root) {
        // There are seven slots because the highest mapped slot is 6 and slot 0 takes the root.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, ItemTwelveGharListBindingSw800dpImpl.viewIdMap));
    }

    private ItemTwelveGharListBindingSw800dpImpl(View root, Object[] objs) {
        // Slot 2 (degreeTxt) comes first and slot 1 (houseTxt) second, so the argument order does
        // not follow ascending slot numbers.
        super(root,
                (TextView) objs[2],
                (TextView) objs[1],
                (TextView) objs[5],
                (TextView) objs[3],
                (TextView) objs[4],
                (TextView) objs[6],
                (ConstraintLayout) objs[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are bound here, so clearing the flag is the only work done.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
