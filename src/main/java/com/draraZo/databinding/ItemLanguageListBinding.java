package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * One language row: its text, a selection mark, and the root layout.
 */
public abstract class ItemLanguageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemSelectedImg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView languageTxt;

  public ItemLanguageListBinding(View _root, ImageView itemSelectedImg,
      ConstraintLayout rootLayout, TextView languageTxt) {
    // The first argument is 0, and the last is null.
    super(0, _root, null);
    this.itemSelectedImg = itemSelectedImg;
    this.rootLayout = rootLayout;
    this.languageTxt = languageTxt;
  }
}
