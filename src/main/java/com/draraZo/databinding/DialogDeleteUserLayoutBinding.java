/*
 * Binds R.layout.dialog_delete_user_layout. Both inflate overloads inflate it and pass the root to
 * bind, which requires five views among its descendants but keeps only the cancel and save buttons
 * next to the ConstraintLayout root. A layout missing any of the five fails with
 * NullPointerException instead of producing a partial binding.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;

public final class DialogDeleteUserLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton saveButton;

  public DialogDeleteUserLayoutBinding(ConstraintLayout rootView,
      AppCompatButton cancelButton, AppCompatButton saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteUserLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes yield no LayoutParams.
    View rootView = inflater.inflate(R.layout.dialog_delete_user_layout, null, false);
    return bind(rootView);
  }

  @NonNull
  public static DialogDeleteUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching happens below; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteUserLayoutBinding bind(@NonNull View rootView) {
    // Every view of the layout must be present; the first missing one is reported.
    int id;
    missingId: {
      // If cancelBtn is absent, checking stops at once, id stays R.id.cancelBtn, and none of the
      // other four views are searched.
      id = R.id.cancelBtn;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // deleteImg, labelTxt and labelTxt1 are looked up only to require that they exist; they are
      // not passed to the constructor.
      id = R.id.deleteImg;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.labelTxt;
      TextView labelTxt = ViewBindings.findChildViewById(rootView, id);
      if (labelTxt == null) {
        break missingId;
      }

      id = R.id.labelTxt1;
      TextView labelTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (labelTxt1 == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new DialogDeleteUserLayoutBinding((ConstraintLayout) rootView, cancelButton,
          saveButton);
    }
    // The message carries the qualified resource name, for example one ending in id/cancelBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
