/*
 * Abstract binding for a row listing a user who liked a blog post, keeping the user image and name
 * text in public final fields. The static inflate builds it through the data binding library.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemLikeBlogListLayoutBinding extends BaseDataBinding {
  @NonNull
  public final ShapeableImageView likeUserImage;

  @NonNull
  public final TextView likeUserNameTxt;

  public ItemLikeBlogListLayoutBinding(View _root, ShapeableImageView likeUserImage,
      TextView likeUserNameTxt) {
    // The first argument is null, and the last is 0.
    super(null, _root, 0);
    this.likeUserImage = likeUserImage;
    this.likeUserNameTxt = likeUserNameTxt;
  }

  /**
   * Casts the result of inflateInternal for this layout with no binding component, so it relies on
   * that layout producing a subclass of this type.
   */
  public static ItemLikeBlogListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (ItemLikeBlogListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_like_blog_list_layout, parent, attachToParent, null);
  }
}
