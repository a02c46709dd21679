/*
 * Abstract binding for R.layout.dialog_date_of_birth that holds its date picker and done text.
 * inflate builds it through ViewDataBinding.inflateInternal with no parent and no binding
 * component, and the cast requires the returned binding to be of this type.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class DialogDateOfBirthBinding extends BaseDataBinding {
  public final DatePicker datePicker;

  public final TextView doneTxt;

  public DialogDateOfBirthBinding(View view, DatePicker datePicker, TextView doneTxt) {
    super(null, view, 0);
    this.datePicker = datePicker;
    this.doneTxt = doneTxt;
  }

  public static DialogDateOfBirthBinding inflate(LayoutInflater inflater) {
    return (DialogDateOfBirthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_of_birth, null, false, null);
  }
}
