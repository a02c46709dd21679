/*
 * Holds the four views of the panchang item, a divider, a ConstraintLayout and a label and value
 * text pair, set once through the constructor. inflate builds the item from item_panchang_layout
 * through the data binding library and casts the result to this type.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class ItemPanchangLayoutBinding extends BaseDataBinding {
  public static final int NONE;

  public final View dividerView;

  public final ConstraintLayout panchangLayout;

  public final TextView tithiLabelText;

  public final TextView tithiValueText;

  static {
    NONE = 0;
  }

  /**
   * The argument order here fixes the order ItemPanchangLayoutBindingImpl must pass its slots in.
   */
  public ItemPanchangLayoutBinding(View view,
      View dividerView, ConstraintLayout panchangLayout, TextView tithiLabelText,
      TextView tithiValueText) {
    super(null, view, 0);
    this.dividerView = dividerView;
    this.panchangLayout = panchangLayout;
    this.tithiLabelText = tithiLabelText;
    this.tithiValueText = tithiValueText;
  }

  /**
   * When attachToParent is true the inflated item is added to parent; the cast fails if the object
   * built for this layout is not this type.
   */
  public static ItemPanchangLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (ItemPanchangLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_panchang_layout, parent, attachToParent, null);
  }
}
