/*
 * Holds the root CardView of a data-bound item layout as its one field, set by a subclass.
 */
package com.draraZo.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

public abstract class ItemCartLayoutBinding extends BaseDataBinding {
    public final CardView rootCard;

    public ItemCartLayoutBinding(View view, CardView cardView) {
        super(null, view, 0);
        this.rootCard = cardView;
    }
}
