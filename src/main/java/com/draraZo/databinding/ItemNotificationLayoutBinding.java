/*
 * Declares the views that a notification list item exposes and an inflate entry point for
 * item_notification_layout. The abstract class only stores the views handed to its constructor;
 * ItemNotificationLayoutBindingImpl looks them up and passes them in, and inflate relies on the
 * data binding library to build the object.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class ItemNotificationLayoutBinding extends BaseDataBinding {
  public static final int NONE;

  public final TextView dateText;

  public final TextView descriptionText;

  public final ImageView image;

  public final CardView card;

  public final TextView timeText;

  public final TextView titleText;

  static {
    NONE = 0;
  }

  /**
   * Each view argument is stored in the final field of matching name, so callers must pass them in
   * this parameter order.
   */
  public ItemNotificationLayoutBinding(View view,
      TextView dateText, TextView descriptionText, ImageView image, CardView card, TextView timeText,
      TextView titleText) {
    super(null, view, 0);
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.image = image;
    this.card = card;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * The cast requires that the object built for this layout is of this type; the null last
   * argument means no binding component is used.
   */
  public static ItemNotificationLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (ItemNotificationLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_layout, parent, attachToParent, null);
  }
}
