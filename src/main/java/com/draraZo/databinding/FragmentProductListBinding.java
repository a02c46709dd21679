/*
 * Gives typed access to the views of the fragment_product_list layout: a banner image, a search
 * field and icon, a header, a product RecyclerView, and three included layouts. Each included
 * layout is wrapped in its own binding type. inflate builds the tree and passes it to bind, which
 * looks up each view by id in order. For each included layout, bind calls that layout's own bind
 * before moving on. The constructor receives those nested bindings in place of raw views, and all
 * references are fixed once set.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for fragment_product_list.xml.
 */
public final class FragmentProductListBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bannerView;

  @NonNull
  public final AppCompatEditText searchProductEdt;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView productHeaderTxt;

  /**
   * Two shimmer includes use different binding types, so each layout exposes its own child fields.
   */
  @NonNull
  public final ItemProductCategoryShimmerLayoutBinding productGridShimmerLayout;

  @NonNull
  public final ItemMemberShimmerLayoutBinding productListShimmerLayout;

  @NonNull
  public final RecyclerView productListRecyclerView;

  @NonNull
  public final ErrorViewLayoutBinding errorViewLayout;

  private FragmentProductListBinding(
      @NonNull ConstraintLayout rootView, @NonNull ShapeableImageView bannerView,
      @NonNull AppCompatEditText searchProductEdt, @NonNull ImageView searchImg,
      @NonNull TextView productHeaderTxt,
      @NonNull ItemProductCategoryShimmerLayoutBinding productGridShimmerLayout,
      @NonNull ItemMemberShimmerLayoutBinding productListShimmerLayout,
      @NonNull RecyclerView productListRecyclerView,
      @NonNull ErrorViewLayoutBinding errorViewLayout) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.searchProductEdt = searchProductEdt;
    this.searchImg = searchImg;
    this.productHeaderTxt = productHeaderTxt;
    this.productGridShimmerLayout = productGridShimmerLayout;
    this.productListShimmerLayout = productListShimmerLayout;
    this.productListRecyclerView = productListRecyclerView;
    this.errorViewLayout = errorViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. If attachToParent is true,
    // parent must be non-null, because it receives the root through addView.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so a break leaves the first missing id in it. For example, if
    // bannerView through productHeaderTxt resolve but productGridShimmerLayout does not, id is
    // R.id.productGridShimmerLayout at the break.
    missingId: {
      id = R.id.bannerView;
      ShapeableImageView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.searchProductEdt;
      AppCompatEditText searchProductEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchProductEdt == null) {
        break missingId;
      }

      id = R.id.searchImg;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.productHeaderTxt;
      TextView productHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (productHeaderTxt == null) {
        break missingId;
      }

      id = R.id.productGridShimmerLayout;
      View productGridShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (productGridShimmerLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining lookups. If the included grid layout
      // lacks one of its own views, that call throws, and the views after this one are never
      // checked.
      ItemProductCategoryShimmerLayoutBinding binding_productGridShimmerLayout = ItemProductCategoryShimmerLayoutBinding.bind(productGridShimmerLayout);

      id = R.id.productListShimmerLayout;
      View productListShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (productListShimmerLayout == null) {
        break missingId;
      }
      // Same approach for the list shimmer, using ItemMemberShimmerLayoutBinding instead, so a
      // failure inside this include is reported before productListRecyclerView is even looked up.
      ItemMemberShimmerLayoutBinding binding_productListShimmerLayout = ItemMemberShimmerLayoutBinding.bind(productListShimmerLayout);

      id = R.id.productListRecyclerView;
      RecyclerView productListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productListRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorViewLayout;
      View errorViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorViewLayout == null) {
        break missingId;
      }
      // This is the last lookup; its own bind must succeed before the object is built.
      ErrorViewLayoutBinding binding_errorViewLayout = ErrorViewLayoutBinding.bind(errorViewLayout);

      // Built only after all seven lookups and three nested binds have succeeded. The cast
      // requires the root to be a ConstraintLayout.
      return new FragmentProductListBinding(
          (ConstraintLayout) rootView, bannerView, searchProductEdt, searchImg, productHeaderTxt,
          binding_productGridShimmerLayout, binding_productListShimmerLayout,
          productListRecyclerView, binding_errorViewLayout);
    }
    // This point is reached only through a break. Missing views inside the includes are reported
    // by their own bind calls and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
