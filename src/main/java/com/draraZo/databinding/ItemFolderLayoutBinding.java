/*
 * Abstract binding for a folder row that holds the folder image, root ConstraintLayout, name text
 * and progress bar as non-null public fields, set once in the constructor.
 */
package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemFolderLayoutBinding extends BaseDataBinding {

    public static final int ZERO;
    @NonNull
    public final ImageView folderImg;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameTxt;
    @NonNull
    public final ProgressBar progressBar;

    static {
        ZERO = 0;
    }

    public ItemFolderLayoutBinding(View _root
        , ImageView folderImg, ConstraintLayout rootLayout, TextView nameTxt, ProgressBar progressBar
        ) {
        // Passes no binding component and zero local fields. A subclass must pass the views in the
        // order image, root, name, progress.
        super(null, _root, 0);
        this.folderImg = folderImg;
        this.rootLayout = rootLayout;
        this.nameTxt = nameTxt;
        this.progressBar = progressBar;
    }

}
