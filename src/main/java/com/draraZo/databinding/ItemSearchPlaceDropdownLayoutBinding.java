package com.draraZo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a place search dropdown row.
 */
public abstract class ItemSearchPlaceDropdownLayoutBinding extends ViewDataBinding {

    public static final int NONE;

    public final TextView searchLabelTxt;
    public final ConstraintLayout rootLayout;

    static {
        NONE = 0;
    }

    /**
     * The label comes before the root in the parameter order.
     */
    public ItemSearchPlaceDropdownLayoutBinding(View view, TextView searchLabelTxt, ConstraintLayout rootLayout) {
        super(0, view, null);
        this.searchLabelTxt = searchLabelTxt;
        this.rootLayout = rootLayout;
    }

}
