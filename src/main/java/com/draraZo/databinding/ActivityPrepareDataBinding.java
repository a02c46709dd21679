package com.draraZo.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Exposes only the image view of the prepare-data screen.
 */
public final class ActivityPrepareDataBinding {
  public final ImageView imageView;

  public ActivityPrepareDataBinding(final ConstraintLayout rootView, final ImageView imageView) {
    this.imageView = imageView;
  }

}
