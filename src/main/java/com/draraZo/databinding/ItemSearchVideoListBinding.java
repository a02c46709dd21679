package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a video search result card.
 */
public abstract class ItemSearchVideoListBinding extends ViewDataBinding {

    public static final int NONE;

    public final ImageView playVideoImg;
    public final ImageView thumbnail;
    public final CardView rootCard;

    static {
        NONE = 0;
    }

    /**
     * The play icon is passed before the thumbnail, the reverse of their index order.
     */
    public ItemSearchVideoListBinding(View view, ImageView playVideoImg, ImageView thumbnail, CardView rootCard) {
        super(0, view, null);
        this.playVideoImg = playVideoImg;
        this.thumbnail = thumbnail;
        this.rootCard = rootCard;
    }

}
