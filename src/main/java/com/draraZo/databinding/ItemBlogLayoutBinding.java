/*
 * Declares the typed fields of the item_blog_layout data binding, fed by position through the
 * constructor. An inflate helper lets the data binding library create the concrete binding.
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

public abstract class ItemBlogLayoutBinding extends BaseDataBinding {
    public static final int NONE;
    public final ImageView addCommentImg;
    public final ImageView addLikeImg;
    public final TextView blogDate;
    public final TextView blogDisTxt;
    public final ImageView blogImage;
    public final TextView blogTitleTxt;
    public final TextView commentTxt;
    public final TextView likeTxt;
    public final CardView rootCard;

    static {
        NONE = 0;
    }

    /**
     * Arguments go to fields by position. The ImageViews go in order to addCommentImg, addLikeImg
     * and blogImage. The TextViews go in order to blogDate, blogDisTxt, blogTitleTxt, commentTxt
     * and likeTxt.
     */
    public ItemBlogLayoutBinding(View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, ImageView imageView3, TextView textView3, CardView cardView, TextView textView4, TextView textView5) {
        super(null, view, 0);
        this.addCommentImg = imageView;
        this.addLikeImg = imageView2;
        this.blogDate = textView;
        this.blogDisTxt = textView2;
        this.blogImage = imageView3;
        this.blogTitleTxt = textView3;
        this.rootCard = cardView;
        this.commentTxt = textView4;
        this.likeTxt = textView5;
    }

    public static ItemBlogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null binding component is passed; the cast relies on the library returning a subclass
        // for this layout.
        return (ItemBlogLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_blog_layout, parent, attachToParent, null);
    }
}
