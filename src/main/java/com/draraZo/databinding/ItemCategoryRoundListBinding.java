/*
 * Holds the root ConstraintLayout of a data-bound item layout as its one field, which a subclass
 * fills through this constructor.
 */
package com.draraZo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemCategoryRoundListBinding extends BaseDataBinding {
    public final ConstraintLayout rootLayout;

    public ItemCategoryRoundListBinding(View view, ConstraintLayout constraintLayout) {
        super(null, view, 0);
        this.rootLayout = constraintLayout;
    }
}
