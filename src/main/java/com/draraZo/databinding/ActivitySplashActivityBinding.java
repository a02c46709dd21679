package com.draraZo.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draraZo.ui.customView.RippleBackground;

/**
 * Holds two image views and the ripple background.
 */
public final class ActivitySplashActivityBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final RippleBackground rippleBackground;

  public ActivitySplashActivityBinding(final ConstraintLayout rootView,
      final ImageView firstImage, final ImageView secondImage,
      final RippleBackground rippleBackground) {
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.rippleBackground = rippleBackground;
  }

}
