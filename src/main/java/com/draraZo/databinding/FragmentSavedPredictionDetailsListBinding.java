package com.draraZo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Here errorViewLayout is a plain LinearLayout, unlike the included error binding used in other
 * fragments.
 */
public abstract class FragmentSavedPredictionDetailsListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final LinearLayout errorViewLayout;

  public final RecyclerView predictionRecyclerView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentSavedPredictionDetailsListBinding(View _root,
      LinearLayout errorViewLayout, RecyclerView predictionRecyclerView) {
    super(0, _root, null);
    this.errorViewLayout = errorViewLayout;
    this.predictionRecyclerView = predictionRecyclerView;
  }
}
