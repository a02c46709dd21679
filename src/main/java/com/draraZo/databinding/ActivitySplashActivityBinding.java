/*
 * View binding for the splash screen. Its ConstraintLayout root holds two RippleBackground views
 * and four ImageViews. bind looks up the six ids in a fixed order and throws for the first one
 * missing. No included layouts are bound.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;
import com.draraZo.ui.customView.RippleBackground;

public final class ActivitySplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final RippleBackground rippleLayout;

  @NonNull
  public final ImageView outerSplashImg;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView logo;

  /**
   * The constructor's order is rippleLayout, outerSplashImg, logo, firstImage, secondImage, and
   * rippleBackground last. This differs from the lookup order in bind, so a new view must be added
   * in both places consistently.
   */
  public ActivitySplashActivityBinding(final ConstraintLayout rootView,
      final RippleBackground rippleLayout, final ImageView outerSplashImg, final ImageView logo,
      final ImageView firstImage, final ImageView secondImage,
      final RippleBackground rippleBackground) {
    this.rootView = rootView;
    this.rippleLayout = rippleLayout;
    this.outerSplashImg = outerSplashImg;
    this.logo = logo;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.rippleBackground = rippleBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent is needed when attachToParent is true, because
    // the root is then added by hand.
    View root = inflater.inflate(R.layout.activity_splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before every lookup so the message after the block names the failing one.
      id = R.id.rippleBackground;
      // Each lookup searches below the root. A view with this id but another type would fail at
      // the generic return's cast.
      RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.rippleLayout;
      RippleBackground rippleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.outerSplashImg;
      ImageView outerSplashImg = ViewBindings.findChildViewById(rootView, id);
      if (outerSplashImg == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // logo is looked up last, but the constructor takes it third.
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The arguments are reordered to match the constructor. rippleBackground, found first, is
      // passed last.
      return new ActivitySplashActivityBinding(
          (ConstraintLayout) rootView, rippleLayout, outerSplashImg, logo, firstImage, secondImage,
          rippleBackground);
    }
    // Reached only by a break. For example, if only secondImage is absent, the message names
    // secondImage's resource after the first four lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
