/*
 * Binds a screen that holds both the phone-number step and the four-box code entry in one layout,
 * each step with its own button and progress bar. inflate creates the view tree and passes the
 * root to bind. bind resolves twelve children by id in a fixed order, and only then does the
 * private constructor store them. A single missing id aborts the whole bind with a
 * NullPointerException, so partial bindings never exist.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * View binding for activity_mobile_verification.xml: mobile number entry, then the four OTP boxes.
 */
public final class ActivityMobileVerificationBinding implements ViewBinding {
  /**
   * Root that getRoot returns, kept with its ConstraintLayout type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final AppCompatSpinner countryCodeSpinner;

  @NonNull
  public final AppCompatEditText mobileNumberEdt;

  @NonNull
  public final AppCompatButton sendOtpBtn;

  @NonNull
  public final ProgressBar sendOtpProgressBar;

  /**
   * Container of the four code boxes; the boxes are also bound as separate fields, so each can be
   * reached without walking this layout.
   */
  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final AppCompatEditText otpEditText1;

  @NonNull
  public final AppCompatEditText otpEditText2;

  @NonNull
  public final AppCompatEditText otpEditText3;

  @NonNull
  public final AppCompatEditText otpEditText4;

  @NonNull
  public final AppCompatButton verifyBtn;

  @NonNull
  public final ProgressBar verifyProgressBar;

  /** The same view as the root. */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Takes the root plus the twelve looked-up children, in the same order that bind finds them.
   */
  private ActivityMobileVerificationBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg,
      @NonNull AppCompatSpinner countryCodeSpinner,
      @NonNull AppCompatEditText mobileNumberEdt,
      @NonNull AppCompatButton sendOtpBtn,
      @NonNull ProgressBar sendOtpProgressBar,
      @NonNull LinearLayout otpLayout,
      @NonNull AppCompatEditText otpEditText1,
      @NonNull AppCompatEditText otpEditText2,
      @NonNull AppCompatEditText otpEditText3,
      @NonNull AppCompatEditText otpEditText4,
      @NonNull AppCompatButton verifyBtn,
      @NonNull ProgressBar verifyProgressBar) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.countryCodeSpinner = countryCodeSpinner;
    this.mobileNumberEdt = mobileNumberEdt;
    this.sendOtpBtn = sendOtpBtn;
    this.sendOtpProgressBar = sendOtpProgressBar;
    this.otpLayout = otpLayout;
    this.otpEditText1 = otpEditText1;
    this.otpEditText2 = otpEditText2;
    this.otpEditText3 = otpEditText3;
    this.otpEditText4 = otpEditText4;
    this.verifyBtn = verifyBtn;
    this.verifyProgressBar = verifyProgressBar;
    this.main = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; addView below does the attaching, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mobile_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each lookup so that, after a break, it names the view that was missing;
    // the statements after the block run only on that path.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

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

      // otpLayout is checked before the boxes inside it, so a layout missing the container reports
      // otpLayout even if the boxes are also gone.
      id = R.id.otpLayout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      // The four boxes are looked up from the root, not from otpLayout, so each only needs to sit
      // somewhere under the root.
      id = R.id.otpEditText1;
      AppCompatEditText otpEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText1 == null) {
        break missingId;
      }

      id = R.id.otpEditText2;
      AppCompatEditText otpEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText2 == null) {
        break missingId;
      }

      id = R.id.otpEditText3;
      AppCompatEditText otpEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText3 == null) {
        break missingId;
      }

      id = R.id.otpEditText4;
      AppCompatEditText otpEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText4 == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      AppCompatButton verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = R.id.verifyProgressBar;
      ProgressBar verifyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (verifyProgressBar == null) {
        break missingId;
      }

      // The argument order must match the parameter list exactly; several arguments share a type,
      // so a swap would compile but bind the wrong boxes.
      return new ActivityMobileVerificationBinding((ConstraintLayout) rootView, backImg,
          countryCodeSpinner, mobileNumberEdt, sendOtpBtn, sendOtpProgressBar, otpLayout,
          otpEditText1, otpEditText2, otpEditText3, otpEditText4, verifyBtn,
          verifyProgressBar);
    }
    // Builds the message from the resource name held in id; for example, a layout lacking
    // verifyProgressBar reports that name after every earlier check has passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
