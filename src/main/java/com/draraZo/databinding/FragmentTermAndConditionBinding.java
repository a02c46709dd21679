/*
 * Binds the terms and conditions layout without the data binding runtime. inflate builds the view
 * tree, bind looks up each child by id, and the constructor stores them. Two web views are
 * required and bind throws if either is missing. The error view is optional and becomes a nested
 * binding or null. getRoot returns the root ConstraintLayout.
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

public final class FragmentTermAndConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ErrorViewLayoutBinding errorViewLayout;

  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final WebView termAndCondition;

  public FragmentTermAndConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView termAndCondition,
      @Nullable ErrorViewLayoutBinding errorViewLayout, @NonNull WebView termsWebView) {
    this.rootView = rootView;
    this.termAndCondition = termAndCondition;
    this.errorViewLayout = errorViewLayout;
    this.termsWebView = termsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the view detached and adds it by hand, so bind receives the inflated root rather
    // than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_term_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermAndConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, the message below names the view
      // that was not found.
      id = R.id.errorViewLayout;
      View errorViewLayout = ViewBindings.findChildViewById(rootView, id);
      ErrorViewLayoutBinding binding_errorViewLayout = errorViewLayout != null
          ? ErrorViewLayoutBinding.bind(errorViewLayout) : null;

      id = R.id.termsWebView;
      WebView termsWebView = ViewBindings.findChildViewById(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      // For example, if termsWebView is found but termAndCondition is absent, id holds
      // termAndCondition's id at the break and the exception names it.
      id = R.id.termAndCondition;
      WebView termAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (termAndCondition == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout; the
      // constructor takes termAndCondition before the error binding.
      return new FragmentTermAndConditionBinding(
          (ConstraintLayout) rootView, termAndCondition, binding_errorViewLayout, termsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
