/*
 * Finds a card in the home fragment's horizontal list by adapter position and passes it to
 * userProfileShowCase with a title string, the caller's description, a fixed key and next/exit
 * labels. kind picks the card: 0 uses position 1, 1 uses position 0, and any other value uses
 * position 4.
 */
package app.listeners

import com.draraZo.R
import com.draraZo.ui.fragments.HomeFragment

// Shows the coach mark for one card of the home fragment's horizontal list.
class CouchMarkRunnable(
    val fragment: HomeFragment,
    val description: String,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // findViewHolderForAdapterPosition returns null when that position is not laid
                // out, so the step ends without a coach mark instead of pointing at a missing
                // view.
                val view = fragment.binding.horizontalRecyclerView.findViewHolderForAdapterPosition(1)?.itemView ?: return
                fragment.userProfileShowCase(
                    view,
                    fragment.getString(R.string.couch_mark_maha_dasha_title_en),
                    description,
                    "MahaDashaKundliView",
                    fragment.getString(R.string.next),
                    fragment.getString(R.string.exit),
                )
            }

            1 -> {
                val view = fragment.binding.horizontalRecyclerView.findViewHolderForAdapterPosition(0)?.itemView ?: return
                fragment.userProfileShowCase(
                    view,
                    fragment.getString(R.string.couch_mark_janam_kundali_title_en),
                    description,
                    "JanamKundliView",
                    fragment.getString(R.string.next),
                    fragment.getString(R.string.exit),
                )
            }

            else -> {
                // The step runnable reaches this branch with kind 2 after scrolling the list to
                // position 4. Any kind other than 0 and 1 also lands here.
                val view = fragment.binding.horizontalRecyclerView.findViewHolderForAdapterPosition(4)?.itemView ?: return
                fragment.userProfileShowCase(
                    view,
                    fragment.getString(R.string.couch_mark_vashist_jyotish_title_en),
                    description,
                    "VashistJyotishKundliView",
                    fragment.getString(R.string.next),
                    fragment.getString(R.string.exit),
                )
            }
        }
    }
}
