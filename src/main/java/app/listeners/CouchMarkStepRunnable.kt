/*
 * Picks a description string by language and shows one coach mark step, with kind choosing the
 * target. Kind 0 scrolls the horizontal list and hands off to a delayed CouchMarkRunnable. Kind 1
 * highlights the today forecast view at once. Any other kind highlights the third card of the
 * product list.
 */
package app.listeners

import com.draraZo.R
import com.draraZo.ui.fragments.HomeFragment

// Runs one step of the home coach mark tour; language 1 picks the Hindi description.
class CouchMarkStepRunnable(
    val language: Int,
    val fragment: HomeFragment,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val description =
                    if (language == 1) {
                        fragment.getString(R.string.couch_mark_vashist_jyotish_des_hi)
                    } else {
                        fragment.getString(R.string.couch_mark_vashist_jyotish_des_en)
                    }
                // Card 4 may be off screen, so the list scrolls first and the mark waits for the
                // posted runnable.
                fragment.binding.horizontalRecyclerView
                    .smoothScrollToPosition(4)
                // The 400 ms delay gives the smooth scroll time to lay out position 4. Kind 2
                // falls into CouchMarkRunnable's else branch, which looks up that same position.
                fragment.binding.horizontalRecyclerView.postDelayed(
                    CouchMarkRunnable(fragment, description, 2),
                    400L,
                )
            }

            1 -> {
                val description =
                    if (language == 1) {
                        fragment.getString(R.string.couch_mark_today_forecast_des_hi)
                    } else {
                        fragment.getString(R.string.couch_mark_today_forecast_des_en)
                    }
                // This view comes straight from the binding, so this branch has no null check or
                // early return, unlike the list cases.
                fragment.userProfileShowCase(
                    fragment.binding.todayForecastView,
                    fragment.getString(R.string.couch_mark_today_forecast_title_en),
                    description,
                    "todayForecastView",
                    fragment.getString(R.string.next),
                    fragment.getString(R.string.exit),
                )
            }

            else -> {
                val description =
                    if (language == 1) {
                        fragment.getString(R.string.couch_mark_lal_kitab_des_hi)
                    } else {
                        fragment.getString(R.string.couch_mark_lal_kitab_des_en)
                    }
                // Adapter position 2 of the product list. If it is not laid out yet, the step
                // returns without a coach mark.
                val view =
                    fragment.binding.productRecyclerView
                        .findViewHolderForAdapterPosition(2)
                        ?.itemView ?: return
                fragment.userProfileShowCase(
                    view,
                    fragment.getString(R.string.couch_mark_lal_kitab_title_en),
                    description,
                    "LalKitabVarshphalKundliView",
                    fragment.getString(R.string.next),
                    fragment.getString(R.string.exit),
                )
            }
        }
    }
}
