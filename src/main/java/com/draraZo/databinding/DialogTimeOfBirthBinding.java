/*
 * Holds the done label and time picker of the time-of-birth dialog, and inflates that layout
 * through ViewDataBinding.inflateInternal, casting the result to this type.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class DialogTimeOfBirthBinding extends BaseDataBinding  {

    public final TextView doneTxt;
    public final TimePicker timerPicker;

    public DialogTimeOfBirthBinding(View view, TextView textView, TimePicker timePicker) {
        super(null, view, 0);
        this.doneTxt = textView;
        this.timerPicker = timePicker;
    }
    public static final int noFlagsValue = 0;

    public static DialogTimeOfBirthBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false for attaching, so the caller must place the returned root
        // itself.
        return (DialogTimeOfBirthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_time_of_birth, null, false, null);
    }
}
