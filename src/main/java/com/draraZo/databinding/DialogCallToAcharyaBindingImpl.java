/*
 * Concrete binding for the call-to-acharya dialog. It maps nine ids into a ten-slot array, passes
 * six slots to the base class and tracks pending rebinds with one flag.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draraZo.R;
import com.draraZo.ui.customView.RatingBar;

public class DialogCallToAcharyaBindingImpl extends DialogCallToAcharyaBinding {
  /**
   * Slot 0 is the root, so nine ids fill slots 1 to 9 and mapBindings is asked for 10. The counter
   * text, progress bar and call-disconnected image are mapped but not exposed.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.deleteImg, 1);
    sViewsWithIds.put(R.id.acharyaImg, 2);
    sViewsWithIds.put(R.id.acharyaStatus, 3);
    sViewsWithIds.put(R.id.acharyaNameTxt, 4);
    sViewsWithIds.put(R.id.acharyaRatingBar, 5);
    sViewsWithIds.put(R.id.apiCallCounterTxt, 6);
    sViewsWithIds.put(R.id.acharyaResponseMsgTxt, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.callDisconnectedImg, 9);
  }

  public long dirtyFlags = -1L;

  public DialogCallToAcharyaBindingImpl(final View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 10, null, DialogCallToAcharyaBindingImpl.sViewsWithIds));
  }

  private DialogCallToAcharyaBindingImpl(final View root, final Object[] bindings) {
    // Slots 2, 4, 5, 7, 3 and 1 supply the image, name, rating bar, response message, status view
    // and delete icon, in the base constructor's order.
    super(root, (ShapeableImageView) bindings[2], (TextView) bindings[4],
        (RatingBar) bindings[5], (TextView) bindings[7], (View) bindings[3],
        (ImageView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.setRootTag(root);
    synchronized (this) {
      // A nonzero flag makes hasPendingBindings report true until the requested rebind runs
      // executeBindings.
      this.dirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  // Marks all bindings as executed.
  @Override
  protected final void executeBindings() {
    // Nothing is bound, so a rebind only clears the pending flag.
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
