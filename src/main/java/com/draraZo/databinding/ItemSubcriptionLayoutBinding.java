/*
 * Holds direct references to the views of the subscription item layout: a card, a constraint
 * container, a selection image and two text views for plan name and price. The concrete subclass
 * finds these views and hands them to the constructor. inflate builds the layout through the
 * data-binding library and returns it typed as this class.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class ItemSubcriptionLayoutBinding
        extends BaseDataBinding {

    /**
     * Passed to the parent constructor as its third argument and fixed at 0.
     */
    public static final int defaultInclude = 0;
    public final TextView planPriceTxt;
    public final TextView planeNameTxt;
    public final ImageView selectSubscriptionImg;
    public final CardView subscriptionCard;
    public final ConstraintLayout subscriptionLayout;

    public ItemSubcriptionLayoutBinding(
            final View view,
            final TextView planPriceTxt,
            final TextView planeNameTxt,
            final ImageView selectSubscriptionImg,
            final CardView subscriptionCard,
            final ConstraintLayout subscriptionLayout) {
        super(null, view, defaultInclude);
        this.planPriceTxt = planPriceTxt;
        this.planeNameTxt = planeNameTxt;
        this.selectSubscriptionImg = selectSubscriptionImg;
        this.subscriptionCard = subscriptionCard;
        this.subscriptionLayout = subscriptionLayout;
    }

    /**
     * The cast requires the binding produced for R.layout.item_subcription_layout to be this class
     * or a subclass.
     */
    public static ItemSubcriptionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemSubcriptionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subcription_layout, parent, attachToParent, null);
    }
}
