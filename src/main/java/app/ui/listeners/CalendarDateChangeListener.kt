/*
 * Turns the tapped calendar day into a zero-padded day/month/year string, passes it to the
 * dialog's onDateSelected callback and then dismisses the dialog.
 */
package app.ui.listeners

import android.widget.CalendarView
import com.draraZo.ui.dialogView.CalendarDialog

class CalendarDateChangeListener(val dialog: CalendarDialog) : CalendarView.OnDateChangeListener {
    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        // month is zero-based
        val selectedDate = String.format("%02d/%02d/%d", dayOfMonth, month + 1, year)
        dialog.onDateSelected.invoke(selectedDate)
        dialog.dismiss()
    }
}
