/*
 * Abstract binding for a week item: one TextView plus the WeekModel it shows. The setter is left
 * to the subclass, which stores the model and schedules the rebind that restyles the text.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;
import com.draraZo.viewmodel.model.WeekModel;

public abstract class ItemWeekLayoutBinding extends BaseDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final TextView weekText;
    /**
     * Stays null until setWeekModel runs; a null model is bound as no text and the unselected
     * background.
     */
    public WeekModel mWeekModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemWeekLayoutBinding(View root, TextView weekText) {
        super(null, root, 0);
        this.weekText = weekText;
    }

    public WeekModel getWeekModel() {
        return mWeekModel;
    }

    public abstract void setWeekModel(WeekModel weekModel);

    public static ItemWeekLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemWeekLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_week_layout, parent, attachToParent, null);
    }
}
