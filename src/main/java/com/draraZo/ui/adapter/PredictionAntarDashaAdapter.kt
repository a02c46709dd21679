/*
 * Shows antar dasha periods as horizontal rows, one AntarDashaModel per row, each with the planet
 * name, a start-to-end date range formatted by DateUtils, a selected state and a lock marker. The
 * host assigns items directly and replaces single entries through updateItem. RecyclerView then
 * calls onBindViewHolder, which passes the shared listener and the position to
 * ItemViewHolder.bind. Each whole row is a single click target whose tag is its position.
 */
package com.draraZo.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.databinding.ItemDashaHorizontalLayoutBinding
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.AntarDashaModel
import java.util.ArrayList

class PredictionAntarDashaAdapter(mListener: View.OnClickListener): RecyclerView.Adapter<PredictionAntarDashaAdapter.ItemViewHolder>() {
    private val clickListener: View.OnClickListener

    var items: ArrayList<AntarDashaModel>? = null

    class ItemViewHolder(var binding: ItemDashaHorizontalLayoutBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind (mClickListener: View.OnClickListener, model: AntarDashaModel?, position: Int){
            binding.apply {
                dashaName.text = model?.planetName

                // Both ends use the same pattern; with a null model, null dates are passed and
                // whatever convertDateFormat returns goes into the range text.
                val startDate = DateUtils.convertDateFormat(model?.startDate, "dd MMM yyyy")
                val endDate = DateUtils.convertDateFormat(model?.endDate, "dd MMM yyyy")
                val dateRange =
                    "$startDate - $endDate"
                dashaRange.text = dateRange

                val indicator: ImageView = indicatorImg
                val dashaSelectionView = dashaView
                // Selection swaps the row background and shows the indicator; both branches reset
                // the views, because holders are recycled.
                if (model?.isSelected == true){
                    dashaSelectionView.setBackgroundResource(R.drawable.gradient_age_range_selected_bg)
                    indicator.visibility = View.VISIBLE
                } else{
                    dashaSelectionView.setBackgroundResource(R.drawable.gradient_age_range_unselected_bg)
                    indicator.visibility = View.GONE
                }

                // lock
                val lock: ImageView = lockImg
                if (model?.isLocked == true){
                    lock.visibility = View.VISIBLE
                }else{
                    lock.visibility = View.GONE
                }

                rootLayout.apply {
                    // The shared listener reads this position tag to find the tapped period.
                    tag = position
                    setOnClickListener(mClickListener)
                }

                executePendingBindings()
            }
        }
    }

    init {
        this.clickListener = mListener
    }

    /**
     * Swaps one entry and rebinds that row; position must be in range, and with a null list only
     * the notify happens.
     */
    fun updateItem(position: Int, model: AntarDashaModel) {
        items?.set(position, model)
        notifyItemChanged(position, items?.size)
    }

    /**
     * Zero until items is assigned.
     */
    override fun getItemCount(): Int = if (items != null) items!!.size else 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        Log.e("PredictionAntarDashaAdapter", "onAttachedToRecyclerView")
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = items?.get(position)

        holder.bind(
            mClickListener = clickListener,
            model = model,
            position = position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ItemDashaHorizontalLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_dasha_horizontal_layout,
            parent,
            false
        )

        return ItemViewHolder(binding)
    }
}
