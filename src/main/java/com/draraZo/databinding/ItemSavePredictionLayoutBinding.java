/*
 * Base binding for the saved-prediction item layout. It holds nine final view references, set once
 * by the constructor, and offers a static inflate method. inflate hands the layout resource to the
 * data binding library, which inflates it and returns a binding object that is cast to this type.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSavePredictionLayoutBinding extends BaseDataBinding {

    public static final int NONE;

    public final ImageView deletePredImg;
    public final ImageView deletePredictionImg;
    public final TextView folderTypeTxt;
    public final TextView negativeValueTxt;
    public final TextView positiveValueTxt;
    public final ShapeableImageView predictionImg;
    public final TextView remediesValueTxt;
    public final CardView rootCard;
    public final TextView savePredictionTxt;

    static {
        NONE = 0;
    }

    public ItemSavePredictionLayoutBinding(View view, ImageView deletePredImg, ImageView deletePredictionImg, TextView folderTypeTxt, TextView negativeValueTxt, TextView positiveValueTxt, ShapeableImageView predictionImg, TextView remediesValueTxt, CardView rootCard, TextView savePredictionTxt) {
        super(null, view, 0);
        this.deletePredImg = deletePredImg;
        this.deletePredictionImg = deletePredictionImg;
        this.folderTypeTxt = folderTypeTxt;
        this.negativeValueTxt = negativeValueTxt;
        this.positiveValueTxt = positiveValueTxt;
        this.predictionImg = predictionImg;
        this.remediesValueTxt = remediesValueTxt;
        this.rootCard = rootCard;
        this.savePredictionTxt = savePredictionTxt;
    }

    /**
     * The final null means no DataBindingComponent is supplied. When attachToParent is true, the
     * inflated view is added to parent. If the library returns a binding of any other class for
     * this layout, the cast throws ClassCastException.
     */
    public static ItemSavePredictionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemSavePredictionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_save_prediction_layout, parent, attachToParent, null);
    }
}
