package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.draraZo.ui.customView.RatingBar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data-binding base class for item_product_vertical_layout.xml; ItemProductVerticalLayoutBindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class ItemProductVerticalLayoutBinding extends BaseDataBinding {
  @NonNull
  public final Button addCartBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView goToCartBtn;

  @NonNull
  public final ImageView playAudioImg;

  @NonNull
  public final ShapeableImageView productImg;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final AppCompatTextView productPriceTxt;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatButton viewDetailBtn;

  @NonNull
  public final View btnFavorite;

  /** The view over addCartBtn that takes its taps. */
  @NonNull
  public final View ioViews;

  /** The same view as viewDetailBtn. */
  @NonNull
  public final TextView txtListen;

  /** The same view as playAudioImg. */
  @NonNull
  public final ImageView btnPlay;

  /** The same view as productPriceTxt. */
  @NonNull
  public final AppCompatTextView priceTxt;

  /** The same view as productNameTxt. */
  @NonNull
  public final TextView productItemTitle;

  /** The same view as productImg. */
  @NonNull
  public final ShapeableImageView productIv;

  /** The same view as ratingBar. */
  @NonNull
  public final RatingBar rbProductRating;

  /** The same view as description. */
  @NonNull
  public final TextView tvShortDesc;

  /** The same view as rootCard. */
  @NonNull
  public final CardView llClick;

  /**
   * The Impl passes in ten views. This constructor adds two id lookups and nine second names. Each
   * alias holds the same reference as its source, so a change made through one name shows through
   * the other.
   */
  protected ItemProductVerticalLayoutBinding(
      View _root, Button addCartBtn, TextView description, TextView goToCartBtn,
      ImageView playAudioImg, ShapeableImageView productImg, CardView rootCard,
      TextView productNameTxt, AppCompatTextView productPriceTxt, RatingBar ratingBar,
      AppCompatButton viewDetailBtn) {
    super(null, _root, 0);
    this.addCartBtn = addCartBtn;
    this.description = description;
    this.goToCartBtn = goToCartBtn;
    this.playAudioImg = playAudioImg;
    this.productImg = productImg;
    this.rootCard = rootCard;
    this.productNameTxt = productNameTxt;
    this.productPriceTxt = productPriceTxt;
    this.ratingBar = ratingBar;
    this.viewDetailBtn = viewDetailBtn;
    // btnFavorite and ioViews are not passed in. ViewBindings.findChildViewById searches the
    // root's children and returns null when no child has that id.
    this.btnFavorite = ViewBindings.findChildViewById(_root, R.id.btnFavorite);
    // ioViews is read from R.id.addToCartView, not from an id that matches the field's name.
    this.ioViews = ViewBindings.findChildViewById(_root, R.id.addToCartView);
    // The aliases are assigned from the constructor parameters. These are the same references just
    // stored in the primary fields, so both names reach one view.
    this.txtListen = viewDetailBtn;
    this.btnPlay = playAudioImg;
    this.priceTxt = productPriceTxt;
    this.productItemTitle = productNameTxt;
    this.productIv = productImg;
    this.rbProductRating = ratingBar;
    this.tvShortDesc = description;
    this.llClick = rootCard;
  }

  @NonNull
  public static ItemProductVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemProductVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Either way root supplies the
    // LayoutParams for the layout's top view.
    return ViewDataBinding.<ItemProductVerticalLayoutBinding>inflateInternal(inflater, R.layout.item_product_vertical_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so layout_ attributes on the layout's top view are not resolved against
    // a parent's LayoutParams, and the view is left detached.
    return ViewDataBinding.<ItemProductVerticalLayoutBinding>inflateInternal(inflater, R.layout.item_product_vertical_layout, null, false, component);
  }

  public static ItemProductVerticalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductVerticalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_product_vertical_layout. The binding is
    // chosen by that layout id.
    return (ItemProductVerticalLayoutBinding)bind(component, view, R.layout.item_product_vertical_layout);
  }
}
