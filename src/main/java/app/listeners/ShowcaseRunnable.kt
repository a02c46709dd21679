package app.listeners

import androidx.profileinstaller.DeviceProfileWriter
import com.draraZo.R
import com.draraZo.ui.fragments.CategoryListFragment
import java.io.Serializable

/**
 * kind 0 expects a CategoryListFragment and a String; any other kind does nothing. A mismatch
 * throws ClassCastException in run.
 */
class ShowcaseRunnable(
    val target: Any,
    val position: Int,
    val data: Serializable,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                target as CategoryListFragment
                data as String
                // Show the match making coach mark on the list item once it is laid out
                target.binding.categoryRecyclerView.findViewHolderForAdapterPosition(position)?.itemView?.let {
                    val title = target.getString(R.string.couch_mark_match_making_title_en)
                    val continueLabel = target.getString(R.string.got_it)
                    target.userProfileShowCase(it, title, data, "MatchMakingView", continueLabel, "")
                }
            }
        }
    }

}
