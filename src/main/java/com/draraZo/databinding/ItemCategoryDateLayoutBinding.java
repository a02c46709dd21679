/*
 * Declares the typed fields of the item_category_date_layout data binding and an inflate helper
 * that delegates to the data binding library.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class ItemCategoryDateLayoutBinding extends BaseDataBinding {
    public static final int NONE;
    public final TextView dateTxt;
    public final AppCompatTextView predictionDetailsTxt;
    public final CardView rootCard;

    static {
        NONE = 0;
    }

    /**
     * Arguments are stored by position: the CardView as rootCard, the TextView as dateTxt and the
     * AppCompatTextView as predictionDetailsTxt.
     */
    public ItemCategoryDateLayoutBinding(View view, CardView cardView, TextView textView, AppCompatTextView appCompatTextView) {
        super(null, view, 0);
        this.rootCard = cardView;
        this.dateTxt = textView;
        this.predictionDetailsTxt = appCompatTextView;
    }

    public static ItemCategoryDateLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No binding component is passed to the library; the cast assumes it returns a subclass
        // for this layout.
        return (ItemCategoryDateLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category_date_layout, parent, attachToParent, null);
    }
}
