package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draraZo.R;

/**
 * Data-binding base class for dialog_user_add_address.xml; DialogUserAddAddressBindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class DialogUserAddAddressBinding extends BaseDataBinding {
  @NonNull
  public final AppCompatEditText addressLine1Edt;

  @NonNull
  public final AppCompatEditText addressLine2Edt;

  @NonNull
  public final RadioGroup addressRG;

  @NonNull
  public final AppCompatTextView cityEdt;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView donPinCodeImg;

  @NonNull
  public final RadioButton homeRadio;

  @NonNull
  public final RadioButton otherRadio;

  @NonNull
  public final AppCompatEditText pinCodeEdt;

  @NonNull
  public final ProgressBar pinCodeProgressBar;

  @NonNull
  public final AppCompatButton saveAddressBtn;

  @NonNull
  public final RadioButton workRadio;

  /** The same view as addressLine1Edt. */
  @NonNull
  public final AppCompatEditText address1Edit;

  /** The same view as addressLine1Edt. */
  @NonNull
  public final AppCompatEditText addressLine1;

  /** The same view as addressLine1Edt. */
  @NonNull
  public final AppCompatEditText addressLine1Input;

  /** The same view as addressLine2Edt. */
  @NonNull
  public final AppCompatEditText address2Edit;

  /** The same view as addressLine2Edt. */
  @NonNull
  public final AppCompatEditText addressLine2;

  /** The same view as addressLine2Edt. */
  @NonNull
  public final AppCompatEditText addressLine2Input;

  /** The same view as addressRG. */
  @NonNull
  public final RadioGroup addressTypeGroup;

  /** The same view as addressRG. */
  @NonNull
  public final RadioGroup radiogroup;

  /** The same view as deleteImg. */
  @NonNull
  public final ImageView cancelBtn;

  /** The same view as cityEdt. */
  @NonNull
  public final AppCompatTextView cityDetailTxt;

  /** The same view as cityEdt. */
  @NonNull
  public final AppCompatTextView cityEdit;

  /** The same view as cityEdt. */
  @NonNull
  public final AppCompatTextView locationTxt;

  /** The same view as cityEdt. */
  @NonNull
  public final AppCompatTextView cityPincodeInput;

  /** The same view as pinCodeEdt. */
  @NonNull
  public final AppCompatEditText pinCode;

  /** The same view as pinCodeEdt. */
  @NonNull
  public final AppCompatEditText pinCodeEdit;

  /** The same view as pinCodeEdt. */
  @NonNull
  public final AppCompatEditText pincodeInput;

  /** The same view as donPinCodeImg. */
  @NonNull
  public final ImageView pinCodeCheckImg;

  /** The same view as donPinCodeImg. */
  @NonNull
  public final ImageView pinCodeIcon;

  /** The same view as pinCodeProgressBar. */
  @NonNull
  public final ProgressBar progressBar;

  /** The same view as saveAddressBtn. */
  @NonNull
  public final AppCompatButton saveBtn;

  /**
   * Only the twelve views from the Impl are taken in. Every other field aliases one of them.
   */
  protected DialogUserAddAddressBinding(
      View _root, AppCompatEditText addressLine1Edt, AppCompatEditText addressLine2Edt,
      RadioGroup addressRG, AppCompatTextView cityEdt, ImageView deleteImg,
      ImageView donPinCodeImg, RadioButton homeRadio, RadioButton otherRadio,
      AppCompatEditText pinCodeEdt, ProgressBar pinCodeProgressBar, AppCompatButton saveAddressBtn,
      RadioButton workRadio) {
    super(null, _root, 0);
    this.addressLine1Edt = addressLine1Edt;
    this.addressLine2Edt = addressLine2Edt;
    this.addressRG = addressRG;
    this.cityEdt = cityEdt;
    this.deleteImg = deleteImg;
    this.donPinCodeImg = donPinCodeImg;
    this.homeRadio = homeRadio;
    this.otherRadio = otherRadio;
    this.pinCodeEdt = pinCodeEdt;
    this.pinCodeProgressBar = pinCodeProgressBar;
    this.saveAddressBtn = saveAddressBtn;
    this.workRadio = workRadio;
    // Each view may have several alias fields: addressLine1Edt has three and cityEdt four. All
    // hold the same instance, so text or listeners set through one are seen through every other.
    this.address1Edit = addressLine1Edt;
    this.addressLine1 = addressLine1Edt;
    this.addressLine1Input = addressLine1Edt;
    this.address2Edit = addressLine2Edt;
    this.addressLine2 = addressLine2Edt;
    this.addressLine2Input = addressLine2Edt;
    this.addressTypeGroup = addressRG;
    this.radiogroup = addressRG;
    // cancelBtn is deleteImg under another name. A View holds one click listener, so setting one
    // through either field replaces one set through the other.
    this.cancelBtn = deleteImg;
    this.cityDetailTxt = cityEdt;
    this.cityEdit = cityEdt;
    // cityEdt and its aliases are typed AppCompatTextView, unlike the address and pin code fields,
    // which are AppCompatEditText.
    this.locationTxt = cityEdt;
    this.cityPincodeInput = cityEdt;
    this.pinCode = pinCodeEdt;
    this.pinCodeEdit = pinCodeEdt;
    this.pincodeInput = pinCodeEdt;
    this.pinCodeCheckImg = donPinCodeImg;
    this.pinCodeIcon = donPinCodeImg;
    // This progressBar is the pin code progress bar. The binding has no other progress bar field.
    this.progressBar = pinCodeProgressBar;
    this.saveBtn = saveAddressBtn;
  }

  @NonNull
  public static DialogUserAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true, the new root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogUserAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped and must be a DataBindingComponent or null.
    return ViewDataBinding.<DialogUserAddAddressBinding>inflateInternal(inflater, R.layout.dialog_user_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout params until it is added to a container.
    return ViewDataBinding.<DialogUserAddAddressBinding>inflateInternal(inflater, R.layout.dialog_user_add_address, null, false, component);
  }

  public static DialogUserAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_user_add_address.
    return (DialogUserAddAddressBinding)bind(component, view, R.layout.dialog_user_add_address);
  }
}
