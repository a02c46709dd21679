/*
 * Abstract binding for a video category row that keeps four view references. Its inflate method
 * goes through the data binding runtime, which builds the generated subclass from the
 * item_videocaterorylist layout, and casts the result to this type.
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

public abstract class ItemVideocaterorylistBinding extends BaseDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView categoryImg;
    public final ConstraintLayout rangeView;
    public final TextView categoryTxt;
    public final View dividerView;

    static {
        // Zero observable model fields, the same count passed as the last argument to the parent
        // constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemVideocaterorylistBinding(View root, ImageView categoryImg, ConstraintLayout rangeView,
            TextView categoryTxt, View dividerView) {
        super(null, root, 0);
        this.categoryImg = categoryImg;
        this.rangeView = rangeView;
        this.categoryTxt = categoryTxt;
        this.dividerView = dividerView;
    }

    public static ItemVideocaterorylistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed straight through, so the row is added to parent only when it is
        // true; a null binding component is given.
        return (ItemVideocaterorylistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_videocaterorylist, parent, attachToParent, null);
    }
}
