/*
 * A shared click handler whose kind picks the adapter. Kind 0 toggles the selected category in
 * CategoryVideoListAdapter and forwards the click to the VideoListFragment passed as extra. Any
 * other kind selects a week in WeekAdapter, updates the owning PredictionCommonListFragment and
 * reloads its forecast for that week. The adapter and extra must match the chosen kind, since both
 * are cast without checks.
 */
package ui.clicks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.format.DateTimeFormatter

class ListItemClickListener(
    adapter: RecyclerView.Adapter<*>,
    position: Int,
    extra: Any,
    kind: Int,
) : View.OnClickListener {
    val adapter: RecyclerView.Adapter<*> = adapter
    val position: Int = position
    val extra: Any = extra
    val kind: Int = kind

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val categoryAdapter = adapter as com.draraZo.ui.adapter.CategoryVideoListAdapter
                val listener = extra as com.draraZo.ui.fragments.VideoListFragment
                val oldSelected = categoryAdapter.selectedPosition
                val position = position
                // A null or different selection moves the selection here and redraws the old row.
                // Clicking the selected row again sets the selection to null. Example: with 2
                // selected, clicking 4 redraws rows 2 and 4, and clicking 4 again clears the
                // selection.
                if (oldSelected == null || oldSelected != position) {
                    val existingPosition = categoryAdapter.selectedPosition
                    categoryAdapter.selectedPosition = position
                    if (existingPosition != null) {
                        categoryAdapter.notifyItemChanged(existingPosition)
                    }
                } else {
                    categoryAdapter.selectedPosition = null
                }
                categoryAdapter.notifyItemChanged(position)
                listener.onClick(view)
            }

            else -> {
                val weekAdapter = adapter as com.draraZo.ui.adapter.WeekAdapter
                val weekModel = extra as com.draraZo.viewmodel.model.WeekModel
                // The adapter's week listener is taken to be the fragment itself, which gives
                // access to its week list, adapter and binding.
                val panchang = weekAdapter.onWeekClickListener as com.draraZo.ui.fragments.PredictionCommonListFragment
                // Every week is cleared first, so only the clicked WeekModel stays selected once
                // the whole data set is redrawn.
                for (it in panchang.weekList) {
                    it.isSelected = false
                }
                weekModel.isSelected = true
                panchang.weekAdapter.notifyDataSetChanged()
                panchang.binding.weekRecyclerView.smoothScrollToPosition(this.position)
                panchang.weekModel = weekModel
                // Formats the week start as a two-digit month, two-digit day and four-digit year
                // separated by slashes. That string is the argument getForecastData receives.
                val formatter =
                    DateTimeFormatter.ofPattern("MM/dd/yyyy")
                val date = weekModel.weekStart.format(formatter)
                panchang.getForecastData(date)
                panchang.resetScrollView()
            }
        }
    }
}
