/*
 * Runs one step of a coach-mark tour on KundliFragment, chosen by kind. Kind 0 targets
 * grahonKeHalatRecyclerView, kinds 1 and 2 target an item of thirdRecyclerView and
 * houseRecyclerView, and any other kind targets categoryAllLayout. Each step passes
 * userProfileShowCase a view, an English title, a description, a fixed key string and next and
 * exit labels. Every step first checks isAdded, because Fragment.getString throws while the
 * fragment is not attached, so a detached run does nothing.
 */
package app.listeners

import com.draraZo.R
import com.draraZo.ui.fragments.KundliFragment

// Shows one coach-mark step on the Kundli screen; value == 1 picks the Hindi description.
class KundliShowcaseRunnable(
    val fragment: KundliFragment,
    val value: Int,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                if (fragment.isAdded) {
                    // Only value 1 selects the _hi text; 0, 2 or any other value falls back to the
                    // _en string. The title is always the _en one.
                    val description = if (value == 1) fragment.getString(R.string.couch_mark_shubh_ashubh_greh_des_hi) else fragment.getString(R.string.couch_mark_shubh_ashubh_greh_des_en)
                    fragment.userProfileShowCase(
                        fragment.binding.grahonKeHalatRecyclerView,
                        fragment.getString(R.string.couch_mark_shubh_ashubh_greh_title_en),
                        description,
                        "ShubhAshubhKundliView",
                        fragment.getString(R.string.next),
                        fragment.getString(R.string.exit)
                    )
                }
            }
            1 -> {
                if (fragment.isAdded) {
                    val description = if (value == 1) fragment.getString(R.string.couch_mark_kundli_ke_12_ghar_des_hi) else fragment.getString(R.string.couch_mark_kundli_ke_12_ghar_des_en)
                    // If E(1) or its itemView yields null, this step is skipped and no coach mark
                    // appears.
                    val view = fragment.binding.thirdRecyclerView.E(1)?.itemView
                    view?.let {
                        fragment.userProfileShowCase(
                            it,
                            fragment.getString(R.string.couch_mark_kundli_ke_12_ghar_title_en),
                            description,
                            "12GharKundliView",
                            fragment.getString(R.string.next),
                            fragment.getString(R.string.exit)
                        )
                    }
                }
            }
            2 -> {
                if (fragment.isAdded) {
                    val description = if (value == 1) fragment.getString(R.string.couch_mark_kundli_vivaran_des_hi) else fragment.getString(R.string.couch_mark_kundli_vivaran_des_en)
                    // Same null handling with E(2) on houseRecyclerView: a null result leaves this
                    // step blank.
                    fragment.binding.houseRecyclerView.E(2)?.itemView?.let {
                        fragment.userProfileShowCase(
                            it,
                            fragment.getString(R.string.couch_mark_kundli_vivaran_title_en),
                            description,
                            "KundliVivranView",
                            fragment.getString(R.string.next),
                            fragment.getString(R.string.exit)
                        )
                    }
                }
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here, including negative kinds.
                if (fragment.isAdded) {
                    val description = if (value == 1) fragment.getString(R.string.couch_mark_view_all_des_hi) else fragment.getString(R.string.couch_mark_view_all_des_en)
                    fragment.userProfileShowCase(
                        fragment.binding.categoryAllLayout,
                        fragment.getString(R.string.couch_mark_view_all_title_en),
                        description,
                        "AllCategoryView",
                        fragment.getString(R.string.next),
                        fragment.getString(R.string.exit)
                    )
                }
            }
        }
    }
}
