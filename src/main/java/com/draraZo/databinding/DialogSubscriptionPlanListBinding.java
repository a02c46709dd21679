/*
 * Binds the subscription plan list dialog, a ConstraintLayout root with a ProgressBar and a next
 * button, and exposes each of the two views under a second field name. Inflation goes through
 * bind, which resolves both ids in a fixed order and throws on the first one that is absent.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for dialog_subscription_plan_list.xml.
 */
public final class DialogSubscriptionPlanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton btnNext;

  /** The same view as btnNext. */
  @NonNull
  public final AppCompatButton buyButton;

  /** The same view as progressBar. */
  @NonNull
  public final ProgressBar progressView;

  private DialogSubscriptionPlanListBinding(
      @NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton btnNext) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.btnNext = btnNext;
    // buyButton and progressView are plain second references, so showing, hiding or disabling a
    // view through either name changes the same view.
    this.buyButton = btnNext;
    this.progressView = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so the layout root,
    // not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.dialog_subscription_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionPlanListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, with progressBar checked before btnNext. A break
    // therefore leaves id holding the first missing view's id, and that id is turned into its
    // resource name for the exception message.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      return new DialogSubscriptionPlanListBinding(
          (ConstraintLayout) rootView, progressBar, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
