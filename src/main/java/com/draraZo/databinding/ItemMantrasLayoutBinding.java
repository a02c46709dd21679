package com.draraZo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Only the root card is a field; the image, price and rating views have none.
 */
public abstract class ItemMantrasLayoutBinding extends BaseDataBinding {
  @NonNull
  public final CardView cardView;

  public ItemMantrasLayoutBinding(View _root, CardView cardView) {
    // The first argument is null, and the last is 0.
    super(null, _root, 0);
    this.cardView = cardView;
  }
}
