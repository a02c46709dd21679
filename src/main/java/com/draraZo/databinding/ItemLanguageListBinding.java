/*
 * Abstract binding for a language list row that keeps the selected-mark image, the root
 * ConstraintLayout and the language text in public final fields. The static inflate goes through
 * the data binding library.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class ItemLanguageListBinding extends BaseDataBinding {
  @NonNull
  public final ImageView itemSelectedImg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView languageTxt;

  public ItemLanguageListBinding(View _root, ImageView itemSelectedImg,
      ConstraintLayout rootLayout, TextView languageTxt) {
    // The first argument is null, and the last is 0.
    super(null, _root, 0);
    this.itemSelectedImg = itemSelectedImg;
    this.rootLayout = rootLayout;
    this.languageTxt = languageTxt;
  }

  /**
   * Casts the result of inflateInternal for this layout with no binding component, so it relies on
   * that layout producing a subclass of this type.
   */
  public static ItemLanguageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (ItemLanguageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_language_list, parent, attachToParent, null);
  }
}
