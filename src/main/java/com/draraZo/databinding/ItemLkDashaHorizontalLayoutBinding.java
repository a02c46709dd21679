/*
 * Abstract binding for a horizontal dasha item that holds two texts, a plain View, an indicator
 * image, a lock image and the root ConstraintLayout in public final fields. The constructor sets
 * each field once from the views a subclass passes in.
 */
package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemLkDashaHorizontalLayoutBinding extends BaseDataBinding {
  @NonNull
  public final TextView dashaNameTxt;

  @NonNull
  public final TextView dashaRangeTxt;

  @NonNull
  public final View dashaView;

  @NonNull
  public final ImageView indicatorImg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView lockImg;

  /**
   * Parameter order (dashaView, indicatorImg, lockImg, the two texts, root) differs from field
   * order, so callers must pass arguments in this order.
   */
  public ItemLkDashaHorizontalLayoutBinding(View _root, View dashaView, ImageView indicatorImg,
      ImageView lockImg, TextView dashaNameTxt, TextView dashaRangeTxt,
      ConstraintLayout rootLayout) {
    // The first argument is null, and the last is 0.
    super(null, _root, 0);
    this.dashaNameTxt = dashaNameTxt;
    this.dashaRangeTxt = dashaRangeTxt;
    this.dashaView = dashaView;
    this.indicatorImg = indicatorImg;
    this.rootLayout = rootLayout;
    this.lockImg = lockImg;
  }
}
