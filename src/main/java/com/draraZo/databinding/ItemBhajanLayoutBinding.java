package com.draraZo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the bhajan row. Only the root ConstraintLayout is exposed as a field.
 */
public abstract class ItemBhajanLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ItemBhajanLayoutBinding(View view, ConstraintLayout constraintLayout) {
        super(0, view, null);
        this.rootLayout = constraintLayout;
    }
}
