package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the same view IDs as the dasha item, but stores every child as a field.
 */
public abstract class ItemLalKitabVidhiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dashaImg;

  @NonNull
  public final TextView dashaLabelTxt;

  @NonNull
  public final TextView dashaRangeTxt;

  @NonNull
  public final TextView dashaValueTxt;

  @NonNull
  public final ConstraintLayout kundliDashaLayout;

  @NonNull
  public final CardView cardView;

  public ItemLalKitabVidhiLayoutBinding(View _root, ImageView dashaImg, TextView dashaLabelTxt,
      TextView dashaRangeTxt, TextView dashaValueTxt, ConstraintLayout kundliDashaLayout,
      CardView cardView) {
    // The first argument is 0, and the last is null.
    super(0, _root, null);
    this.dashaImg = dashaImg;
    this.dashaLabelTxt = dashaLabelTxt;
    this.dashaRangeTxt = dashaRangeTxt;
    this.dashaValueTxt = dashaValueTxt;
    this.kundliDashaLayout = kundliDashaLayout;
    this.cardView = cardView;
  }
}
