/*
 * Typed view holder for the fragment_rate_us layout: five emoji images, a review text field and a
 * submit button, all set once by the constructor; inflate builds the concrete binding through the
 * data-binding library.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class FragmentRateUsBinding extends BaseDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView rateEmojiImg1;

  public final ImageView rateEmojiImg2;

  public final ImageView rateEmojiImg3;

  public final ImageView rateEmojiImg4;

  public final ImageView rateEmojiImg5;

  public final AppCompatEditText reviewMsgEdt;

  public final AppCompatButton submitBtn;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The five ImageView parameters share a type, so their order alone decides which emoji view
   * lands in which field; the subclass passes slots 5 to 9 in that order.
   */
  public FragmentRateUsBinding(View _root,
      ImageView rateEmojiImg1, ImageView rateEmojiImg2, ImageView rateEmojiImg3,
      ImageView rateEmojiImg4, ImageView rateEmojiImg5, AppCompatEditText reviewMsgEdt,
      AppCompatButton submitBtn) {
    super(null, _root, 0);
    this.rateEmojiImg1 = rateEmojiImg1;
    this.rateEmojiImg2 = rateEmojiImg2;
    this.rateEmojiImg3 = rateEmojiImg3;
    this.rateEmojiImg4 = rateEmojiImg4;
    this.rateEmojiImg5 = rateEmojiImg5;
    this.reviewMsgEdt = reviewMsgEdt;
    this.submitBtn = submitBtn;
  }

  /**
   * The cast assumes inflateInternal returns a binding of this type.
   */
  public static FragmentRateUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (FragmentRateUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rate_us, parent, attachToParent, null);
  }
}
