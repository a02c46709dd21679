/*
 * Binds the code-entry screen: the number being verified with an edit icon, four code boxes, a
 * counter label and value, and resend and next buttons each paired with a progress bar. inflate
 * builds the layout and passes its root to bind. bind resolves thirteen children by id in a fixed
 * order and only then constructs the binding. Fields are final, so a binding always points at one
 * view tree, and a missing id aborts with a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for activity_otp_verification.xml.
 */
public final class ActivityOtpVerificationBinding implements ViewBinding {
  /**
   * Private root that getRoot hands out with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rashiChartImg;

  @NonNull
  public final TextView enteredMobileTxt;

  @NonNull
  public final ImageView editMobileImg;

  @NonNull
  public final AppCompatEditText otpEditText1;

  @NonNull
  public final AppCompatEditText otpEditText2;

  @NonNull
  public final AppCompatEditText otpEditText3;

  @NonNull
  public final AppCompatEditText otpEditText4;

  @NonNull
  public final TextView otpCounterLabelTxt;

  @NonNull
  public final TextView otpCounterTxt;

  /**
   * Named from its layout id as resentOtpBtn, while its progress bar is resendOtpProgressBar; code
   * must use each spelling exactly as written.
   */
  @NonNull
  public final AppCompatButton resentOtpBtn;

  @NonNull
  public final ProgressBar resendOtpProgressBar;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final ProgressBar validateOtpProgressBar;

  /** The same view as the root. */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Takes the root plus thirteen children; the four box parameters share one type, so the call in
   * bind must keep their order.
   */
  private ActivityOtpVerificationBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView rashiChartImg,
      @NonNull TextView enteredMobileTxt, @NonNull ImageView editMobileImg,
      @NonNull AppCompatEditText otpEditText1, @NonNull AppCompatEditText otpEditText2,
      @NonNull AppCompatEditText otpEditText3, @NonNull AppCompatEditText otpEditText4,
      @NonNull TextView otpCounterLabelTxt, @NonNull TextView otpCounterTxt,
      @NonNull AppCompatButton resentOtpBtn, @NonNull ProgressBar resendOtpProgressBar,
      @NonNull AppCompatButton nextBtn, @NonNull ProgressBar validateOtpProgressBar) {
    this.rootView = rootView;
    this.rashiChartImg = rashiChartImg;
    this.enteredMobileTxt = enteredMobileTxt;
    this.editMobileImg = editMobileImg;
    this.otpEditText1 = otpEditText1;
    this.otpEditText2 = otpEditText2;
    this.otpEditText3 = otpEditText3;
    this.otpEditText4 = otpEditText4;
    this.otpCounterLabelTxt = otpCounterLabelTxt;
    this.otpCounterTxt = otpCounterTxt;
    this.resentOtpBtn = resentOtpBtn;
    this.resendOtpProgressBar = resendOtpProgressBar;
    this.nextBtn = nextBtn;
    this.validateOtpProgressBar = validateOtpProgressBar;
    this.main = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no container; the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens in the addView call below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a break, id still holds the id of the lookup that failed; for example, with otpCounterTxt
    // absent, the eight earlier lookups succeed and id is R.id.otpCounterTxt.
    missingId: {
      id = R.id.rashiChartImg;
      ImageView rashiChartImg = ViewBindings.findChildViewById(rootView, id);
      if (rashiChartImg == null) {
        break missingId;
      }

      id = R.id.enteredMobileTxt;
      TextView enteredMobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (enteredMobileTxt == null) {
        break missingId;
      }

      id = R.id.editMobileImg;
      ImageView editMobileImg = ViewBindings.findChildViewById(rootView, id);
      if (editMobileImg == null) {
        break missingId;
      }

      // The code boxes are found one by one from the root, in order from one to four, so the first
      // missing box is the one reported.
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

      id = R.id.otpCounterLabelTxt;
      TextView otpCounterLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (otpCounterLabelTxt == null) {
        break missingId;
      }

      id = R.id.otpCounterTxt;
      TextView otpCounterTxt = ViewBindings.findChildViewById(rootView, id);
      if (otpCounterTxt == null) {
        break missingId;
      }

      id = R.id.resentOtpBtn;
      AppCompatButton resentOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (resentOtpBtn == null) {
        break missingId;
      }

      id = R.id.resendOtpProgressBar;
      ProgressBar resendOtpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpProgressBar == null) {
        break missingId;
      }

      // nextBtn and validateOtpProgressBar are the last two checks, so a layout missing only these
      // has passed every other lookup first.
      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.validateOtpProgressBar;
      ProgressBar validateOtpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (validateOtpProgressBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails here with
      // ClassCastException even though every child was found.
      return new ActivityOtpVerificationBinding(
          (ConstraintLayout) rootView, rashiChartImg, enteredMobileTxt, editMobileImg,
          otpEditText1, otpEditText2, otpEditText3, otpEditText4, otpCounterLabelTxt,
          otpCounterTxt, resentOtpBtn, resendOtpProgressBar, nextBtn, validateOtpProgressBar);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
