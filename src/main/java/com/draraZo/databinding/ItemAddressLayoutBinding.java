/*
 * Abstract binding for one address list item. It exposes the item's layout; the name, address and
 * mobile number texts; the change address text; and the select, edit and delete images. The
 * constructor only stores the views and hands the root to the base class with no binding component
 * and zero local fields. inflate creates the item through ViewDataBinding.inflateInternal.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class ItemAddressLayoutBinding extends BaseDataBinding {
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
   * addressLayout is the first view parameter even though addressTxt is the first field; the
   * subclass follows this parameter order.
   */
  public ItemAddressLayoutBinding(View _root,
      ConstraintLayout addressLayout, TextView addressTxt, TextView changeAddressTxt,
      ImageView deleteAddImg, ImageView editAddImg, TextView mobileNoTxt, TextView nameTxt,
      ImageView selectAddressImg) {
    super(null, _root, 0);
    this.addressLayout = addressLayout;
    this.addressTxt = addressTxt;
    this.changeAddressTxt = changeAddressTxt;
    this.deleteAddImg = deleteAddImg;
    this.editAddImg = editAddImg;
    this.mobileNoTxt = mobileNoTxt;
    this.nameTxt = nameTxt;
    this.selectAddressImg = selectAddressImg;
  }

  public static ItemAddressLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (ItemAddressLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_address_layout, parent, attachToParent, null);
  }
}
