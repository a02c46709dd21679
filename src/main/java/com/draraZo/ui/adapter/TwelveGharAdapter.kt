/*
 * Shows house cusp rows from HoroscopeCuspChartModel. Each row has the house number, its degree,
 * four lords joined by dashes and three trimmed signifier texts. A yellow or white background
 * marks whether the row is selected. The listener handed in is cast to BaseFragment at
 * construction, then cast back to View.OnClickListener for every row. items is assigned from
 * outside, and updateItem replaces one entry and redraws only that row, with each row's bgView
 * tagged with its position.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.databinding.ItemTwelveGharListBinding
import com.draraZo.ui.fragments.BaseFragment
import com.draraZo.viewmodel.model.HoroscopeCuspChartModel

class TwelveGharAdapter(mListener: View.OnClickListener) :
    RecyclerView.Adapter<TwelveGharAdapter.ItemViewHolder>() {
    var items: ArrayList<HoroscopeCuspChartModel>? = null
    /**
     * This cast runs at construction, so passing a listener that is not a BaseFragment throws
     * ClassCastException right away.
     */
    private val fragment = mListener as BaseFragment

    /**
     * position must be inside the current list, or set throws IndexOutOfBoundsException. If items
     * is null, the set is skipped but the row is still notified.
     */
    fun updateItem(position: Int, addressModel: HoroscopeCuspChartModel) {
        items?.set(position, addressModel)
        // The list size goes in as a change payload. onBindViewHolder here takes no payloads, so
        // the row is fully rebound.
        notifyItemChanged(position, items?.size)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(
            fragment as View.OnClickListener,
            items?.get(position),
            position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTwelveGharListBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(private val binding: ItemTwelveGharListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            clickListener: View.OnClickListener,
            model: HoroscopeCuspChartModel?,
            position: Int
        ) {
            // If model or house is null, toString on the null value makes the text read "null".
            binding.houseNumberTxt.text = model?.house.toString()
            binding.degreeHouseTxt.text = model?.degreeHouse
            // The lords are joined in the order rl, nl, sl, ssl. For example, parts A, B, C, D
            // give "A-B-C-D", and any null part shows up as "null" in the string.
            val lords = StringBuilder()
                .append(model?.rl)
                .append("-")
                .append(model?.nl)
                .append("-")
                .append(model?.sl)
                .append("-")
                .append(model?.ssl)
                .toString()
            binding.nakshatraLordsTxt.text = lords
            binding.significatorsTxt.text = model?.significaters?.trim()
            binding.nakSigniTxt.text = model?.nakSigni?.trim()
            binding.subSigniTxt.text = model?.subSigni?.trim()
            // Both branches set a colour, so a recycled row never keeps the highlight of the row
            // it showed before.
            if (model?.isSelected == true) {
                binding.bgView.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.yellow_1
                    )
                )
            } else {
                binding.bgView.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
            }
            // The position tag lets the shared click handler tell which house was tapped.
            binding.bgView.tag = position
            binding.bgView.setOnClickListener(clickListener)
            binding.executePendingBindings()
        }
    }
}
