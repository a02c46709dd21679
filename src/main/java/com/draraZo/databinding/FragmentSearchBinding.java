/*
 * Holds typed references to the views of a search screen, so callers reach them as fields instead
 * of looking them up by id. A subclass locates each view and passes it to the single constructor,
 * which stores it in a final field that never changes afterwards. Plain views are marked non-null.
 * The four shimmer placeholders and the error view are nested binding objects marked nullable,
 * because the subclass passes null when such a view is absent. The base class receives no binding
 * component and a local field count of zero.
 */
package com.draraZo.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSearchBinding extends BaseDataBinding {
  /**
   * Number of observable local fields this binding tracks; it is assigned zero in the static block
   * below.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ImageView audioSearchImg;

  @NonNull
  public final Group categoryGroup;

  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final ImageView categoryListImg;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  /**
   * Nested binding for the horizontal category placeholder; null when the inflated layout has no
   * view with that id.
   */
  @Nullable
  public final ItemHorizontalCategoryShimmerLayoutBinding categoryShimmerLayout;

  @NonNull
  public final ConstraintLayout dashaLayout;

  /**
   * Nested binding for the error view; null when the layout lacks it, so callers must check before
   * use.
   */
  @Nullable
  public final ErrorViewLayoutBinding errorViewLayout;

  @NonNull
  public final Group productCategoryGroup;

  @NonNull
  public final ImageView productCategoryImg;

  @NonNull
  public final ConstraintLayout productCategoryLayout;

  @NonNull
  public final RecyclerView productCategoryRecyclerView;

  @Nullable
  public final ItemProductCategoryHorizontalShimmerLayoutBinding productCategoryShimmerLayout;

  @NonNull
  public final TextView productCategoryTxt;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final RecyclerView productRecyclerView;

  @Nullable
  public final ItemProductCategoryShimmerLayoutBinding productShimmerLayout;

  @NonNull
  public final TextView productTxt;

  @NonNull
  public final Group searchGroup;

  @NonNull
  public final AutoCompleteTextView searchProductEdt;

  @NonNull
  public final Group videoCategoryGroup;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final RecyclerView videoRecyclerView;

  @Nullable
  public final ItemSearchVideoShimmerLayoutBinding videoShimmerLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Takes views that are already resolved and casts nothing itself. Several neighbouring
   * parameters share a type (ImageView, Group, ConstraintLayout, RecyclerView), so a caller that
   * swaps two of them still compiles but stores the wrong view in a field.
   */
  public FragmentSearchBinding(View _root,
      ImageView audioSearchImg, Group categoryGroup, ConstraintLayout categoryLayout,
      ImageView categoryListImg, RecyclerView categoryRecyclerView,
      ItemHorizontalCategoryShimmerLayoutBinding categoryShimmerLayout,
      ConstraintLayout dashaLayout, ErrorViewLayoutBinding errorViewLayout, Group productCategoryGroup,
      ImageView productCategoryImg, ConstraintLayout productCategoryLayout,
      RecyclerView productCategoryRecyclerView,
      ItemProductCategoryHorizontalShimmerLayoutBinding productCategoryShimmerLayout,
      TextView productCategoryTxt, ConstraintLayout productLayout, RecyclerView productRecyclerView,
      ItemProductCategoryShimmerLayoutBinding productShimmerLayout, TextView productTxt,
      Group searchGroup, AutoCompleteTextView searchProductEdt, Group videoCategoryGroup,
      ImageView videoImg, ConstraintLayout videoLayout, RecyclerView videoRecyclerView,
      ItemSearchVideoShimmerLayoutBinding videoShimmerLayout) {
    // Passes no binding component and zero local fields, matching LOCAL_FIELD_COUNT, and hands the
    // root view to the base class.
    super(null, _root, 0);
    this.audioSearchImg = audioSearchImg;
    this.categoryGroup = categoryGroup;
    this.categoryLayout = categoryLayout;
    this.categoryListImg = categoryListImg;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categoryShimmerLayout = categoryShimmerLayout;
    this.dashaLayout = dashaLayout;
    this.errorViewLayout = errorViewLayout;
    this.productCategoryGroup = productCategoryGroup;
    this.productCategoryImg = productCategoryImg;
    this.productCategoryLayout = productCategoryLayout;
    this.productCategoryRecyclerView = productCategoryRecyclerView;
    this.productCategoryShimmerLayout = productCategoryShimmerLayout;
    this.productCategoryTxt = productCategoryTxt;
    this.productLayout = productLayout;
    this.productRecyclerView = productRecyclerView;
    this.productShimmerLayout = productShimmerLayout;
    this.productTxt = productTxt;
    this.searchGroup = searchGroup;
    this.searchProductEdt = searchProductEdt;
    this.videoCategoryGroup = videoCategoryGroup;
    this.videoImg = videoImg;
    this.videoLayout = videoLayout;
    this.videoRecyclerView = videoRecyclerView;
    this.videoShimmerLayout = videoShimmerLayout;
  }
}
