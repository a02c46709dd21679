package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Address row binding; every field is non-null.
 */
public abstract class ItemAddressLayoutBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView changeAddressTxt;

  @NonNull
  public final ImageView deleteAddImg;

  @NonNull
  public final ImageView editAddImg;

  @NonNull
  public final TextView mobileNoTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView selectAddressImg;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * addressLayout comes first, before addressTxt, unlike the field order.
   */
  public ItemAddressLayoutBinding(View _root,
      ConstraintLayout addressLayout, TextView addressTxt, TextView changeAddressTxt,
      ImageView deleteAddImg, ImageView editAddImg, TextView mobileNoTxt, TextView nameTxt,
      ImageView selectAddressImg) {
    // No local fields and no binding component.
    super(0, _root, null);
    this.addressLayout = addressLayout;
    this.addressTxt = addressTxt;
    this.changeAddressTxt = changeAddressTxt;
    this.deleteAddImg = deleteAddImg;
    this.editAddImg = editAddImg;
    this.mobileNoTxt = mobileNoTxt;
    this.nameTxt = nameTxt;
    this.selectAddressImg = selectAddressImg;
  }
}
