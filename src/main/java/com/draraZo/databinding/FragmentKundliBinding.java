/*
 * Declares the view fields of the fragment_kundli layout and stores the views handed to its
 * constructor. Several fields are second names for a parameter that also fills another field, so
 * pairs such as rootLayout and chartScrollView, or northChart and rashiChartBinding, always refer
 * to the same object. inflate relies on the data binding library to build the subclass for
 * fragment_kundli and casts the result to this type.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.android.standalonescrollbar.StandaloneScrollBar;
import com.alvevex.android.standalonescrollbar.view.HorizontalScrollView2;
import com.draraZo.R;
import com.draraZo.ui.customView.KundliView;

public abstract class FragmentKundliBinding extends BaseDataBinding {
  /**
   * Set in the static block, so readers load it at run time instead of inlining a constant.
   */
  public static final int DEFAULT_VALUE;

  public final LinearLayout chartContainer;

  /**
   * firstChartLayout and categoryLayout are both set from the firstChartLayout parameter, so they
   * are one ConstraintLayout.
   */
  public final ConstraintLayout firstChartLayout;
  public final ConstraintLayout categoryLayout;

  public final RecyclerView dashaRecyclerView;

  public final TextView footerTitleText;

  public final ItemHorizontalCategoryShimmerLayoutBinding horizontalShimmerBinding;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout gharLayout;

  public final ItemGharShimmerLayoutBinding gharShimmerBinding;

  /**
   * gocharTxt is set from the footerDetailText parameter, so both fields hold the same TextView.
   */
  public final TextView footerDetailText;
  public final TextView gocharTxt;

  public final RecyclerView planetRecyclerView;

  public final HorizontalScrollView2 grahonKeHalatScrollView;

  public final StandaloneScrollBar scrollBar;

  /**
   * laganTxt is also assigned from the detailText parameter; both fields refer to one view.
   */
  public final TextView detailText;

  public final ConstraintLayout kundaliVivaranLayout;

  public final ItemDashaShimmerLayoutRow2Binding dashaRow2ShimmerBinding;

  public final KundliView kundliView;

  /**
   * kundliVivaranRecyclerView is assigned from lastRecyclerView, so an adapter set through either
   * field shows in the same list.
   */
  public final RecyclerView lastRecyclerView;
  public final RecyclerView kundliVivaranRecyclerView;

  public final TextView dashaTitleText;
  public final TextView laganTxt;

  public final ConstraintLayout lalKitabVidhiLayout;

  public final RecyclerView secondRecyclerView;

  public final ItemDashaShimmerLayoutRow2Binding dashaRow2ShimmerBinding1;

  /**
   * varshphalTxt receives the nameText parameter too, so text set through one field appears in the
   * other.
   */
  public final TextView nameText;

  public final RashiChartLayoutBinding rashiChartBinding;

  /**
   * rootLayout is assigned the chartScrollView parameter, not the root passed to the base
   * constructor.
   */
  public final NestedScrollView chartScrollView;
  public final NestedScrollView rootLayout;

  public final SouthRashiChartLayoutBinding southRashiChartBinding;

  public final SwitchCompat chartSwitch;

  public final StandaloneScrollBar scrollBar1;

  /**
   * twelveGharRecyclerView is the same RecyclerView as thirdRecyclerView.
   */
  public final RecyclerView thirdRecyclerView;
  public final RecyclerView twelveGharRecyclerView;

  public final HorizontalScrollView2 twelveGharScrollView;

  public final ItemGharShimmerLayoutBinding gharShimmerBinding1;

  public final TextView chartTitleText;
  public final TextView varshphalTxt;

  /**
   * vashistTxt and houseTitleText both hold the houseTitleText parameter.
   */
  public final TextView houseTitleText;
  public final TextView vashistTxt;

  public final ConstraintLayout vedicLayout;

  public final ItemDashaShimmerLayoutRow15Binding row15ShimmerBinding;

  public final RecyclerView houseRecyclerView;

  public final View lastDividerView;

  public final ItemGharShimmerLayoutBinding secondGharShimmerBinding;

  public final StandaloneScrollBar secondScrollBar;

  public final View allCategoryView;

  public final ItemDashaShimmerLayoutRow2Binding dashaRow1ShimmerBinding;

  /**
   * Set from rashiChartBinding, as southChart is set from southRashiChartBinding; neither has a
   * parameter of its own.
   */
  public final RashiChartLayoutBinding northChart;

  public final ItemDashaShimmerLayoutRow2Binding secondDashaRow2ShimmerBinding;

  public final View secondHorizontalScrollView;

  public final ItemHorizontalCategoryShimmerLayoutBinding secondHorizontalShimmerBinding;

  public final View shubhAshubhKundliView;

  public final SouthRashiChartLayoutBinding southChart;

  public final ItemTwelveGharArrowLayoutBinding twelveGharArrowLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Many parameters share a type, such as several RecyclerViews, StandaloneScrollBars and
   * ItemDashaShimmerLayoutRow2Binding values. A positional mistake therefore compiles and binds
   * the wrong view, and no argument is checked for null.
   */
  public FragmentKundliBinding(View root,
      LinearLayout chartContainer, ConstraintLayout firstChartLayout,
      RecyclerView dashaRecyclerView, TextView footerTitleText,
      ItemHorizontalCategoryShimmerLayoutBinding horizontalShimmerBinding,
      ConstraintLayout footerLayout, ConstraintLayout gharLayout,
      ItemGharShimmerLayoutBinding gharShimmerBinding, TextView footerDetailText,
      RecyclerView planetRecyclerView, HorizontalScrollView2 grahonKeHalatScrollView,
      StandaloneScrollBar scrollBar, TextView dashaTitleText, ConstraintLayout kundaliVivaranLayout,
      ItemDashaShimmerLayoutRow2Binding dashaRow2ShimmerBinding, KundliView kundliView,
      RecyclerView lastRecyclerView, TextView detailText, ConstraintLayout lalKitabVidhiLayout,
      RecyclerView secondRecyclerView, ItemDashaShimmerLayoutRow2Binding dashaRow2ShimmerBinding1,
      TextView chartTitleText, RashiChartLayoutBinding rashiChartBinding,
      NestedScrollView chartScrollView, SouthRashiChartLayoutBinding southRashiChartBinding,
      SwitchCompat chartSwitch, StandaloneScrollBar scrollBar1, RecyclerView thirdRecyclerView,
      HorizontalScrollView2 twelveGharScrollView, ItemGharShimmerLayoutBinding gharShimmerBinding1,
      TextView nameText, TextView houseTitleText, ConstraintLayout vedicLayout,
      ItemDashaShimmerLayoutRow15Binding row15ShimmerBinding, RecyclerView houseRecyclerView,
      View lastDividerView, ItemGharShimmerLayoutBinding secondGharShimmerBinding,
      StandaloneScrollBar secondScrollBar,
      View allCategoryView, ItemDashaShimmerLayoutRow2Binding dashaRow1ShimmerBinding,
      RashiChartLayoutBinding northChart,
      ItemDashaShimmerLayoutRow2Binding secondDashaRow2ShimmerBinding,
      View secondHorizontalScrollView,
      ItemHorizontalCategoryShimmerLayoutBinding secondHorizontalShimmerBinding,
      View shubhAshubhKundliView, SouthRashiChartLayoutBinding southChart,
      ItemTwelveGharArrowLayoutBinding twelveGharArrowLayout) {
    super(null, root, 0);
    this.chartContainer = chartContainer;
    this.firstChartLayout = firstChartLayout;
    // The alias is made at assignment, so changing which parameter feeds firstChartLayout changes
    // categoryLayout as well.
    this.categoryLayout = firstChartLayout;
    this.dashaRecyclerView = dashaRecyclerView;
    this.footerTitleText = footerTitleText;
    this.horizontalShimmerBinding = horizontalShimmerBinding;
    this.footerLayout = footerLayout;
    this.gharLayout = gharLayout;
    this.gharShimmerBinding = gharShimmerBinding;
    this.footerDetailText = footerDetailText;
    this.gocharTxt = footerDetailText;
    this.planetRecyclerView = planetRecyclerView;
    this.grahonKeHalatScrollView = grahonKeHalatScrollView;
    this.scrollBar = scrollBar;
    this.detailText = detailText;
    this.kundaliVivaranLayout = kundaliVivaranLayout;
    this.dashaRow2ShimmerBinding = dashaRow2ShimmerBinding;
    this.kundliView = kundliView;
    this.lastRecyclerView = lastRecyclerView;
    this.kundliVivaranRecyclerView = lastRecyclerView;
    this.dashaTitleText = dashaTitleText;
    this.laganTxt = detailText;
    this.lalKitabVidhiLayout = lalKitabVidhiLayout;
    this.secondRecyclerView = secondRecyclerView;
    this.dashaRow2ShimmerBinding1 = dashaRow2ShimmerBinding1;
    this.nameText = nameText;
    this.rashiChartBinding = rashiChartBinding;
    this.chartScrollView = chartScrollView;
    // rootLayout is a NestedScrollView field that follows chartScrollView; replacing the chart
    // scroll view in the constructor call moves rootLayout with it.
    this.rootLayout = chartScrollView;
    this.southRashiChartBinding = southRashiChartBinding;
    this.chartSwitch = chartSwitch;
    this.scrollBar1 = scrollBar1;
    this.thirdRecyclerView = thirdRecyclerView;
    this.twelveGharRecyclerView = thirdRecyclerView;
    this.twelveGharScrollView = twelveGharScrollView;
    this.gharShimmerBinding1 = gharShimmerBinding1;
    this.chartTitleText = chartTitleText;
    this.varshphalTxt = nameText;
    this.houseTitleText = houseTitleText;
    this.vashistTxt = houseTitleText;
    this.vedicLayout = vedicLayout;
    this.row15ShimmerBinding = row15ShimmerBinding;
    this.houseRecyclerView = houseRecyclerView;
    this.lastDividerView = lastDividerView;
    this.secondGharShimmerBinding = secondGharShimmerBinding;
    this.secondScrollBar = secondScrollBar;
    this.allCategoryView = allCategoryView;
    this.dashaRow1ShimmerBinding = dashaRow1ShimmerBinding;
    // The chart on screen is the one the screen shows, hides and long-presses.
    this.northChart = rashiChartBinding;
    this.secondDashaRow2ShimmerBinding = secondDashaRow2ShimmerBinding;
    this.secondHorizontalScrollView = secondHorizontalScrollView;
    this.secondHorizontalShimmerBinding = secondHorizontalShimmerBinding;
    this.shubhAshubhKundliView = shubhAshubhKundliView;
    // Both chart aliases point at the same nested binding objects as rashiChartBinding and
    // southRashiChartBinding, so showing or hiding through either name has the same effect.
    this.southChart = southRashiChartBinding;
    this.twelveGharArrowLayout = twelveGharArrowLayout;
  }

  public static FragmentKundliBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The cast assumes the library maps fragment_kundli to a subclass of this type; otherwise
    // ClassCastException is thrown. No binding component is passed.
    return (FragmentKundliBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kundli, parent, attachToParent, null);
  }
}
