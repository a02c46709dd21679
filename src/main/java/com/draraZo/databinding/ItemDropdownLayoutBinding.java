/*
 * Abstract binding for a dropdown row with no view fields; its constructor passes all three
 * arguments straight to the parent.
 */
package com.draraZo.databinding;

import android.view.View;

public abstract class ItemDropdownLayoutBinding extends BaseDataBinding {

    public ItemDropdownLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
