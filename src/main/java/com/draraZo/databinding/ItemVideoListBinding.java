package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draraZo.R;

/**
 * Data-binding base class for item_video_list.xml; ItemVideoListBindingImpl finds the views by id and
 * tag and passes them in. The other public fields are names the screens use for the same
 * views, or views of the layout that the Impl does not map, looked up by id.
 */
public abstract class ItemVideoListBinding extends BaseDataBinding {
  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final TextView likesTxt;

  @NonNull
  public final ImageView playVideoImg;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CardView videoCard;

  @NonNull
  public final TextView videoTitle;

  /**
   * All eight views come from the Impl. This layout has no aliases and no id lookups, so each
   * field is the only name for its view.
   */
  protected ItemVideoListBinding(
      View _root, ImageView commentImage, ImageView likeImage, TextView likesTxt,
      ImageView playVideoImg, ImageView share, ImageView thumbnail, CardView videoCard,
      TextView videoTitle) {
    super(null, _root, 0);
    this.commentImage = commentImage;
    this.likeImage = likeImage;
    this.likesTxt = likesTxt;
    this.playVideoImg = playVideoImg;
    this.share = share;
    this.thumbnail = thumbnail;
    this.videoCard = videoCard;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and root supplies its
    // LayoutParams.
    return ViewDataBinding.<ItemVideoListBinding>inflateInternal(inflater, R.layout.item_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout_ attributes on the layout's top view are not resolved and the view
    // stays detached.
    return ViewDataBinding.<ItemVideoListBinding>inflateInternal(inflater, R.layout.item_video_list, null, false, component);
  }

  public static ItemVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_video_list.
    return (ItemVideoListBinding)bind(component, view, R.layout.item_video_list);
  }
}
