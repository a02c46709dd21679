package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The constructor takes its views in a different order from these fields: the view first, then
 * indicator, lock, name, range and root.
 */
public abstract class ItemLkDashaHorizontalLayoutBinding extends ViewDataBinding {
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

  public ItemLkDashaHorizontalLayoutBinding(View _root, View dashaView, ImageView indicatorImg,
      ImageView lockImg, TextView dashaNameTxt, TextView dashaRangeTxt,
      ConstraintLayout rootLayout) {
    // The first argument is 0, and the last is null.
    super(0, _root, null);
    this.dashaNameTxt = dashaNameTxt;
    this.dashaRangeTxt = dashaRangeTxt;
    this.dashaView = dashaView;
    this.indicatorImg = indicatorImg;
    this.rootLayout = rootLayout;
    this.lockImg = lockImg;
  }
}
