/*
 * Abstract data binding for the call-to-acharya dialog. It exposes an image, a name text, a rating
 * bar, a response message, a status view and a delete icon. inflate goes through
 * ViewDataBinding.inflateInternal with no parent and casts the result.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.draraZo.ui.customView.RatingBar;

public abstract class DialogCallToAcharyaBinding extends BaseDataBinding {
  /**
   * Assigned in the static block, so the field is not a compile-time constant and is read at
   * runtime.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ShapeableImageView acharyaImg;

  @NonNull
  public final TextView acharyaNameTxt;

  @NonNull
  public final RatingBar acharyaRatingBar;

  @NonNull
  public final TextView acharyaResponseMsgTxt;

  /**
   * This is kept as a plain View, so any view type found for this id fits.
   */
  @NonNull
  public final View acharyaStatus;

  @NonNull
  public final ImageView deleteImg;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters follow the field order. The subclass supplies them from its mapped slots in this
   * order.
   */
  public DialogCallToAcharyaBinding(final View _root, @NonNull final ShapeableImageView acharyaImg,
      @NonNull final TextView acharyaNameTxt, @NonNull final RatingBar acharyaRatingBar,
      @NonNull final TextView acharyaResponseMsgTxt, @NonNull final View acharyaStatus,
      @NonNull final ImageView deleteImg) {
    super(null, _root, 0);
    this.acharyaImg = acharyaImg;
    this.acharyaNameTxt = acharyaNameTxt;
    this.acharyaRatingBar = acharyaRatingBar;
    this.acharyaResponseMsgTxt = acharyaResponseMsgTxt;
    this.acharyaStatus = acharyaStatus;
    this.deleteImg = deleteImg;
  }

  public static DialogCallToAcharyaBinding inflate(LayoutInflater inflater) {
    // The cast throws if the layout's binding is not of this type.
    return (DialogCallToAcharyaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_call_to_acharya, null, false, null);
  }
}
