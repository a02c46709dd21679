/*
 * Binds the toolbar title layout: bind requires a back image, a centred title text view and a
 * title ConstraintLayout inside a Toolbar root. It keeps only the image, the title and the root,
 * and throws naming the first id it cannot find.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;

public final class ToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final TextView centerTitleTxt;

  /**
   * Arguments run image, root, title; each has a distinct type, so a misordered call does not
   * compile.
   */
  public ToolbarTitleBinding(@NonNull AppCompatImageView backImg,
      @NonNull Toolbar rootView,
      @NonNull TextView centerTitleTxt) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.centerTitleTxt = centerTitleTxt;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses the parent only for layout params, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.backImg;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.centerTitleTxt;
      TextView centerTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (centerTitleTxt == null) {
        break missingId;
      }

      // titleLayout must exist but is not stored, so removing it from the layout makes bind throw
      // even though no field refers to it.
      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root that is not a Toolbar throws
      // ClassCastException only when every child is present.
      Toolbar root = (Toolbar) rootView;

      return new ToolbarTitleBinding(backImg, root, centerTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
