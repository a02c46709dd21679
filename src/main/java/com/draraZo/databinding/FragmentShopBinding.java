/*
 * Abstract binding for the shop layout that stores four references: a banner image, a product
 * category list, and nested bindings for the error view and the loading placeholder. The nested
 * bindings are nullable because the subclass supplies null when that view is absent. inflate goes
 * through ViewDataBinding.inflateInternal with no binding component.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentShopBinding extends BaseDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ShapeableImageView bannerView;

  @Nullable
  public final ErrorViewLayoutBinding errorViewLayout;

  @NonNull
  public final RecyclerView productCategoryRecyclerView;

  @Nullable
  public final ItemProductCategoryShimmerLayoutBinding shimmerLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Parameter order differs from field declaration order, so the subclass must pass its arguments
   * in this order.
   */
  public FragmentShopBinding(View _root,
      ShapeableImageView bannerView, ErrorViewLayoutBinding errorViewLayout,
      RecyclerView productCategoryRecyclerView, ItemProductCategoryShimmerLayoutBinding shimmerLayout) {
    super(null, _root, 0);
    this.bannerView = bannerView;
    this.errorViewLayout = errorViewLayout;
    this.productCategoryRecyclerView = productCategoryRecyclerView;
    this.shimmerLayout = shimmerLayout;
  }

  public static FragmentShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (FragmentShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop, parent, attachToParent, null);
  }
}
