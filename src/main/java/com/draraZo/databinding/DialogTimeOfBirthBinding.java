package com.draraZo.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the time of birth dialog, exposing the done label and the time picker.
 */
public abstract class DialogTimeOfBirthBinding extends ViewDataBinding  {

    public final TextView doneTxt;
    public final TimePicker timerPicker;

    public DialogTimeOfBirthBinding(View view, TextView textView, TimePicker timePicker) {
        // Passes 0 as the observable field count because this layout binds no variables.
        super(0, view, null);
        this.doneTxt = textView;
        this.timerPicker = timePicker;
    }
    public static final int noFlagsValue = 0;
}
