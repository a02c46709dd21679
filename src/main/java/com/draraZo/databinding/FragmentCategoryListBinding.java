/*
 * Declares the view fields of the fragment_category_list layout. inflate delegates to the data
 * binding library, which builds the concrete subclass for that layout and returns it cast to this
 * type.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.R;

public abstract class FragmentCategoryListBinding extends BaseDataBinding {
  /**
   * Assigned in a static block rather than at the declaration, so it is not a compile-time
   * constant and readers load it at run time.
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
    super(null, root, 0);
    this.callNowView = callNowView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.gridShimmerBinding = gridShimmerBinding;
    this.errorViewBinding = errorViewBinding;
  }

  public static FragmentCategoryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // If the library returns a binding of another class for this layout, the cast fails with
    // ClassCastException.
    return (FragmentCategoryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category_list, parent, attachToParent, null);
  }
}
