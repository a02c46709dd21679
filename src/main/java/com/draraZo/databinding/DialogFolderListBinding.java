/*
 * Abstract binding for R.layout.dialog_folder_list that holds its create-folder image, create-view
 * layout and folder recycler view. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with no binding component, and the cast requires the returned
 * binding to be of this type.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.R;

public abstract class DialogFolderListBinding extends BaseDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ImageView createFolderImage;

  public final LinearLayout createViewLayout;

  public final RecyclerView folderRecyclerView;

  public DialogFolderListBinding(View view, ImageView createFolderImage,
      LinearLayout createViewLayout, RecyclerView folderRecyclerView) {
    // No binding component is passed, and view becomes this binding's root.
    super(null, view, 0);
    this.createFolderImage = createFolderImage;
    this.createViewLayout = createViewLayout;
    this.folderRecyclerView = folderRecyclerView;
  }

  public static DialogFolderListBinding inflate(LayoutInflater inflater) {
    return (DialogFolderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_folder_list, null, false, null);
  }

  public static DialogFolderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent go straight to inflateInternal, so attaching is handled there and
    // no addView call is made here.
    return (DialogFolderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_folder_list, parent, attachToParent, null);
  }
}
