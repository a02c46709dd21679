/*
 * Abstract data binding for the camera-or-gallery dialog. It holds a camera layout, a close icon
 * and a gallery layout, and inflates through ViewDataBinding.inflateInternal with no parent.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class DialogCameraViewBinding extends BaseDataBinding {
  /**
   * Assigned in the static block, not inline, so it is not a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final LinearLayout galleryLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Passes no component and zero observed fields to the base. The camera layout, close icon and
   * gallery layout come in that order.
   */
  public DialogCameraViewBinding(final View _root, @NonNull final LinearLayout cameraLayout,
      @NonNull final ImageView crossImg, @NonNull final LinearLayout galleryLayout) {
    super(null, _root, 0);
    this.cameraLayout = cameraLayout;
    this.crossImg = crossImg;
    this.galleryLayout = galleryLayout;
  }

  public static DialogCameraViewBinding inflate(LayoutInflater inflater) {
    // Inflates detached. The cast fails if the layout maps to another binding type.
    return (DialogCameraViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_camera_view, null, false, null);
  }
}
