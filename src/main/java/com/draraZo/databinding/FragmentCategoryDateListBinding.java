package com.draraZo.databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the category date list screen, with the constraint layout as root. Fields are
 * final and set once by the constructor.
 */
public final class FragmentCategoryDateListBinding {
  public final RecyclerView dateListRecyclerView;

  public final ConstraintLayout rootLayout;

  public final LinearLayout contentContainer;

  public final ItemCategoryDateShimmerLayoutBinding shimmerLayoutBinding;

  /**
   * No argument is checked, so any view passed as null stays null in its field.
   */
  public FragmentCategoryDateListBinding(ConstraintLayout rootView,
      RecyclerView dateListRecyclerView, LinearLayout contentContainer,
      ItemCategoryDateShimmerLayoutBinding shimmerLayoutBinding) {
    this.rootLayout = rootView;
    this.dateListRecyclerView = dateListRecyclerView;
    this.contentContainer = contentContainer;
    this.shimmerLayoutBinding = shimmerLayoutBinding;
  }
}
