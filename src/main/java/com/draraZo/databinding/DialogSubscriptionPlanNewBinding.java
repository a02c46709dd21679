package com.draraZo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base data binding for the newer subscription plan dialog; it exposes no view fields.
 */
public abstract class DialogSubscriptionPlanNewBinding extends ViewDataBinding  {

    public DialogSubscriptionPlanNewBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
