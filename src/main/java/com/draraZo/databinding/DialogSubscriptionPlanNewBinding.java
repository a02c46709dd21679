/*
 * Abstract base for the newer plan dialog binding, adding no fields to BaseDataBinding.
 */
package com.draraZo.databinding;

import android.view.View;

public abstract class DialogSubscriptionPlanNewBinding extends BaseDataBinding  {

    public DialogSubscriptionPlanNewBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
