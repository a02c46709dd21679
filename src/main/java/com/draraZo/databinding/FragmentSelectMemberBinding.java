/*
 * Wraps an inflated fragment_select_member layout, giving typed access to the subscription row,
 * the member list, the error layout and the continue button, plus a nested binding for the shimmer
 * placeholder. Inflation goes through the three-argument inflate, which inflates detached,
 * attaches to the parent if asked, and then calls bind. bind looks up each id in turn and wraps
 * the shimmer view in its own binding. It either returns a fully populated instance or throws
 * naming the first missing id.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for fragment_select_member.xml.
 */
public final class FragmentSelectMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout subscriptionLayout;

  @NonNull
  public final ImageView selectSubscriptionImg;

  @NonNull
  public final TextView planeNameTxt;

  @NonNull
  public final TextView planPriceTxt;

  /**
   * Holds the binding built over the included shimmer view, not the raw View, so that view's
   * children are reached through the nested binding's fields.
   */
  @NonNull
  public final ItemMemberShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final RecyclerView addMemberRecyclerView;

  @NonNull
  public final LinearLayout errorViewLayout;

  @NonNull
  public final AppCompatButton continueBtn;

  private FragmentSelectMemberBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout subscriptionLayout,
      @NonNull ImageView selectSubscriptionImg, @NonNull TextView planeNameTxt,
      @NonNull TextView planPriceTxt, @NonNull ItemMemberShimmerLayoutBinding shimmerLayout,
      @NonNull RecyclerView addMemberRecyclerView, @NonNull LinearLayout errorViewLayout,
      @NonNull AppCompatButton continueBtn) {
    this.rootView = rootView;
    this.subscriptionLayout = subscriptionLayout;
    this.selectSubscriptionImg = selectSubscriptionImg;
    this.planeNameTxt = planeNameTxt;
    this.planPriceTxt = planPriceTxt;
    this.shimmerLayout = shimmerLayout;
    this.addMemberRecyclerView = addMemberRecyclerView;
    this.errorViewLayout = errorViewLayout;
    this.continueBtn = continueBtn;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout's own root, and a non-null parent only
    // lends its layout params here. When attachToParent is true the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_select_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order, and id is set before each one, so a break leaves id
    // pointing at the first missing view. For example, a missing planPriceTxt stops the search
    // before shimmerLayout or continueBtn are checked, and the message names planPriceTxt.
    missingId: {
      id = R.id.subscriptionLayout;
      ConstraintLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLayout == null) {
        break missingId;
      }

      id = R.id.selectSubscriptionImg;
      ImageView selectSubscriptionImg = ViewBindings.findChildViewById(rootView, id);
      if (selectSubscriptionImg == null) {
        break missingId;
      }

      id = R.id.planeNameTxt;
      TextView planeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (planeNameTxt == null) {
        break missingId;
      }

      id = R.id.planPriceTxt;
      TextView planPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (planPriceTxt == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // Found as a plain View because only its presence is checked here. The typed wrapping
      // happens after the null check, so the nested bind never receives null.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      ItemMemberShimmerLayoutBinding binding_shimmerLayout = ItemMemberShimmerLayoutBinding.bind(shimmerLayout);

      id = R.id.addMemberRecyclerView;
      RecyclerView addMemberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addMemberRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorViewLayout;
      LinearLayout errorViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorViewLayout == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is some other type
      // throws ClassCastException here instead of the missing-id error.
      return new FragmentSelectMemberBinding(
          (ConstraintLayout) rootView, subscriptionLayout, selectSubscriptionImg, planeNameTxt,
          planPriceTxt, binding_shimmerLayout, addMemberRecyclerView, errorViewLayout,
          continueBtn);
    }
    // Converts the stored id to a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
