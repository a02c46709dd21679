package com.draraZo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no bound variables, so a single dirty bit covers the one pending pass.
 */
public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {
  /**
   * Starts with every bit set until the constructor narrows it to the initial pass.
   */
  public long dirtyFlags = -1L;

  public ActivityPaymentBindingImpl(final View root) {
    super(0, root, null);
    // One slot for the root only, with no id map.
    final Object[] bindings = ViewDataBinding.f(root, 1, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.h(root);
    // Marks one pending pass, which the following call schedules.
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    this.g();
  }

  // Marks all bindings as executed.
  @Override
  public final void a() {
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
  }

  // Reports whether any bindings are still pending.
  @Override
  public final boolean c() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
