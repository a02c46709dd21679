/*
 * Typed view holder for the fragment_contact_us layout. inflate builds the tree detached,
 * optionally attaches it, and passes it to bind. bind looks up two error-view includes and two web
 * views by id, then either returns a complete binding or throws naming the first missing id.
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

public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * errorViewBinding and errorViewLayout are both ErrorViewLayoutBinding, each built from the
   * include whose id matches its name.
   */
  @NonNull
  public final ErrorViewLayoutBinding errorViewBinding;

  @NonNull
  public final ErrorViewLayoutBinding errorViewLayout;

  /**
   * contactWebView and webViewContactUs share a type but come from distinct ids, so they are
   * separate WebView objects.
   */
  @NonNull
  public final WebView contactWebView;

  @NonNull
  public final WebView webViewContactUs;

  /** The same view as the root. */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Argument order differs from field order. Since the arguments come in pairs of the same type,
   * passing a pair swapped compiles and binds the wrong views.
   */
  public FragmentContactUsBinding(ConstraintLayout rootView,
      ErrorViewLayoutBinding errorViewLayout, WebView webViewContactUs,
      ErrorViewLayoutBinding errorViewBinding, WebView contactWebView) {
    this.rootLayout = rootView;
    this.errorViewLayout = errorViewLayout;
    this.webViewContactUs = webViewContactUs;
    this.errorViewBinding = errorViewBinding;
    this.contactWebView = contactWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order decides which id is reported when several views are missing. errorViewBinding
    // is checked first, webViewContactUs last.
    missingId: {
      id = R.id.errorViewBinding;
      View errorViewBinding = ViewBindings.findChildViewById(rootView, id);
      if (errorViewBinding == null) {
        break missingId;
      }
      // Built only after the include root is known to exist, so the nested bind never receives
      // null.
      ErrorViewLayoutBinding binding_errorViewBinding = ErrorViewLayoutBinding.bind(errorViewBinding);

      id = R.id.errorViewLayout;
      View errorViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorViewLayout == null) {
        break missingId;
      }
      ErrorViewLayoutBinding binding_errorViewLayout = ErrorViewLayoutBinding.bind(errorViewLayout);

      id = R.id.contactWebView;
      WebView contactWebView = ViewBindings.findChildViewById(rootView, id);
      if (contactWebView == null) {
        break missingId;
      }

      id = R.id.webViewContactUs;
      WebView webViewContactUs = ViewBindings.findChildViewById(rootView, id);
      if (webViewContactUs == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentContactUsBinding(
          (ConstraintLayout) rootView, binding_errorViewLayout, webViewContactUs,
          binding_errorViewBinding, contactWebView);
    }
    // The message carries the full package:type/entry name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
