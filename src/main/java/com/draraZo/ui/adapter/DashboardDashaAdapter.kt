/*
 * Drives a fixed set of dashboard cards in a RecyclerView, where each card's look comes from its
 * list position and not from any field of its model. updateItems or updateItem supply
 * KundliDashaModel data. onBindViewHolder first copies the title, value and range text through
 * bindItems. A position branch then sets the background and icon drawables and decides which text,
 * shimmer and progress views show. Positions 1 to 5 use updateDashaVisibility, which shows the
 * text once the model is clickable and a shimmer placeholder otherwise; position 7 does this by
 * hand. Every card's click area carries its position as a tag and reports to the HomeFragment
 * listener.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.draraZo.R
import com.draraZo.databinding.ItemVedicVidhiLayoutBinding
import com.draraZo.ui.fragments.HomeFragment
import com.draraZo.ui.shimmerlayout.ShimmerLayout
import com.draraZo.viewmodel.model.KundliDashaModel

/**
 * The listener is a HomeFragment used as a View.OnClickListener; it receives taps on every card's
 * click area.
 */
class DashboardDashaAdapter(private val listener: HomeFragment) :
    RecyclerView.Adapter<DashboardDashaAdapter.ItemViewHolder>() {
    /**
     * Null until the first updateItems call, so getItemCount reports 0 and nothing binds.
     * Positions 8 and above match no branch in onBindViewHolder and get only bindItems' text on
     * top of whatever the reused view last showed.
     */
    var items: ArrayList<KundliDashaModel>? = null

    /** Replaces every card. */
    fun updateItems(list: ArrayList<KundliDashaModel>) {
        // The list is kept by reference, so changes the caller later makes to it show up at the
        // next bind.
        items = list
        notifyDataSetChanged()
    }

    /** Replaces the card at pos. */
    fun updateItem(pos: Int, item: KundliDashaModel) {
        // When items is null this sets nothing but still refreshes the row; a pos outside the list
        // makes ArrayList.set throw IndexOutOfBoundsException.
        items?.set(pos, item)
        notifyItemChanged(pos)
    }
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemHolder = holder
        // This is null only when items is null, and RecyclerView binds only positions below
        // getItemCount, so a bound position always has a model.
        val item = items?.get(position)
        // Text is filled first, so the branches below only adjust visibility and drawables, plus
        // the split text for position 7.
        itemHolder.bindItems(item)
        when (position) {
            // Position 0 is a plain banner: value, range, loader and clickable views are all GONE,
            // so they take no space.
            0 -> {
                itemHolder.apply {
                    binding.apply {
                        dashaBg.setBackgroundResource(R.drawable.janam_kundli_bg)
                        dashaImg.setBackgroundResource(R.drawable.gradient_kundali_janam_bg)
                        dashaImg.setImageResource(R.drawable.ic_kundli_white_1)
                        dashaValueTxt.visibility = View.GONE
                        dashaRangeTxt.visibility = View.GONE
                        progressBar.visibility = View.GONE
                        shimmerViewLayout.visibility = View.GONE
                        clickableLayout.visibility = View.GONE
                    }
                }
            }

            // Positions 1 to 3 share one pattern: a default icon, then updateDashaVisibility, then
            // a planet icon when planetId is set. item!! holds because a bound position implies a
            // non-null list entry.
            1 -> {
                itemHolder.apply {
                    binding.apply {
                        dashaBg.setBackgroundResource(R.drawable.kundli_maha_dasha_bg)
                        dashaImg.setBackgroundResource(R.drawable.gradient_kundali_mahadasha_bg)
                        dashaImg.setImageResource(R.drawable.ic_dasha_default_img)
                        clickableLayout.visibility = View.GONE

                        updateDashaVisibility(item!!,progressBar,shimmerViewLayout,dashaValueTxt,dashaRangeTxt)
                        // The planet icon replaces the default image set just above, so this must
                        // come after it; an id outside 1 to 9 keeps the default.
                        if (item.planetId != null) {
                            setPlanetIcon(dashaImg, item.planetId!!)
                        }
                    }
                }
            }

            2 -> {
                itemHolder.apply {
                    binding.apply {
                        dashaBg.setBackgroundResource(R.drawable.kundli_pratyantar_dasha_bg)
                        dashaImg.setBackgroundResource(R.drawable.gradient_kundali_pratyantar_dasha_bg)
                        dashaImg.setImageResource(R.drawable.ic_dasha_default_img)
                        clickableLayout.visibility = View.GONE
                        updateDashaVisibility(item!!,progressBar,shimmerViewLayout,dashaValueTxt,dashaRangeTxt)
                        if (item.planetId != null) {
                            setPlanetIcon(dashaImg, item.planetId!!)
                        }

                    }
                }
            }

            3 -> {
                itemHolder.apply {
                    binding.apply {
                        dashaBg.setBackgroundResource(R.drawable.kundli_antar_dasha_bg)
                        dashaImg.setBackgroundResource(R.drawable.gradient_kundali_antar_dasha_bg)
                        dashaImg.setImageResource(R.drawable.ic_dasha_default_img)
                        clickableLayout.visibility = View.GONE
                        updateDashaVisibility(item!!,progressBar,shimmerViewLayout,dashaValueTxt,dashaRangeTxt)
                        if (item.planetId != null) {
                            setPlanetIcon(dashaImg, item.planetId!!)
                        }
                    }
                }
            }

            // Positions 4 and 5 use fixed icons and never read planetId.
            4->{
                itemHolder.apply {
                    binding.apply {
                        dashaBg.setBackgroundResource(R.drawable.kundli_lk_dasha_bg)
                        dashaImg.setBackgroundResource(R.drawable.gradient_kundali_lk_dasha_bg)
                        dashaImg.setImageResource(R.drawable.ic_vashist_jyotish)
                        clickableLayout.visibility = View.GONE
                        updateDashaVisibility(item!!,progressBar,shimmerViewLayout,dashaValueTxt,dashaRangeTxt)

                    }
                }
            }


            5->{
                itemHolder.apply {
                    binding.apply {
                        dashaBg.setBackgroundResource(R.drawable.kundli_varshphal_bg)
                        dashaImg.setBackgroundResource(R.drawable.gradient_kundali_varshphal_bg)
                        dashaImg.setImageResource(R.drawable.ic_kundli_lal_kitab_dasha)
                        clickableLayout.visibility = View.GONE
                        updateDashaVisibility(item!!,progressBar,shimmerViewLayout,dashaValueTxt,dashaRangeTxt)

                    }
                }
            }


            // Position 6 hides the texts with INVISIBLE rather than GONE, so they keep their space
            // in the layout, unlike position 0.
            6 -> {
                itemHolder.apply {
                    binding.apply {
                        dashaBg.setBackgroundResource(R.drawable.kundli_12_ghar_bg)
                        dashaImg.setBackgroundResource(R.drawable.gradient_kundali_12_ghar_bg)
                        dashaImg.setImageResource(R.drawable.ic_kundli_12_ghar)
                        dashaValueTxt.visibility = View.INVISIBLE
                        dashaRangeTxt.visibility = View.INVISIBLE
                        progressBar.visibility = View.GONE
                        shimmerViewLayout.visibility = View.GONE
                        clickableLayout.visibility = View.GONE
                    }
                }
            }


            // Position 7 does not call updateDashaVisibility; it fills chooseTxt1 and chooseTxt2
            // from dashaValue and switches between the clickable layout and the shimmer itself.
            7 -> {
                itemHolder.apply {
                    binding.apply {
                        dashaBg.setBackgroundResource(R.drawable.kundli_choghadiya_bg)
                        dashaImg.setBackgroundResource(R.drawable.gradient_kundali_choghadiya_bg)
                        dashaImg.setImageResource(R.drawable.ic_choghadiya)
                        dashaValueTxt.visibility = View.INVISIBLE
                        // dashaValue is expected as "a-b"; a value without a hyphen leaves the
                        // second text empty, since the split list then has only one element.
                        val dashaRange = item?.dashaValue?.split("-")
                        dashaRangeTxt.text = item?.dashaRange
                        // A null dashaValue makes dashaRange null, so both texts become empty
                        // strings.
                        chooseTxt1.text = dashaRange?.get(0) ?: ""
                        chooseTxt2.text = dashaRange?.getOrNull(1) ?: ""
                        progressBar.visibility = View.GONE
                        // When clickable, the range text is shown with every comma removed; for
                        // example "10:00, 11:30" becomes "10:00 11:30". This replaces the range
                        // text set earlier.
                        if (item != null && item.isClickable){
                            shimmerViewLayout.visibility = View.GONE
                            clickableLayout.visibility = View.VISIBLE
                            val dashaRangeTxt2 = binding.dashaRangeTxt
                            // Initially, set the visibility to VISIBLE
                            dashaRangeTxt2.visibility = View.VISIBLE
                            // Get the original text
                            val originalText = item.dashaRange
                            // Remove all occurrences of commas from the original text
                            val modifiedText = originalText?.replace(",", "")
                            // Set the modified text to dashaRangeTxt2
                            dashaRangeTxt2.text = modifiedText
                        }else{
                            // Until the item is clickable, the choose layout is hidden and a
                            // shimmer placeholder stands in for the range text.
                            clickableLayout.visibility = View.GONE
                            dashaRangeTxt.visibility = View.INVISIBLE
                            shimmerViewLayout.visibility = View.VISIBLE

                        }
                    }
                }
            }

        }

        // The position is stored as the click area's tag so the one shared listener can tell which
        // card was tapped. The tag is rewritten on every bind, so it follows the row when views
        // are reused.
        val clickPosition= position
        itemHolder.binding.clickArea.tag = clickPosition
        itemHolder.binding.clickArea.setOnClickListener(listener)
        // This applies pending data-binding changes at once instead of on the next frame, so the
        // row is complete before layout.
        itemHolder.binding.executePendingBindings()
    }

    /**
     * Every row inflates the same item_vedic_vidhi_layout and viewType is ignored; the card type
     * comes only from position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_vedic_vidhi_layout, parent, false
            )
        )
    }

    /**
     * Holds the row binding plus helpers that onBindViewHolder calls from inside its apply blocks.
     */
    class ItemViewHolder(val binding: ItemVedicVidhiLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null model or null fields set null text, which a TextView shows as empty.
         */
        fun bindItems(dataList: KundliDashaModel?) {
            binding.apply {
                titleTxt.text = dataList?.dashaTitle
                dashaValueTxt.text = dataList?.dashaValue
                dashaRangeTxt.text = dataList?.dashaRange
            }
        }

        /**
         * Maps planetId to a drawable. Any other value leaves the image unchanged, so the caller
         * must set a default first.
         */
        fun setPlanetIcon(imageView: ImageView, planetId: Int) {
            when (planetId) {
                1 -> imageView.setImageResource(R.drawable.ic_planet_sun) // Sun
                2 -> imageView.setImageResource(R.drawable.ic_planet_moon) // Moon
                3 -> imageView.setImageResource(R.drawable.ic_planet_mars) // Mars
                4 -> imageView.setImageResource(R.drawable.ic_planet_mercury) // Mercury
                5 -> imageView.setImageResource(R.drawable.ic_planet_jupiter) // Jupiter
                6 -> imageView.setImageResource(R.drawable.ic_planet_venus) // Venus
                7 -> imageView.setImageResource(R.drawable.ic_planet_saturn) // Saturn
                8 -> imageView.setImageResource(R.drawable.ic_planet_rahu) // Rahu
                9 -> imageView.setImageResource(R.drawable.ic_planet_ketu) // Ketu
            }
        }

        /**
         * Only isClickable decides the state. false shows the shimmer and hides both texts with
         * INVISIBLE, so their space is kept. true shows the texts and removes the shimmer. The
         * progress bar is GONE in both cases.
         */
        fun updateDashaVisibility(
            item: KundliDashaModel,
            progressBar: ProgressBar,
            shimmerViewLayout: ShimmerLayout,
            dashaValueTxt: TextView,
            dashaRangeTxt: TextView
        ) {
            when (item.isClickable) {
                false -> {
                    dashaValueTxt.visibility = View.INVISIBLE
                    dashaRangeTxt.visibility = View.INVISIBLE
                    shimmerViewLayout.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }

                else -> {
                    dashaValueTxt.visibility = View.VISIBLE
                    dashaRangeTxt.visibility = View.VISIBLE
                    shimmerViewLayout.visibility = View.GONE
                    progressBar.visibility = View.GONE
                }
            }
        }




    }

}
