package com.draraZo.databinding;

import android.view.View;

/**
 * Abstract data-binding base for the payment layout. It adds nothing and passes its three
 * arguments straight to BaseDataBinding.
 */
public abstract class ActivityPaymentBinding extends BaseDataBinding {
  public ActivityPaymentBinding(final Object unUsedFinalField, final View root,
      final int localFieldCount) {
    super(unUsedFinalField, root, localFieldCount);
  }
}
