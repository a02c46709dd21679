/*
 * Typed view holder for the fragment_privacy_policy layout, holding an included error-view binding
 * and a WebView that are fixed at construction; inflate builds the concrete binding through the
 * data-binding library.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class FragmentPrivacyPolicyBinding extends BaseDataBinding {
  /**
   * Zero, the same local field count the constructor passes to super.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final ErrorViewLayoutBinding errorViewLayout;

  public final WebView privacyPolicyWebView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentPrivacyPolicyBinding(View _root, ErrorViewLayoutBinding errorViewLayout,
      WebView privacyPolicyWebView) {
    super(null, _root, 0);
    this.errorViewLayout = errorViewLayout;
    this.privacyPolicyWebView = privacyPolicyWebView;
  }

  /**
   * The cast assumes inflateInternal returns a binding of this type for this layout.
   */
  public static FragmentPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (FragmentPrivacyPolicyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_policy, parent, attachToParent, null);
  }
}
