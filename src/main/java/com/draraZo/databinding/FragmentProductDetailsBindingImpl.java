/*
 * Concrete binding for the product-details layout: a static table assigns each view id a slot,
 * mapBindings fills a 41-slot array from the view tree, and the constructor hands slots to the
 * parent's fields by position. Views without fields are only cast, so a type change in the layout
 * fails here. A single dirty flag, set at construction and cleared by executeBindings, drives
 * hasPendingBindings.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.imageview.ShapeableImageView;
import com.draraZo.R;

public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Each entry maps an id to its array slot; for example R.id.productShortDescription maps to
    // 40, so bindings[40] becomes the last constructor argument and the productShortDescription
    // field. Slot 0 is the root and slot 1 is contentLayout; neither has an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sliderShimmerLayout, 2);
    sViewsWithIds.put(R.id.nestedScrollView, 3);
    sViewsWithIds.put(R.id.imageSlider, 4);
    sViewsWithIds.put(R.id.productImg, 5);
    sViewsWithIds.put(R.id.productNameTxt, 6);
    sViewsWithIds.put(R.id.audioDetail, 7);
    sViewsWithIds.put(R.id.audioView, 8);
    sViewsWithIds.put(R.id.playAudioImg, 9);
    sViewsWithIds.put(R.id.playTxt, 10);
    sViewsWithIds.put(R.id.ratingView, 11);
    sViewsWithIds.put(R.id.ratingImg, 12);
    sViewsWithIds.put(R.id.ratingValueTxt, 13);
    sViewsWithIds.put(R.id.audioPlayGroup, 14);
    sViewsWithIds.put(R.id.ratingGroup, 15);
    sViewsWithIds.put(R.id.productShortDetailsTxt, 16);
    sViewsWithIds.put(R.id.productDetailsTxt, 17);
    sViewsWithIds.put(R.id.guidelineVerticalLeft, 18);
    sViewsWithIds.put(R.id.guidelineVerticalRight, 19);
    sViewsWithIds.put(R.id.guideLineBottom, 20);
    sViewsWithIds.put(R.id.guideLineTop, 21);
    sViewsWithIds.put(R.id.productPriceLayout, 22);
    sViewsWithIds.put(R.id.totalPriceTxt, 23);
    sViewsWithIds.put(R.id.productPriceTxt, 24);
    sViewsWithIds.put(R.id.addToCartView, 25);
    sViewsWithIds.put(R.id.addToCartImg, 26);
    sViewsWithIds.put(R.id.addToCartTxt, 27);
    sViewsWithIds.put(R.id.goToCartBtn, 28);
    sViewsWithIds.put(R.id.addToCartGroup, 29);
    sViewsWithIds.put(R.id.audioPlayLayout, 30);
    sViewsWithIds.put(R.id.audioPlayingView, 31);
    sViewsWithIds.put(R.id.addToCartLayout, 32);
    sViewsWithIds.put(R.id.addToCartText, 33);
    sViewsWithIds.put(R.id.productDetailsLayout, 34);
    sViewsWithIds.put(R.id.productFullDescription, 35);
    sViewsWithIds.put(R.id.productImage, 36);
    sViewsWithIds.put(R.id.productName, 37);
    sViewsWithIds.put(R.id.productPrice, 38);
    sViewsWithIds.put(R.id.productRating, 39);
    sViewsWithIds.put(R.id.productShortDescription, 40);
  }

  /**
   * The initial -1 is replaced with 1 in the constructor before any other method runs; nonzero
   * means bindings are pending.
   */
  public long mDirtyFlags = -1;

  public FragmentProductDetailsBindingImpl(View root) {
    // 41 is one more than the highest slot used, 40 for productShortDescription; adding an id above 40
    // needs a bigger count.
    this(root, ViewDataBinding.mapBindings(null, root, 41, null, sViewsWithIds));
  }

  private FragmentProductDetailsBindingImpl(View root, Object[] bindings) {
    // Each cast throws ClassCastException if the view at that id has another type; slot 2 is bound
    // as a nested binding only when present, otherwise sliderShimmerLayout is null.
    super(root
        , (Group) bindings[29]
        , (TextView) bindings[27]
        , (View) bindings[25]
        , (Group) bindings[14]
        , (View) bindings[8]
        , (TextView) bindings[28]
        , (ImageSlider) bindings[4]
        , (NestedScrollView) bindings[3]
        , (ImageView) bindings[9]
        , (TextView) bindings[17]
        , (ShapeableImageView) bindings[5]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[22]
        , (TextView) bindings[24]
        , (TextView) bindings[16]
        , (Group) bindings[15]
        , (TextView) bindings[13]
        , (ConstraintLayout) bindings[1]
        , bindings[2] != null ? ItemSliderShimmerLayoutBinding.bind((View) bindings[2]) : null
        , (View) bindings[30]
        , (View) bindings[31]
        , (View) bindings[32]
        , (TextView) bindings[33]
        , (View) bindings[34]
        , (TextView) bindings[35]
        , (ImageView) bindings[36]
        , (TextView) bindings[37]
        , (TextView) bindings[38]
        , (TextView) bindings[39]
        , (TextView) bindings[40]
        );
    // Type-checks the views that have no field of their own
    ImageView addToCartImg = (ImageView) bindings[26];
    ConstraintLayout audioDetail = (ConstraintLayout) bindings[7];
    Guideline guideLineBottom = (Guideline) bindings[20];
    Guideline guideLineTop = (Guideline) bindings[21];
    Guideline guidelineVerticalLeft = (Guideline) bindings[18];
    Guideline guidelineVerticalRight = (Guideline) bindings[19];
    TextView playTxt = (TextView) bindings[10];
    ImageView ratingImg = (ImageView) bindings[12];
    View ratingView = (View) bindings[11];
    TextView totalPriceTxt = (TextView) bindings[23];

    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags are cleared on both views mapped without an id entry, the root and contentLayout.
    contentLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Flag 1 marks the initial bind as pending, so hasPendingBindings returns true until the
    // executeBindings scheduled by requestRebind clears it.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // No variables are bound, so executing only resets the flags to zero; the lock pairs with the
    // one in hasPendingBindings and the constructor.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Example: right after construction the flags are 1 and this returns true; after
    // executeBindings they are 0 and it returns false.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
