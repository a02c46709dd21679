/*
 * Typed holder for the fragment_product_service layout that exposes no view fields; its
 * constructor forwards all three arguments to super, and inflate builds the concrete binding
 * through the data-binding library.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class FragmentProductServiceBinding extends BaseDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    // Zero, the value the concrete subclass passes as the local field count.
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentProductServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentProductServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (FragmentProductServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_service, parent, attachToParent, null);
  }
}
