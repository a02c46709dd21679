/*
 * Abstract data binding for the add-folder dialog, holding its folder list text, name field and
 * save button. Both inflate overloads delegate to ViewDataBinding.inflateInternal and cast the
 * result to this type.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class DialogAddFolderBinding extends BaseDataBinding {
  /**
   * The value is assigned in the static block, not in the declaration, so it is not a compile-time
   * constant and is not inlined into code that reads it.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView folderListTxt;

  @NonNull
  public final AppCompatEditText folderNameEdt;

  @NonNull
  public final AppCompatButton saveBtn;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogAddFolderBinding(final View _root, @NonNull final TextView folderListTxt,
      @NonNull final AppCompatEditText folderNameEdt, @NonNull final AppCompatButton saveBtn) {
    // Passes no binding component and zero observed local fields.
    super(null, _root, 0);
    this.folderListTxt = folderListTxt;
    this.folderNameEdt = folderNameEdt;
    this.saveBtn = saveBtn;
  }

  public static DialogAddFolderBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The cast fails if the layout maps to a binding of
    // another type.
    return (DialogAddFolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_folder, null, false, null);
  }

  public static DialogAddFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The same inflation, but the parent and attachToParent are passed through for inflateInternal
    // to handle.
    return (DialogAddFolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_folder, parent, attachToParent, null);
  }
}
