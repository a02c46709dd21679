/*
 * Lists AgeRangeModel entries as tappable age tiles for the prediction fragment, highlighting
 * selected tiles and marking locked ones. The fragment either swaps the whole list through
 * updateItems or patches one row through updateItem. It receives clicks on each tile's root
 * layout, with the row index stored in that layout's tag.
 */
package com.draraZo.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.databinding.ItemAgeDetailsLayoutBinding
import com.draraZo.ui.fragments.PredictionFragment
import com.draraZo.viewmodel.model.AgeRangeModel

class AgeListAdapter(private val listener: PredictionFragment) :
    RecyclerView.Adapter<AgeListAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: ItemAgeDetailsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    var items: ArrayList<AgeRangeModel>? = null


    /**
     * Replaces one entry and redraws only that row; a null list leaves nothing to replace.
     */
    fun updateItem(position: Int, model: AgeRangeModel) {
        items?.set(position, model)
        notifyItemChanged(position, items?.size)
    }

    /**
     * Keeps the caller's list instance, so later changes the caller makes to it appear on the next
     * bind.
     */
    fun updateItems(list: ArrayList<AgeRangeModel>) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (items == null) {
            0
        } else {
            items!!.size
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        Log.e("AgeListAdapter", "onAttachedToRecyclerView")
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = if (items == null) null else items!![position]
        holder.setData(data, listener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemAgeDetailsLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun ItemViewHolder.setData(
        model: AgeRangeModel?,
        clickListener: PredictionFragment,
        position: Int
    ) {
        binding.apply {
            ageRangeTxt.text = model?.ageValue
            ageTxt.text = model?.ageRangeValue
            val lockImg = lockImg
            val ageView = ageView
            // A selected tile switches to the highlighted background and shows lockImg. Both
            // branches set both views, so a recycled tile never keeps the previous row's state.
            if (model != null && model.isSelected) {
                ageView.setBackgroundResource(R.drawable.gradient_age_range_selected_bg)
                lockImg.visibility = View.VISIBLE
            } else {
                ageView.setBackgroundResource(R.drawable.gradient_age_range_unselected_bg)
                lockImg.visibility = View.GONE
            }
            // isLocked controls indicatorImg independently of selection, so a tile can be
            // selected, locked, both or neither.
            if (model != null && model.isLocked) {
                indicatorImg.visibility = View.VISIBLE
            } else {
                indicatorImg.visibility = View.GONE
            }
            rootLayout.tag = position
            rootLayout.setOnClickListener(clickListener)
            executePendingBindings()
        }
    }

}
