/*
 * Concrete binding for the camera-or-gallery dialog. It maps four ids into a five-slot array and
 * passes three of them to the base class. Unlike the other dialog bindings here, it expects a
 * RelativeLayout root.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class DialogCameraViewBindingImpl extends DialogCameraViewBinding {
  /**
   * Slot 0 is the root, so four ids take slots 1 to 4 and mapBindings needs 5. The label text is
   * mapped but not kept.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.crossImg, 1);
    sViewsWithIds.put(R.id.labelTxt, 2);
    sViewsWithIds.put(R.id.cameraLayout, 3);
    sViewsWithIds.put(R.id.galleryLayout, 4);
  }

  public long dirtyFlags = -1L;

  public DialogCameraViewBindingImpl(final View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, DialogCameraViewBindingImpl.sViewsWithIds));
  }

  private DialogCameraViewBindingImpl(final View root, final Object[] bindings) {
    // Slot 3 is the camera layout, slot 1 the close icon and slot 4 the gallery layout. The root
    // cast that follows requires a RelativeLayout.
    super(root, (LinearLayout) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[4]);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.setRootTag(root);
    synchronized (this) {
      // A nonzero flag keeps hasPendingBindings true until the requested rebind runs
      // executeBindings and clears it.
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
