/*
 * Holds five views of one inflated layout as public final fields, each set once from a constructor
 * argument; FragmentBlogBindingImpl supplies them from its mapped slots.
 */
package com.draraZo.databinding;

import android.view.View;

public abstract class FragmentBlogBinding extends BaseDataBinding {
    /**
     * Assigned in a static block rather than in its declaration, so it is not a compile-time
     * constant: reading it from another class is not inlined and forces this class to initialize.
     */
    public static final int INIT_MARKER;
    static {
        INIT_MARKER = 0;
    }

        public final androidx.recyclerview.widget.RecyclerView blogRecyclerView;
        public final androidx.appcompat.widget.AppCompatTextView errorHeaderTxt;
        public final androidx.appcompat.widget.AppCompatImageView errorImg;
        public final android.widget.LinearLayout errorViewLayout;
        public final com.google.android.material.imageview.ShapeableImageView suggestionBannerView;

    public FragmentBlogBinding(View _root
        , androidx.recyclerview.widget.RecyclerView blogRecyclerView
        , androidx.appcompat.widget.AppCompatTextView errorHeaderTxt
        , androidx.appcompat.widget.AppCompatImageView errorImg
        , android.widget.LinearLayout errorViewLayout
        , com.google.android.material.imageview.ShapeableImageView suggestionBannerView
    ) {
        // null is passed as the first argument, and 0 as the third.
        super(null, _root, 0);
        this.blogRecyclerView = blogRecyclerView;
        this.errorHeaderTxt = errorHeaderTxt;
        this.errorImg = errorImg;
        this.errorViewLayout = errorViewLayout;
        this.suggestionBannerView = suggestionBannerView;
    }

}
