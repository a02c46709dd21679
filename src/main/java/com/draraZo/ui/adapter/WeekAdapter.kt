/*
 * Binds a fixed list of WeekModel items to rows through data binding and forwards row taps to the
 * WeekClickListener with the position and model.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.databinding.ItemWeekLayoutBinding
import com.draraZo.ui.fragments.WeekClickListener
import com.draraZo.viewmodel.model.WeekModel

class WeekAdapter(val weekList: List<WeekModel>, val onWeekClickListener: WeekClickListener) : RecyclerView.Adapter<WeekAdapter.WeekViewHolder>() {

    inner class WeekViewHolder(val binding: ItemWeekLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
        val binding = ItemWeekLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WeekViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        val weekModel = weekList[position]
        holder.binding.weekModel = weekModel
        // Applies the new model right away rather than on the next frame, so a recycled row does
        // not briefly show the previous week.
        holder.binding.executePendingBindings()
        // The lambda captures this bind's position and model, and it replaces the listener left
        // from the holder's earlier use.
        holder.binding.root.setOnClickListener {
            onWeekClickListener.onItemClick(position, weekModel)
        }
    }

    override fun getItemCount() = weekList.size
}
