/*
 * Wraps the views inflated from R.layout.dialog_child_layout. Both inflate overloads inflate that
 * layout and pass its root to bind, which looks up ten child views by ID and throws if any one is
 * absent. Only the radio group and the save button are kept as fields, next to the
 * ConstraintLayout root that getRoot returns, and callers read these fields directly.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;

public final class DialogChildLayoutBinding implements ViewBinding {

  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup childStatusGroup;

  @NonNull
  public final AppCompatButton saveButton;

  public DialogChildLayoutBinding(ConstraintLayout rootView,
      RadioGroup childStatusGroup, AppCompatButton saveButton) {
    this.rootView = rootView;
    this.childStatusGroup = childStatusGroup;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChildLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes produce no LayoutParams; bind
    // then checks the tree.
    View rootView = inflater.inflate(R.layout.dialog_child_layout, null, false);
    return bind(rootView);
  }

  @NonNull
  public static DialogChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are built from it; attaching is done by hand
    // below, so bind sees the same root either way. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildLayoutBinding bind(@NonNull View rootView) {
    // Every view of the layout must be present; the first missing one is reported.
    int id;
    // id is set before each lookup, so a break leaves id on the view that was not found. For
    // example, if deleteImg is absent, checking stops there, the message names deleteImg, and
    // labelDesTxt through saveBtn are never searched.
    missingId: {
      id = R.id.childRadio;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID or rootView is not a ViewGroup.
      AppCompatRadioButton childRadio = ViewBindings.findChildViewById(rootView, id);
      if (childRadio == null) {
        break missingId;
      }

      id = R.id.childStatusGrp;
      RadioGroup childStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (childStatusGroup == null) {
        break missingId;
      }

      id = R.id.deleteImg;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.labelDesTxt;
      TextView labelDesTxt = ViewBindings.findChildViewById(rootView, id);
      if (labelDesTxt == null) {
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

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nextChildRadio;
      AppCompatRadioButton nextChildRadio = ViewBindings.findChildViewById(rootView, id);
      if (nextChildRadio == null) {
        break missingId;
      }

      id = R.id.noChildRadio;
      AppCompatRadioButton noChildRadio = ViewBindings.findChildViewById(rootView, id);
      if (noChildRadio == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Of the ten views found, only childStatusGrp and saveBtn are stored; the other eight must
      // exist but are not kept.
      return new DialogChildLayoutBinding((ConstraintLayout) rootView, childStatusGroup,
          saveButton);
    }
    // getResourceName turns the stored ID into a qualified name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
