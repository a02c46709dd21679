package com.draraZo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Exposes only the card; the other views in this row are not kept as fields.
 */
public abstract class ItemKundaliDashaLayoutBinding extends BaseDataBinding {
  @NonNull
  public final CardView cardView;

  public ItemKundaliDashaLayoutBinding(View _root, CardView cardView) {
    // The first argument is null, and the last is 0.
    super(null, _root, 0);
    this.cardView = cardView;
  }
}
