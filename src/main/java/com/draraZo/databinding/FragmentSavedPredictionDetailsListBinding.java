/*
 * Typed view holder for the fragment_saved_prediction_details_list layout, holding an error
 * container and a prediction list; inflate builds the concrete binding through the data-binding
 * library.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.R;

public abstract class FragmentSavedPredictionDetailsListBinding extends BaseDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Here the error view is held as a plain LinearLayout rather than as a nested binding.
   */
  public final LinearLayout errorViewLayout;

  public final RecyclerView predictionRecyclerView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentSavedPredictionDetailsListBinding(View _root,
      LinearLayout errorViewLayout, RecyclerView predictionRecyclerView) {
    super(null, _root, 0);
    this.errorViewLayout = errorViewLayout;
    this.predictionRecyclerView = predictionRecyclerView;
  }

  public static FragmentSavedPredictionDetailsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The cast assumes inflateInternal returns a binding of this type.
    return (FragmentSavedPredictionDetailsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_saved_prediction_details_list, parent, attachToParent, null);
  }
}
