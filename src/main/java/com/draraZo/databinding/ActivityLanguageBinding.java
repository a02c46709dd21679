/*
 * Binds the language-selection screen, including an included layout whose own binding is nested as
 * a field. inflate builds the layout and hands its root to bind. bind resolves each child by id in
 * field order and, for the include, wraps the found view with ItemLanguageShimmerLayoutBinding
 * before it continues. Any missing id ends in a NullPointerException that names it, so a built
 * instance never has null fields.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for activity_language.xml.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rashiChartImg;

  /**
   * This is a nested binding rather than a view, and its own fields reach the views inside the
   * included layout.
   */
  @NonNull
  public final ItemLanguageShimmerLayoutBinding languageShimmerLayout;

  @NonNull
  public final RecyclerView languageListView;

  @NonNull
  public final ProgressBar otpProgressBar;

  @NonNull
  public final AppCompatButton nextBtn;

  /** The same view as the root. */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Reached only from bind, once all five children have been found.
   */
  private ActivityLanguageBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView rashiChartImg,
      @NonNull ItemLanguageShimmerLayoutBinding languageShimmerLayout,
      @NonNull RecyclerView languageListView, @NonNull ProgressBar otpProgressBar,
      @NonNull AppCompatButton nextBtn) {
    this.rootView = rootView;
    this.rashiChartImg = rashiChartImg;
    this.languageShimmerLayout = languageShimmerLayout;
    this.languageListView = languageListView;
    this.otpProgressBar = otpProgressBar;
    this.nextBtn = nextBtn;
    this.main = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating without a container: the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent, but the inflater does not attach it; the explicit
    // addView below does the attaching, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rashiChartImg;
      ImageView rashiChartImg = ViewBindings.findChildViewById(rootView, id);
      if (rashiChartImg == null) {
        break missingId;
      }

      id = R.id.languageShimmerLayout;
      // Fetched as a plain View because only the include's root carries this id; the nested
      // binding is built from it on the next line.
      View languageShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageShimmerLayout == null) {
        break missingId;
      }
      ItemLanguageShimmerLayoutBinding binding_languageShimmerLayout = ItemLanguageShimmerLayoutBinding.bind(languageShimmerLayout);

      id = R.id.languageListView;
      RecyclerView languageListView = ViewBindings.findChildViewById(rootView, id);
      if (languageListView == null) {
        break missingId;
      }

      id = R.id.otpProgressBar;
      ProgressBar otpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (otpProgressBar == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Hands over the nested binding, not the raw include view, in the languageShimmerLayout
      // slot.
      return new ActivityLanguageBinding(
          (ConstraintLayout) rootView, rashiChartImg, binding_languageShimmerLayout,
          languageListView, otpProgressBar, nextBtn);
    }
    // id still holds whichever lookup broke out, for example R.id.nextBtn when only the button is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
