/*
 * Binds the save-prediction dialog layout: mapBindings fills a twelve-slot array from the id
 * table, and the constructor passes six views to the parent, with slot 0 serving as both the root
 * view and rootLayout. It also casts the bottom layout, colour group and four radio buttons
 * without keeping them. It then clears the root's tag, stores itself as the root tag, sets the
 * dirty flag to 1 and requests a rebind; executeBindings only resets that flag.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class DialogSavePredictionBindingImpl extends DialogSavePredictionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorGrp, 1);
        sViewsWithIds.put(R.id.orangeRadio, 2);
        sViewsWithIds.put(R.id.greenRadio, 3);
        sViewsWithIds.put(R.id.femaleRadio, 4);
        sViewsWithIds.put(R.id.otherRadio, 5);
        sViewsWithIds.put(R.id.highLightImg, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.predictionValueTxt, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.cancelBtn, 10);
        sViewsWithIds.put(R.id.saveBtn, 11);
    }

    public DialogSavePredictionBindingImpl(View root) {
        // 12 = eleven mapped ids plus slot 0 for the root.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }
    private DialogSavePredictionBindingImpl(View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, becomes rootLayout, so the root view and that field
        // are the same view; cancelBtn is slot 10 and saveBtn slot 11 though they are passed first
        // and last.
        super(root
            , (AppCompatButton) bindings[10]
            , (ImageView) bindings[6]
            , (NestedScrollView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (AppCompatButton) bindings[11]
            );
        // Views without a binding field are still cast to their layout types
        ConstraintLayout bottomLayout = (ConstraintLayout) bindings[9];
        RadioGroup colorGrp = (RadioGroup) bindings[1];
        AppCompatRadioButton femaleRadio = (AppCompatRadioButton) bindings[4];
        AppCompatRadioButton greenRadio = (AppCompatRadioButton) bindings[3];
        AppCompatRadioButton orangeRadio = (AppCompatRadioButton) bindings[2];
        AppCompatRadioButton otherRadio = (AppCompatRadioButton) bindings[5];
        // Reads rootLayout rather than bindings[0]; this works because super() has already
        // assigned the field from the same slot-0 view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Set to 1 so hasPendingBindings() reports pending work until executeBindings() runs.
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
