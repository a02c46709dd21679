package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * Data-binding base class for dialog_subscription_plan.xml; DialogSubscriptionPlanBindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class DialogSubscriptionPlanBinding extends BaseDataBinding {
  @NonNull
  public final TextView buyPremiumPlanTxt;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Nested binding for the included error layout. layoutNoInternet below is the same object.
   */
  @NonNull
  public final ErrorViewLayoutBinding errorViewLayout;

  @NonNull
  public final TextView labelTxt;

  @NonNull
  public final ConstraintLayout premiumPlanLayout;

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
  public final NestedScrollView rootScrollView;

  @NonNull
  public final ItemSubscriptionShimmerLayoutBinding shimmerLayout;

  /**
   * rvSubscriptionPlans is this same RecyclerView, so an adapter set through one is seen through
   * the other.
   */
  @NonNull
  public final RecyclerView subscriptionRecyclerView;

  @NonNull
  public final TextView txt;

  /**
   * Not a constructor argument. The constructor finds it by id under _root.
   */
  @NonNull
  public final TextView tvAllFreePlanFeatures;

  /** The same view as continueBtn. */
  @NonNull
  public final AppCompatButton btnContinue;

  /** The same view as subscriptionRecyclerView. */
  @NonNull
  public final RecyclerView rvSubscriptionPlans;

  /** The same view as rootScrollView. */
  @NonNull
  public final NestedScrollView scrollView;

  /** The same view as premiumPlanLayout. */
  @NonNull
  public final ConstraintLayout planDetailsLayout;

  /** The same view as shimmerLayout. */
  @NonNull
  public final ItemSubscriptionShimmerLayoutBinding layoutLoader;

  /** The same view as errorViewLayout. */
  @NonNull
  public final ErrorViewLayoutBinding layoutNoInternet;

  /** The same view as labelTxt. */
  @NonNull
  public final TextView tvSubscriptionYourPlan;

  /** The same view as premiumPlanTxt. */
  @NonNull
  public final TextView tvPremiumPlan;

  /** The same view as txt. */
  @NonNull
  public final TextView tvToAccessAllFeatures;

  /** The same view as premiumTxt1. */
  @NonNull
  public final TextView tvKundliVivaranPredictions;

  /** The same view as premiumTxt2. */
  @NonNull
  public final TextView tvHoroscopeCategories;

  /** The same view as premiumTxt3. */
  @NonNull
  public final TextView tvLalKitabRemedies;

  /** The same view as premiumTxt4. */
  @NonNull
  public final TextView tvMatchMaking;

  /** The same view as premiumTxt5. */
  @NonNull
  public final TextView tvPastFuturePredictions;

  /** The same view as premiumTxt6. */
  @NonNull
  public final TextView tvAndManyMore;

  /**
   * Takes the views the Impl found. tvAllFreePlanFeatures is the only field this constructor looks
   * up itself.
   */
  protected DialogSubscriptionPlanBinding(
      View _root, TextView buyPremiumPlanTxt, AppCompatButton continueBtn,
      ConstraintLayout contentLayout, ErrorViewLayoutBinding errorViewLayout, TextView labelTxt,
      ConstraintLayout premiumPlanLayout, TextView premiumPlanTxt, TextView premiumTxt1,
      TextView premiumTxt2, TextView premiumTxt3, TextView premiumTxt4, TextView premiumTxt5,
      TextView premiumTxt6, NestedScrollView rootScrollView,
      ItemSubscriptionShimmerLayoutBinding shimmerLayout, RecyclerView subscriptionRecyclerView,
      TextView txt) {
    super(null, _root, 0);
    this.buyPremiumPlanTxt = buyPremiumPlanTxt;
    this.continueBtn = continueBtn;
    this.contentLayout = contentLayout;
    this.errorViewLayout = errorViewLayout;
    this.labelTxt = labelTxt;
    this.premiumPlanLayout = premiumPlanLayout;
    this.premiumPlanTxt = premiumPlanTxt;
    this.premiumTxt1 = premiumTxt1;
    this.premiumTxt2 = premiumTxt2;
    this.premiumTxt3 = premiumTxt3;
    this.premiumTxt4 = premiumTxt4;
    this.premiumTxt5 = premiumTxt5;
    this.premiumTxt6 = premiumTxt6;
    this.rootScrollView = rootScrollView;
    this.shimmerLayout = shimmerLayout;
    this.subscriptionRecyclerView = subscriptionRecyclerView;
    this.txt = txt;
    // findChildViewById searches the descendants of _root, not _root itself, so the id must be on
    // a child view.
    this.tvAllFreePlanFeatures = ViewBindings.findChildViewById(_root, R.id.tvAllFreePlanFeatures);
    // Aliases read the parameters, not the fields, so their order relative to the assignments
    // above does not matter. Each alias and its source are one object, so a change made through
    // either shows in both.
    this.btnContinue = continueBtn;
    this.rvSubscriptionPlans = subscriptionRecyclerView;
    this.scrollView = rootScrollView;
    this.planDetailsLayout = premiumPlanLayout;
    this.layoutLoader = shimmerLayout;
    this.layoutNoInternet = errorViewLayout;
    this.tvSubscriptionYourPlan = labelTxt;
    this.tvPremiumPlan = premiumPlanTxt;
    this.tvToAccessAllFeatures = txt;
    this.tvKundliVivaranPredictions = premiumTxt1;
    this.tvHoroscopeCategories = premiumTxt2;
    this.tvLalKitabRemedies = premiumTxt3;
    this.tvMatchMaking = premiumTxt4;
    this.tvPastFuturePredictions = premiumTxt5;
    this.tvAndManyMore = premiumTxt6;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the new root is added
   * to root.
   */
  @NonNull
  public static DialogSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped and must be a DataBindingComponent or null.
    return ViewDataBinding.<DialogSubscriptionPlanBinding>inflateInternal(inflater, R.layout.dialog_subscription_plan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout params until it is added to a container.
    return ViewDataBinding.<DialogSubscriptionPlanBinding>inflateInternal(inflater, R.layout.dialog_subscription_plan, null, false, component);
  }

  public static DialogSubscriptionPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_subscription_plan.
    return (DialogSubscriptionPlanBinding)bind(component, view, R.layout.dialog_subscription_plan);
  }
}
