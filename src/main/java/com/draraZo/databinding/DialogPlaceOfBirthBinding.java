package com.draraZo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for the place-of-birth dialog binding. It exposes no view fields and passes its
 * arguments straight to ViewDataBinding.
 */
public abstract class DialogPlaceOfBirthBinding extends ViewDataBinding {
  public DialogPlaceOfBirthBinding(int localFieldCount, View root, Object bindingComponent) {
    super(localFieldCount, root, bindingComponent);
  }
}
