/*
 * Base binding whose only view reference is the root CardView, assigned once by the constructor.
 */
package com.draraZo.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

public abstract class ItemShubhSamayBinding extends BaseDataBinding {

    public final CardView rootCard;

    public ItemShubhSamayBinding(View view, CardView rootCard) {
        super(null, view, 0);
        this.rootCard = rootCard;
    }

}
