package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;
import com.draraZo.ui.customView.RatingBar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data-binding base class for item_product_layout.xml; ItemProductLayoutBindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class ItemProductLayoutBinding extends BaseDataBinding {
  @NonNull
  public final Group addToCartGroup;

  @NonNull
  public final TextView addToCartTxt;

  @NonNull
  public final View addToCartView;

  @NonNull
  public final TextView goToCartBtn;

  @NonNull
  public final AppCompatTextView productDesTxt;

  @NonNull
  public final ShapeableImageView productImg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView productMrpPriceTxt;

  @NonNull
  public final AppCompatTextView productNameTxt;

  @NonNull
  public final AppCompatTextView productPriceTxt;

  @NonNull
  public final AppCompatTextView productRatingTxt;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView slashTxt;

  @NonNull
  public final TextView viewDetailsBtn;

  @NonNull
  public final View compareView;

  @NonNull
  public final View outOfStockView;

  @NonNull
  public final View wishlistView;

  /** The same view as goToCartBtn. */
  @NonNull
  public final View llDirectPurchase;

  @NonNull
  public final LinearLayout llFreeProduct;

  @NonNull
  public final LinearLayout rlOldPrice;

  @NonNull
  public final TextView freeOfferText;

  @NonNull
  public final ImageView imgWishList;

  @NonNull
  public final View oldPriceDivider;

  /** The same view as addToCartGroup. */
  @NonNull
  public final Group actionGroup;

  /** The same view as addToCartGroup. */
  @NonNull
  public final Group groupAddToCart;

  /** The same view as addToCartGroup. */
  @NonNull
  public final Group grpAddToCart;

  /** The same view as addToCartTxt. */
  @NonNull
  public final TextView actionText;

  /** The same view as addToCartTxt. */
  @NonNull
  public final TextView txtCartOrder;

  /** The same view as addToCartView. */
  @NonNull
  public final View cartView;

  /** The same view as addToCartView. */
  @NonNull
  public final View btnAddToCart;

  /** The same view as productNameTxt. */
  @NonNull
  public final AppCompatTextView nameText;

  /** The same view as productNameTxt. */
  @NonNull
  public final AppCompatTextView tvName;

  /** The same view as productMrpPriceTxt. */
  @NonNull
  public final AppCompatTextView oldPriceText;

  /** The same view as productMrpPriceTxt. */
  @NonNull
  public final AppCompatTextView tvPriceValue;

  /** The same view as productMrpPriceTxt. */
  @NonNull
  public final AppCompatTextView tvOldPrice;

  /** The same view as productPriceTxt. */
  @NonNull
  public final AppCompatTextView priceText;

  /** The same view as productPriceTxt. */
  @NonNull
  public final AppCompatTextView tvNewPrice;

  /** The same view as productPriceTxt. */
  @NonNull
  public final AppCompatTextView tvActualPrice;

  /** The same view as rootLayout. */
  @NonNull
  public final ConstraintLayout productContainer;

  /** The same view as rootLayout. */
  @NonNull
  public final ConstraintLayout itemContainer;

  /** The same view as productImg. */
  @NonNull
  public final ShapeableImageView productImage;

  /** The same view as productImg. */
  @NonNull
  public final ShapeableImageView ivThumb;

  /** The same view as productImg. */
  @NonNull
  public final ShapeableImageView imgProduct;

  /** The same view as productRatingTxt. */
  @NonNull
  public final AppCompatTextView ratingCountText;

  /** The same view as productRatingTxt. */
  @NonNull
  public final AppCompatTextView tvRatingValue;

  /** The same view as productRatingTxt. */
  @NonNull
  public final AppCompatTextView tvRating;

  /** The same view as productDesTxt. */
  @NonNull
  public final AppCompatTextView shortDescText;

  /** The same view as productDesTxt. */
  @NonNull
  public final AppCompatTextView tvShortDesc;

  /** The same view as productDesTxt. */
  @NonNull
  public final AppCompatTextView tvDescription;

  /** The same view as ratingBar. */
  @NonNull
  public final RatingBar singleProductRbProductRating;

  /** The same view as ratingBar. */
  @NonNull
  public final RatingBar rbProduct;

  /** The same view as goToCartBtn. */
  @NonNull
  public final TextView btnBuyNow;

  /** The same view as slashTxt. */
  @NonNull
  public final AppCompatTextView strikeLine;

  protected ItemProductLayoutBinding(
      View _root, Group addToCartGroup, TextView addToCartTxt, View addToCartView,
      TextView goToCartBtn, AppCompatTextView productDesTxt, ShapeableImageView productImg,
      ConstraintLayout rootLayout, AppCompatTextView productMrpPriceTxt,
      AppCompatTextView productNameTxt, AppCompatTextView productPriceTxt,
      AppCompatTextView productRatingTxt, RatingBar ratingBar, AppCompatTextView slashTxt,
      TextView viewDetailsBtn) {
    super(null, _root, 0);
    this.addToCartGroup = addToCartGroup;
    this.addToCartTxt = addToCartTxt;
    this.addToCartView = addToCartView;
    this.goToCartBtn = goToCartBtn;
    this.productDesTxt = productDesTxt;
    this.productImg = productImg;
    this.rootLayout = rootLayout;
    this.productMrpPriceTxt = productMrpPriceTxt;
    this.productNameTxt = productNameTxt;
    this.productPriceTxt = productPriceTxt;
    this.productRatingTxt = productRatingTxt;
    this.ratingBar = ratingBar;
    this.slashTxt = slashTxt;
    this.viewDetailsBtn = viewDetailsBtn;
    this.compareView = ViewBindings.findChildViewById(_root, R.id.compareView);
    this.outOfStockView = ViewBindings.findChildViewById(_root, R.id.outOfStockView);
    this.wishlistView = ViewBindings.findChildViewById(_root, R.id.wishlistView);
    this.llDirectPurchase = goToCartBtn;
    this.llFreeProduct = ViewBindings.findChildViewById(_root, R.id.llFreeProduct);
    this.rlOldPrice = ViewBindings.findChildViewById(_root, R.id.rlOldPrice);
    this.freeOfferText = ViewBindings.findChildViewById(_root, R.id.freeOfferText);
    this.imgWishList = ViewBindings.findChildViewById(_root, R.id.imgWishList);
    this.oldPriceDivider = ViewBindings.findChildViewById(_root, R.id.oldPriceDivider);
    this.actionGroup = addToCartGroup;
    this.groupAddToCart = addToCartGroup;
    this.grpAddToCart = addToCartGroup;
    this.actionText = addToCartTxt;
    this.txtCartOrder = addToCartTxt;
    this.cartView = addToCartView;
    this.btnAddToCart = addToCartView;
    this.nameText = productNameTxt;
    this.tvName = productNameTxt;
    this.oldPriceText = productMrpPriceTxt;
    this.tvPriceValue = productMrpPriceTxt;
    this.tvOldPrice = productMrpPriceTxt;
    this.priceText = productPriceTxt;
    this.tvNewPrice = productPriceTxt;
    this.tvActualPrice = productPriceTxt;
    this.productContainer = rootLayout;
    this.itemContainer = rootLayout;
    this.productImage = productImg;
    this.ivThumb = productImg;
    this.imgProduct = productImg;
    this.ratingCountText = productRatingTxt;
    this.tvRatingValue = productRatingTxt;
    this.tvRating = productRatingTxt;
    this.shortDescText = productDesTxt;
    this.tvShortDesc = productDesTxt;
    this.tvDescription = productDesTxt;
    this.singleProductRbProductRating = ratingBar;
    this.rbProduct = ratingBar;
    this.btnBuyNow = goToCartBtn;
    this.strikeLine = slashTxt;
  }

  @NonNull
  public static ItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductLayoutBinding>inflateInternal(inflater, R.layout.item_product_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductLayoutBinding>inflateInternal(inflater, R.layout.item_product_layout, null, false, component);
  }

  public static ItemProductLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductLayoutBinding)bind(component, view, R.layout.item_product_layout);
  }
}
