/*
 * Data binding for the payment layout with no bound fields. It only tracks, through one flag,
 * whether a rebind is pending.
 */
package com.draraZo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {
  public long dirtyFlags = -1L;

  public ActivityPaymentBindingImpl(final View root) {
    super(null, root, 0);
    // Only one slot is mapped, slot 0 for the root, which has its tag cleared on the next line.
    final Object[] bindings = ViewDataBinding.mapBindings(null, root, 1, null, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.setRootTag(root);
    synchronized (this) {
      // A nonzero flag makes hasPendingBindings report true until the requested rebind runs
      // executeBindings. Because nothing is bound, clearing the flag is all that rebind does.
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
