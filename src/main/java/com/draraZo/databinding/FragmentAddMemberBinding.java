package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draraZo.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data-binding base class for fragment_add_member.xml; FragmentAddMemberBindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class FragmentAddMemberBinding extends BaseDataBinding {
  @NonNull
  public final TextView dateOfBirthEdt;

  @NonNull
  public final ImageView editUserProfileImg;

  @NonNull
  public final AppCompatEditText emailIdEdt;

  @NonNull
  public final AppCompatSpinner genderSpin;

  @NonNull
  public final AppCompatSpinner languageSpin;

  @NonNull
  public final AppCompatEditText nameEdt;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final TextView placeOfBirthEdt;

  @NonNull
  public final ImageView predictionForImg;

  @NonNull
  public final TextView predictionLabelTxt;

  @NonNull
  public final AppCompatSpinner predictionSpin;

  @NonNull
  public final ShapeableImageView profileImg;

  @NonNull
  public final TextView timeOfBirthEdt;

  /** The same view as emailIdEdt. */
  @NonNull
  public final AppCompatEditText emailEdt;

  /** The same view as nameEdt. */
  @NonNull
  public final AppCompatEditText userNameEdt;

  /** The same view as predictionSpin. */
  @NonNull
  public final AppCompatSpinner predictionForSpin;

  /** The same view as predictionSpin. */
  @NonNull
  public final AppCompatSpinner relationshipSpin;

  /** The same view as predictionLabelTxt. */
  @NonNull
  public final TextView relationshipTxt;

  /** The same view as profileImg. */
  @NonNull
  public final ShapeableImageView userProfileImg;

  /** The same view as nextBtn. */
  @NonNull
  public final AppCompatButton submitBtn;

  /**
   * Each parameter is stored under its own name first. The alias fields further down then point at
   * the same objects, so text or listeners set through either name act on one view.
   */
  protected FragmentAddMemberBinding(
      View _root, TextView dateOfBirthEdt, ImageView editUserProfileImg,
      AppCompatEditText emailIdEdt, AppCompatSpinner genderSpin, AppCompatSpinner languageSpin,
      AppCompatEditText nameEdt, AppCompatButton nextBtn, TextView placeOfBirthEdt,
      ImageView predictionForImg, TextView predictionLabelTxt, AppCompatSpinner predictionSpin,
      ShapeableImageView profileImg, TextView timeOfBirthEdt) {
    super(null, _root, 0);
    this.dateOfBirthEdt = dateOfBirthEdt;
    this.editUserProfileImg = editUserProfileImg;
    this.emailIdEdt = emailIdEdt;
    this.genderSpin = genderSpin;
    this.languageSpin = languageSpin;
    this.nameEdt = nameEdt;
    this.nextBtn = nextBtn;
    this.placeOfBirthEdt = placeOfBirthEdt;
    this.predictionForImg = predictionForImg;
    this.predictionLabelTxt = predictionLabelTxt;
    this.predictionSpin = predictionSpin;
    this.profileImg = profileImg;
    this.timeOfBirthEdt = timeOfBirthEdt;
    this.emailEdt = emailIdEdt;
    this.userNameEdt = nameEdt;
    // predictionForSpin and relationshipSpin both alias predictionSpin, so three fields name one
    // spinner. A selection or adapter set through any of them is seen through all three.
    this.predictionForSpin = predictionSpin;
    this.relationshipSpin = predictionSpin;
    // relationshipTxt is predictionLabelTxt under another name, not a second label.
    this.relationshipTxt = predictionLabelTxt;
    this.userProfileImg = profileImg;
    this.submitBtn = nextBtn;
  }

  @NonNull
  public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil. When root is null, LayoutInflater has no
    // parent to attach to, so attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.fragment_add_member, whatever root is given, and returns the
    // binding generated for that layout.
    return ViewDataBinding.<FragmentAddMemberBinding>inflateInternal(inflater, R.layout.fragment_add_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentAddMemberBinding>inflateInternal(inflater, R.layout.fragment_add_member, null, false, component);
  }

  public static FragmentAddMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_add_member. The root of any other
    // layout does not yield this type.
    return (FragmentAddMemberBinding)bind(component, view, R.layout.fragment_add_member);
  }
}
