package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for the shared error view, used by dialogs that include it.
 */
public final class ErrorViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView errorImg;

  @NonNull
  public final AppCompatTextView errorHeaderTxt;

  @NonNull
  public final AppCompatTextView errorTxt;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final AppCompatTextView tvMessageUpdate;

  /** The same view as the root. */
  @NonNull
  public final LinearLayout rootLayout;

  /** The same view as errorImg. */
  @NonNull
  public final AppCompatImageView errorImage;

  /** The same view as errorImg. */
  @NonNull
  public final AppCompatImageView image;

  /** The same view as errorHeaderTxt. */
  @NonNull
  public final AppCompatTextView headerText;

  /** The same view as errorHeaderTxt. */
  @NonNull
  public final AppCompatTextView errorHeaderText;

  /** The same view as errorHeaderTxt. */
  @NonNull
  public final AppCompatTextView errorTitle;

  /** The same view as errorHeaderTxt. */
  @NonNull
  public final AppCompatTextView title;

  /** The same view as errorHeaderTxt. */
  @NonNull
  public final AppCompatTextView headerTxt;

  /** The same view as errorTxt. */
  @NonNull
  public final AppCompatTextView messageText;

  /** The same view as errorTxt. */
  @NonNull
  public final AppCompatTextView errorMessage;

  /** The same view as errorTxt. */
  @NonNull
  public final AppCompatTextView descriptionText;

  /** The same view as errorTxt. */
  @NonNull
  public final AppCompatTextView errorDescriptionText;

  /** The same view as errorTxt. */
  @NonNull
  public final AppCompatTextView description;

  /** The same view as errorTxt. */
  @NonNull
  public final AppCompatTextView details;

  /** The same view as errorTxt. */
  @NonNull
  public final AppCompatTextView tvMessage;

  /** The same view as the root. */
  @NonNull
  public final LinearLayout errorLayout;

  /** The same view as the root. */
  @NonNull
  public final LinearLayout container;

  /** The same view as the root. */
  @NonNull
  public final LinearLayout errorContainer;

  /** The same view as the root. */
  @NonNull
  public final LinearLayout errorViewContainer;

  /** The same view as the root. */
  @NonNull
  public final LinearLayout noInternetView;

  private ErrorViewLayoutBinding(
      @NonNull LinearLayout rootView, @NonNull AppCompatImageView errorImg,
      @NonNull AppCompatTextView errorHeaderTxt, @NonNull AppCompatTextView errorTxt,
      @NonNull AppCompatButton btnRetry, @NonNull AppCompatTextView tvMessageUpdate) {
    this.rootView = rootView;
    this.errorImg = errorImg;
    this.errorHeaderTxt = errorHeaderTxt;
    this.errorTxt = errorTxt;
    this.btnRetry = btnRetry;
    this.tvMessageUpdate = tvMessageUpdate;
    this.rootLayout = rootView;
    this.errorImage = errorImg;
    this.image = errorImg;
    this.headerText = errorHeaderTxt;
    this.errorHeaderText = errorHeaderTxt;
    this.errorTitle = errorHeaderTxt;
    this.title = errorHeaderTxt;
    this.headerTxt = errorHeaderTxt;
    this.messageText = errorTxt;
    this.errorMessage = errorTxt;
    this.descriptionText = errorTxt;
    this.errorDescriptionText = errorTxt;
    this.description = errorTxt;
    this.details = errorTxt;
    this.tvMessage = errorTxt;
    this.errorLayout = rootView;
    this.container = rootView;
    this.errorContainer = rootView;
    this.errorViewContainer = rootView;
    this.noInternetView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.errorImg;
      AppCompatImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.errorHeaderTxt;
      AppCompatTextView errorHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorHeaderTxt == null) {
        break missingId;
      }

      id = R.id.errorTxt;
      AppCompatTextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tvMessageUpdate;
      AppCompatTextView tvMessageUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageUpdate == null) {
        break missingId;
      }

      return new ErrorViewLayoutBinding(
          (LinearLayout) rootView, errorImg, errorHeaderTxt, errorTxt, btnRetry, tvMessageUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
