/*
 * Abstract binding for a saved-prediction card that exposes the date text, delete icon, card root
 * and details text as non-null fields.
 */
package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public abstract class ItemFolderSavedPredictionLayoutBinding extends BaseDataBinding {

    public static final int ZERO;
    @NonNull
    public final TextView dateTxt;
    @NonNull
    public final ImageView deletePredImg;
    @NonNull
    public final CardView root;
    @NonNull
    public final AppCompatTextView predictionDetails;
    /** The card itself (folderPredictionLayout), which the row's click goes to. */
    public final View mainLayout;

    static {
        ZERO = 0;
    }

    public ItemFolderSavedPredictionLayoutBinding(View _root
        , TextView dateTxt, ImageView deletePredImg, CardView root, AppCompatTextView predictionDetails
        ) {
        super(null, _root, 0);
        this.dateTxt = dateTxt;
        this.deletePredImg = deletePredImg;
        this.root = root;
        this.predictionDetails = predictionDetails;
        // Both names refer to one CardView, so there is no separate view behind mainLayout.
        this.mainLayout = root;
    }

}
