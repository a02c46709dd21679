package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the prediction dialog binding. dialogShimmerLayout is a nested binding, not a plain
 * view.
 */
public abstract class DialogPredictionLayoutBinding extends ViewDataBinding {
  public DialogPredictionLayoutBinding(View root,
      ImageView deleteImg, RecyclerView dialogPredictionRecyclerView,
      ItemPredictionShimmerLayoutBinding dialogShimmerLayout,
      LinearLayout errorViewLayout, TextView labelTxt) {
    super(0, root, null);
    this.deleteImg = deleteImg;
    this.dialogPredictionRecyclerView = dialogPredictionRecyclerView;
    this.dialogShimmerLayout = dialogShimmerLayout;
    this.errorViewLayout = errorViewLayout;
    this.labelTxt = labelTxt;
  }
  /**
   * Assigned 0 in the static block and not changed in this class.
   */
  public static final int layoutId;
  static {
    layoutId = 0;
  }
  public final ImageView deleteImg;
  public final RecyclerView dialogPredictionRecyclerView;
  /**
   * May be null when the layout has no view in the shimmer slot.
   */
  public final ItemPredictionShimmerLayoutBinding dialogShimmerLayout;
  public final LinearLayout errorViewLayout;
  public final TextView labelTxt;
}
