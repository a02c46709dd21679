package com.draraZo.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCartLayoutBinding extends ViewDataBinding {
    public final CardView rootCard;

    public ItemCartLayoutBinding(View view, CardView cardView) {
        super(0, view, null);
        this.rootCard = cardView;
    }
}
