/*
 * Binds R.layout.dialog_marriage_layout. Both inflate overloads inflate it and pass the root to
 * bind, which requires ten views among its descendants and keeps only the marriage status radio
 * group and the save button next to the ConstraintLayout root. A layout missing any required view
 * fails with NullPointerException naming that view, so bind never returns a partial binding.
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

public final class DialogMarriageLayoutBinding implements ViewBinding {

  /**
   * getRoot also returns this. bind casts the inflated root to ConstraintLayout, so the layout
   * root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup marriageStatusGroup;

  @NonNull
  public final AppCompatButton saveButton;

  public DialogMarriageLayoutBinding(ConstraintLayout rootView,
      RadioGroup marriageStatusGroup, AppCompatButton saveButton) {
    this.rootView = rootView;
    this.marriageStatusGroup = marriageStatusGroup;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarriageLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes yield no LayoutParams.
    View rootView = inflater.inflate(R.layout.dialog_marriage_layout, null, false);
    return bind(rootView);
  }

  @NonNull
  public static DialogMarriageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching happens below; parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_marriage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarriageLayoutBinding bind(@NonNull View rootView) {
    // Every view of the layout must be present; the first missing one is reported.
    int id;
    missingId: {
      // id is set before each lookup in the order listed. So with labelTxt and widowerRadio both
      // absent, checking stops at labelTxt and the message names it.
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

      id = R.id.marriageStatusGrp;
      RadioGroup marriageStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (marriageStatusGroup == null) {
        break missingId;
      }

      // marriedRadio, unmarriedRadio and widowerRadio, like the image, labels and inner layout,
      // must exist but are not stored in the binding.
      id = R.id.marriedRadio;
      AppCompatRadioButton marriedRadio = ViewBindings.findChildViewById(rootView, id);
      if (marriedRadio == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.unmarriedRadio;
      AppCompatRadioButton unmarriedRadio = ViewBindings.findChildViewById(rootView, id);
      if (unmarriedRadio == null) {
        break missingId;
      }

      id = R.id.widowerRadio;
      AppCompatRadioButton widowerRadio = ViewBindings.findChildViewById(rootView, id);
      if (widowerRadio == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new DialogMarriageLayoutBinding((ConstraintLayout) rootView, marriageStatusGroup,
          saveButton);
    }
    // getResourceName renders the ID as package:id/entry, so a missing widowerRadio yields a
    // message ending in id/widowerRadio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
