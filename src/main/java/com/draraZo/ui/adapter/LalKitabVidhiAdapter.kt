/*
 * Binds a list of dasha entries into cards that show each entry's title, value and range, and
 * styles each card by its position rather than by its data. Rows come from the public items list;
 * with items null the list is empty. Every cardView carries its position as tag and shares one
 * click listener, so taps from all cards reach the same handler.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.draraZo.R
import com.draraZo.databinding.ItemLalKitabVidhiLayoutBinding
import com.draraZo.viewmodel.model.KundliDashaModel

import java.util.ArrayList

class LalKitabVidhiAdapter(mListener: View.OnClickListener) :
    RecyclerView.Adapter<LalKitabVidhiAdapter.ItemViewHolder>() {
    private val clickListener = mListener
    /**
     * A plain field with no setter, so assigning a new list does not notify the adapter; the
     * caller must call a notify method after setting it.
     */
    var items: ArrayList<KundliDashaModel>? = null

    class ItemViewHolder(val binding: ItemLalKitabVidhiLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            ItemLalKitabVidhiLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items?.get(position)
        holder.apply {
            val listener = clickListener
            binding.apply {
                dashaLabelTxt.text = item?.dashaTitle
                dashaValueTxt.text = item?.dashaValue
                dashaRangeTxt.text = item?.dashaRange
                // Only positions 0 to 3 have a style. Any other position keeps the background,
                // icon and visibilities that its recycled view had from its last bind.
                when (position) {
                    0 -> {
                        // Vashisht Jyotish
                        this.kundliDashaLayout.setBackgroundResource(R.drawable.kundli_lk_dasha_bg)
                        dashaImg.setBackgroundResource(R.drawable.gradient_kundali_lk_dasha_bg)
                        dashaImg.setImageResource(R.drawable.ic_vashist_jyotish)
                        dashaValueTxt.visibility = View.VISIBLE
                        dashaRangeTxt.visibility = View.VISIBLE
                    }

                    1 -> {
                        this.kundliDashaLayout.setBackgroundResource(R.drawable.kundli_varshphal_bg)
                        dashaImg.setBackgroundResource(R.drawable.gradient_kundali_varshphal_bg)
                        dashaImg.setImageResource(R.drawable.ic_kundli_lal_kitab_dasha)
                        dashaValueTxt.visibility = View.VISIBLE
                        dashaRangeTxt.visibility = View.VISIBLE
                    }

                    2 -> {
                        this.kundliDashaLayout.setBackgroundResource(R.drawable.kundli_shubh_yog_bg)
                        dashaImg.setBackgroundResource(R.drawable.gradient_kundali_shubh_yog_bg)
                        dashaImg.setImageResource(R.drawable.ic_shubh_yog)
                        // INVISIBLE rather than GONE, so the value and range still take their
                        // space in the layout while hidden.
                        dashaValueTxt.visibility = View.INVISIBLE
                        dashaRangeTxt.visibility = View.INVISIBLE
                    }

                    3 -> {
                        this.kundliDashaLayout.setBackgroundResource(R.drawable.kundli_ashubh_yog_bg)
                        dashaImg.setBackgroundResource(R.drawable.gradient_kundali_ashubh_yog_bg)
                        dashaImg.setImageResource(R.drawable.ic_ashubh_yog)
                        dashaValueTxt.visibility = View.INVISIBLE
                        dashaRangeTxt.visibility = View.INVISIBLE
                    }
                }

                cardView.apply {
                    // The position in the tag lets the shared listener tell which card was tapped.
                    tag = position
                    setOnClickListener(listener)
                }
                // Applies the binding's pending updates now rather than on the next frame, so the
                // row is measured with its new values.
                executePendingBindings()
            }
        }
    }
}
