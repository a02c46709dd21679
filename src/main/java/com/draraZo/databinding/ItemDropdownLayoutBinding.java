package com.draraZo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the dropdown item, with no view fields.
 */
public abstract class ItemDropdownLayoutBinding extends ViewDataBinding {

    public ItemDropdownLayoutBinding(int _localFieldCount, View _root, Object _bindingComponent
        ) {
        super(_localFieldCount, _root, _bindingComponent);
    }

}
