/*
 * View binding for the fragment_return_and_refund_policy layout: inflate inflates the layout and
 * passes its root to bind, which looks up an error-view include and two WebViews by id and fails
 * on the first one absent. The include is wrapped in its own binding before the object is built.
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

public final class FragmentReturnAndRefundPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ErrorViewLayoutBinding errorViewLayout;

  @NonNull
  public final WebView policyWebView;

  @NonNull
  public final WebView returnAndRefund;

  /**
   * Arguments come in a different order from the fields: root, returnAndRefund, errorViewLayout,
   * then policyWebView; bind passes them in this order.
   */
  public FragmentReturnAndRefundPolicyBinding(ConstraintLayout rootView,
      WebView returnAndRefund,
      ErrorViewLayoutBinding errorViewLayout, WebView policyWebView) {
    this.rootView = rootView;
    this.returnAndRefund = returnAndRefund;
    this.errorViewLayout = errorViewLayout;
    this.policyWebView = policyWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnAndRefundPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnAndRefundPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the parent only supplies layout parameters; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_return_and_refund_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnAndRefundPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.errorViewLayout;
      View errorViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorViewLayout == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the WebViews are checked.
      ErrorViewLayoutBinding binding_errorViewLayout = ErrorViewLayoutBinding.bind(errorViewLayout);

      id = R.id.policyWebView;
      WebView policyWebView = ViewBindings.findChildViewById(rootView, id);
      if (policyWebView == null) {
        break missingId;
      }

      id = R.id.returnAndRefund;
      WebView returnAndRefund = ViewBindings.findChildViewById(rootView, id);
      if (returnAndRefund == null) {
        break missingId;
      }

      return new FragmentReturnAndRefundPolicyBinding(
          (ConstraintLayout) rootView, returnAndRefund, binding_errorViewLayout, policyWebView);
    }
    // Example: if policyWebView is absent, id still holds R.id.policyWebView and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
