package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data-binding base class for item_cart_product_layout.xml; ItemCartProductLayoutBindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class ItemCartProductLayoutBinding extends BaseDataBinding {
  @NonNull
  public final ImageView addProductTxt;

  @NonNull
  public final ImageView deleteProductTxt;

  @NonNull
  public final ImageView minusProductTxt;

  @NonNull
  public final AppCompatTextView productCountTxt;

  @NonNull
  public final ShapeableImageView productImg;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final AppCompatTextView productMrpPriceTxt;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final AppCompatTextView productPriceTxt;

  @NonNull
  public final TextView productTitleTxt;

  @NonNull
  public final AppCompatButton buyNowBtn;

  /** The same view as minusProductTxt. */
  @NonNull
  public final ImageView minusBtn;

  /** The same view as addProductTxt. */
  @NonNull
  public final ImageView plusBtn;

  /** The same view as deleteProductTxt. */
  @NonNull
  public final ImageView removeBtn;

  /** The same view as productMrpPriceTxt. */
  @NonNull
  public final AppCompatTextView oldPriceTxt;

  /** The same view as productPriceTxt. */
  @NonNull
  public final AppCompatTextView priceTxt;

  /** The same view as productCountTxt. */
  @NonNull
  public final AppCompatTextView quantityTxt;

  /** The same view as productTitleTxt. */
  @NonNull
  public final TextView shortDescTxt;

  protected ItemCartProductLayoutBinding(
      View _root, ImageView addProductTxt, ImageView deleteProductTxt, ImageView minusProductTxt,
      AppCompatTextView productCountTxt, ShapeableImageView productImg, CardView rootCard,
      AppCompatTextView productMrpPriceTxt, TextView productNameTxt,
      AppCompatTextView productPriceTxt, TextView productTitleTxt) {
    super(null, _root, 0);
    this.addProductTxt = addProductTxt;
    this.deleteProductTxt = deleteProductTxt;
    this.minusProductTxt = minusProductTxt;
    this.productCountTxt = productCountTxt;
    this.productImg = productImg;
    this.rootCard = rootCard;
    this.productMrpPriceTxt = productMrpPriceTxt;
    this.productNameTxt = productNameTxt;
    this.productPriceTxt = productPriceTxt;
    this.productTitleTxt = productTitleTxt;
    this.buyNowBtn = ViewBindings.findChildViewById(_root, R.id.buyNowBtn);
    this.minusBtn = minusProductTxt;
    this.plusBtn = addProductTxt;
    this.removeBtn = deleteProductTxt;
    this.oldPriceTxt = productMrpPriceTxt;
    this.priceTxt = productPriceTxt;
    this.quantityTxt = productCountTxt;
    this.shortDescTxt = productTitleTxt;
  }

  @NonNull
  public static ItemCartProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemCartProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartProductLayoutBinding>inflateInternal(inflater, R.layout.item_cart_product_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCartProductLayoutBinding>inflateInternal(inflater, R.layout.item_cart_product_layout, null, false, component);
  }

  public static ItemCartProductLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartProductLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartProductLayoutBinding)bind(component, view, R.layout.item_cart_product_layout);
  }
}
