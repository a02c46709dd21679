/*
 * Exposes the views of the fragment_notification layout as final fields of an abstract data
 * binding, with a static inflate that lets the data binding library build the concrete binding for
 * that layout. Unlike the my-order screen, the error area here is a plain LinearLayout with its
 * image and header text exposed separately, and only the shimmer include is wrapped as its own
 * binding and may be null.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.R;

public abstract class FragmentNotificationBinding extends BaseDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final AppCompatTextView errorHeaderTxt;

  @NonNull
  public final AppCompatImageView errorImg;

  @NonNull
  public final LinearLayout errorViewLayout;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @Nullable
  public final ItemMemberShimmerLayoutBinding shimmerLayout;

  public FragmentNotificationBinding(View _root,
      AppCompatTextView errorHeaderTxt, AppCompatImageView errorImg, LinearLayout errorViewLayout,
      RecyclerView notificationRecyclerView, ItemMemberShimmerLayoutBinding shimmerLayout) {
    super(null, _root, 0);
    this.errorHeaderTxt = errorHeaderTxt;
    this.errorImg = errorImg;
    this.errorViewLayout = errorViewLayout;
    this.notificationRecyclerView = notificationRecyclerView;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Returns whatever binding the library maps to fragment_notification, cast to this type.
   */
  public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (FragmentNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, parent, attachToParent, null);
  }
}
