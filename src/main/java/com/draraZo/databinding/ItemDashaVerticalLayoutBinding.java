/*
 * Abstract binding for a vertical dasha row that keeps four views, including the root
 * ConstraintLayout, as non-null public fields set once by the constructor.
 */
package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemDashaVerticalLayoutBinding extends BaseDataBinding {

    public static final int ZERO;
    @NonNull
    public final TextView dashaRange;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView lockImg;
    @NonNull
    public final TextView planetName;

    static {
        ZERO = 0;
    }

    public ItemDashaVerticalLayoutBinding(View _root
        , TextView dashaRange, ConstraintLayout rootLayout, ImageView lockImg, TextView planetName
        ) {
        // Passes no binding component and a local field count of 0. Subclasses must pass the views
        // in the parameter order range, root, lock, name.
        super(null, _root, 0);
        this.dashaRange = dashaRange;
        this.rootLayout = rootLayout;
        this.lockImg = lockImg;
        this.planetName = planetName;
    }

}
