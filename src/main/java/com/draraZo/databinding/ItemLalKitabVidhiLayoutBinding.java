/*
 * Abstract binding for a Lal Kitab row that keeps an image, three texts, an inner ConstraintLayout
 * and the root card in public final fields set once by the constructor. The static inflate builds
 * an instance through the data binding library rather than calling a constructor directly.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class ItemLalKitabVidhiLayoutBinding extends BaseDataBinding {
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
    // The first argument is null, and the last is 0.
    super(null, _root, 0);
    this.dashaImg = dashaImg;
    this.dashaLabelTxt = dashaLabelTxt;
    this.dashaRangeTxt = dashaRangeTxt;
    this.dashaValueTxt = dashaValueTxt;
    this.kundliDashaLayout = kundliDashaLayout;
    this.cardView = cardView;
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with this layout id and no binding component,
   * then casts the result, so it relies on that layout producing a subclass of this type.
   */
  public static ItemLalKitabVidhiLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (ItemLalKitabVidhiLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lal_kitab_vidhi_layout, parent, attachToParent, null);
  }
}
