/*
 * Maps four view ids to slots 1 to 4, gathers a five-slot view array from the root and passes it
 * to the abstract parent. Pending-rebind state is one flag word guarded by the object lock. The
 * constructor sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemVarshphalAntarDashaHorizontalLayoutBindingImpl extends ItemVarshphalAntarDashaHorizontalLayoutBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.dashaView, 1);
        viewIdMap.put(R.id.lockImg, 2);
        viewIdMap.put(R.id.dashaNameTxt, 3);
        viewIdMap.put(R.id.dashaRangeTxt, 4);
    }

    public ItemVarshphalAntarDashaHorizontalLayoutBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, ItemVarshphalAntarDashaHorizontalLayoutBindingImpl.viewIdMap));
    }

    private ItemVarshphalAntarDashaHorizontalLayoutBindingImpl(View root, Object[] objs) {
        // The text views come first (slots 3 and 4), then dashaView (1), lockImg (2) and the root
        // in slot 0.
        super(root,
                (TextView) objs[3],
                (TextView) objs[4],
                (View) objs[1],
                (ImageView) objs[2],
                (ConstraintLayout) objs[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Any non-zero value marks a pending rebind. hasPendingBindings tests only for zero,
            // so 2 and 1 behave the same here.
            mDirtyFlags = 2L;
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
