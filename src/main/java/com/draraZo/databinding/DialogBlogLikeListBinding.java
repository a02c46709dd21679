/*
 * Abstract data binding for the blog like-list dialog. It holds a recycler view, a close icon and
 * two optional included bindings. inflate goes through ViewDataBinding.inflateInternal with no
 * parent.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.R;

public abstract class DialogBlogLikeListBinding extends BaseDataBinding {
  /**
   * Assigned in the static block, so the field is not a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final RecyclerView blogListRecyclerView;

  @NonNull
  public final ImageView closeDialog;

  /**
   * This and the shimmer layout are nullable. Each is null when its include is absent from the
   * inflated layout.
   */
  @Nullable
  public final ErrorViewLayoutBinding errorViewLayout;

  @Nullable
  public final ItemVerticalBlogLikeListShimmerLayoutBinding shimmerLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogBlogLikeListBinding(final View _root,
      @NonNull final RecyclerView blogListRecyclerView,
      @NonNull final ImageView closeDialog, @Nullable final ErrorViewLayoutBinding errorViewLayout,
      @Nullable final ItemVerticalBlogLikeListShimmerLayoutBinding shimmerLayout) {
    // No binding component and zero observed fields are passed to the base.
    super(null, _root, 0);
    this.blogListRecyclerView = blogListRecyclerView;
    this.closeDialog = closeDialog;
    this.errorViewLayout = errorViewLayout;
    this.shimmerLayout = shimmerLayout;
  }

  public static DialogBlogLikeListBinding inflate(LayoutInflater inflater) {
    // The cast fails if the layout's binding is not of this type.
    return (DialogBlogLikeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_blog_like_list, null, false, null);
  }
}
