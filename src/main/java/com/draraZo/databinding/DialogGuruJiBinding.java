package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding base holding a single image view.
 */
public abstract class DialogGuruJiBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ImageView guruJiImage;

  public DialogGuruJiBinding(View view, ImageView guruJiImage) {
    super(0, view, null);
    this.guruJiImage = guruJiImage;
  }
}
