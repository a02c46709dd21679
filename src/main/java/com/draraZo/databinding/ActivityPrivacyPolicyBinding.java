package com.draraZo.databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the web view plus the included error and toolbar bindings.
 */
public final class ActivityPrivacyPolicyBinding {
  public final ErrorViewLayoutBinding errorViewLayout;

  public final WebView webView;

  public final ToolbarTitleBinding toolbar;

  public ActivityPrivacyPolicyBinding(final ConstraintLayout rootView,
      final ErrorViewLayoutBinding errorViewLayout, final WebView webView,
      final ToolbarTitleBinding toolbar) {
    this.errorViewLayout = errorViewLayout;
    this.webView = webView;
    this.toolbar = toolbar;
  }

}
