package com.draraZo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes no views; the layout's IDs are mapped only inside the Impl.
 */
public abstract class ItemDateRangePredictionLayoutBinding extends ViewDataBinding {

    public ItemDateRangePredictionLayoutBinding(int _localFieldCount, View _root, Object _bindingComponent
        ) {
        super(_localFieldCount, _root, _bindingComponent);
    }

}
