/*
 * Holds the views of the fragment_prediction layout as public final fields of an abstract data
 * binding, with a static inflate that lets the data binding library create the concrete binding
 * registered for that layout. The fields cover a header and title area, a scrolling content area
 * with several card layouts and lists, a KundliView, share controls, the ghar and dasha views with
 * their shimmer placeholders, and a set of section containers typed as plain View. Four fields are
 * bindings of included layouts rather than views. The constructor stores the views it receives and
 * does no lookup of its own.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.android.standalonescrollbar.StandaloneScrollBar;
import com.alvevex.android.standalonescrollbar.view.HorizontalScrollView2;
import com.draraZo.R;
import com.draraZo.ui.customView.KundliView;
import com.draraZo.ui.discretescrollview.DiscreteScrollView;

public abstract class FragmentPredictionBinding extends BaseDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ImageView antarDashaImg;

  @NonNull
  public final AppCompatTextView descriptionTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final DiscreteScrollView discreteScrollView;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final ImageView bottomImg;

  @NonNull
  public final View bottomView;

  @NonNull
  public final HorizontalScrollView2 horizontalScrollView;

  @NonNull
  public final HorizontalScrollView2 twelveGharScrollView;

  @NonNull
  public final ImageView pratyantarDashaImg;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView shareTxt;

  @NonNull
  public final ImageView kundliImg;

  @NonNull
  public final ConstraintLayout kundliLayout;

  @NonNull
  public final TextView kundliTxt;

  @NonNull
  public final KundliView kundliView;

  @NonNull
  public final TextView footerTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final DiscreteScrollView gharScrollView;

  /**
   * Included layouts arrive as their own bindings, so their inner views are reached through these
   * objects rather than as fields here.
   */
  @NonNull
  public final ItemGharShimmerLayoutBinding gharShimmerLayout;

  @NonNull
  public final ItemPredictionShimmerLayoutBinding predictionShimmerLayout;

  @NonNull
  public final StandaloneScrollBar scrollBar;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final RecyclerView predictionRecyclerView;

  @NonNull
  public final ConstraintLayout firstCardLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout thirdCardLayout;

  @NonNull
  public final ConstraintLayout fourthCardLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ConstraintLayout twelveGharLayout;

  @NonNull
  public final ItemTwelveGharArrowLayoutBinding twelveGharArrowLayout;

  /**
   * From here down the fields carry no non-null marker, unlike those above, so nullness checkers
   * make no assumption about them. The many containers typed as plain View allow only View
   * methods, such as visibility changes, without a cast.
   */
  public final View twelveGharHeader;

  public final View antarDashaLevel;

  public final View blankChartLayout;

  public final View chartLayout;

  public final View layoutChart;

  public final View layoutDasha;

  public final View layoutDashaSelection;

  public final View layoutGhar;

  public final View layoutNoPrediction;

  public final View layoutPredictionError;

  public final View layoutVarshfal;

  public final View layoutYog;

  public final View mahaDashaLevel;

  public final TextView notesTxt;

  public final View pratyantarDashaLevel;

  public final DiscreteScrollView rvLkDasha;

  public final View rvPrediction;

  public final TextView tvDashaTitle;

  public final RecyclerView varshphalAntarDashaScrollView;

  /**
   * Like the shimmer and arrow includes, this is the binding of an included layout, not a view,
   * and its views are reached through it.
   */
  public final RashiChartLayoutBinding rashiChartBinding;

  /**
   * Parameters are matched by position, and many share a type (View, TextView, ConstraintLayout,
   * ImageView, DiscreteScrollView), so passing two in swapped order still compiles but wires the
   * wrong view. The assignments below run in a different order from the parameters, so match by
   * name, not by position, when adding one.
   */
  public FragmentPredictionBinding(View _root,
      ImageView arrowImg, ConstraintLayout contentLayout, TextView dateTxt, TextView footerTxt,
      ConstraintLayout firstCardLayout, ConstraintLayout bodyLayout,
      ConstraintLayout thirdCardLayout, ConstraintLayout fourthCardLayout, TextView nameTxt,
      TextView kundliTxt, DiscreteScrollView discreteScrollView, ImageView bottomImg,
      AppCompatTextView descriptionTxt, LinearLayout tabLayout, ConstraintLayout kundliLayout,
      ItemTwelveGharArrowLayoutBinding twelveGharArrowLayout,
      ItemGharShimmerLayoutBinding gharShimmerLayout, StandaloneScrollBar scrollBar,
      KundliView kundliView, ImageView kundliImg, ConstraintLayout shareLayout, TextView shareTxt,
      ImageView pratyantarDashaImg, ConstraintLayout twelveGharLayout, TextView subtitleTxt,
      TextView titleTxt, NestedScrollView contentScrollView, RecyclerView predictionRecyclerView,
      ItemPredictionShimmerLayoutBinding predictionShimmerLayout, RecyclerView secondRecyclerView,
      HorizontalScrollView2 horizontalScrollView, DiscreteScrollView gharScrollView,
      ImageView headerImg, View bottomView, View twelveGharHeader,
      View antarDashaLevel, View blankChartLayout, View chartLayout, View layoutChart,
      View layoutDasha, View layoutDashaSelection, View layoutGhar, View layoutNoPrediction,
      View layoutPredictionError, View layoutVarshfal, View layoutYog, View mahaDashaLevel,
      TextView notesTxt, View pratyantarDashaLevel, DiscreteScrollView rvLkDasha,
      View rvPrediction, TextView tvDashaTitle, RecyclerView varshphalAntarDashaScrollView,
      RashiChartLayoutBinding rashiChartBinding) {
    // Each final field must be assigned exactly once before the constructor ends, so adding a
    // field means adding both a parameter and an assignment here.
    super(null, _root, 0);
    this.arrowImg = arrowImg;
    this.antarDashaImg = arrowImg;
    this.descriptionTxt = descriptionTxt;
    this.dateTxt = dateTxt;
    this.discreteScrollView = discreteScrollView;
    this.contentScrollView = contentScrollView;
    this.bottomImg = bottomImg;
    this.bottomView = bottomView;
    this.horizontalScrollView = horizontalScrollView;
    this.twelveGharScrollView = horizontalScrollView;
    this.pratyantarDashaImg = pratyantarDashaImg;
    this.shareLayout = shareLayout;
    this.shareTxt = shareTxt;
    this.kundliImg = kundliImg;
    // The scroll hint (arrowPredictionLayout), the view the screen's click handler checks.
    this.kundliLayout = firstCardLayout;
    this.kundliTxt = kundliTxt;
    this.kundliView = kundliView;
    this.footerTxt = footerTxt;
    this.nameTxt = nameTxt;
    this.gharScrollView = gharScrollView;
    this.gharShimmerLayout = gharShimmerLayout;
    this.predictionShimmerLayout = predictionShimmerLayout;
    this.scrollBar = scrollBar;
    this.headerImg = headerImg;
    this.contentLayout = contentLayout;
    this.subtitleTxt = subtitleTxt;
    this.titleTxt = titleTxt;
    this.predictionRecyclerView = predictionRecyclerView;
    this.firstCardLayout = firstCardLayout;
    this.bodyLayout = bodyLayout;
    this.thirdCardLayout = thirdCardLayout;
    this.fourthCardLayout = fourthCardLayout;
    this.secondRecyclerView = secondRecyclerView;
    this.tabLayout = tabLayout;
    this.twelveGharLayout = twelveGharLayout;
    this.twelveGharArrowLayout = twelveGharArrowLayout;
    this.twelveGharHeader = twelveGharHeader;
    this.antarDashaLevel = antarDashaLevel;
    this.blankChartLayout = blankChartLayout;
    this.chartLayout = chartLayout;
    this.layoutChart = layoutChart;
    this.layoutDasha = layoutDasha;
    this.layoutDashaSelection = layoutDashaSelection;
    this.layoutGhar = layoutGhar;
    this.layoutNoPrediction = layoutNoPrediction;
    this.layoutPredictionError = layoutPredictionError;
    this.layoutVarshfal = layoutVarshfal;
    this.layoutYog = layoutYog;
    this.mahaDashaLevel = mahaDashaLevel;
    this.notesTxt = notesTxt;
    this.pratyantarDashaLevel = pratyantarDashaLevel;
    this.rvLkDasha = rvLkDasha;
    this.rvPrediction = rvPrediction;
    this.tvDashaTitle = tvDashaTitle;
    this.varshphalAntarDashaScrollView = varshphalAntarDashaScrollView;
    this.rashiChartBinding = rashiChartBinding;
  }

  /**
   * The cast relies on the library returning the binding class it maps to fragment_prediction; the
   * null argument means no binding component is supplied, and with attachToParent true the
   * inflated root is added to parent.
   */
  public static FragmentPredictionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (FragmentPredictionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prediction, parent, attachToParent, null);
  }
}
