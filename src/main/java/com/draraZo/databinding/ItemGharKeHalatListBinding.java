/*
 * Abstract binding for a list row with four text views and the root ConstraintLayout, all stored
 * as non-null public fields.
 */
package com.draraZo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemGharKeHalatListBinding extends BaseDataBinding {

    public static final int ZERO;
    @NonNull
    public final TextView degreeTxt;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView planetTxt;
    @NonNull
    public final TextView rlNlSlSSLTxt;
    @NonNull
    public final TextView significatorTxt;

    static {
        ZERO = 0;
    }

    public ItemGharKeHalatListBinding(View _root
        , TextView degreeTxt, TextView planetTxt, TextView rlNlSlSSLTxt, TextView significatorTxt,
        ConstraintLayout rootLayout) {
        // Parameters arrive as degree, planet, rlNlSlSSLTxt, significator, root, which differs
        // from the field order. Subclasses must pass the views in this parameter order.
        super(null, _root, 0);
        this.degreeTxt = degreeTxt;
        this.rootLayout = rootLayout;
        this.planetTxt = planetTxt;
        this.rlNlSlSSLTxt = rlNlSlSSLTxt;
        this.significatorTxt = significatorTxt;
    }

}
