/*
 * Shows a horizontal strip of dasha periods, each HoroscopeLkDashaModel giving a planet name and a
 * start-to-end date range. The selected entry gets a highlighted background and an indicator, and
 * locked entries show a lock icon. The fragment passed in handles taps and reads the row position
 * from the root view's tag. updateItem swaps one model and redraws just that row.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.draraZo.R
import com.draraZo.databinding.ItemLkDashaHorizontalLayoutBinding
import com.draraZo.ui.fragments.PredictionFragment
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.HoroscopeLkDashaModel

import java.util.ArrayList

class LKDashaAdapter(private val listener: PredictionFragment) :
    RecyclerView.Adapter<LKDashaAdapter.ItemViewHolder>() {

    /**
     * The list may be null, and then no rows are shown.
     */
    var items: ArrayList<HoroscopeLkDashaModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemLkDashaHorizontalLayoutBinding>(
            layoutInflater,
            R.layout.item_lk_dasha_horizontal_layout,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Does not change the data when items is null; an out-of-range position throws from
     * ArrayList.set, and the list size is passed as the change payload.
     */
    fun updateItem(position: Int, addressModel: HoroscopeLkDashaModel){
        items?.set(position, addressModel)
        notifyItemChanged(position, items?.size)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model: HoroscopeLkDashaModel? = items?.get(position)
        val itemHolder: ItemViewHolder = holder
        with(itemHolder) {
            with(binding) {
                dashaNameTxt.text = model?.planet
                // Both dates go through DateUtils.convertDateFormat with the pattern "dd MMM
                // yyyy", and the two results are joined with " - ".
                dashaRangeTxt.text = "${DateUtils.convertDateFormat(model?.startDate, "dd MMM yyyy")} - ${DateUtils.convertDateFormat(model?.endDate, "dd MMM yyyy")}"
                val indicatorImg: ImageView = indicatorImg
                val dashaView: View = dashaView
                // The check against true treats a null model or null flag as unselected; both
                // branches set the background and indicator so recycled views drop an earlier
                // highlight.
                if (model?.isSelected == true) {
                    dashaView.setBackgroundResource(R.drawable.gradient_age_range_selected_bg)
                    indicatorImg.visibility = View.VISIBLE
                } else {
                    dashaView.setBackgroundResource(R.drawable.gradient_age_range_unselected_bg)
                    indicatorImg.visibility = View.GONE
                }

                val lockImg: ImageView = lockImg
                // A null model or null flag hides the lock, just as false does.
                if (model?.isLocked == true) {
                    lockImg.visibility = View.VISIBLE
                } else {
                    lockImg.visibility = View.GONE
                }
                // The tag is rewritten on every bind, so the fragment gets the position of the row
                // the view now shows.
                rootLayout.tag = position
                rootLayout.setOnClickListener(listener)

                // Applies pending values now, so the new background and visibility show in this
                // layout pass.
                executePendingBindings()
            }
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the views directly.
     */
    class ItemViewHolder(val binding: ItemLkDashaHorizontalLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
