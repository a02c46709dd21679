/*
 * Runs one of several HomeActivity actions, selected by the task id given at construction. Ids 0
 * to 2 call static HomeActivity handlers with the stored activity. Any other id shows the app-tour
 * showcase anchored on the navigation drawer's app-tour text.
 */
package app.listeners2

import com.draraZo.ui.activity.HomeActivity

class HomeActivityTask(activity: HomeActivity, id: Int) : Runnable {
    val activity: HomeActivity = activity
    val taskId: Int = id
    override fun run() {
        when (taskId) {
            0 -> HomeActivity.handleHoroscopeData(activity)
            1 -> HomeActivity.startAppTour(activity)
            2 -> HomeActivity.loadProfileOnCreate(activity)
            else -> {
                // Language id 1 selects the Hindi description, and every other id falls back to
                // English. The showcase title is always the English string.
                val isHindi =
                    com.draraZo.utils.UtilityMethods.getLanguageId(HomeActivity.currentCustomerModel) == 1
                val tvAppTour = activity.getString(
                    if (isHindi) com.draraZo.R.string.couch_mark_app_tour_des_hi
                    else com.draraZo.R.string.couch_mark_app_tour_des_en
                )
                activity.appTourShowCase(
                    activity.binding.navDrawerMenu.appTourTxt,
                    activity.getString(com.draraZo.R.string.couch_mark_app_tour_title_en),
                    tvAppTour,
                    "AppTourView",
                    activity.getString(com.draraZo.R.string.got_it),
                    ""
                )
            }
        }
    }
}
