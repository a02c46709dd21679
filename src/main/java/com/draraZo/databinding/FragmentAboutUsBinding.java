/*
 * Binds the about-us screen: a ConstraintLayout root with two TextViews, a WebView and an included
 * error layout that gets its own ErrorViewLayoutBinding. Both inflate overloads hand the inflated
 * root to bind. bind looks up the four ids in order and builds the binding only if all are
 * present; otherwise it throws with the resource name of the first one missing.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for fragment_about_us.xml.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutUsTxt;

  @NonNull
  public final TextView aboutGuruJiTxt;

  @NonNull
  public final WebView webViewAboutUs;

  /**
   * Nested binding for the error block rather than a raw view; the block's own views are reached
   * through this object.
   */
  @NonNull
  public final ErrorViewLayoutBinding errorViewLayout;

  private FragmentAboutUsBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView aboutUsTxt,
      @NonNull TextView aboutGuruJiTxt, @NonNull WebView webViewAboutUs,
      @NonNull ErrorViewLayoutBinding errorViewLayout) {
    this.rootView = rootView;
    this.aboutUsTxt = aboutUsTxt;
    this.aboutGuruJiTxt = aboutGuruJiTxt;
    this.webViewAboutUs = webViewAboutUs;
    this.errorViewLayout = errorViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.aboutUsTxt;
      TextView aboutUsTxt = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTxt == null) {
        break missingId;
      }

      id = R.id.aboutGuruJiTxt;
      TextView aboutGuruJiTxt = ViewBindings.findChildViewById(rootView, id);
      if (aboutGuruJiTxt == null) {
        break missingId;
      }

      id = R.id.webViewAboutUs;
      WebView webViewAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (webViewAboutUs == null) {
        break missingId;
      }

      id = R.id.errorViewLayout;
      // Looked up as a plain View because only the included layout's root is needed here; it is
      // then handed to ErrorViewLayoutBinding.bind to build the nested binding.
      View errorViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorViewLayout == null) {
        break missingId;
      }
      ErrorViewLayoutBinding binding_errorViewLayout = ErrorViewLayoutBinding.bind(errorViewLayout);

      return new FragmentAboutUsBinding(
          (ConstraintLayout) rootView, aboutUsTxt, aboutGuruJiTxt, webViewAboutUs,
          binding_errorViewLayout);
    }
    // getResourceName turns the saved id into its package:type/name form, so the message
    // identifies the view. For example, a layout lacking webViewAboutUs reports that id even
    // though both TextViews were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
