package com.draraZo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the quote item, holding its root and two text views.
 */
public abstract class ItemQuoteLayoutBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block and read by nothing shown here.
     */
    public static final int NONE;

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView userDesTxt;
    public final AppCompatTextView userNameTxt;

    static {
        NONE = 0;
    }

    public ItemQuoteLayoutBinding(View view, ConstraintLayout rootLayout, AppCompatTextView userDesTxt, AppCompatTextView userNameTxt) {
        // Passes 0 as the first argument and null as the last to the base class.
        super(0, view, null);
        this.rootLayout = rootLayout;
        this.userDesTxt = userDesTxt;
        this.userNameTxt = userNameTxt;
    }

}
