/*
 * Abstract binding for the prediction dialog, exposing a delete icon, a RecyclerView, a nested
 * shimmer binding, an error layout and a label as final fields, and inflating the layout through
 * ViewDataBinding.inflateInternal.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.R;

public abstract class DialogPredictionLayoutBinding extends BaseDataBinding {
  public DialogPredictionLayoutBinding(View root,
      ImageView deleteImg, RecyclerView dialogPredictionRecyclerView,
      ItemPredictionShimmerLayoutBinding dialogShimmerLayout,
      LinearLayout errorViewLayout, TextView labelTxt) {
    super(null, root, 0);
    this.deleteImg = deleteImg;
    this.dialogPredictionRecyclerView = dialogPredictionRecyclerView;
    this.dialogShimmerLayout = dialogShimmerLayout;
    this.errorViewLayout = errorViewLayout;
    this.labelTxt = labelTxt;
  }
  public static final int layoutId;
  static {
    layoutId = 0;
  }
  public final ImageView deleteImg;
  public final RecyclerView dialogPredictionRecyclerView;
  /**
   * Holds a child binding object for the shimmer layout rather than a view, so that layout's views
   * are reached through it.
   */
  public final ItemPredictionShimmerLayoutBinding dialogShimmerLayout;
  public final LinearLayout errorViewLayout;
  public final TextView labelTxt;

  public static DialogPredictionLayoutBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return (DialogPredictionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_prediction_layout, null, false, null);
  }

  public static DialogPredictionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through to inflateInternal with no binding component, and
    // casts the result to this type.
    return (DialogPredictionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_prediction_layout, parent, attachToParent, null);
  }
}
