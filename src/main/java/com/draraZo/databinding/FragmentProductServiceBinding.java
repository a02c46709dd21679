package com.draraZo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentProductServiceBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Unlike the other bindings here, this takes the field count and component from the caller,
   * since the layout has no field views.
   */
  public FragmentProductServiceBinding(int _localFieldCount, View _root,
      Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
