package com.draraZo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Shared parent of the app's data-binding classes. Their layouts bind no variables and observe no
 * fields, so the members the runtime declares abstract have one plain form for all of them.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        // With nothing to reset, invalidating just schedules a rebind.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // false tells the caller this layout has no such variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false: no observed field change requires a rebind.
        return false;
    }
}
