/*
 * Typed view holder for the fragment_product_details layout: thirty view references, one of them a
 * nested shimmer-layout binding, all final and set once by the constructor in parameter order. A
 * concrete subclass supplies them from an id-indexed array, and the static inflate obtains that
 * subclass through the data-binding library. The class adds no behavior beyond holding the
 * references.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.denzcoskun.imageslider.ImageSlider;
import com.draraZo.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentProductDetailsBinding extends BaseDataBinding {
  /**
   * Zero, the same count the constructor passes to super, so no observable fields are tracked.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final Group addToCartGroup;

  public final TextView addToCartTxt;

  public final View addToCartView;

  public final Group audioPlayGroup;

  public final View audioView;

  public final TextView goToCartBtn;

  public final ImageSlider imageSlider;

  public final NestedScrollView nestedScrollView;

  public final ImageView playAudioImg;

  public final TextView productDetailsTxt;

  /**
   * productImg and productImage are separate fields filled from different views, as are
   * near-duplicate pairs such as productNameTxt and productName; the subclass reads these two from
   * slots 5 and 36.
   */
  public final ShapeableImageView productImg;

  public final TextView productNameTxt;

  public final ConstraintLayout productPriceLayout;

  public final TextView productPriceTxt;

  public final TextView productShortDetailsTxt;

  public final Group ratingGroup;

  public final TextView ratingValueTxt;

  /**
   * Filled from slot 1 of the subclass's array, a slot that has no entry in its id table.
   */
  public final ConstraintLayout contentLayout;

  /**
   * Null when the subclass finds no view for the shimmer include, so callers must check before
   * use.
   */
  public final ItemSliderShimmerLayoutBinding sliderShimmerLayout;

  public final View audioPlayLayout;

  public final View audioPlayingView;

  public final View addToCartLayout;

  public final TextView addToCartText;

  public final View productDetailsLayout;

  public final TextView productFullDescription;

  public final ImageView productImage;

  public final TextView productName;

  public final TextView productPrice;

  public final TextView productRating;

  public final TextView productShortDescription;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Parameters are positional and many share a type, so reordering them still compiles but wires
   * views into the wrong fields; the subclass's super call must change in step.
   */
  public FragmentProductDetailsBinding(View _root,
      Group addToCartGroup, TextView addToCartTxt, View addToCartView, Group audioPlayGroup,
      View audioView, TextView goToCartBtn, ImageSlider imageSlider, NestedScrollView nestedScrollView,
      ImageView playAudioImg, TextView productDetailsTxt, ShapeableImageView productImg,
      TextView productNameTxt, ConstraintLayout productPriceLayout, TextView productPriceTxt,
      TextView productShortDetailsTxt, Group ratingGroup, TextView ratingValueTxt,
      ConstraintLayout contentLayout, ItemSliderShimmerLayoutBinding sliderShimmerLayout,
      View audioPlayLayout, View audioPlayingView, View addToCartLayout, TextView addToCartText,
      View productDetailsLayout, TextView productFullDescription, ImageView productImage,
      TextView productName, TextView productPrice, TextView productRating,
      TextView productShortDescription) {
    // Passes no binding component and a local field count of zero.
    super(null, _root, 0);
    this.addToCartGroup = addToCartGroup;
    this.addToCartTxt = addToCartTxt;
    this.addToCartView = addToCartView;
    this.audioPlayGroup = audioPlayGroup;
    this.audioView = audioView;
    this.goToCartBtn = goToCartBtn;
    this.imageSlider = imageSlider;
    this.nestedScrollView = nestedScrollView;
    this.playAudioImg = playAudioImg;
    this.productDetailsTxt = productDetailsTxt;
    this.productImg = productImg;
    this.productNameTxt = productNameTxt;
    this.productPriceLayout = productPriceLayout;
    this.productPriceTxt = productPriceTxt;
    this.productShortDetailsTxt = productShortDetailsTxt;
    this.ratingGroup = ratingGroup;
    this.ratingValueTxt = ratingValueTxt;
    this.contentLayout = contentLayout;
    this.sliderShimmerLayout = sliderShimmerLayout;
    this.audioPlayLayout = audioPlayLayout;
    this.audioPlayingView = audioPlayingView;
    this.addToCartLayout = addToCartLayout;
    this.addToCartText = addToCartText;
    this.productDetailsLayout = productDetailsLayout;
    this.productFullDescription = productFullDescription;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productRating = productRating;
    this.productShortDescription = productShortDescription;
  }

  /**
   * inflateInternal inflates the layout with the given parent and attach flag; the cast assumes
   * the returned binding is of this type.
   */
  public static FragmentProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (FragmentProductDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_details, parent, attachToParent, null);
  }
}
