/*
 * Base binding for the place-search dropdown item. It holds the label text view and the root
 * ConstraintLayout, set once by the constructor, and adds a static inflate method that lets the
 * data binding library inflate the layout and build the binding.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class ItemSearchPlaceDropdownLayoutBinding extends BaseDataBinding {

    public static final int NONE;

    public final TextView searchLabelTxt;
    public final ConstraintLayout rootLayout;

    static {
        NONE = 0;
    }

    public ItemSearchPlaceDropdownLayoutBinding(View view, TextView searchLabelTxt, ConstraintLayout rootLayout) {
        super(null, view, 0);
        this.searchLabelTxt = searchLabelTxt;
        this.rootLayout = rootLayout;
    }

    /**
     * The layout resource is fixed here. The null means no DataBindingComponent, and the result is
     * cast to this type, so a binding of another class would throw ClassCastException.
     */
    public static ItemSearchPlaceDropdownLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemSearchPlaceDropdownLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_place_dropdown_layout, parent, attachToParent, null);
    }
}
