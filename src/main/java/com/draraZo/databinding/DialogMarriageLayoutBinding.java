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

/**
 * Keeps only the status group and the save button; the radios, labels, image and inner layout must
 * exist but are not held.
 */
public final class DialogMarriageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup marriageStatusGroup;

  @NonNull
  public final AppCompatButton saveButton;

  private DialogMarriageLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull RadioGroup marriageStatusGroup,
      @NonNull AppCompatButton saveButton) {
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
  public static DialogMarriageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarriageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_marriage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarriageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      id = R.id.labelDesTxt;
      TextView labelDesTxt = ViewBindings.findChildViewById(rootView, id);
      if (labelDesTxt == null) {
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

      id = R.id.marriedRadio;
      AppCompatRadioButton marriedRadio = ViewBindings.findChildViewById(rootView, id);
      if (marriedRadio == null) {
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

      id = R.id.saveBtn;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new DialogMarriageLayoutBinding(
          (ConstraintLayout) rootView, marriageStatusGroup, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
