/*
 * Forwards DatePicker changes to a handler chosen by index, or for any other index writes the
 * picked date itself into the two shared refs.
 */
package app.listeners

import android.widget.DatePicker
import com.draraZo.ui.activity.CreateAccountActivity
import com.draraZo.ui.fragments.AddMemberFragment
import com.draraZo.utils.DateUtils
import kotlin.jvm.internal.Ref

class DateChangedListener(
    val rawDate: Ref.ObjectRef<String>,
    val formattedDate: Ref.ObjectRef<String>,
    val index: Int
) : DatePicker.OnDateChangedListener {

    override fun onDateChanged(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        when (index) {
            0 -> AddMemberFragment.handleDateChange(rawDate, formattedDate, datePicker, year, month, day)
            1 -> CreateAccountActivity.handleDateChange(rawDate, formattedDate, datePicker, year, month, day)
            else -> {
                // DatePicker months are zero-based, so year 2000, month 0, day 5 is stored as
                // "2000/1/5".
                this.rawDate.element = "$year/${month + 1}/$day"
                // The same date is built with dashes and passed through DateUtils for the display
                // form.
                this.formattedDate.element = DateUtils.formatDate("$year-${month + 1}-$day")
            }
        }
    }
}
