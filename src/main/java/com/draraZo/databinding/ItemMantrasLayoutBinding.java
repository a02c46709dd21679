package com.draraZo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Only the root card is a field; the image, price and rating views have none.
 */
public abstract class ItemMantrasLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  public ItemMantrasLayoutBinding(View _root, CardView cardView) {
    // The first argument is 0, and the last is null.
    super(0, _root, null);
    this.cardView = cardView;
  }
}
