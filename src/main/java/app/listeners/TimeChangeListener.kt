/*
 * Forwards TimePicker changes to one of three handlers by kind. AddMemberFragment and
 * CreateAccountActivity receive a Ref holder as target, while EditProfileFragment, used for any
 * other kind, receives the fragment itself. The hour arrives in 24-hour form, as TimePicker
 * reports it.
 */
package app.listeners

import android.widget.TimePicker
import com.draraZo.ui.activity.CreateAccountActivity
import com.draraZo.ui.fragments.AddMemberFragment
import com.draraZo.ui.fragments.EditProfileFragment
import kotlin.jvm.internal.Ref

class TimeChangeListener(
    val target: Any?,
    val kind: Int,
) : TimePicker.OnTimeChangedListener {

    override fun onTimeChanged(
        view: TimePicker?,
        hourOfDay: Int,
        minute: Int
    ) {
        when (kind) {
            0 -> AddMemberFragment.onTimeChanged(
                target as Ref.ObjectRef<*>,
                view,
                hourOfDay,
                minute
            )
            1 -> CreateAccountActivity.onTimeChanged(
                target as Ref.ObjectRef<*>,
                view,
                hourOfDay,
                minute
            )
            else -> EditProfileFragment.onTimeOfBirthChanged(
                target as EditProfileFragment,
                view,
                hourOfDay,
                minute
            )
        }
    }
}
