/*
 * Exposes the views of the fragment_my_order layout as final fields of an abstract data binding,
 * with a static inflate entry point. The class only stores views handed to its constructor; the
 * concrete binding that finds them in the inflated tree is picked by the data binding library from
 * the layout id. Both included layouts are wrapped as their own bindings and may be null, while
 * the plain views are marked non-null.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.R;

public abstract class FragmentMyOrderBinding extends BaseDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final TextView allOrdersTxt;

  @Nullable
  public final ErrorViewLayoutBinding errorViewLayout;

  @NonNull
  public final ImageView filterOrderImg;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final RecyclerView myOrderRecyclerView;

  @Nullable
  public final ItemMemberShimmerLayoutBinding shimmerLayout;

  public FragmentMyOrderBinding(View _root,
      TextView allOrdersTxt, ErrorViewLayoutBinding errorViewLayout, ImageView filterOrderImg,
      ImageView infoImg, RecyclerView myOrderRecyclerView,
      ItemMemberShimmerLayoutBinding shimmerLayout) {
    super(null, _root, 0);
    this.allOrdersTxt = allOrdersTxt;
    this.errorViewLayout = errorViewLayout;
    this.filterOrderImg = filterOrderImg;
    this.infoImg = infoImg;
    this.myOrderRecyclerView = myOrderRecyclerView;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Returns whatever binding the library maps to fragment_my_order, cast to this type; the null
   * last argument means no binding component is supplied, and with attachToParent true the root is
   * added to parent.
   */
  public static FragmentMyOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (FragmentMyOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_order, parent, attachToParent, null);
  }
}
