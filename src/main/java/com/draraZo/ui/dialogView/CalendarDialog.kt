/*
 * Shows a title-less dialog holding a CalendarView that only accepts dates from one month before
 * now to one month after. The date passed in is pulled into that range and shown as text. The
 * first tap on a different day sends a fresh Calendar to onDateSelected and closes the dialog.
 */
package com.draraZo.ui.dialogView

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.draraZo.R
import com.draraZo.databinding.DialogCalendarViewBinding
import com.draraZo.utils.DateUtils
import java.util.Calendar

class CalendarDialog(
    context: Context,
    private val selectedDate: Calendar,
    private val onDateSelected: (Calendar) -> Unit
) : Dialog(context) {

    lateinit var binding: DialogCalendarViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context)
        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_calendar_view, null, false)
        setContentView(this.binding.root)
        // The width is set after setContentView, so the dialog spans the screen width and its
        // height follows the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Selectable range: one month before and after today
        val minDate = (Calendar.getInstance().clone() as Calendar).apply {
            add(Calendar.MONTH, -1)
        }
        val maxDate = (Calendar.getInstance().clone() as Calendar).apply {

            add(Calendar.MONTH, 1)
        }

        binding.calendarView.minDate = minDate.timeInMillis
        binding.calendarView.maxDate = maxDate.timeInMillis

        // This changes the caller's own Calendar object. For example, a date two months back
        // becomes exactly one month before now, keeping the current time of day.
        if (selectedDate.before(minDate)) {
            selectedDate.timeInMillis = minDate.timeInMillis
        } else if (selectedDate.after(maxDate)) {
            selectedDate.timeInMillis = maxDate.timeInMillis
        }

        val currentDate = Calendar.getInstance()

        // Matching year and day-of-year treats any time today as today. In that case the view's
        // date is left unset and only the label is filled.
        if (selectedDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) &&
            selectedDate.get(Calendar.DAY_OF_YEAR) == currentDate.get(Calendar.DAY_OF_YEAR)
        ) {
            binding.shubhSamayTxt.text = DateUtils.formatDate("dd MMMM, yyyy", currentDate.time)
        } else {
            binding.calendarView.date = selectedDate.timeInMillis
            binding.shubhSamayTxt.text = DateUtils.formatDate("dd MMMM, yyyy", selectedDate.time)
        }

        binding.deleteImg.setOnClickListener {
            this@CalendarDialog.dismiss()
        }

        // Month arrives 0-based from CalendarView and is passed straight to set(). The new
        // Calendar keeps the current time of day.
        binding.calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val date = Calendar.getInstance().apply {
                set(year, month, dayOfMonth)
            }
            onDateSelected(date)
            this@CalendarDialog.dismiss()
        }


    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
