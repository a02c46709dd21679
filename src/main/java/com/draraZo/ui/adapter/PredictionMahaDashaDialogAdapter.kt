/*
 * Shows a vertical list of mahadasha periods, each row showing a planet name, a start–end date
 * range, a lock icon and a highlight style, all taken from its model. The owner assigns items
 * directly and can replace one entry through updateItem. Every row's root layout is wired to the
 * single click listener passed in, and its tag holds the row position.
 */
package com.draraZo.ui.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.draraZo.R
import com.draraZo.databinding.ItemDashaVerticalLayoutBinding
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.HoroscopeMahadashaModel

import java.util.ArrayList

class PredictionMahaDashaDialogAdapter(val mListener: View.OnClickListener) : RecyclerView.Adapter<PredictionMahaDashaDialogAdapter.ItemViewHolder>() {

    /**
     * Null until the owner assigns a list, and getItemCount reports zero until then. Assigning it
     * does not notify the adapter, so the owner has to trigger a refresh itself.
     */
    var items: ArrayList<HoroscopeMahadashaModel>? = null

    /**
     * Replaces the model at a position that already exists (ArrayList.set does not append) and
     * redraws just that row. The list size is passed as the change payload, but only the
     * two-argument onBindViewHolder is overridden, so the row is fully rebound whatever the
     * payload holds.
     */
    fun updateItem(position: Int, model: HoroscopeMahadashaModel) {
        items?.set(position, model)
        notifyItemChanged(position, items?.size)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item : HoroscopeMahadashaModel? = items?.get(position)
        holder.bind(mListener, position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemBinding: ItemDashaVerticalLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_dasha_vertical_layout, parent, false)
        return ItemViewHolder(itemBinding)
    }

    class ItemViewHolder(val binding: ItemDashaVerticalLayoutBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(clickListener: View.OnClickListener, position: Int, model: HoroscopeMahadashaModel?) {
            binding.planetName.setText(model?.planetname)
            // Both dates go through the same formatter with the dd MMM yyyy pattern and are joined
            // by a spaced hyphen into one string.
            val date = "${DateUtils.convertDateFormat(model?.startDate, "dd MMM yyyy")} - ${DateUtils.convertDateFormat(model?.endDate, "dd MMM yyyy")}"
            binding.dashaRange.setText(date)

            // Size and colour are set in both branches because a recycled holder keeps the style
            // of the row it showed before. A highlighted row uses the _12asp and _11asp sizes in
            // black instead of _11asp and _10asp; a null model falls into the plain branch.
            if (model?.isHighLighted == true){
                // getDimension already returns pixels, so the unit is PX to avoid scaling the
                // value a second time.
                binding.planetName.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen._12asp))
                binding.dashaRange.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen._11asp))
                binding.planetName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                binding.dashaRange.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
            }else{
                binding.planetName.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen._11asp))
                binding.dashaRange.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen._10asp))
                binding.planetName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.toolbar_dropshadow_end_color))
                binding.dashaRange.setTextColor(ContextCompat.getColor(binding.root.context, R.color.toolbar_dropshadow_end_color))
            }

            // The lock is hidden in the else branch as well, so a recycled holder does not keep
            // the lock of an earlier row.
            if (model?.isLocked == true){
                binding.lockImg.visibility = View.VISIBLE
            }else{
                binding.lockImg.visibility = View.GONE
            }

            // The shared listener receives the clicked view, whose tag holds the position at bind
            // time; it is not refreshed if rows move without a rebind.
            binding.rootLayout.tag = position
            binding.rootLayout.setOnClickListener(clickListener)

            // Applies the pending data-binding changes at once, so the row is complete before
            // RecyclerView measures it.
            binding.executePendingBindings()
        }
    }
}
