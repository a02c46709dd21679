/*
 * Keeps references to the views of the ItemVarshphalAntarDashaHorizontalLayout item: name and
 * range text views, a plain view, a lock image and the root container. A subclass finds these
 * views and calls the constructor. inflate creates the layout with the data-binding library and
 * returns it as this type.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class ItemVarshphalAntarDashaHorizontalLayoutBinding
        extends BaseDataBinding {

    /**
     * The third argument to the parent constructor, fixed at 0.
     */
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
        super(null, view, defaultInclude);
        this.dashaNameTxt = dashaNameTxt;
        this.dashaRangeTxt = dashaRangeTxt;
        this.dashaView = dashaView;
        this.lockImg = lockImg;
        this.rootLayout = rootLayout;
    }

    /**
     * The cast needs the binding made for R.layout.item_varshphal_antar_dasha_horizontal_layout to
     * be this type or a subclass.
     */
    public static ItemVarshphalAntarDashaHorizontalLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemVarshphalAntarDashaHorizontalLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_varshphal_antar_dasha_horizontal_layout, parent, attachToParent, null);
    }
}
