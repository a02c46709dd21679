package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the label, value and lock icon of one grid cell, plus its card root.
 */
public abstract class ItemKundaliVivaranGridLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView kundalLabelTxt;

  @NonNull
  public final TextView kundalValueTxt;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView lockImg;

  public ItemKundaliVivaranGridLayoutBinding(View _root, TextView kundalLabelTxt,
      TextView kundalValueTxt, CardView cardView, ImageView lockImg) {
    // The first argument is 0, and the last is null.
    super(0, _root, null);
    this.kundalLabelTxt = kundalLabelTxt;
    this.kundalValueTxt = kundalValueTxt;
    this.cardView = cardView;
    this.lockImg = lockImg;
  }
}
