/*
 * Wraps an inflated fragment_saved_prediction_details layout so callers reach its nine named child
 * views through typed final fields instead of repeated id lookups. Both inflate overloads end in
 * the three-argument one, which inflates detached, adds the root to the parent if asked, then
 * hands it to bind. bind resolves every child id in a fixed order. It either builds the instance
 * through the private constructor or throws naming the first id it could not find, so an instance
 * never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for fragment_saved_prediction_details.xml.
 */
public final class FragmentSavedPredictionDetailsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. bind casts the root to ConstraintLayout, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView predictionIdTxt;

  @NonNull
  public final ImageView severityIndicatorImg;

  @NonNull
  public final TextView predictionDetailsTxt;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ImageView audioImg;

  /**
   * Typed as plain View, so callers get only View methods, such as click listeners and visibility,
   * without a cast.
   */
  @NonNull
  public final View viewRemediesView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView viewRemedieTxt;

  @NonNull
  public final View consultAcharyaView;

  private FragmentSavedPredictionDetailsBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView predictionIdTxt,
      @NonNull ImageView severityIndicatorImg, @NonNull TextView predictionDetailsTxt,
      @NonNull ImageView shareImg, @NonNull ImageView audioImg, @NonNull View viewRemediesView,
      @NonNull ImageView imageView, @NonNull TextView viewRemedieTxt,
      @NonNull View consultAcharyaView) {
    this.rootView = rootView;
    this.predictionIdTxt = predictionIdTxt;
    this.severityIndicatorImg = severityIndicatorImg;
    this.predictionDetailsTxt = predictionDetailsTxt;
    this.shareImg = shareImg;
    this.audioImg = audioImg;
    this.viewRemediesView = viewRemediesView;
    this.imageView = imageView;
    this.viewRemedieTxt = viewRemedieTxt;
    this.consultAcharyaView = consultAcharyaView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedPredictionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedPredictionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false so the call returns the layout's own root rather
    // than the parent; a non-null parent still supplies layout params for it. The view is added by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_saved_prediction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedPredictionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this labeled block, id still holds the missing one. For example, if predictionIdTxt and
    // severityIndicatorImg are found but predictionDetailsTxt is not, id equals
    // R.id.predictionDetailsTxt at the break and the later lookups never run.
    missingId: {
      id = R.id.predictionIdTxt;
      TextView predictionIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (predictionIdTxt == null) {
        break missingId;
      }

      id = R.id.severityIndicatorImg;
      ImageView severityIndicatorImg = ViewBindings.findChildViewById(rootView, id);
      if (severityIndicatorImg == null) {
        break missingId;
      }

      id = R.id.predictionDetailsTxt;
      TextView predictionDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (predictionDetailsTxt == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.audioImg;
      ImageView audioImg = ViewBindings.findChildViewById(rootView, id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.viewRemediesView;
      View viewRemediesView = ViewBindings.findChildViewById(rootView, id);
      if (viewRemediesView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.viewRemedieTxt;
      TextView viewRemedieTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewRemedieTxt == null) {
        break missingId;
      }

      id = R.id.consultAcharyaView;
      View consultAcharyaView = ViewBindings.findChildViewById(rootView, id);
      if (consultAcharyaView == null) {
        break missingId;
      }

      return new FragmentSavedPredictionDetailsBinding(
          (ConstraintLayout) rootView, predictionIdTxt, severityIndicatorImg, predictionDetailsTxt,
          shareImg, audioImg, viewRemediesView, imageView, viewRemedieTxt, consultAcharyaView);
    }
    // Reached only through a break. getResourceName turns the int id back into a name of the form
    // package:id/entry, so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
