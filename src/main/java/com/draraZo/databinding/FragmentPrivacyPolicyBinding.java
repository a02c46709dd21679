package com.draraZo.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the error view and the web view of the privacy policy layout, both fixed when the binding
 * is made.
 */
public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ErrorViewLayoutBinding errorViewLayout;

  public final WebView privacyPolicyWebView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentPrivacyPolicyBinding(View _root, ErrorViewLayoutBinding errorViewLayout,
      WebView privacyPolicyWebView) {
    // Passes zero observed fields and no binding component, so no observable ever triggers a
    // rebind.
    super(0, _root, null);
    this.errorViewLayout = errorViewLayout;
    this.privacyPolicyWebView = privacyPolicyWebView;
  }
}
