/*
 * Concrete binding for the add-folder dialog. It maps the layout's views into an array of seven
 * slots, passes three of them to the base class and keeps a flag for pending rebinds.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class DialogAddFolderBindingImpl extends DialogAddFolderBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so six ids take slots
   * 1 to 6 and the array needs seven slots, matching the 7 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.labelTxt, 1);
    sViewsWithIds.put(R.id.folderImg, 2);
    sViewsWithIds.put(R.id.folderListTxt, 3);
    sViewsWithIds.put(R.id.dividerView, 4);
    sViewsWithIds.put(R.id.folderNameEdt, 5);
    sViewsWithIds.put(R.id.saveBtn, 6);
  }

  public long dirtyFlags = -1L;

  public DialogAddFolderBindingImpl(final View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, DialogAddFolderBindingImpl.sViewsWithIds));
  }

  private DialogAddFolderBindingImpl(final View root, final Object[] bindings) {
    // Slots 3, 5 and 6 become the folder list text, name field and save button. The label, icon
    // and divider views are mapped but not kept.
    super(root, (TextView) bindings[3], (AppCompatEditText) bindings[5],
        (AppCompatButton) bindings[6]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.setRootTag(root);
    synchronized (this) {
      // A nonzero flag makes hasPendingBindings return true until the requested rebind runs
      // executeBindings.
      this.dirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  // Marks all bindings as executed.
  @Override
  protected final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
  }

  // Reports whether any bindings are still pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
