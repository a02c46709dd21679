/*
 * Base binding for the search video list item. It holds the play icon, the thumbnail image and the
 * root CardView, set once by the constructor, and adds a static inflate method that lets the data
 * binding library inflate the layout and build the binding.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class ItemSearchVideoListBinding extends BaseDataBinding {

    public static final int NONE;

    public final ImageView playVideoImg;
    public final ImageView thumbnail;
    public final CardView rootCard;

    static {
        NONE = 0;
    }

    public ItemSearchVideoListBinding(View view, ImageView playVideoImg, ImageView thumbnail, CardView rootCard) {
        super(null, view, 0);
        this.playVideoImg = playVideoImg;
        this.thumbnail = thumbnail;
        this.rootCard = rootCard;
    }

    /**
     * With attachToParent true, the inflated view is added to parent. The null means no
     * DataBindingComponent, and the returned binding is cast to this type.
     */
    public static ItemSearchVideoListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemSearchVideoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_video_list, parent, attachToParent, null);
    }
}
