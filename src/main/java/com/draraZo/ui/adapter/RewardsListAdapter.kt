/*
 * Shows RewardsModel entries as reward rows in a RecyclerView and sends row clicks to the
 * CreditsFragment passed in. The caller sets `rewards` directly, and onBindViewHolder fills each
 * row through a setData extension declared inside ItemViewHolder.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.databinding.ItemRewardLayoutBinding
import com.draraZo.ui.fragments.CreditsFragment
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.RewardsModel

class RewardsListAdapter(
    val listener: CreditsFragment
) :
    RecyclerView.Adapter<RewardsListAdapter.ItemViewHolder>() {

    var rewards: ArrayList<RewardsModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val mBinding: ItemRewardLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_reward_layout, parent, false
        )
        return ItemViewHolder(mBinding)
    }

    override fun getItemCount() = rewards?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // run is required because setData is a member extension of ItemViewHolder, so it can only
        // be called with the holder as receiver.
        holder.run { binding.setData(rewards?.get(position), listener, position) }
    }

    class ItemViewHolder(val binding: ItemRewardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun ItemRewardLayoutBinding.setData(
            rewardsModel: RewardsModel?,
            clickListener: CreditsFragment,
            position: Int
        ) {
            // Null model fields reach the screen as the text "null" through the string templates
            // and toString().
            orderIdTxt.text = "Order Id : ${rewardsModel?.orderId}"
            rewardsMsgTxt.text = rewardsModel?.message.toString()
            usedCreditTxt.text = "${rewardsModel?.points} pt"
            // Only the part before "T" is reformatted, so "yyyy-MM-ddTHH:mm:ss" passes just
            // "yyyy-MM-dd"; a null timestamp passes null to reformatIsoDate.
            dateTimeTxt.text =
                DateUtils.reformatIsoDate(rewardsModel?.createdOnUtc?.split("T")?.get(0)).toString()
            // Exactly 0.0 colours the points green; any other amount, or a null amount (null ==
            // 0.0 is false), colours them red.
            if (rewardsModel?.usedAmount == 0.0) {
                usedCreditTxt.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.green_color
                    )
                )
            } else {
                usedCreditTxt.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.inspection_red
                    )
                )
            }
            // Stores the position as the tag, so the fragment's click handler can map the clicked
            // row back to its reward.
            rootLayout.tag = position
            rootLayout.setOnClickListener(clickListener)
            executePendingBindings()
        }
    }

}
