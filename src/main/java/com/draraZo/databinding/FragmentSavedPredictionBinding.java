/*
 * Typed view holder for the saved-prediction screen: two nested bindings for error and shimmer
 * includes, a filter image, a prediction list, two user text views and a user-list view, all fixed
 * by the constructor. No inflate method is declared here.
 */
package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSavedPredictionBinding extends BaseDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ErrorViewLayoutBinding errorViewLayout;

  public final ImageView filterOrderImg;

  public final RecyclerView predictionRecyclerView;

  public final ItemPredictionShimmerLayoutBinding shimmerLayout;

  public final TextView userBirthAndPlaceTxt;

  public final View userListView;

  public final TextView userNameTxt;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * errorViewLayout and shimmerLayout may arrive null when the subclass finds no view for those
   * includes.
   */
  public FragmentSavedPredictionBinding(View _root,
      ErrorViewLayoutBinding errorViewLayout, ImageView filterOrderImg,
      RecyclerView predictionRecyclerView, ItemPredictionShimmerLayoutBinding shimmerLayout,
      TextView userBirthAndPlaceTxt, View userListView, TextView userNameTxt) {
    super(null, _root, 0);
    this.errorViewLayout = errorViewLayout;
    this.filterOrderImg = filterOrderImg;
    this.predictionRecyclerView = predictionRecyclerView;
    this.shimmerLayout = shimmerLayout;
    this.userBirthAndPlaceTxt = userBirthAndPlaceTxt;
    this.userListView = userListView;
    this.userNameTxt = userNameTxt;
  }
}
