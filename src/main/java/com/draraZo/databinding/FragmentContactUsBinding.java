package com.draraZo.databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the contact-us screen views: the error view binding, the web view and the root constraint
 * layout.
 */
public final class FragmentContactUsBinding {
  public final ErrorViewLayoutBinding errorViewBinding;

  public final WebView contactWebView;

  public final ConstraintLayout rootLayout;

  /**
   * Each argument is stored as given, with no null check.
   */
  public FragmentContactUsBinding(ConstraintLayout rootView,
      ErrorViewLayoutBinding errorViewBinding, WebView contactWebView) {
    this.rootLayout = rootView;
    this.errorViewBinding = errorViewBinding;
    this.contactWebView = contactWebView;
  }
}
