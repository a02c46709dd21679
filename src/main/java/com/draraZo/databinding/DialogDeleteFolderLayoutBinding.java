/*
 * Binds R.layout.dialog_delete_folder_layout and stores every view that bind looks up: two
 * buttons, an image and two text views, plus the ConstraintLayout root. Either inflate overload
 * inflates the layout and calls bind, which throws NullPointerException naming the first absent ID
 * instead of returning a partial binding.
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

public final class DialogDeleteFolderLayoutBinding implements ViewBinding {

  /**
   * getRoot also returns this. bind casts the inflated root to ConstraintLayout, so the layout
   * root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView labelText;

  /**
   * Holds the view with ID labelTxt1, while labelText holds labelTxt.
   */
  @NonNull
  public final TextView labelSubText;

  @NonNull
  public final AppCompatButton saveButton;

  public DialogDeleteFolderLayoutBinding(ConstraintLayout rootView,
      AppCompatButton cancelButton, ImageView deleteImage,
      TextView labelText, TextView labelSubText,
      AppCompatButton saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteImage = deleteImage;
    this.labelText = labelText;
    this.labelSubText = labelSubText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteFolderLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes yield no LayoutParams.
    View rootView = inflater.inflate(R.layout.dialog_delete_folder_layout, null, false);
    return bind(rootView);
  }

  @NonNull
  public static DialogDeleteFolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching is done below; parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_delete_folder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteFolderLayoutBinding bind(@NonNull View rootView) {
    // Every view of the layout must be present; the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in the order cancelBtn, deleteImg, labelTxt, labelTxt1, saveBtn, and id is
      // updated before each one. So if both labelTxt and saveBtn are absent, the message names
      // labelTxt and saveBtn is never searched.
      id = R.id.cancelBtn;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteImg;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.labelTxt;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.labelTxt1;
      TextView labelSubText = ViewBindings.findChildViewById(rootView, id);
      if (labelSubText == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new DialogDeleteFolderLayoutBinding((ConstraintLayout) rootView, cancelButton,
          deleteImage, labelText, labelSubText, saveButton);
    }
    // getResourceName turns the stored ID into a qualified name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
