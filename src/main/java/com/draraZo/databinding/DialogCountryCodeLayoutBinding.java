/*
 * Binds the views of R.layout.dialog_country_code_layout. Both inflate overloads inflate that
 * layout and hand its root to bind, which requires a labelTxt1 text view and an ok button among
 * the descendants. The binding keeps the ConstraintLayout root and that button, exposed as
 * okButton.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;

public final class DialogCountryCodeLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton okButton;

  public DialogCountryCodeLayoutBinding(ConstraintLayout rootView,
      AppCompatButton okButton) {
    this.rootView = rootView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryCodeLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes yield no LayoutParams.
    View rootView = inflater.inflate(R.layout.dialog_country_code_layout, null, false);
    return bind(rootView);
  }

  @NonNull
  public static DialogCountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_country_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryCodeLayoutBinding bind(@NonNull View rootView) {
    // Every view of the layout must be present; the first missing one is reported.
    int id;
    missingId: {
      // labelTxt1 is looked up only so that a layout lacking it fails here; it is not stored.
      id = R.id.labelTxt1;
      TextView labelTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (labelTxt1 == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The view with ID ok becomes okButton; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogCountryCodeLayoutBinding((ConstraintLayout) rootView, ok);
    }
    // If ok is absent, id still holds R.id.ok, so the message ends with its id/ok resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
