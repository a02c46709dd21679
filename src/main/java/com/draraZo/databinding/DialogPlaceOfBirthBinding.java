/*
 * Abstract binding base for the place-of-birth dialog that only forwards its constructor arguments
 * to BaseDataBinding.
 */
package com.draraZo.databinding;

import android.view.View;

public abstract class DialogPlaceOfBirthBinding extends BaseDataBinding {
  public DialogPlaceOfBirthBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
