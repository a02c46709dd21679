/*
 * Wires the add-address dialog from a 15-slot array into the base class's edit texts, radio group,
 * radios, image views, progress bar and button. Slot 0 is the root ConstraintLayout, and slots 1
 * to 14 come from viewIdIndexes; labelTxt (slot 1) is mapped but not passed on. dirtyFlags has all
 * bits set during construction, one bit for the first pass, and zero after executeBindings.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class DialogUserAddAddressBindingImpl extends DialogUserAddAddressBinding  {

    /**
     * Slot numbers must line up with the constructor's casts, e.g. saveAddressBtn at 14 is cast to
     * AppCompatButton and homeRadio at 11 to RadioButton.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.labelTxt, 1);
        viewIdIndexes.put(R.id.deleteImg, 2);
        viewIdIndexes.put(R.id.addressLine1Edt, 3);
        viewIdIndexes.put(R.id.addressLine2Edt, 4);
        viewIdIndexes.put(R.id.pinCodeEdt, 5);
        viewIdIndexes.put(R.id.pinCodeProgressBar, 6);
        viewIdIndexes.put(R.id.donPinCodeImg, 7);
        viewIdIndexes.put(R.id.cityEdt, 8);
        viewIdIndexes.put(R.id.addressTypeTxt, 9);
        viewIdIndexes.put(R.id.addressRG, 10);
        viewIdIndexes.put(R.id.homeRadio, 11);
        viewIdIndexes.put(R.id.workRadio, 12);
        viewIdIndexes.put(R.id.otherRadio, 13);
        viewIdIndexes.put(R.id.saveAddressBtn, 14);
    }

    public long dirtyFlags;

    public DialogUserAddAddressBindingImpl(View view) {
        // 15 slots: the root at 0 plus ids 1 to 14.
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, viewIdIndexes));
    }

    private DialogUserAddAddressBindingImpl(View view, Object[] objArr) {
        // Arguments follow the superclass constructor's order, not slot order: cityEdt (8) comes
        // fourth and workRadio (12) last. Changing an index here without matching the superclass
        // would put a view in the wrong field or fail a cast.
        super(view, (AppCompatEditText) objArr[3], (AppCompatEditText) objArr[4], (RadioGroup) objArr[10], (AppCompatTextView) objArr[8], (ImageView) objArr[2], (ImageView) objArr[7], (RadioButton) objArr[11], (RadioButton) objArr[13], (AppCompatEditText) objArr[5], (ProgressBar) objArr[6], (AppCompatButton) objArr[14], (RadioButton) objArr[12]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
            // Leaves one dirty bit so requestRebind() runs the first binding pass.
            this.dirtyFlags = 1L;
        }
        // The first pass runs executeBindings, which only zeroes the flags.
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
