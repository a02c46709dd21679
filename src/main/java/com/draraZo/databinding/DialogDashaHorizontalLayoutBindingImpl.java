/*
 * Finds the dialog's views by ID through ViewDataBinding.mapBindings and passes them to the
 * abstract base. No values are bound. The dirty flag set at construction only schedules one
 * rebind, and executeBindings just clears it, after which hasPendingBindings returns false.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;
import com.draraZo.ui.wheelpicker.WheelPicker;

public class DialogDashaHorizontalLayoutBindingImpl extends DialogDashaHorizontalLayoutBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the requested size of 5 is one more than the highest slot, 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelTxt, 1);
        sViewsWithIds.put(R.id.deleteImg, 2);
        sViewsWithIds.put(R.id.dashDialogRecyclerView, 3);
        sViewsWithIds.put(R.id.selectDashaBtn, 4);
    }

    public DialogDashaHorizontalLayoutBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private DialogDashaHorizontalLayoutBindingImpl(View root, Object[] bindings) {
        // Each slot is cast to its field type, so a view of another type throws ClassCastException
        // here.
        super(root
            , (WheelPicker) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (AppCompatButton) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, then setRootTag links the root to this binding
        // so the binding can be found from the view later.
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
