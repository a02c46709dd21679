/*
 * Gives typed access to the six views of the fragment_match_making_details layout: two text
 * labels, a LinearLayout, two KundliView chart views and a WebView. inflate builds the tree and
 * passes it to bind, which finds each view by id in declaration order. bind builds the object only
 * when all six are present. The instance stores the references once and never changes them.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;
import com.draraZo.ui.customView.KundliView;

/**
 * View binding for fragment_match_making_details.xml.
 */
public final class FragmentMatchMakingDetailsBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chartTxt;

  @NonNull
  public final TextView predictionDetailsTxt;

  @NonNull
  public final LinearLayout chartLayout;

  /**
   * KundliView comes from this app's UI package. It is found the same way as the platform views,
   * so the view under this id must be a KundliView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final KundliView boyRashiChartLayout;

  @NonNull
  public final KundliView girlRashiChartLayout;

  @NonNull
  public final WebView predictionWebView;

  private FragmentMatchMakingDetailsBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView chartTxt,
      @NonNull TextView predictionDetailsTxt, @NonNull LinearLayout chartLayout,
      @NonNull KundliView boyRashiChartLayout, @NonNull KundliView girlRashiChartLayout,
      @NonNull WebView predictionWebView) {
    this.rootView = rootView;
    this.chartTxt = chartTxt;
    this.predictionDetailsTxt = predictionDetailsTxt;
    this.chartLayout = chartLayout;
    this.boyRashiChartLayout = boyRashiChartLayout;
    this.girlRashiChartLayout = girlRashiChartLayout;
    this.predictionWebView = predictionWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchMakingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchMakingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; parent only supplies layout params. Attaching is a
    // separate step that needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_match_making_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchMakingDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before every search, so after a break it names the first missing view. For
    // example, if chartTxt through boyRashiChartLayout resolve but girlRashiChartLayout does not,
    // id holds R.id.girlRashiChartLayout when the block is left.
    missingId: {
      id = R.id.chartTxt;
      TextView chartTxt = ViewBindings.findChildViewById(rootView, id);
      if (chartTxt == null) {
        break missingId;
      }

      id = R.id.predictionDetailsTxt;
      TextView predictionDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (predictionDetailsTxt == null) {
        break missingId;
      }

      id = R.id.chartLayout;
      LinearLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.boyRashiChartLayout;
      KundliView boyRashiChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (boyRashiChartLayout == null) {
        break missingId;
      }

      id = R.id.girlRashiChartLayout;
      KundliView girlRashiChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (girlRashiChartLayout == null) {
        break missingId;
      }

      id = R.id.predictionWebView;
      WebView predictionWebView = ViewBindings.findChildViewById(rootView, id);
      if (predictionWebView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new FragmentMatchMakingDetailsBinding(
          (ConstraintLayout) rootView, chartTxt, predictionDetailsTxt, chartLayout,
          boyRashiChartLayout, girlRashiChartLayout, predictionWebView);
    }
    // This point is reached only through a break. The numeric id becomes its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
