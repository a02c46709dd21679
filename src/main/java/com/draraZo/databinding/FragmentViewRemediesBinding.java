/*
 * Wraps an inflated fragment_view_remedies layout whose root is a NestedScrollView. It gives typed
 * fields for a banner, prediction and remedy texts with share icons, a product section with its
 * see-all text and related-product list, a chart loading container, and a nested binding over a
 * shimmer view. The inflate overloads end in bind, which resolves twelve ids in a fixed order and
 * wraps the shimmer view in its own binding. bind returns an instance with every field non-null or
 * throws naming the first missing id.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for fragment_view_remedies.xml.
 */
public final class FragmentViewRemediesBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView rather than a ConstraintLayout, and bind casts to that type, so
   * the layout's top element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView bannerView;

  @NonNull
  public final ConstraintLayout chartLoadingLayout;

  /**
   * Nested binding over the view found by id shimmerLayout; its inner views are reached through
   * that binding's fields.
   */
  @NonNull
  public final ItemPredictionShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final TextView predictionDetailsTxt;

  @NonNull
  public final ImageView sharePredictionImg;

  @NonNull
  public final TextView remedyDetailsTxt;

  @NonNull
  public final ImageView shareRemedyImg;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final TextView productTxt;

  @NonNull
  public final TextView productSeeAllTxt;

  @NonNull
  public final ImageView productArrowImg;

  @NonNull
  public final RecyclerView relatedProductRecyclerView;

  private FragmentViewRemediesBinding(
      @NonNull NestedScrollView rootView, @NonNull ShapeableImageView bannerView,
      @NonNull ConstraintLayout chartLoadingLayout,
      @NonNull ItemPredictionShimmerLayoutBinding shimmerLayout,
      @NonNull TextView predictionDetailsTxt, @NonNull ImageView sharePredictionImg,
      @NonNull TextView remedyDetailsTxt, @NonNull ImageView shareRemedyImg,
      @NonNull ConstraintLayout productLayout, @NonNull TextView productTxt,
      @NonNull TextView productSeeAllTxt, @NonNull ImageView productArrowImg,
      @NonNull RecyclerView relatedProductRecyclerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.chartLoadingLayout = chartLoadingLayout;
    this.shimmerLayout = shimmerLayout;
    this.predictionDetailsTxt = predictionDetailsTxt;
    this.sharePredictionImg = sharePredictionImg;
    this.remedyDetailsTxt = remedyDetailsTxt;
    this.shareRemedyImg = shareRemedyImg;
    this.productLayout = productLayout;
    this.productTxt = productTxt;
    this.productSeeAllTxt = productSeeAllTxt;
    this.productArrowImg = productArrowImg;
    this.relatedProductRecyclerView = relatedProductRecyclerView;
  }

  /**
   * Narrows the return type to NestedScrollView, so scroll methods are available on the root
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewRemediesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewRemediesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root, while a non-null
    // parent still supplies layout params. The root is added by hand afterwards, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_remedies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewRemediesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so breaking out of this labeled block leaves id on the view
    // that was missing. For example, with the first eight views found and productTxt absent, id
    // holds R.id.productTxt. The last three lookups are then skipped, and the message names
    // productTxt.
    missingId: {
      id = R.id.bannerView;
      ShapeableImageView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.chartLoadingLayout;
      ConstraintLayout chartLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLoadingLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind gets an existing view. The resulting
      // wrapper is what the constructor stores in shimmerLayout.
      ItemPredictionShimmerLayoutBinding binding_shimmerLayout = ItemPredictionShimmerLayoutBinding.bind(shimmerLayout);

      id = R.id.predictionDetailsTxt;
      TextView predictionDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (predictionDetailsTxt == null) {
        break missingId;
      }

      id = R.id.sharePredictionImg;
      ImageView sharePredictionImg = ViewBindings.findChildViewById(rootView, id);
      if (sharePredictionImg == null) {
        break missingId;
      }

      id = R.id.remedyDetailsTxt;
      TextView remedyDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (remedyDetailsTxt == null) {
        break missingId;
      }

      id = R.id.shareRemedyImg;
      ImageView shareRemedyImg = ViewBindings.findChildViewById(rootView, id);
      if (shareRemedyImg == null) {
        break missingId;
      }

      id = R.id.productLayout;
      ConstraintLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.productTxt;
      TextView productTxt = ViewBindings.findChildViewById(rootView, id);
      if (productTxt == null) {
        break missingId;
      }

      id = R.id.productSeeAllTxt;
      TextView productSeeAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (productSeeAllTxt == null) {
        break missingId;
      }

      id = R.id.productArrowImg;
      ImageView productArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (productArrowImg == null) {
        break missingId;
      }

      id = R.id.relatedProductRecyclerView;
      RecyclerView relatedProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductRecyclerView == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView; any other top-level type throws ClassCastException
      // here rather than the missing-view error below.
      return new FragmentViewRemediesBinding(
          (NestedScrollView) rootView, bannerView, chartLoadingLayout, binding_shimmerLayout,
          predictionDetailsTxt, sharePredictionImg, remedyDetailsTxt, shareRemedyImg,
          productLayout, productTxt, productSeeAllTxt, productArrowImg,
          relatedProductRecyclerView);
    }
    // Only reached through a break. getResourceName turns id into package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
