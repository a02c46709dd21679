package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data-binding base for the folder list dialog, holding three views.
 */
public abstract class DialogFolderListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ImageView createFolderImage;

  public final LinearLayout createViewLayout;

  public final RecyclerView folderRecyclerView;

  public DialogFolderListBinding(View view, ImageView createFolderImage,
      LinearLayout createViewLayout, RecyclerView folderRecyclerView) {
    super(0, view, null);
    this.createFolderImage = createFolderImage;
    this.createViewLayout = createViewLayout;
    this.folderRecyclerView = folderRecyclerView;
  }
}
