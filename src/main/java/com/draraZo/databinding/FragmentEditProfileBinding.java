/*
 * Abstract data-binding class for fragment_edit_profile. A subclass passes in the views it has
 * located, and this constructor stores them, adds three alias fields that point at the same
 * objects, and looks up one further view by id. The static inflate and bind methods delegate to
 * ViewDataBinding, using the default component unless one is given, and return the instance built
 * for this layout typed as this class.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data-binding base class for fragment_edit_profile.xml; FragmentEditProfileBindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class FragmentEditProfileBinding extends BaseDataBinding {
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
  public final AppCompatEditText mobileEdt;

  @NonNull
  public final AppCompatEditText nameEdt;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final ProgressBar otpProgressBar;

  @NonNull
  public final TextView placeOfBirthEdt;

  @NonNull
  public final ImageView predictionForImg;

  @NonNull
  public final AppCompatSpinner predictionSpin;

  @NonNull
  public final ShapeableImageView profileImg;

  @NonNull
  public final TextView timeOfBirthEdt;

  /**
   * Not a constructor parameter. It is filled by an id lookup under the root, using the
   * predictionLabelTxt id rather than its own name.
   */
  @NonNull
  public final TextView relationLabel;

  /** The same view as emailIdEdt. */
  @NonNull
  public final AppCompatEditText emailEdt;

  /** The same view as otpProgressBar. */
  @NonNull
  public final ProgressBar loadingView;

  /** The same view as predictionSpin. */
  @NonNull
  public final AppCompatSpinner relationSpin;

  protected FragmentEditProfileBinding(
      View _root, TextView dateOfBirthEdt, ImageView editUserProfileImg,
      AppCompatEditText emailIdEdt, AppCompatSpinner genderSpin, AppCompatSpinner languageSpin,
      AppCompatEditText mobileEdt, AppCompatEditText nameEdt, AppCompatButton nextBtn,
      ProgressBar otpProgressBar, TextView placeOfBirthEdt, ImageView predictionForImg,
      AppCompatSpinner predictionSpin, ShapeableImageView profileImg, TextView timeOfBirthEdt) {
    super(null, _root, 0);
    this.dateOfBirthEdt = dateOfBirthEdt;
    this.editUserProfileImg = editUserProfileImg;
    this.emailIdEdt = emailIdEdt;
    this.genderSpin = genderSpin;
    this.languageSpin = languageSpin;
    this.mobileEdt = mobileEdt;
    this.nameEdt = nameEdt;
    this.nextBtn = nextBtn;
    this.otpProgressBar = otpProgressBar;
    this.placeOfBirthEdt = placeOfBirthEdt;
    this.predictionForImg = predictionForImg;
    this.predictionSpin = predictionSpin;
    this.profileImg = profileImg;
    this.timeOfBirthEdt = timeOfBirthEdt;
    // findChildViewById searches only below _root and returns null when no descendant has that id.
    // This field is therefore non-null only if the layout contains predictionLabelTxt.
    this.relationLabel = ViewBindings.findChildViewById(_root, R.id.predictionLabelTxt);
    // Each alias shares its object with the original field: emailEdt with emailIdEdt, loadingView
    // with otpProgressBar, and relationSpin with predictionSpin.
    this.emailEdt = emailIdEdt;
    this.loadingView = otpProgressBar;
    this.relationSpin = predictionSpin;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the overload below with the default component from DataBindingUtil. root
    // supplies layout parameters, and it receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_edit_profile and returns the binding made for
    // that layout, typed as this class.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, picks the binding that is built. The view must
    // therefore be the root of an inflated fragment_edit_profile.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
