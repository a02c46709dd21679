package com.draraZo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for a timeline row, with two line views, an indicator and two text views.
 */
public abstract class ItemTimelineBinding extends ViewDataBinding {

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
        // No component is passed, so the include slot is fixed at zero.
        super(defaultInclude, view, null);
        this.deshLine1 = deshLine1;
        this.deshLine2 = deshLine2;
        this.indicator = indicator;
        this.timelineDateTxt = timelineDateTxt;
        this.timelineTitleTxt = timelineTitleTxt;
        this.rootLayout = rootLayout;
    }

}
