/*
 * Abstract binding for the shipping policy layout with no view fields; inflate delegates to
 * ViewDataBinding.inflateInternal with no binding component and casts the result to this type.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class FragmentShippingPloicyBinding extends BaseDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentShippingPloicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentShippingPloicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (FragmentShippingPloicyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shipping_ploicy, parent, attachToParent, null);
  }
}
