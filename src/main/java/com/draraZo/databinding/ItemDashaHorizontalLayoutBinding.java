/*
 * Abstract binding for a dasha row that holds six views as non-null public fields for callers to
 * read; a subclass finds the views and passes them in.
 */
package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemDashaHorizontalLayoutBinding extends BaseDataBinding {

    public static final int ZERO;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView dashaName;
    @NonNull
    public final TextView dashaRange;
    @NonNull
    public final View dashaView;
    @NonNull
    public final ImageView indicatorImg;
    @NonNull
    public final ImageView lockImg;

    static {
        ZERO = 0;
    }

    public ItemDashaHorizontalLayoutBinding(View _root
        , View dashaView, ImageView indicatorImg, ImageView lockImg, TextView dashaName,
        TextView dashaRange, ConstraintLayout rootLayout) {
        // Passes no binding component and a local field count of 0, the same three-argument super
        // call the other bindings here make. The views arrive through the extra parameters, whose
        // order differs from the field order.
        super(null, _root, 0);
        this.rootLayout = rootLayout;
        this.dashaName = dashaName;
        this.dashaRange = dashaRange;
        this.dashaView = dashaView;
        this.indicatorImg = indicatorImg;
        this.lockImg = lockImg;
    }

}
