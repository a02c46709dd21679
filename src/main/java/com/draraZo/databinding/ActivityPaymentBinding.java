package com.draraZo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Has no view fields; it passes its arguments straight to ViewDataBinding.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
  public ActivityPaymentBinding(final int localFieldCount, final View root,
      final Object unUsedFinalField) {
    super(localFieldCount, root, unUsedFinalField);
  }
}
