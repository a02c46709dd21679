package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data-binding base class for item_order_layout.xml; ItemOrderLayoutBindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class ItemOrderLayoutBinding extends BaseDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView orderDetailsTxt;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView orderStatusTxt;

  @NonNull
  public final TextView productDeliveryTxt;

  @NonNull
  public final ShapeableImageView productImg;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final TextView productOrderIdTxt;

  @NonNull
  public final TextView productPriceTxt;

  @NonNull
  public final TextView productQuantityTxt;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View spacerView;

  @NonNull
  public final AppCompatButton actionBtn;

  @NonNull
  public final TextView discountTxt;

  @NonNull
  public final TextView strikeTxt;

  /** The same view as productDeliveryTxt. */
  @NonNull
  public final TextView createdOnText;

  /** The same view as productDeliveryTxt. */
  @NonNull
  public final TextView deliveryTxt;

  /** The same view as card. */
  @NonNull
  public final CardView detailsView;

  /** The same view as productOrderIdTxt. */
  @NonNull
  public final TextView orderIdText;

  /** The same view as productImg. */
  @NonNull
  public final ShapeableImageView productImage;

  /** The same view as productNameTxt. */
  @NonNull
  public final TextView productNameText;

  /** The same view as orderStatusTxt. */
  @NonNull
  public final TextView statusText;

  /** The same view as orderStatusTxt. */
  @NonNull
  public final TextView statusTxt;

  /** The same view as productPriceTxt. */
  @NonNull
  public final TextView priceTxt;

  /** The same view as productQuantityTxt. */
  @NonNull
  public final TextView qtyTxt;

  protected ItemOrderLayoutBinding(
      View _root, ImageView arrowImg, TextView orderDetailsTxt, CardView card,
      TextView orderStatusTxt, TextView productDeliveryTxt, ShapeableImageView productImg,
      TextView productNameTxt, TextView productOrderIdTxt, TextView productPriceTxt,
      TextView productQuantityTxt) {
    super(null, _root, 0);
    this.arrowImg = arrowImg;
    this.orderDetailsTxt = orderDetailsTxt;
    this.card = card;
    this.orderStatusTxt = orderStatusTxt;
    this.productDeliveryTxt = productDeliveryTxt;
    this.productImg = productImg;
    this.productNameTxt = productNameTxt;
    this.productOrderIdTxt = productOrderIdTxt;
    this.productPriceTxt = productPriceTxt;
    this.productQuantityTxt = productQuantityTxt;
    this.itemLayout = ViewBindings.findChildViewById(_root, R.id.orderLayout1);
    this.spacerView = ViewBindings.findChildViewById(_root, R.id.spacerView);
    this.actionBtn = ViewBindings.findChildViewById(_root, R.id.actionBtn);
    this.discountTxt = ViewBindings.findChildViewById(_root, R.id.discountTxt);
    this.strikeTxt = ViewBindings.findChildViewById(_root, R.id.strikeTxt);
    this.createdOnText = productDeliveryTxt;
    this.deliveryTxt = productDeliveryTxt;
    this.detailsView = card;
    this.orderIdText = productOrderIdTxt;
    this.productImage = productImg;
    this.productNameText = productNameTxt;
    this.statusText = orderStatusTxt;
    this.statusTxt = orderStatusTxt;
    this.priceTxt = productPriceTxt;
    this.qtyTxt = productQuantityTxt;
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderLayoutBinding>inflateInternal(inflater, R.layout.item_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderLayoutBinding>inflateInternal(inflater, R.layout.item_order_layout, null, false, component);
  }

  public static ItemOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderLayoutBinding)bind(component, view, R.layout.item_order_layout);
  }
}
