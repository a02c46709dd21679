package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * Data-binding base class for item_prediction_layout.xml; ItemPredictionLayoutBindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class ItemPredictionLayoutBinding extends BaseDataBinding {
  @NonNull
  public final ImageView audioImg;

  @NonNull
  public final ImageView bookMarkImg;

  @NonNull
  public final View consultAcharyaView;

  @NonNull
  public final TextView dateRangeTxt;

  @NonNull
  public final AppCompatTextView errorNotesTxt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView predictionDetailsTxt;

  @NonNull
  public final AppCompatTextView predictionIdTxt;

  @NonNull
  public final CardView predictionLayout;

  @NonNull
  public final ImageView severityIndicatorImg;

  @NonNull
  public final TextView severityTxt;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView viewRemedieTxt;

  @NonNull
  public final View viewRemediesView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View haalIndicator;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView planetName;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final View upayDivider;

  /** The same view as audioImg. */
  @NonNull
  public final ImageView audioButton;

  /** The same view as audioImg. */
  @NonNull
  public final ImageView speakerImg;

  /** The same view as bookMarkImg. */
  @NonNull
  public final ImageView bookmarkButton;

  /** The same view as bookMarkImg. */
  @NonNull
  public final ImageView saveImg;

  /** The same view as severityIndicatorImg. */
  @NonNull
  public final ImageView haalIcon;

  /** The same view as severityIndicatorImg. */
  @NonNull
  public final ImageView haalImg;

  /** The same view as errorNotesTxt. */
  @NonNull
  public final AppCompatTextView noteText;

  /** The same view as predictionIdTxt. */
  @NonNull
  public final AppCompatTextView predictionNumber;

  /** The same view as predictionIdTxt. */
  @NonNull
  public final AppCompatTextView predictionNoTxt;

  /** The same view as predictionDetailsTxt. */
  @NonNull
  public final AppCompatTextView predictionText;

  /** The same view as predictionDetailsTxt. */
  @NonNull
  public final AppCompatTextView predictionTxt;

  /** The same view as imageView. */
  @NonNull
  public final ImageView premiumIcon;

  /** The same view as imageView. */
  @NonNull
  public final ImageView upayImg;

  /** The same view as shareImg. */
  @NonNull
  public final ImageView shareButton;

  /** The same view as viewRemediesView. */
  @NonNull
  public final View upayLayout;

  protected ItemPredictionLayoutBinding(
      View _root, ImageView audioImg, ImageView bookMarkImg, View consultAcharyaView,
      TextView dateRangeTxt, AppCompatTextView errorNotesTxt, ImageView imageView,
      AppCompatTextView predictionDetailsTxt, AppCompatTextView predictionIdTxt,
      CardView predictionLayout, ImageView severityIndicatorImg, TextView severityTxt,
      ImageView shareImg, TextView viewRemedieTxt, View viewRemediesView) {
    super(null, _root, 0);
    this.audioImg = audioImg;
    this.bookMarkImg = bookMarkImg;
    this.consultAcharyaView = consultAcharyaView;
    this.dateRangeTxt = dateRangeTxt;
    this.errorNotesTxt = errorNotesTxt;
    this.imageView = imageView;
    this.predictionDetailsTxt = predictionDetailsTxt;
    this.predictionIdTxt = predictionIdTxt;
    this.predictionLayout = predictionLayout;
    this.severityIndicatorImg = severityIndicatorImg;
    this.severityTxt = severityTxt;
    this.shareImg = shareImg;
    this.viewRemedieTxt = viewRemedieTxt;
    this.viewRemediesView = viewRemediesView;
    this.arrowIcon = ViewBindings.findChildViewById(_root, R.id.arrowIcon);
    this.haalIndicator = ViewBindings.findChildViewById(_root, R.id.haalIndicator);
    this.lockIcon = (ImageView) viewRemediesView;
    this.noteLabel = ViewBindings.findChildViewById(_root, R.id.noteLabel);
    this.planetName = ViewBindings.findChildViewById(_root, R.id.planetName);
    this.playButton = ViewBindings.findChildViewById(_root, R.id.playButton);
    this.bottomDivider = ViewBindings.findChildViewById(_root, R.id.bottomDivider);
    this.detailLayout = (LinearLayout) consultAcharyaView;
    this.upayDivider = ViewBindings.findChildViewById(_root, R.id.upayDivider);
    this.audioButton = audioImg;
    this.speakerImg = audioImg;
    this.bookmarkButton = bookMarkImg;
    this.saveImg = bookMarkImg;
    this.haalIcon = severityIndicatorImg;
    this.haalImg = severityIndicatorImg;
    this.noteText = errorNotesTxt;
    this.predictionNumber = predictionIdTxt;
    this.predictionNoTxt = predictionIdTxt;
    this.predictionText = predictionDetailsTxt;
    this.predictionTxt = predictionDetailsTxt;
    this.premiumIcon = imageView;
    this.upayImg = imageView;
    this.shareButton = shareImg;
    this.upayLayout = viewRemediesView;
  }

  @NonNull
  public static ItemPredictionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemPredictionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPredictionLayoutBinding>inflateInternal(inflater, R.layout.item_prediction_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPredictionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPredictionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPredictionLayoutBinding>inflateInternal(inflater, R.layout.item_prediction_layout, null, false, component);
  }

  public static ItemPredictionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPredictionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPredictionLayoutBinding)bind(component, view, R.layout.item_prediction_layout);
  }
}
