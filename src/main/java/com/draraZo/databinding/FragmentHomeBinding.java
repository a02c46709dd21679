package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.draraZo.ui.autoimageslider.SliderView;

/**
 * Holds every view of the home screen, with a NestedScrollView as root. All fields are final and
 * are set once by the constructor.
 */
public final class FragmentHomeBinding {
  public final NestedScrollView rootView;

  public final ConstraintLayout categoryLayout;

  public final ImageView categoryImage;

  public final TextView categoryTitleText;

  public final LinearLayout categoryContainer;

  public final RecyclerView categoryRecyclerView;

  public final ItemHorizontalCategoryShimmerLayoutBinding categoryShimmerLayoutBinding;

  public final TextView dashaTxt;

  public final RecyclerView dashaRecyclerView;

  public final ItemDashaShimmerLayoutRow3Binding dashaRow3ShimmerBinding;

  public final TextView greetingText;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final SliderView autoImageSlider;

  public final NestedScrollView horoscopeScrollView;

  public final TextView horoTitleTxt;

  public final ImageView headerImage;

  public final ConstraintLayout horoLayout;

  public final ItemSliderShimmerLayoutBinding sliderShimmerBinding;

  public final RecyclerView horoscopeRecyclerView;

  public final TextView greetingTxtSecond;

  public final TextView featuredTitleText;

  public final ShapeableImageView productHoroImg;

  public final ItemProductCategoryHorizontalShimmerLayoutBinding productShimmerBinding;

  public final LinearLayout forecastContainer;

  public final ItemSliderShimmerLayoutBinding secondSliderShimmerBinding;

  public final ItemTodayForcastShimmerLayoutBinding todayForecastShimmerBinding;

  public final RecyclerView forecastRecyclerView;

  public final TextView todayForecastTitleText;

  public final View dashaDivider;

  public final TextView bottomTitleText;

  public final ConstraintLayout bottomLayout;

  public final TextView productTitleText;

  public final ConstraintLayout forecastLayout;

  public final TextView footerText;

  /**
   * The thirty-five arguments are stored by name in the same order, with no null checks. Passing
   * two views of the same type in swapped positions compiles and binds the wrong view.
   */
  public FragmentHomeBinding(NestedScrollView rootView,
      ConstraintLayout categoryLayout, ImageView categoryImage, TextView categoryTitleText,
      LinearLayout categoryContainer, RecyclerView categoryRecyclerView,
      ItemHorizontalCategoryShimmerLayoutBinding categoryShimmerLayoutBinding,
      TextView dashaTxt, RecyclerView dashaRecyclerView,
      ItemDashaShimmerLayoutRow3Binding dashaRow3ShimmerBinding,
      TextView greetingText, ImageView firstImage, ImageView secondImage,
      SliderView autoImageSlider, NestedScrollView horoscopeScrollView,
      TextView horoTitleTxt, ImageView headerImage, ConstraintLayout horoLayout,
      ItemSliderShimmerLayoutBinding sliderShimmerBinding,
      RecyclerView horoscopeRecyclerView, TextView greetingTxtSecond,
      TextView featuredTitleText, ShapeableImageView productHoroImg,
      ItemProductCategoryHorizontalShimmerLayoutBinding productShimmerBinding,
      LinearLayout forecastContainer,
      ItemSliderShimmerLayoutBinding secondSliderShimmerBinding,
      ItemTodayForcastShimmerLayoutBinding todayForecastShimmerBinding,
      RecyclerView forecastRecyclerView, TextView todayForecastTitleText,
      View dashaDivider, TextView bottomTitleText, ConstraintLayout bottomLayout,
      TextView productTitleText, ConstraintLayout forecastLayout, TextView footerText) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.categoryImage = categoryImage;
    this.categoryTitleText = categoryTitleText;
    this.categoryContainer = categoryContainer;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categoryShimmerLayoutBinding = categoryShimmerLayoutBinding;
    this.dashaTxt = dashaTxt;
    this.dashaRecyclerView = dashaRecyclerView;
    this.dashaRow3ShimmerBinding = dashaRow3ShimmerBinding;
    this.greetingText = greetingText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.autoImageSlider = autoImageSlider;
    this.horoscopeScrollView = horoscopeScrollView;
    this.horoTitleTxt = horoTitleTxt;
    this.headerImage = headerImage;
    this.horoLayout = horoLayout;
    this.sliderShimmerBinding = sliderShimmerBinding;
    this.horoscopeRecyclerView = horoscopeRecyclerView;
    this.greetingTxtSecond = greetingTxtSecond;
    this.featuredTitleText = featuredTitleText;
    this.productHoroImg = productHoroImg;
    this.productShimmerBinding = productShimmerBinding;
    this.forecastContainer = forecastContainer;
    this.secondSliderShimmerBinding = secondSliderShimmerBinding;
    this.todayForecastShimmerBinding = todayForecastShimmerBinding;
    this.forecastRecyclerView = forecastRecyclerView;
    this.todayForecastTitleText = todayForecastTitleText;
    this.dashaDivider = dashaDivider;
    this.bottomTitleText = bottomTitleText;
    this.bottomLayout = bottomLayout;
    this.productTitleText = productTitleText;
    this.forecastLayout = forecastLayout;
    this.footerText = footerText;
  }
}
