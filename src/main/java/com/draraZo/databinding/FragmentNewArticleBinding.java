/*
 * Holds the views of the fragment_new_article layout, found by id in a tree inflated from it.
 * inflate builds the tree and passes it to bind, which looks up the included error layout and both
 * web views, then either returns a filled binding or throws naming the first id it could not find.
 * The root view itself is kept as the ConstraintLayout field and returned by getRoot.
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

public final class FragmentNewArticleBinding implements ViewBinding {
  @NonNull
  public final ErrorViewLayoutBinding errorViewLayout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewNewsAndArtical;

  /** The same view as the root. */
  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentNewArticleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull WebView webViewNewsAndArtical,
      @NonNull ErrorViewLayoutBinding errorViewLayout, @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.webViewNewsAndArtical = webViewNewsAndArtical;
    this.errorViewLayout = errorViewLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNewArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached so parent only supplies layout parameters; attaching
    // is done by hand next, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was missing;
    // the checks run as errorViewLayout, webView, then webViewNewsAndArtical, so only the first
    // missing one is reported. The root must be a ConstraintLayout or the cast at the end fails.
    missingId: {
      id = R.id.errorViewLayout;
      View errorViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorViewLayout == null) {
        break missingId;
      }
      ErrorViewLayoutBinding binding_errorViewLayout = ErrorViewLayoutBinding.bind(errorViewLayout);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewNewsAndArtical;
      WebView webViewNewsAndArtical = ViewBindings.findChildViewById(rootView, id);
      if (webViewNewsAndArtical == null) {
        break missingId;
      }

      return new FragmentNewArticleBinding(
          (ConstraintLayout) rootView, webViewNewsAndArtical, binding_errorViewLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
