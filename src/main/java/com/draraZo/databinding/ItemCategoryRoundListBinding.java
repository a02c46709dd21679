package com.draraZo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the round category list item. It exposes only its root layout.
 */
public abstract class ItemCategoryRoundListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ItemCategoryRoundListBinding(View view, ConstraintLayout constraintLayout) {
        super(0, view, null);
        this.rootLayout = constraintLayout;
    }
}
