package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the save-prediction dialog. rootLayout refers to the layout's root view.
 */
public abstract class DialogSavePredictionBinding extends ViewDataBinding {
  public DialogSavePredictionBinding(View root,
      AppCompatButton cancelBtn, ImageView highLightImg,
      NestedScrollView nestedScrollView,
      ConstraintLayout rootLayout, TextView predictionValueTxt,
      AppCompatButton saveBtn) {
    // No observable fields and no binding component.
    super(0, root, null);
    this.cancelBtn = cancelBtn;
    this.highLightImg = highLightImg;
    this.nestedScrollView = nestedScrollView;
    this.rootLayout = rootLayout;
    this.predictionValueTxt = predictionValueTxt;
    this.saveBtn = saveBtn;
  }
  /**
   * Assigned 0 in the static block and left unchanged here.
   */
  public static final int layoutId;
  static {
    layoutId = 0;
  }
  public final AppCompatButton cancelBtn;
  public final ImageView highLightImg;
  public final NestedScrollView nestedScrollView;
  /**
   * Filled from slot 0, so it is the same view object that the binding wraps as its root.
   */
  public final ConstraintLayout rootLayout;
  public final TextView predictionValueTxt;
  public final AppCompatButton saveBtn;
}
