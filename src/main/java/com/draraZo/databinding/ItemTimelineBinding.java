/*
 * Holds references to the timeline item's views: two line views, an indicator, date and title text
 * views, and the root constraint container. The concrete subclass finds them and calls the
 * constructor. inflate creates the layout through the data-binding library.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class ItemTimelineBinding extends BaseDataBinding {

    /**
     * Handed to the parent constructor as its third argument and fixed at 0.
     */
    public static final int defaultInclude = 0;
    public final View deshLine1;
    public final View deshLine2;
    public final View indicator;
    public final AppCompatTextView timelineDateTxt;
    public final AppCompatTextView timelineTitleTxt;
    public final ConstraintLayout rootLayout;

    public ItemTimelineBinding(
            final View view,
            final View deshLine1,
            final View deshLine2,
            final View indicator,
            final AppCompatTextView timelineDateTxt,
            final AppCompatTextView timelineTitleTxt,
            final ConstraintLayout rootLayout) {
        super(null, view, defaultInclude);
        this.deshLine1 = deshLine1;
        this.deshLine2 = deshLine2;
        this.indicator = indicator;
        this.timelineDateTxt = timelineDateTxt;
        this.timelineTitleTxt = timelineTitleTxt;
        this.rootLayout = rootLayout;
    }

    /**
     * The cast requires the binding created for R.layout.item_timeline to be this type or a
     * subclass.
     */
    public static ItemTimelineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemTimelineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_timeline, parent, attachToParent, null);
    }
}
