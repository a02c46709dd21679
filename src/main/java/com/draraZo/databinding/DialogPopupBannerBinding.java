/*
 * Abstract binding for the popup banner dialog that keeps its banner image and progress bar as
 * final fields and inflates the layout through ViewDataBinding.inflateInternal.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class DialogPopupBannerBinding extends BaseDataBinding {
  public DialogPopupBannerBinding(View root,
      ImageView bannerImage, ProgressBar progressBar) {
    super(null, root, 0);
    this.bannerImage = bannerImage;
    this.progressBar = progressBar;
  }
  public static final int layoutId;
  static {
    layoutId = 0;
  }
  public final ImageView bannerImage;
  public final ProgressBar progressBar;

  public static DialogPopupBannerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, no attachment and no binding component; the result is cast, so the
    // layout's binding must extend this type.
    return (DialogPopupBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_popup_banner, null, false, null);
  }
}
