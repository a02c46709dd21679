/*
 * Declares the view fields of fragment_credits, including nested bindings for the error view and
 * the address shimmer. inflate lets the data binding library build the matching subclass and casts
 * it to this type.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.R;

public abstract class FragmentCreditsBinding extends BaseDataBinding {
  /**
   * Set in the static block, so it is not a compile-time constant and is read at run time.
   */
  public static final int DEFAULT_VALUE;

  public final TextView creditBalanceText;

  public final ErrorViewLayoutBinding errorViewBinding;

  public final RecyclerView rewardsRecyclerView;

  public final ItemAddressShimmerLayoutBinding addressShimmerBinding;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Fields are stored as given. FragmentCreditsBindingImpl passes null for a nested binding whose
   * include is absent.
   */
  public FragmentCreditsBinding(View root,
      TextView creditBalanceText, ErrorViewLayoutBinding errorViewBinding,
      RecyclerView rewardsRecyclerView, ItemAddressShimmerLayoutBinding addressShimmerBinding) {
    super(null, root, 0);
    this.creditBalanceText = creditBalanceText;
    this.errorViewBinding = errorViewBinding;
    this.rewardsRecyclerView = rewardsRecyclerView;
    this.addressShimmerBinding = addressShimmerBinding;
  }

  public static FragmentCreditsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (FragmentCreditsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_credits, parent, attachToParent, null);
  }
}
