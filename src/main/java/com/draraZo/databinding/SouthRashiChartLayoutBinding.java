/*
 * Wraps the south chart layout, exposing twelve house text views, a planet RecyclerView and the
 * root ConstraintLayout. The inflate overloads build the tree from
 * R.layout.south_rashi_chart_layout and pass it to bind. bind requires three horizontal and three
 * vertical guidelines, the house views and the RecyclerView in a fixed order, and throws naming
 * the first id it cannot find. Each tvHouseN is the same object as rashiHouseNTxt, and rootView,
 * chartLayout and southChartView are three names for one ConstraintLayout.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;

public final class SouthRashiChartLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rashiHouse10Txt;

  @NonNull
  public final TextView rashiHouse11Txt;

  @NonNull
  public final TextView rashiHouse12Txt;

  @NonNull
  public final TextView rashiHouse1Txt;

  @NonNull
  public final TextView rashiHouse2Txt;

  @NonNull
  public final TextView rashiHouse3Txt;

  @NonNull
  public final TextView rashiHouse4Txt;

  @NonNull
  public final TextView rashiHouse5Txt;

  @NonNull
  public final TextView rashiHouse6Txt;

  @NonNull
  public final TextView rashiHouse7Txt;

  @NonNull
  public final TextView rashiHouse8Txt;

  @NonNull
  public final TextView rashiHouse9Txt;

  /**
   * Public here, so callers can use the field directly; it is the same reference that getRoot()
   * returns and the same as chartLayout and southChartView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled only from the lookup of R.id.planetRecyclerView in bind; this class sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView planetRecyclerView;

  /** The same view as rashiHouse1Txt. */
  @NonNull
  public final TextView tvHouse1;

  /** The same view as rashiHouse2Txt. */
  @NonNull
  public final TextView tvHouse2;

  /** The same view as rashiHouse3Txt. */
  @NonNull
  public final TextView tvHouse3;

  /** The same view as rashiHouse4Txt. */
  @NonNull
  public final TextView tvHouse4;

  /** The same view as rashiHouse5Txt. */
  @NonNull
  public final TextView tvHouse5;

  /** The same view as rashiHouse6Txt. */
  @NonNull
  public final TextView tvHouse6;

  /** The same view as rashiHouse7Txt. */
  @NonNull
  public final TextView tvHouse7;

  /** The same view as rashiHouse8Txt. */
  @NonNull
  public final TextView tvHouse8;

  /** The same view as rashiHouse9Txt. */
  @NonNull
  public final TextView tvHouse9;

  /** The same view as rashiHouse10Txt. */
  @NonNull
  public final TextView tvHouse10;

  /** The same view as rashiHouse11Txt. */
  @NonNull
  public final TextView tvHouse11;

  /** The same view as rashiHouse12Txt. */
  @NonNull
  public final TextView tvHouse12;

  /** The same view as the root. */
  @NonNull
  public final ConstraintLayout chartLayout;

  /** The same view as the root. */
  @NonNull
  public final ConstraintLayout southChartView;

  /**
   * Parameters run 10, 11, 12, 1 to 8, then the RecyclerView, house 9 and the root. Misplacing the
   * RecyclerView or the root fails to compile because their types differ from TextView, but two
   * swapped TextView arguments would compile and tie a house number to the wrong view.
   */
  public SouthRashiChartLayoutBinding(@NonNull TextView rashiHouse10Txt,
      @NonNull TextView rashiHouse11Txt, @NonNull TextView rashiHouse12Txt,
      @NonNull TextView rashiHouse1Txt, @NonNull TextView rashiHouse2Txt,
      @NonNull TextView rashiHouse3Txt, @NonNull TextView rashiHouse4Txt,
      @NonNull TextView rashiHouse5Txt, @NonNull TextView rashiHouse6Txt,
      @NonNull TextView rashiHouse7Txt, @NonNull TextView rashiHouse8Txt,
      @NonNull RecyclerView planetRecyclerView,
      @NonNull TextView rashiHouse9Txt, @NonNull ConstraintLayout rootView) {
    this.rashiHouse10Txt = rashiHouse10Txt;
    this.rashiHouse11Txt = rashiHouse11Txt;
    this.rashiHouse12Txt = rashiHouse12Txt;
    this.rashiHouse1Txt = rashiHouse1Txt;
    this.rashiHouse2Txt = rashiHouse2Txt;
    this.rashiHouse3Txt = rashiHouse3Txt;
    this.rashiHouse4Txt = rashiHouse4Txt;
    this.rashiHouse5Txt = rashiHouse5Txt;
    this.rashiHouse6Txt = rashiHouse6Txt;
    this.rashiHouse7Txt = rashiHouse7Txt;
    this.rashiHouse8Txt = rashiHouse8Txt;
    this.rashiHouse9Txt = rashiHouse9Txt;
    this.rootView = rootView;
    this.planetRecyclerView = planetRecyclerView;
    // These aliases come from the same arguments, so text set through tvHouse9 or through
    // rashiHouse9Txt lands on the one view.
    this.tvHouse1 = rashiHouse1Txt;
    this.tvHouse2 = rashiHouse2Txt;
    this.tvHouse3 = rashiHouse3Txt;
    this.tvHouse4 = rashiHouse4Txt;
    this.tvHouse5 = rashiHouse5Txt;
    this.tvHouse6 = rashiHouse6Txt;
    this.tvHouse7 = rashiHouse7Txt;
    this.tvHouse8 = rashiHouse8Txt;
    this.tvHouse9 = rashiHouse9Txt;
    this.tvHouse10 = rashiHouse10Txt;
    this.tvHouse11 = rashiHouse11Txt;
    this.tvHouse12 = rashiHouse12Txt;
    // Both alias fields take the root reference, so chartLayout == southChartView == rootView for
    // any instance.
    this.chartLayout = rootView;
    this.southChartView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SouthRashiChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the flag must stay false, since attaching calls addView on the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SouthRashiChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses the parent only for layout params. The add below
    // happens before bind, so an added root stays in the parent if bind then throws.
    View root = inflater.inflate(R.layout.south_rashi_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SouthRashiChartLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id still set to that lookup's resource id;
    // success ends in the return and never reaches the throw.
    missingId: {
      // Guidelines are only required to exist and are not stored, yet deleting one from the layout
      // still makes bind fail.
      id = R.id.horizontalGuideLine25;
      Guideline horizontalGuideLine25 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine25 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine50;
      Guideline horizontalGuideLine50 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine50 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine75;
      Guideline horizontalGuideLine75 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine75 == null) {
        break missingId;
      }

      // Houses are checked 10, 11, 12, then 1 to 9; with rashiHouse11Txt and rashiHouse3Txt both
      // absent, the error names rashiHouse11Txt.
      id = R.id.rashiHouse10Txt;
      TextView rashiHouse10Txt = ViewBindings.findChildViewById(rootView, id);
      if (rashiHouse10Txt == null) {
        break missingId;
      }

      id = R.id.rashiHouse11Txt;
      TextView rashiHouse11Txt = ViewBindings.findChildViewById(rootView, id);
      if (rashiHouse11Txt == null) {
        break missingId;
      }

      id = R.id.rashiHouse12Txt;
      TextView rashiHouse12Txt = ViewBindings.findChildViewById(rootView, id);
      if (rashiHouse12Txt == null) {
        break missingId;
      }

      id = R.id.rashiHouse1Txt;
      TextView rashiHouse1Txt = ViewBindings.findChildViewById(rootView, id);
      if (rashiHouse1Txt == null) {
        break missingId;
      }

      id = R.id.rashiHouse2Txt;
      TextView rashiHouse2Txt = ViewBindings.findChildViewById(rootView, id);
      if (rashiHouse2Txt == null) {
        break missingId;
      }

      id = R.id.rashiHouse3Txt;
      TextView rashiHouse3Txt = ViewBindings.findChildViewById(rootView, id);
      if (rashiHouse3Txt == null) {
        break missingId;
      }

      id = R.id.rashiHouse4Txt;
      TextView rashiHouse4Txt = ViewBindings.findChildViewById(rootView, id);
      if (rashiHouse4Txt == null) {
        break missingId;
      }

      id = R.id.rashiHouse5Txt;
      TextView rashiHouse5Txt = ViewBindings.findChildViewById(rootView, id);
      if (rashiHouse5Txt == null) {
        break missingId;
      }

      id = R.id.rashiHouse6Txt;
      TextView rashiHouse6Txt = ViewBindings.findChildViewById(rootView, id);
      if (rashiHouse6Txt == null) {
        break missingId;
      }

      id = R.id.rashiHouse7Txt;
      TextView rashiHouse7Txt = ViewBindings.findChildViewById(rootView, id);
      if (rashiHouse7Txt == null) {
        break missingId;
      }

      id = R.id.rashiHouse8Txt;
      TextView rashiHouse8Txt = ViewBindings.findChildViewById(rootView, id);
      if (rashiHouse8Txt == null) {
        break missingId;
      }

      id = R.id.rashiHouse9Txt;
      TextView rashiHouse9Txt = ViewBindings.findChildViewById(rootView, id);
      if (rashiHouse9Txt == null) {
        break missingId;
      }

      ConstraintLayout rashiView = (ConstraintLayout) rootView;

      id = R.id.verticalGuideline30;
      Guideline verticalGuideline30 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline30 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline50;
      Guideline verticalGuideline50 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline50 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline75;
      Guideline verticalGuideline75 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline75 == null) {
        break missingId;
      }

      // The RecyclerView is checked last, so a missing vertical guideline is reported before a
      // missing RecyclerView.
      id = R.id.planetRecyclerView;
      RecyclerView planetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (planetRecyclerView == null) {
        break missingId;
      }

      return new SouthRashiChartLayoutBinding(rashiHouse10Txt,
          rashiHouse11Txt, rashiHouse12Txt, rashiHouse1Txt, rashiHouse2Txt, rashiHouse3Txt,
          rashiHouse4Txt, rashiHouse5Txt, rashiHouse6Txt, rashiHouse7Txt, rashiHouse8Txt,
          planetRecyclerView,
          rashiHouse9Txt, rashiView);
    }
    // getResourceName gives the full package:id/entry name of the failed id, for example one
    // ending in id/planetRecyclerView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
