package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the popup banner binding; it holds the banner image and progress bar taken from the
 * layout.
 */
public abstract class DialogPopupBannerBinding extends ViewDataBinding {
  public DialogPopupBannerBinding(View root,
      ImageView bannerImage, ProgressBar progressBar) {
    super(0, root, null);
    this.bannerImage = bannerImage;
    this.progressBar = progressBar;
  }
  /**
   * Assigned 0 in the static block and never changed here.
   */
  public static final int layoutId;
  static {
    layoutId = 0;
  }
  public final ImageView bannerImage;
  public final ProgressBar progressBar;
}
