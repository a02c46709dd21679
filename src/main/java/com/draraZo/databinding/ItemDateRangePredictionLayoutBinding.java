/*
 * Abstract binding for a date-range prediction row with no view fields; it forwards its three
 * constructor arguments unchanged to the parent.
 */
package com.draraZo.databinding;

import android.view.View;

public abstract class ItemDateRangePredictionLayoutBinding extends BaseDataBinding {

    public ItemDateRangePredictionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
