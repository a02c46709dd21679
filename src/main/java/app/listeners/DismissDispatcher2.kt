/*
 * Reacts to a dialog closing: index 0 hands the event to the chart fragment, and any other index
 * may reload the home banner.
 */
package app.listeners

import android.content.DialogInterface
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.fragments.FragmentsAvailable
import com.draraZo.ui.fragments.HomeFragment
import com.draraZo.ui.fragments.KundliFragment
import kotlin.jvm.internal.Ref

class DismissDispatcher2(val state: Any, val index: Int) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(
        dialog: DialogInterface
    ) {
        when (index) {
            0 -> KundliFragment.handleDialogDismiss(state as KundliFragment, dialog)
            else -> {
                // The banner is fetched only if the shared flag is still false, the dashboard is
                // the current screen, and the home fragment exists and is visible.
                if (!(state as Ref.BooleanRef).element && HomeActivity.currentFragment == FragmentsAvailable.DASHBOARD) {
                    HomeFragment.homeFragment?.let { homeFragment ->
                        if (homeFragment.isVisible) homeFragment
                        else null
                    }?.getBanner()
                }
            }
        }
    }
}
