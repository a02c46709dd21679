package com.draraZo.databinding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain holder without data binding; errorViewLayout may be null, while the root and the WebView
 * are required.
 */
public final class FragmentTermAndConditionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final ErrorViewLayoutBinding errorViewLayout;

  @NonNull
  public final WebView termsWebView;

  public FragmentTermAndConditionBinding(@NonNull ConstraintLayout rootView,
      @Nullable ErrorViewLayoutBinding errorViewLayout, @NonNull WebView termsWebView) {
    this.rootView = rootView;
    this.errorViewLayout = errorViewLayout;
    this.termsWebView = termsWebView;
  }
}
