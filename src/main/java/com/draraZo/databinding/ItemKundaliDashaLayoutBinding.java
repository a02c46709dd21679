package com.draraZo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the card; the other views in this row are not kept as fields.
 */
public abstract class ItemKundaliDashaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  public ItemKundaliDashaLayoutBinding(View _root, CardView cardView) {
    // The first argument is 0, and the last is null.
    super(0, _root, null);
    this.cardView = cardView;
  }
}
