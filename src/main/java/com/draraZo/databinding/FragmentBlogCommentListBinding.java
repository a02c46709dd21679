/*
 * Holds typed references to the views of fragment_blog_comment_list: a comment list, a text field
 * with a send image, and two included sub-layouts that get bindings of their own. inflate creates
 * the view tree without attaching it, adds it to the parent if asked, and passes it to bind. bind
 * checks five ids in order and throws on the first one that is absent.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for fragment_blog_comment_list.xml.
 */
public final class FragmentBlogCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over an included layout, not a plain view. Its own views are reached through
   * its fields.
   */
  @NonNull
  public final ItemVerticalBlogLikeListShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final RecyclerView blogCommentsListRecyclerView;

  @NonNull
  public final ErrorViewLayoutBinding errorViewLayout;

  @NonNull
  public final AppCompatEditText addCommentTxt;

  @NonNull
  public final ImageView sendBtn;

  private FragmentBlogCommentListBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ItemVerticalBlogLikeListShimmerLayoutBinding shimmerLayout,
      @NonNull RecyclerView blogCommentsListRecyclerView,
      @NonNull ErrorViewLayoutBinding errorViewLayout, @NonNull AppCompatEditText addCommentTxt,
      @NonNull ImageView sendBtn) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.blogCommentsListRecyclerView = blogCommentsListRecyclerView;
    this.errorViewLayout = errorViewLayout;
    this.addCommentTxt = addCommentTxt;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false. Attaching is done below by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blog_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogCommentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.shimmerLayout;
      // Found as a plain View because the id marks the root of the included layout. The nested
      // binding's bind then handles that layout's children, and any checks it makes run before the
      // later ids here are searched.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      ItemVerticalBlogLikeListShimmerLayoutBinding binding_shimmerLayout = ItemVerticalBlogLikeListShimmerLayoutBinding.bind(shimmerLayout);

      id = R.id.blogCommentsListRecyclerView;
      RecyclerView blogCommentsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (blogCommentsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorViewLayout;
      View errorViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorViewLayout == null) {
        break missingId;
      }
      // Same pattern as the shimmer layout: errorViewLayout is wrapped only after its root view
      // has been found.
      ErrorViewLayoutBinding binding_errorViewLayout = ErrorViewLayoutBinding.bind(errorViewLayout);

      id = R.id.addCommentTxt;
      AppCompatEditText addCommentTxt = ViewBindings.findChildViewById(rootView, id);
      if (addCommentTxt == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout's top view to be
      // a ConstraintLayout.
      return new FragmentBlogCommentListBinding(
          (ConstraintLayout) rootView, binding_shimmerLayout, blogCommentsListRecyclerView,
          binding_errorViewLayout, addCommentTxt, sendBtn);
    }
    // Here id is the first id not found, for example R.id.addCommentTxt if only the text field is
    // absent, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
