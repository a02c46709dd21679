/*
 * Abstract binding for one acharya list item, holding its card, rating bar, status and call views,
 * image and title. The constructor stores the views it is given and passes no binding component
 * and zero local fields to the base class. inflate builds the item through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.draraZo.ui.customView.RatingBar;

public abstract class ItemAcharyaLayoutBinding extends BaseDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final RatingBar acharyaRatingBar;

  @NonNull
  public final View acharyaStatusView;

  @NonNull
  public final View callView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView mantrasImg;

  @NonNull
  public final TextView titleTxt;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The card comes second in the parameter list but is declared fourth among the fields; callers
   * must follow this parameter order.
   */
  public ItemAcharyaLayoutBinding(View _root,
      CardView cardView, RatingBar acharyaRatingBar, View acharyaStatusView, View callView,
      ShapeableImageView mantrasImg, TextView titleTxt) {
    super(null, _root, 0);
    this.acharyaRatingBar = acharyaRatingBar;
    this.acharyaStatusView = acharyaStatusView;
    this.callView = callView;
    this.cardView = cardView;
    this.mantrasImg = mantrasImg;
    this.titleTxt = titleTxt;
  }

  public static ItemAcharyaLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (ItemAcharyaLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_acharya_layout, parent, attachToParent, null);
  }
}
