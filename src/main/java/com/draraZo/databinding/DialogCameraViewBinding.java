package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the camera or gallery choice dialog.
 */
public abstract class DialogCameraViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final LinearLayout galleryLayout;

  static {
    // Initialised in the static block, so the value is always zero.
    DEFAULT_VALUE = 0;
  }

  public DialogCameraViewBinding(final View _root, @NonNull final LinearLayout cameraLayout,
      @NonNull final ImageView crossImg, @NonNull final LinearLayout galleryLayout) {
    super(0, _root, null);
    this.cameraLayout = cameraLayout;
    this.crossImg = crossImg;
    this.galleryLayout = galleryLayout;
  }
}
