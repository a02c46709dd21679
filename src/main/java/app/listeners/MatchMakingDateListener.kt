/*
 * Adapts DatePicker date changes to MatchMakingFragment.onDateChanged. It passes the fragment, the
 * four Ref holders captured at construction and the picked date unchanged. The month therefore
 * stays zero-based, as DatePicker reports it.
 */
package app.listeners

import android.widget.DatePicker
import com.draraZo.ui.fragments.MatchMakingFragment
import kotlin.jvm.internal.Ref

class MatchMakingDateListener(
    val fragment: MatchMakingFragment,
    val yearRef: Ref.ObjectRef<*>,
    val monthRef: Ref.ObjectRef<*>,
    val dayRef: Ref.ObjectRef<*>,
    val dateRef: Ref.ObjectRef<*>,
) : DatePicker.OnDateChangedListener {

    override fun onDateChanged(
        picker: DatePicker?,
        year: Int,
        month: Int,
        day: Int
    ) {
        MatchMakingFragment.onDateChanged(
            fragment = fragment,
            yearRef = yearRef,
            monthRef = monthRef,
            dayRef = dayRef,
            dateRef = dateRef,
            picker = picker,
            year = year,
            month = month,
            day = day
        )
    }
}
