/*
 * Shows an order's tracking timeline as a list of TimeLineModel rows taken from the mutable
 * timelineList. Each row's view type comes from TimelineView.getTimeLineViewType, using the row's
 * position and the total count. Binding picks the indicator icon and the visibility of the two
 * connector lines from the row's OrderStatus, then hides the upper line on the first row. A
 * reformatted date is shown only when the model carries one.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.databinding.ItemTimelineBinding
import com.draraZo.ui.timelineview.TimelineView
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.OrderStatus
import com.draraZo.viewmodel.model.TimeLineModel
import com.draraZo.viewmodel.model.TimelineAttributes

class OrderTrackingStatusAdapter(
        private val mFeedList: List<*>,
        private val mAttributes: TimelineAttributes
) : RecyclerView.Adapter<OrderTrackingStatusAdapter.ItemViewHolder>() {
    /**
     * Null means no rows, since getItemCount then returns 0.
     */
    var timelineList: ArrayList<TimeLineModel>? = null

    override fun getItemCount(): Int {
        return if (timelineList != null) {
            timelineList!!.size
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The count comes from getItemCount, so it is 0 when the list is null. Because the type
        // depends on the total, adding or removing rows can change the view type of existing rows.
        val count = getItemCount()
        return TimelineView.getTimeLineViewType(position, count)
    }

    class ItemViewHolder(val binding: ItemTimelineBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTimelineBinding.inflate(inflater, parent, false) as ItemTimelineBinding
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = timelineList?.get(position)
        holder.bindDistributionItem(model, position)

    }

    fun ItemViewHolder.bindDistributionItem(model: TimeLineModel?, position: Int) {
        val binding = binding
        // INACTIVE and ACTIVE both show both lines with the checked icon, while COMPLETED shows
        // the ellipse and hides the lower line. A null model or any other status changes none of
        // these views, so a recycled row keeps its earlier state.
        if (model?.status == OrderStatus.INACTIVE) {
            binding.deshLine1.visibility = View.VISIBLE
            binding.indicator.apply {
                visibility = View.VISIBLE
                setBackgroundResource(R.drawable.ic_checked)
            }
            binding.deshLine2.visibility = View.VISIBLE
        } else if (model?.status == OrderStatus.ACTIVE) {
            binding.deshLine1.visibility = View.VISIBLE
            binding.indicator.apply {
                visibility = View.VISIBLE
                setBackgroundResource(R.drawable.ic_checked)
            }
            binding.deshLine2.visibility = View.VISIBLE
        } else if (model?.status == OrderStatus.COMPLETED) {
            binding.deshLine1.visibility = View.VISIBLE
            binding.indicator.apply {
                visibility = View.VISIBLE
                setBackgroundResource(R.drawable.ellipse)
            }
            binding.deshLine2.visibility = View.GONE
        }

        // This runs after the status branches, so the first row's upper line is hidden whatever
        // its status. All other rows keep the visibility set above.
        if (position == 0) {
            binding.deshLine1.visibility = View.GONE
        }
        val date= model?.date
        // A null model or a null or empty date hides the date text. For a non-empty date, split
        // always returns at least one element, so index 0 exists: a value of the form
        // yyyy-MM-ddTHH:mm:ss passes yyyy-MM-dd on.
        if (model != null && date != null && date.isNotEmpty()) {
            binding.timelineDateTxt.visibility = View.VISIBLE
            binding.timelineDateTxt.text= "${DateUtils.reformatIsoDate(date.split("T")[0])}"
        } else {
            binding.timelineDateTxt.visibility = View.GONE
        }
        // A null model sets null text, which a TextView shows as empty.
        binding.timelineTitleTxt.text = model?.message
        binding.executePendingBindings()
    }
}
