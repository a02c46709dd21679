package com.draraZo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with no fields; only the root and guidelines exist.
 */
public abstract class FragmentShippingPloicyBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentShippingPloicyBinding(int _localFieldCount, View _root,
      Object _bindingComponent) {
    // Forwards the caller's counts unchanged.
    super(_localFieldCount, _root, _bindingComponent);
  }
}
