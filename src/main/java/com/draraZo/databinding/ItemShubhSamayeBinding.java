/*
 * Base binding for the item_shubh_samaye layout. It keeps final references to an image, a label, a
 * time text view and a separator view, set once by the constructor, and offers a static inflate
 * method that asks the data binding library to inflate that layout and build its binding.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class ItemShubhSamayeBinding extends BaseDataBinding {

    public static final int NONE;

    public final ImageView samayImg;
    public final TextView samayLabelTxt;
    public final TextView timeTxt;
    public final View separatorView;

    static {
        NONE = 0;
    }

    public ItemShubhSamayeBinding(View view, ImageView samayImg, TextView samayLabelTxt, TextView timeTxt, View separatorView) {
        super(null, view, 0);
        this.samayImg = samayImg;
        this.samayLabelTxt = samayLabelTxt;
        this.timeTxt = timeTxt;
        this.separatorView = separatorView;
    }

    /**
     * The null means no DataBindingComponent. The library's result is cast to this type, so a
     * binding of another class would throw ClassCastException.
     */
    public static ItemShubhSamayeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemShubhSamayeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shubh_samaye, parent, attachToParent, null);
    }
}
