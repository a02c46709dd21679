package com.draraZo.databinding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain view binding with no ViewDataBinding base: no dirty tracking and no deferred bind. All
 * three views are required non-null.
 */
public final class FragmentNewArticleBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ErrorViewLayoutBinding errorViewLayout;

  @NonNull
  public final WebView webView;

  public FragmentNewArticleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ErrorViewLayoutBinding errorViewLayout, @NonNull WebView webView) {
    // rootLayout is the layout's root view and should be the view handed to the host.
    this.rootLayout = rootLayout;
    this.errorViewLayout = errorViewLayout;
    this.webView = webView;
  }
}
