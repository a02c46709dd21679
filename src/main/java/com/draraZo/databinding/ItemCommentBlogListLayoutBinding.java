/*
 * Declares the typed fields of the item_comment_blog_list_layout data binding and an inflate
 * helper that delegates to the data binding library.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCommentBlogListLayoutBinding extends BaseDataBinding {
    public static final int NONE;
    public final TextView commentDisTxt;
    public final TextView dateTxt;
    public final TextView nameTxt;
    public final ShapeableImageView userImg;

    static {
        NONE = 0;
    }

    /**
     * Stored by position: the TextViews in order become nameTxt, dateTxt and commentDisTxt, and
     * the ShapeableImageView becomes userImg.
     */
    public ItemCommentBlogListLayoutBinding(View view, TextView textView, TextView textView2, ShapeableImageView shapeableImageView, TextView textView3) {
        super(null, view, 0);
        this.nameTxt = textView;
        this.dateTxt = textView2;
        this.userImg = shapeableImageView;
        this.commentDisTxt = textView3;
    }

    public static ItemCommentBlogListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No binding component is passed; the cast assumes the library maps this layout to a
        // subclass of this type.
        return (ItemCommentBlogListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_blog_list_layout, parent, attachToParent, null);
    }
}
