/*
 * Wraps an inflated fragment_video_list layout with typed fields for a category list, a video
 * list, a no-data text and an error section. It also holds two nested bindings over separate
 * shimmer views. Callers inflate through either inflate overload or bind an existing view; both
 * routes end in bind. bind resolves each of the eight ids in a fixed order and throws naming the
 * first missing id, so a returned instance has every field non-null.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for fragment_video_list.xml.
 */
public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the view with id videoCategoryShimmerLayout. A second, separate wrapper
   * covers videoshimmerLayout; the two are bound independently.
   */
  @NonNull
  public final ItemCategoryVideoShimmerLayoutBinding videoCategoryShimmerLayout;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final ItemVideoShimmerLayoutBinding videoshimmerLayout;

  @NonNull
  public final RecyclerView videoRecyclerView;

  @NonNull
  public final TextView noDataTextView;

  /**
   * Held as a plain LinearLayout. errorImg and errorHeaderTxt are looked up on their own from the
   * root and kept as separate fields.
   */
  @NonNull
  public final LinearLayout errorViewLayout;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorHeaderTxt;

  private FragmentVideoListBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ItemCategoryVideoShimmerLayoutBinding videoCategoryShimmerLayout,
      @NonNull RecyclerView categoryRecyclerView,
      @NonNull ItemVideoShimmerLayoutBinding videoshimmerLayout,
      @NonNull RecyclerView videoRecyclerView, @NonNull TextView noDataTextView,
      @NonNull LinearLayout errorViewLayout, @NonNull ImageView errorImg,
      @NonNull TextView errorHeaderTxt) {
    this.rootView = rootView;
    this.videoCategoryShimmerLayout = videoCategoryShimmerLayout;
    this.categoryRecyclerView = categoryRecyclerView;
    this.videoshimmerLayout = videoshimmerLayout;
    this.videoRecyclerView = videoRecyclerView;
    this.noDataTextView = noDataTextView;
    this.errorViewLayout = errorViewLayout;
    this.errorImg = errorImg;
    this.errorHeaderTxt = errorHeaderTxt;
  }

  /**
   * Returns the ConstraintLayout root set by bind, narrowing ViewBinding's View type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root only when attachToParent is true, so a null parent works
    // only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id first, so a break leaves id on the first missing view. For example, if
    // both shimmer views and categoryRecyclerView exist but videoRecyclerView does not, id equals
    // R.id.videoRecyclerView at the throw, and noDataTextView onward is never checked.
    missingId: {
      id = R.id.videoCategoryShimmerLayout;
      View videoCategoryShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryShimmerLayout == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind receives the found view. The wrapper,
      // not the raw View, goes into the field.
      ItemCategoryVideoShimmerLayoutBinding binding_videoCategoryShimmerLayout = ItemCategoryVideoShimmerLayoutBinding.bind(videoCategoryShimmerLayout);

      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.videoshimmerLayout;
      View videoshimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoshimmerLayout == null) {
        break missingId;
      }
      // Same pattern as the category shimmer; the two wrappers share nothing.
      ItemVideoShimmerLayoutBinding binding_videoshimmerLayout = ItemVideoShimmerLayoutBinding.bind(videoshimmerLayout);

      id = R.id.videoRecyclerView;
      RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.errorViewLayout;
      LinearLayout errorViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorViewLayout == null) {
        break missingId;
      }

      id = R.id.errorImg;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.errorHeaderTxt;
      TextView errorHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorHeaderTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other top-level type fails here with
      // ClassCastException.
      return new FragmentVideoListBinding(
          (ConstraintLayout) rootView, binding_videoCategoryShimmerLayout, categoryRecyclerView,
          binding_videoshimmerLayout, videoRecyclerView, noDataTextView, errorViewLayout, errorImg,
          errorHeaderTxt);
    }
    // getResourceName gives package:id/entry for the stored id, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
