/*
 * Builds the twelve-ghar list item binding by mapping six text-view ids and the root into a
 * seven-slot array. It then passes these views to the parent ItemTwelveGharListBinding. Its
 * pending-rebind state is one flag word, set in the constructor and cleared by executeBindings.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemTwelveGharListBindingImpl extends ItemTwelveGharListBinding {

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

    public ItemTwelveGharListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, ItemTwelveGharListBindingImpl.viewIdMap));
    }

    private ItemTwelveGharListBindingImpl(View root, Object[] objs) {
        // Arguments go in this order: degreeTxt (slot 2), houseTxt (1), nakSigniTxt (5),
        // rlNlSlSSLTxt (3), significatorTxt (4), subSigniTxt (6), then the root container in slot
        // 0.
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
        // Synchronizing on this keeps the write visible to hasPendingBindings, which reads the
        // flag under the same lock.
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

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
