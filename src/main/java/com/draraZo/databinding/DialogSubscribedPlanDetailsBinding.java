/*
 * Declares the view fields of the subscribed-plan details dialog and the static entry points that
 * create it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_subscribed_plan_details. Both bind overloads cast the result of the
 * component-taking bind for that same layout id. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor and never
 * reassigned, so each stays tied to the view tree passed as _root.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draraZo.R;

/**
 * Data-binding base class for dialog_subscribed_plan_details.xml; DialogSubscribedPlanDetailsBindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class DialogSubscribedPlanDetailsBinding extends BaseDataBinding {
  @NonNull
  public final TextView buyPremiumPlanTxt;

  @NonNull
  public final TextView clickOkTxt;

  @NonNull
  public final TextView labelTxt;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView planNameTxt;

  @NonNull
  public final TextView premiumPlanTxt;

  @NonNull
  public final TextView premiumTxt1;

  @NonNull
  public final TextView premiumTxt2;

  @NonNull
  public final TextView premiumTxt3;

  @NonNull
  public final TextView premiumTxt4;

  @NonNull
  public final TextView premiumTxt5;

  @NonNull
  public final TextView premiumTxt6;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txt;

  /**
   * Parameter order must match the call made by the subclass. Most parameters share the TextView
   * type, so swapping two of them still compiles but binds the wrong views.
   */
  protected DialogSubscribedPlanDetailsBinding(
      View _root, TextView buyPremiumPlanTxt, TextView clickOkTxt, TextView labelTxt,
      AppCompatButton okBtn, TextView planNameTxt, TextView premiumPlanTxt, TextView premiumTxt1,
      TextView premiumTxt2, TextView premiumTxt3, TextView premiumTxt4, TextView premiumTxt5,
      TextView premiumTxt6, NestedScrollView scrollView, TextView txt) {
    // The base receives the root view with no component object and zero as its last argument; the
    // view fields are assigned only after this call returns.
    super(null, _root, 0);
    this.buyPremiumPlanTxt = buyPremiumPlanTxt;
    this.clickOkTxt = clickOkTxt;
    this.labelTxt = labelTxt;
    this.okBtn = okBtn;
    this.planNameTxt = planNameTxt;
    this.premiumPlanTxt = premiumPlanTxt;
    this.premiumTxt1 = premiumTxt1;
    this.premiumTxt2 = premiumTxt2;
    this.premiumTxt3 = premiumTxt3;
    this.premiumTxt4 = premiumTxt4;
    this.premiumTxt5 = premiumTxt5;
    this.premiumTxt6 = premiumTxt6;
    this.scrollView = scrollView;
    this.txt = txt;
  }

  @NonNull
  public static DialogSubscribedPlanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogSubscribedPlanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<DialogSubscribedPlanDetailsBinding>inflateInternal(inflater, R.layout.dialog_subscribed_plan_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscribedPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscribedPlanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the dialog view is created detached and gets no parent
    // layout params.
    return ViewDataBinding.<DialogSubscribedPlanDetailsBinding>inflateInternal(inflater, R.layout.dialog_subscribed_plan_details, null, false, component);
  }

  public static DialogSubscribedPlanDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscribedPlanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must be the root of an inflated
    // dialog_subscribed_plan_details layout for this lookup to succeed.
    return (DialogSubscribedPlanDetailsBinding)bind(component, view, R.layout.dialog_subscribed_plan_details);
  }
}
