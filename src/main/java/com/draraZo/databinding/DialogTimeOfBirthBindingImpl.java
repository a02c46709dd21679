/*
 * Wires the time-of-birth dialog views from a five-slot array. Slot 0 is the root
 * ConstraintLayout, slots 1 to 4 come from viewIdIndexes, and only slots 3 and 4 reach the
 * superclass. dirtyFlags is set during construction, left at 1 for the first pass and cleared by
 * executeBindings.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class DialogTimeOfBirthBindingImpl extends DialogTimeOfBirthBinding  {

    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        // labelTxt and labelTxt1 take slots 1 and 2; the constructor reads only slot 3
        // (timerPicker) and slot 4 (doneTxt).
        viewIdIndexes.put(R.id.labelTxt, 1);
        viewIdIndexes.put(R.id.labelTxt1, 2);
        viewIdIndexes.put(R.id.timerPicker, 3);
        viewIdIndexes.put(R.id.doneTxt, 4);
    }

    public long dirtyFlags;

    public DialogTimeOfBirthBindingImpl(View view) {
        // Five slots: index 0 for the root plus the four ids above.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdIndexes));
    }

    private DialogTimeOfBirthBindingImpl(View view, Object[] objArr) {
        super(view, (TextView) objArr[4], (TimePicker) objArr[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
            // Leaves one dirty bit so requestRebind() performs the first binding pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
