package com.draraZo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draraZo.viewmodel.model.WeekModel;

/**
 * Base binding for one week chip; mWeekModel is the only variable, and the generated subclass
 * reads it when the bindings run.
 */
public abstract class ItemWeekLayoutBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final TextView weekText;
    public WeekModel mWeekModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemWeekLayoutBinding(View root, TextView weekText) {
        super(0, root, null);
        this.weekText = weekText;
    }
}
