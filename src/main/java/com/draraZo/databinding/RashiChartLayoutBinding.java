/*
 * Wraps the inflated chart layout and exposes its twelve house text views and its root
 * ConstraintLayout as final fields. Either inflate overload builds the view tree from
 * R.layout.rashi_chart_layout and hands it to bind. bind finds each required child by id in a
 * fixed order, stops at the first one absent and throws with that id's resource name. Besides the
 * house views, bind also requires horizontal and vertical Guideline children to be present, though
 * none of them is kept. Each tvHouseN field is the same object as rashiHouseNTxt, and chartView is
 * the same object as the root, so a change through one name shows through the other.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;

/**
 * All fields are final and set once in the constructor, so a binding keeps the same views for its
 * whole life and never looks anything up again.
 */
public final class RashiChartLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(); chartView holds the same reference for callers
   * that want it as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The twelve rashiHouseNTxt fields are declared 10, 11, 12 first, then 1 to 9, matching the
   * constructor's parameter order rather than numeric order.
   */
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
  public final ConstraintLayout chartView;

  public RashiChartLayoutBinding(@NonNull TextView rashiHouse10Txt,
      @NonNull TextView rashiHouse11Txt, @NonNull TextView rashiHouse12Txt,
      @NonNull ConstraintLayout rootView,
      @NonNull TextView rashiHouse1Txt, @NonNull TextView rashiHouse2Txt,
      @NonNull TextView rashiHouse3Txt, @NonNull TextView rashiHouse4Txt,
      @NonNull TextView rashiHouse5Txt, @NonNull TextView rashiHouse6Txt,
      @NonNull TextView rashiHouse7Txt, @NonNull TextView rashiHouse8Txt,
      @NonNull TextView rashiHouse9Txt) {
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
    // The aliases are filled from the same arguments, so tvHouseN == rashiHouseNTxt holds by
    // reference for all twelve houses; assigning one name from a different argument would break
    // that identity.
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
    // chartView and rootView end up as one reference, so getRoot() and chartView return the same
    // ConstraintLayout.
    this.chartView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When built by bind, this is the very view bind was given, after its cast to
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static RashiChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attachToParent must stay false here; with no parent the inflater
    // has nothing to build the root's layout params against.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static RashiChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the root get layout params suited to
    // that parent, while the check below decides whether it is added.
    View root = inflater.inflate(R.layout.rashi_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so if a required id is missing, bind throws while the
    // root is already in the parent.
    return bind(root);
  }

  /**
   * The root must itself be a ConstraintLayout, or the cast below throws ClassCastException; that
   * cast is reached only after all sixteen horizontal guidelines are found, so a missing guideline
   * is reported first.
   */
  @NonNull
  public static RashiChartLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block, skipping the return and reaching the
    // throw; a successful run leaves through the return and never reaches the throw.
    missingId: {
      // The sixteen horizontal guidelines are looked up only to require that they exist, and their
      // references are dropped. The lookup order, not numeric order, decides which id is named
      // when several are missing: horizontalGuideLine5 is checked after horizontalGuideLine45, for
      // example.
      id = R.id.horizontalGuideLine10;
      Guideline horizontalGuideLine10 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine10 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine15;
      Guideline horizontalGuideLine15 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine15 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine20;
      Guideline horizontalGuideLine20 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine20 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine30;
      Guideline horizontalGuideLine30 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine30 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine35;
      Guideline horizontalGuideLine35 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine35 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine40;
      Guideline horizontalGuideLine40 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine40 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine45;
      Guideline horizontalGuideLine45 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine45 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine5;
      Guideline horizontalGuideLine5 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine5 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine55;
      Guideline horizontalGuideLine55 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine55 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine60;
      Guideline horizontalGuideLine60 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine60 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine65;
      Guideline horizontalGuideLine65 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine65 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine70;
      Guideline horizontalGuideLine70 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine70 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine80;
      Guideline horizontalGuideLine80 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine80 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine85;
      Guideline horizontalGuideLine85 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine85 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine90;
      Guideline horizontalGuideLine90 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine90 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine95;
      Guideline horizontalGuideLine95 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine95 == null) {
        break missingId;
      }

      // The root is not searched for by id; it is simply cast, so it needs no id of its own to
      // pass bind.
      ConstraintLayout rashiView = (ConstraintLayout) rootView;

      // House views are checked 10, 11, 12, then 1 to 9, the same order as the constructor
      // arguments; if both rashiHouse12Txt and rashiHouse1Txt are absent, the message names
      // rashiHouse12Txt.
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

      // The eighteen vertical guidelines are required in the same way as the horizontal ones and
      // likewise not kept; they are checked after the house views, so a missing house view is
      // reported before a missing vertical guideline.
      id = R.id.verticalGuideline10;
      Guideline verticalGuideline10 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline10 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline15;
      Guideline verticalGuideline15 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline15 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline20;
      Guideline verticalGuideline20 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline20 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline35;
      Guideline verticalGuideline35 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline35 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline40;
      Guideline verticalGuideline40 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline40 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline43;
      Guideline verticalGuideline43 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline43 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline45;
      Guideline verticalGuideline45 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline45 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline5;
      Guideline verticalGuideline5 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline5 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline55;
      Guideline verticalGuideline55 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline55 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline57;
      Guideline verticalGuideline57 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline57 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline60;
      Guideline verticalGuideline60 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline60 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline65;
      Guideline verticalGuideline65 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline65 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline7;
      Guideline verticalGuideline7 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline7 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline80;
      Guideline verticalGuideline80 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline80 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline85;
      Guideline verticalGuideline85 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline85 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline90;
      Guideline verticalGuideline90 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline90 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline92;
      Guideline verticalGuideline92 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline92 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline95;
      Guideline verticalGuideline95 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline95 == null) {
        break missingId;
      }

      // All twelve parameters are TextViews in the order 10, 11, 12, then 1 to 9. The compiler
      // cannot catch a swapped position, and a swap would silently map a house number to the wrong
      // view.
      // rashiView, the root, is passed between house 12 and house 1.
      return new RashiChartLayoutBinding(rashiHouse10Txt, rashiHouse11Txt, rashiHouse12Txt,
          rashiView,
          rashiHouse1Txt, rashiHouse2Txt, rashiHouse3Txt, rashiHouse4Txt, rashiHouse5Txt,
          rashiHouse6Txt, rashiHouse7Txt, rashiHouse8Txt, rashiHouse9Txt);
    }
    // Reached only through a break, when id holds the lookup that failed; getResourceName turns it
    // into the full package:type/entry name, for example one ending in id/rashiHouse5Txt when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate methods never return null: callers get either a
    // binding with every required view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
