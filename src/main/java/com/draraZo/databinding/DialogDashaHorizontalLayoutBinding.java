/*
 * Declares the abstract binding for the dasha horizontal dialog. It holds a wheel picker, a delete
 * image, a description label and a select button, all of which a subclass supplies from the
 * inflated views.
 */
package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.draraZo.ui.wheelpicker.WheelPicker;

/**
 * Abstract data-binding base; its constructor passes zero as the last argument to
 * ViewDataBinding.
 */
public abstract class DialogDashaHorizontalLayoutBinding extends BaseDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final WheelPicker wheelPicker;

  public final ImageView deleteImage;

  public final TextView labelDescText;

  public final AppCompatButton selectDashaButton;

  public DialogDashaHorizontalLayoutBinding(View view, WheelPicker wheelPicker,
      ImageView deleteImage, TextView labelDescText, AppCompatButton selectDashaButton) {
    // No binding component is passed, and view becomes this binding's root.
    super(null, view, 0);
    this.wheelPicker = wheelPicker;
    this.deleteImage = deleteImage;
    this.labelDescText = labelDescText;
    this.selectDashaButton = selectDashaButton;
  }
}
