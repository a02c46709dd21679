/*
 * Holds the root ConstraintLayout of a data-bound item layout as its single field, for a subclass
 * to fill in.
 */
package com.draraZo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemBhajanLayoutBinding extends BaseDataBinding {
    public final ConstraintLayout rootLayout;

    public ItemBhajanLayoutBinding(View view, ConstraintLayout constraintLayout) {
        super(null, view, 0);
        this.rootLayout = constraintLayout;
    }
}
