/*
 * Abstract binding for the save-prediction dialog that exposes two buttons, a highlight image, a
 * scroll container, a layout and the prediction text as final fields, and inflates the layout
 * through ViewDataBinding.inflateInternal with or without a parent.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class DialogSavePredictionBinding extends BaseDataBinding {
  public DialogSavePredictionBinding(View root,
      AppCompatButton cancelBtn, ImageView highLightImg,
      NestedScrollView nestedScrollView,
      ConstraintLayout rootLayout, TextView predictionValueTxt,
      AppCompatButton saveBtn) {
    super(null, root, 0);
    this.cancelBtn = cancelBtn;
    this.highLightImg = highLightImg;
    this.nestedScrollView = nestedScrollView;
    this.rootLayout = rootLayout;
    this.predictionValueTxt = predictionValueTxt;
    this.saveBtn = saveBtn;
  }
  public static final int layoutId;
  static {
    layoutId = 0;
  }
  public final AppCompatButton cancelBtn;
  public final ImageView highLightImg;
  public final NestedScrollView nestedScrollView;
  public final ConstraintLayout rootLayout;
  public final TextView predictionValueTxt;
  public final AppCompatButton saveBtn;

  public static DialogSavePredictionBinding inflate(LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and attachToParent false; no
    // binding component is passed.
    return (DialogSavePredictionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_prediction, null, false, null);
  }

  public static DialogSavePredictionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The returned object is cast, so the binding this layout maps to must be a subclass of this
    // type.
    return (DialogSavePredictionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_prediction, parent, attachToParent, null);
  }
}
