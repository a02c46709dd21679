/*
 * Shows dasha levels from KundliDashaModel, each row with title, value and range. Its look is
 * chosen by the row's position, not by any field of the model. Positions 0, 1 and 2 each get their
 * own background, icon gradient and default icon. That icon is then swapped for a planet image
 * when planetId is between 1 and 9. No method here updates items, so whoever assigns the list must
 * also notify the adapter.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.databinding.ItemVedicVidhiLayoutBinding
import com.draraZo.viewmodel.model.KundliDashaModel

class VedicVidhiAdapter(mListener: View.OnClickListener) :
    RecyclerView.Adapter<VedicVidhiAdapter.ItemViewHolder>() {
    /**
     * Assigning this does not notify the adapter, so rows change only after the caller calls a
     * notify method.
     */
    var items: ArrayList<KundliDashaModel>? = null
    private val clickListener = mListener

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
        val binding = ItemVedicVidhiLayoutBinding.inflate(
            inflater, parent, false
        )
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(val binding: ItemVedicVidhiLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            clickListener: View.OnClickListener, position: Int, model: KundliDashaModel?
        ) {
            binding.titleTxt.text = model?.dashaTitle
            binding.valueTxt.text = model?.dashaValue
            binding.rangeTxt.text = model?.dashaRange
            // The hidden view is set to GONE on every bind, so no row ever shows it.
            binding.hiddenView.visibility = View.GONE
            val dashaView = binding.bgView
            val dashaImg = binding.dashaImg
            // Only positions 0 to 2 are styled. From position 3 on, no background, image or
            // visibility is set, so a recycled view keeps whatever look its earlier position gave
            // it.
            when (position) {
                0 -> {
                    dashaView.setBackgroundResource(R.drawable.kundli_maha_dasha_bg)
                    dashaImg.setBackgroundResource(R.drawable.gradient_kundali_mahadasha_bg)
                    // The default icon is set first, so a null planetId or one outside 1 to 9
                    // leaves this icon instead of a planet left over from a recycled row.
                    dashaImg.setImageResource(R.drawable.ic_kundli_pratyantar_dasha)
                    binding.valueTxt.visibility = View.VISIBLE
                    binding.rangeTxt.visibility = View.VISIBLE
                    // This is skipped when model or planetId is null, which leaves the default
                    // icon in place.
                    model?.planetId?.let { setPlanetImage(dashaImg, it) }
                }

                1 -> {
                    dashaView.setBackgroundResource(R.drawable.kundli_pratyantar_dasha_bg)
                    dashaImg.setBackgroundResource(R.drawable.gradient_kundali_pratyantar_dasha_bg)
                    dashaImg.setImageResource(R.drawable.ic_kundli_pratyantar_dasha)
                    binding.valueTxt.visibility = View.VISIBLE
                    binding.rangeTxt.visibility = View.VISIBLE
                    model?.planetId?.let { setPlanetImage(dashaImg, it) }
                }

                2 -> {
                    dashaView.setBackgroundResource(R.drawable.kundli_antar_dasha_bg)
                    dashaImg.setBackgroundResource(R.drawable.gradient_kundali_antar_dasha_bg)
                    dashaImg.setImageResource(R.drawable.ic_kundli_pratyantar_dasha)
                    binding.valueTxt.visibility = View.VISIBLE
                    binding.rangeTxt.visibility = View.VISIBLE
                    model?.planetId?.let { setPlanetImage(dashaImg, it) }
                }

                else -> {}
            }
            binding.rootLayout.tag = position
            binding.rootLayout.setOnClickListener(clickListener)
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Maps planetId 1 to 9, in order, to sun, moon, mars, mercury, jupiter, venus, saturn,
             * rahu and ketu. For example, 5 shows ic_planet_jupiter, and any other id leaves the
             * image unchanged.
             */
            private fun setPlanetImage(dashaImg: ImageView, planetId: Int) {
                when (planetId) {
                    1 -> {
                        dashaImg.setImageResource(R.drawable.ic_planet_sun)
                    }

                    2 -> {
                        dashaImg.setImageResource(R.drawable.ic_planet_moon)
                    }

                    3 -> {
                        dashaImg.setImageResource(R.drawable.ic_planet_mars)
                    }

                    4 -> {
                        dashaImg.setImageResource(R.drawable.ic_planet_mercury)
                    }

                    5 -> {
                        dashaImg.setImageResource(R.drawable.ic_planet_jupiter)
                    }

                    6 -> {
                        dashaImg.setImageResource(R.drawable.ic_planet_venus)
                    }

                    7 -> {
                        dashaImg.setImageResource(R.drawable.ic_planet_saturn)
                    }

                    8 -> {
                        dashaImg.setImageResource(R.drawable.ic_planet_rahu)
                    }

                    9 -> {
                        dashaImg.setImageResource(R.drawable.ic_planet_ketu)
                    }

                    else -> {}
                }
            }
        }
    }
}
