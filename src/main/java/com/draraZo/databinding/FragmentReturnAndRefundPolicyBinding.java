package com.draraZo.databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain holder without ViewDataBinding, so it has no dirty flags or rebinding, only the root and
 * two views.
 */
public final class FragmentReturnAndRefundPolicyBinding {
  public final ConstraintLayout rootView;

  public final ErrorViewLayoutBinding errorViewLayout;

  public final WebView policyWebView;

  /**
   * Stores the given references as they are.
   */
  public FragmentReturnAndRefundPolicyBinding(ConstraintLayout rootView,
      ErrorViewLayoutBinding errorViewLayout, WebView policyWebView) {
    this.rootView = rootView;
    this.errorViewLayout = errorViewLayout;
    this.policyWebView = policyWebView;
  }
}
