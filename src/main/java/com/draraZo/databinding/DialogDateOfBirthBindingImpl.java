/*
 * Builds the date-of-birth binding from an inflated root. mapBindings fills a five-slot array,
 * with the root in slot 0 and the four ID'd views in the slots set in the static block. Only the
 * date picker and the done text go to the base constructor. No values are bound; the dirty flag
 * only drives one rebind pass, and executeBindings ends that pass by clearing it.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class DialogDateOfBirthBindingImpl extends DialogDateOfBirthBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelTxt, 1);
        sViewsWithIds.put(R.id.labelTxt1, 2);
        sViewsWithIds.put(R.id.datePicker, 3);
        sViewsWithIds.put(R.id.doneTxt, 4);
    }

    public DialogDateOfBirthBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private DialogDateOfBirthBindingImpl(View root, Object[] bindings) {
        super(root
            , (DatePicker) bindings[3]
            , (TextView) bindings[4]
            );
        // Views without a field are still type-checked.
        TextView labelText = (TextView) bindings[1];
        TextView labelSubText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Setting the flag to 1 before requestRebind keeps hasPendingBindings true until the
        // scheduled executeBindings resets the flag to 0.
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
