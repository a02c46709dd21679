package com.draraZo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the category list binding; the implementation class finds the views and fills these
 * fields.
 */
public abstract class FragmentCategoryListBinding extends ViewDataBinding {
  /**
   * Always zero; it is assigned once in the static block below.
   */
  public static final int DEFAULT_VALUE;

  public final View callNowView;

  public final RecyclerView categoryRecyclerView;

  public final ItemCategoryGridShimmerLayoutBinding gridShimmerBinding;

  public final ErrorViewLayoutBinding errorViewBinding;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentCategoryListBinding(View root,
      View callNowView, RecyclerView categoryRecyclerView,
      ItemCategoryGridShimmerLayoutBinding gridShimmerBinding,
      ErrorViewLayoutBinding errorViewBinding) {
    // Zero and null go to the ViewDataBinding constructor unchanged; this binding declares no
    // observable fields of its own.
    super(0, root, null);
    this.callNowView = callNowView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.gridShimmerBinding = gridShimmerBinding;
    this.errorViewBinding = errorViewBinding;
  }
}
