package com.draraZo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Exposes only the liker's image and name; guidelines and the spacer view stay unnamed.
 */
public abstract class ItemLikeBlogListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView likeUserImage;

  @NonNull
  public final TextView likeUserNameTxt;

  public ItemLikeBlogListLayoutBinding(View _root, ShapeableImageView likeUserImage,
      TextView likeUserNameTxt) {
    // The first argument is 0, and the last is null.
    super(0, _root, null);
    this.likeUserImage = likeUserImage;
    this.likeUserNameTxt = likeUserNameTxt;
  }
}
