package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for a horizontal antar dasha item with name, range, a marker view and a lock
 * image.
 */
public abstract class ItemVarshphalAntarDashaHorizontalLayoutBinding
        extends ViewDataBinding {

    public static final int defaultInclude = 0;
    public final TextView dashaNameTxt;
    public final TextView dashaRangeTxt;
    public final View dashaView;
    public final ImageView lockImg;
    public final ConstraintLayout rootLayout;

    public ItemVarshphalAntarDashaHorizontalLayoutBinding(
            final View view,
            final TextView dashaNameTxt,
            final TextView dashaRangeTxt,
            final View dashaView,
            final ImageView lockImg,
            final ConstraintLayout rootLayout) {
        // No component is passed, so the include slot is fixed at zero.
        super(defaultInclude, view, null);
        this.dashaNameTxt = dashaNameTxt;
        this.dashaRangeTxt = dashaRangeTxt;
        this.dashaView = dashaView;
        this.lockImg = lockImg;
        this.rootLayout = rootLayout;
    }
}
