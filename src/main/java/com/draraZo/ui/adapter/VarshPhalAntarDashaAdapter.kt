/*
 * Shows antar dasha periods from HoroscopeVarshModel as horizontal rows. Each row has the period
 * name, a formatted start-to-end range, a selected or unselected background and a lock icon. The
 * list can be replaced whole with updateItems, or one entry at a time with updateItem, which
 * redraws only that row. One listener is shared by all rows, and each row's root layout is tagged
 * with its position.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.databinding.ItemVarshphalAntarDashaHorizontalLayoutBinding
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.HoroscopeVarshModel

class VarshPhalAntarDashaAdapter(mListener: View.OnClickListener) :
    RecyclerView.Adapter<VarshPhalAntarDashaAdapter.ItemViewHolder>() {
    var items: ArrayList<HoroscopeVarshModel>? = null
    private val clickListener = mListener

    fun updateItem(position: Int, addressModel: HoroscopeVarshModel) {
        // position must be inside the current list, or set throws IndexOutOfBoundsException. If
        // items is null, the set is skipped and the row is still notified.
        items?.set(position, addressModel)
        // The size goes in as a payload that this adapter's bind ignores, so the whole row is
        // rebound.
        notifyItemChanged(position, items?.size)
    }

    fun updateItems(list: ArrayList<HoroscopeVarshModel>) {
        // Keeps the caller's list itself, not a copy, and redraws every row.
        this.items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(
            clickListener, position, items?.get(position)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemVarshphalAntarDashaHorizontalLayoutBinding.inflate(
            inflater, parent, false
        )
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(val binding: ItemVarshphalAntarDashaHorizontalLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            clickListener: View.OnClickListener, position: Int, model: HoroscopeVarshModel?
        ) {
            binding.dashaNameTxt.text = model?.antar
            // Start and end dates each go through DateUtils.convertDateFormat with the same "dd
            // MMM yyyy" pattern. The two results are then joined with a spaced dash.
            binding.dashaRangeTxt.text = DateUtils.convertDateFormat(
                model?.startDate, "dd MMM yyyy"
            ) + " - " + DateUtils.convertDateFormat(
                model?.endDate, "dd MMM yyyy"
            )
            // Both branches set a background, so a recycled row drops the selection look of the
            // row it showed before.
            if (model?.isSelected == true) {
                binding.dashaView.setBackgroundResource(
                    R.drawable.gradient_top_light_bg_24dp
                )
            } else {
                binding.dashaView.setBackgroundResource(
                    R.drawable.gradient_age_range_unselected_24bg
                )
            }
            // VISIBLE and GONE are set on each bind. GONE frees the icon's space on unlocked rows.
            if (model?.isLocked == true) {
                binding.lockImg.visibility = View.VISIBLE
            } else {
                binding.lockImg.visibility = View.GONE
            }
            binding.rootLayout.tag = position
            binding.rootLayout.setOnClickListener(clickListener)
            binding.executePendingBindings()
        }
    }
}
