/*
 * Declares the typed view fields of the item_age_details_layout data binding, plus an inflate
 * helper that delegates to the data binding library. The Impl subclass fills the fields from the
 * mapped views and handles rebinding.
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

public abstract class ItemAgeDetailsLayoutBinding extends BaseDataBinding {
    public static final int NONE;
    public final TextView ageRangeTxt;
    public final TextView ageTxt;
    public final ImageView indicatorImg;
    public final ImageView lockImg;
    public final ConstraintLayout rootLayout;
    public final View ageView;

    static {
        NONE = 0;
    }

    /**
     * Arguments are matched to fields by position. The first ImageView goes to lockImg and the
     * second to indicatorImg. The first TextView goes to ageTxt and the second to ageRangeTxt.
     */
    public ItemAgeDetailsLayoutBinding(View view, View view2, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, ConstraintLayout constraintLayout) {
        super(null, view, 0);
        this.rootLayout = constraintLayout;
        this.ageTxt = textView;
        this.ageRangeTxt = textView2;
        this.ageView = view2;
        this.lockImg = imageView;
        this.indicatorImg = imageView2;
    }

    public static ItemAgeDetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null last argument inflates without a binding component. The cast holds only if the
        // library maps this layout to a subclass of this type.
        return (ItemAgeDetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_age_details_layout, parent, attachToParent, null);
    }
}
