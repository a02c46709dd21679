/*
 * Abstract data binding for the calendar dialog that holds a calendar view, a delete icon and a
 * text view. It passes no component and zero observed fields to BaseDataBinding.
 */
package com.draraZo.databinding;

import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class DialogCalendarViewBinding extends BaseDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView shubhSamayTxt;

  /**
   * Takes the calendar, delete icon and text in that order. The subclass fills them from its
   * mapped slots.
   */
  public DialogCalendarViewBinding(final View _root, @NonNull final CalendarView calendarView, @NonNull final ImageView deleteImg, @NonNull final TextView shubhSamayTxt) {
    super(null, _root, 0);
    this.calendarView = calendarView;
    this.deleteImg = deleteImg;
    this.shubhSamayTxt = shubhSamayTxt;
  }
}
