/*
 * Base binding for the quote item layout. It holds final references to the root ConstraintLayout
 * and two text views, each set once in the constructor from views that a subclass has already
 * looked up.
 */
package com.draraZo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemQuoteLayoutBinding extends BaseDataBinding {

    public static final int NONE;

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView userDesTxt;
    public final AppCompatTextView userNameTxt;

    static {
        NONE = 0;
    }

    /**
     * The description view comes before the name view in the parameter list.
     */
    public ItemQuoteLayoutBinding(View view, ConstraintLayout rootLayout, AppCompatTextView userDesTxt, AppCompatTextView userNameTxt) {
        // Passes null as the first argument and 0 as the last to the base class.
        super(null, view, 0);
        this.rootLayout = rootLayout;
        this.userDesTxt = userDesTxt;
        this.userNameTxt = userNameTxt;
    }

}
