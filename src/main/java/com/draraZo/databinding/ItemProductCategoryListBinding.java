/*
 * Exposes the four views of a product category list item, a CardView, a ShapeableImageView and two
 * texts, stored once by the constructor. inflate creates the item from item_product_category_list
 * through the data binding library, and ItemProductCategoryListBindingImpl supplies the looked-up
 * views.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemProductCategoryListBinding extends BaseDataBinding {
  public static final int NONE;

  public final CardView card;

  public final TextView descriptionText;

  public final ShapeableImageView image;

  public final TextView titleText;

  static {
    NONE = 0;
  }

  /**
   * The parameter order here is the order ItemProductCategoryListBindingImpl passes its slots in.
   */
  public ItemProductCategoryListBinding(View view,
      CardView card, TextView descriptionText, ShapeableImageView image,
      TextView titleText) {
    super(null, view, 0);
    this.card = card;
    this.descriptionText = descriptionText;
    this.image = image;
    this.titleText = titleText;
  }

  /**
   * The cast depends on the library building this type for the layout; attachToParent decides
   * whether the item is added to parent.
   */
  public static ItemProductCategoryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (ItemProductCategoryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_category_list, parent, attachToParent, null);
  }
}
