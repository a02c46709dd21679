/*
 * View binding for the privacy policy screen: a ConstraintLayout root with an included toolbar, an
 * included error view and a WebView. bind checks toolbar, then error view, then WebView. It binds
 * each include as soon as it is found and throws for the first missing id.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final ErrorViewLayoutBinding errorViewLayout;

  @NonNull
  public final WebView webView;

  /**
   * The parameter order differs from both the field order and bind's lookup order: error view,
   * then web view, then toolbar last. Callers must follow this order.
   */
  public ActivityPrivacyPolicyBinding(final ConstraintLayout rootView,
      final ErrorViewLayoutBinding errorViewLayout, final WebView webView,
      final ToolbarTitleBinding toolbar) {
    this.rootView = rootView;
    this.errorViewLayout = errorViewLayout;
    this.webView = webView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id tracks the current lookup so the exception after the block can name it.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is bound at once, so a missing view inside it throws from
      // ToolbarTitleBinding.bind before the error view is even looked up.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.errorViewLayout;
      View errorViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorViewLayout == null) {
        break missingId;
      }
      // The error view include is likewise bound right away, with its own checks.
      ErrorViewLayoutBinding binding_errorViewLayout = ErrorViewLayoutBinding.bind(errorViewLayout);

      id = R.id.webView;
      // The WebView lookup comes last, so it is checked only after both includes have bound.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order.
      return new ActivityPrivacyPolicyBinding(
          (ConstraintLayout) rootView, binding_errorViewLayout, webView, binding_toolbar);
    }
    // Reached only by a break. For example, a missing webView produces the message with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
