/*
 * Declares the typed fields of the item_category_home_layout data binding and an inflate helper
 * that delegates to the data binding library.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class ItemCategoryHomeLayoutBinding extends BaseDataBinding {
    public static final int NONE;
    public final ImageView categoryImg;
    public final TextView categoryTxt;
    public final ImageView lockImg;
    public final CardView rootCard;
    public final View rangeView;

    static {
        NONE = 0;
    }

    /**
     * Stored by position: the first ImageView as categoryImg, the second as lockImg, the extra
     * View as rangeView, plus the root CardView and the TextView.
     */
    public ItemCategoryHomeLayoutBinding(View view, ImageView imageView, CardView cardView, TextView textView, ImageView imageView2, View view2) {
        super(null, view, 0);
        this.categoryImg = imageView;
        this.rootCard = cardView;
        this.categoryTxt = textView;
        this.lockImg = imageView2;
        this.rangeView = view2;
    }

    public static ItemCategoryHomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes no binding component; the cast assumes the library maps this layout to a
        // subclass.
        return (ItemCategoryHomeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category_home_layout, parent, attachToParent, null);
    }
}
