/*
 * Shows a list of languages. The selected one gets a check image and a filled background, and the
 * others get an outlined background. The activity passed in is the click listener for both the row
 * and its text, and each of those views carries its row position as tag. updateItem swaps one
 * model and redraws only that row.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.draraZo.R
import com.draraZo.databinding.ItemLanguageListBinding
import com.draraZo.ui.activity.LanguageActivity
import com.draraZo.viewmodel.model.LanguageModel

import java.util.ArrayList

class LanguageListAdapter(mListener: LanguageActivity) :
    RecyclerView.Adapter<LanguageListAdapter.ItemViewHolder>() {
    private val listener: LanguageActivity = mListener
    var items: ArrayList<LanguageModel>? = null

    fun updateItem(index: Int, addressModel: LanguageModel) {
        items?.set(index, addressModel)
        // The list size is passed as the change payload. Since only the two-argument
        // onBindViewHolder is overridden, the row is still bound in full. An index outside the
        // list makes set throw.
        notifyItemChanged(index, items?.size)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items?.get(position)
        holder.apply {
            val listener = listener
            binding.apply {
                languageTxt.text = item?.name
                // A null item or a null isSelected counts as not selected.
                val isSelected = item?.isSelected == true
                if (isSelected) {
                    itemSelectedImg.visibility = View.VISIBLE
                    rootLayout.setBackgroundResource(R.drawable.gradient_btn_bg)
                } else {
                    itemSelectedImg.visibility = View.GONE
                    rootLayout.setBackgroundResource(R.drawable.gradient_white_stroke_btn_bg)
                }

                rootLayout.apply {
                    tag = position
                    setOnClickListener(listener)
                }

                languageTxt.apply {
                    tag = position
                    setOnClickListener(listener)
                }
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemLanguageListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ItemViewHolder(val binding: ItemLanguageListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
