/*
 * Binds the account-creation screen's views to typed fields. inflate builds the layout from its
 * resource and hands the root to bind. bind looks up each required child by id in a fixed order
 * before it calls the private constructor. A binding is only ever built complete, so every public
 * field is non-null once an instance exists.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for activity_create_account.xml: name, e-mail, gender and the birth details of the new account.
 */
public final class ActivityCreateAccountBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so the ViewBinding contract hands it out with the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText nameEdt;

  @NonNull
  public final AppCompatEditText emailEdt;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final RadioButton maleRadioBtn;

  @NonNull
  public final RadioButton femaleRadioBtn;

  @NonNull
  public final AppCompatEditText dateOfBirthEdt;

  @NonNull
  public final AppCompatEditText timeOfBirthEdt;

  @NonNull
  public final AppCompatEditText placeOfBirthEdt;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final ProgressBar submitProgressBar;

  /** The same view as the root. */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private ActivityCreateAccountBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText nameEdt,
      @NonNull AppCompatEditText emailEdt,
      @NonNull RadioGroup genderRadioGroup,
      @NonNull RadioButton maleRadioBtn,
      @NonNull RadioButton femaleRadioBtn,
      @NonNull AppCompatEditText dateOfBirthEdt,
      @NonNull AppCompatEditText timeOfBirthEdt,
      @NonNull AppCompatEditText placeOfBirthEdt,
      @NonNull AppCompatButton submitBtn,
      @NonNull ProgressBar submitProgressBar) {
    this.rootView = rootView;
    this.nameEdt = nameEdt;
    this.emailEdt = emailEdt;
    this.genderRadioGroup = genderRadioGroup;
    this.maleRadioBtn = maleRadioBtn;
    this.femaleRadioBtn = femaleRadioBtn;
    this.dateOfBirthEdt = dateOfBirthEdt;
    this.timeOfBirthEdt = timeOfBirthEdt;
    this.placeOfBirthEdt = placeOfBirthEdt;
    this.submitBtn = submitBtn;
    this.submitProgressBar = submitProgressBar;
    this.main = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params suited to it, but passes false so the inflater
    // does not attach; the attaching is done below by hand. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before the lookup, so a break leaves id on the first missing view;
    // for example, a layout without emailEdt stops at the second step with id equal to
    // R.id.emailEdt.
    missingId: {
      id = R.id.nameEdt;
      AppCompatEditText nameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.emailEdt;
      AppCompatEditText emailEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.maleRadioBtn;
      RadioButton maleRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (maleRadioBtn == null) {
        break missingId;
      }

      id = R.id.femaleRadioBtn;
      RadioButton femaleRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadioBtn == null) {
        break missingId;
      }

      id = R.id.dateOfBirthEdt;
      AppCompatEditText dateOfBirthEdt = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthEdt == null) {
        break missingId;
      }

      id = R.id.timeOfBirthEdt;
      AppCompatEditText timeOfBirthEdt = ViewBindings.findChildViewById(rootView, id);
      if (timeOfBirthEdt == null) {
        break missingId;
      }

      id = R.id.placeOfBirthEdt;
      AppCompatEditText placeOfBirthEdt = ViewBindings.findChildViewById(rootView, id);
      if (placeOfBirthEdt == null) {
        break missingId;
      }

      // The submit button and its progress bar are required just like the input fields; a layout
      // missing either one fails the whole bind.
      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submitProgressBar;
      ProgressBar submitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (submitProgressBar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityCreateAccountBinding((ConstraintLayout) rootView, nameEdt, emailEdt,
          genderRadioGroup, maleRadioBtn, femaleRadioBtn, dateOfBirthEdt, timeOfBirthEdt,
          placeOfBirthEdt, submitBtn, submitProgressBar);
    }
    // getResourceName gives the full resource name, so the message names the missing view rather
    // than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
