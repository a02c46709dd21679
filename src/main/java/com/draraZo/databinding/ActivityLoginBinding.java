/*
 * Binds the login screen's country-code picker, phone field, action buttons and policy text to
 * typed fields. inflate produces the view tree and delegates to bind. bind checks each required id
 * in turn and builds the binding only when all six children exist. Fields are final and point at
 * views in the inflated tree, so nothing changes after construction.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for activity_login.xml: country code, mobile number, send-OTP and Facebook buttons.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private root that getRoot returns with its concrete ConstraintLayout type instead of a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner countryCodeSpinner;

  @NonNull
  public final AppCompatEditText mobileNumberEdt;

  @NonNull
  public final AppCompatButton sendOtpBtn;

  @NonNull
  public final ProgressBar sendOtpProgressBar;

  @NonNull
  public final AppCompatButton facebookLoginBtn;

  @NonNull
  public final TextView privacyPolicyTxt;

  /** The same view as the root. */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Private, so a binding can only come from bind, which has already proved every argument
   * non-null.
   */
  private ActivityLoginBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner countryCodeSpinner,
      @NonNull AppCompatEditText mobileNumberEdt,
      @NonNull AppCompatButton sendOtpBtn,
      @NonNull ProgressBar sendOtpProgressBar,
      @NonNull AppCompatButton facebookLoginBtn,
      @NonNull TextView privacyPolicyTxt) {
    this.rootView = rootView;
    this.countryCodeSpinner = countryCodeSpinner;
    this.mobileNumberEdt = mobileNumberEdt;
    this.sendOtpBtn = sendOtpBtn;
    this.sendOtpProgressBar = sendOtpProgressBar;
    this.facebookLoginBtn = facebookLoginBtn;
    this.privacyPolicyTxt = privacyPolicyTxt;
    this.main = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false. A true value is
    // honoured by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order of the fields; the first one that finds nothing breaks out with id
    // naming that view, and the rest are not tried.
    missingId: {
      id = R.id.countryCodeSpinner;
      AppCompatSpinner countryCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSpinner == null) {
        break missingId;
      }

      id = R.id.mobileNumberEdt;
      AppCompatEditText mobileNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEdt == null) {
        break missingId;
      }

      id = R.id.sendOtpBtn;
      AppCompatButton sendOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpBtn == null) {
        break missingId;
      }

      id = R.id.sendOtpProgressBar;
      ProgressBar sendOtpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpProgressBar == null) {
        break missingId;
      }

      id = R.id.facebookLoginBtn;
      AppCompatButton facebookLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginBtn == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTxt;
      TextView privacyPolicyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTxt == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches the root field's type; a layout whose root is another
      // type fails here with ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, countryCodeSpinner,
          mobileNumberEdt, sendOtpBtn, sendOtpProgressBar, facebookLoginBtn,
          privacyPolicyTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is followed by the full
    // resource name of the id that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
