/*
 * Binds a nullable list of AcharyaModel rows into inflated item layouts. Each row shows the
 * entry's name, profile picture, an availability dot and a read-only rating. The list is assigned
 * straight to items and the adapter does not notify on its own, so the caller must trigger a
 * refresh after replacing it. Clicks on the call view and on the card both go to the fragment,
 * which reads the row index back from the clicked view's tag.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.ItemAcharyaLayoutBinding
import com.draraZo.ui.fragments.AcharyaListFragment
import com.draraZo.viewmodel.model.AcharyaModel

class AcharyaListAdapter(private val listener: AcharyaListFragment) :
    RecyclerView.Adapter<AcharyaListAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: ItemAcharyaLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Null means no rows; getItemCount then reports 0, so onBindViewHolder is never asked for a
     * position.
     */
    var items: ArrayList<AcharyaModel>? = null
    override fun getItemCount(): Int {
        return if (items == null) 0 else items?.size!!
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = if (items == null) null else items!![position]
        holder.setData(data, listener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemAcharyaLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun ItemViewHolder.setData(
        model: AcharyaModel?,
        clickListener: AcharyaListFragment,
        position: Int
    ) {
        binding.apply {
            titleTxt.text = model?.displayName
            val isProfilePicUrl = model?.acharyaProfilePic

            // Null and empty URLs both fall back to the default picture. Glide's clear cancels any
            // request still attached from the view's previous row, so that request cannot
            // overwrite the default after recycling.
            if (isProfilePicUrl != null && (model?.acharyaProfilePic != "")) {
                Glide.with(root).load(model?.acharyaProfilePic)
                    .placeholder(R.drawable.ic_profile_pic_rectangle).into(mantrasImg)
            } else {
                Glide.with(root).clear(mantrasImg)
                mantrasImg.setImageResource(R.drawable.ic_profile_pic_rectangle)
            }
            val getStatus: Boolean = model?.available == true
            if (getStatus) {
                acharyaStatusView.setBackgroundResource(R.drawable.gradient_oval_green_bg)
            } else {
                acharyaStatusView.setBackgroundResource(R.drawable.gradient_oval_red_bg)
            }

            // Requires a non-null model with a non-null rating, because the !! throws a
            // NullPointerException otherwise.
            val rating: Float = model?.rating?.toFloat()!!
            acharyaRatingBar.rating = rating
            acharyaRatingBar.setShouldSelectTheTappedRating(false)
            acharyaRatingBar.onRatingBarChangeListener = null
            acharyaRatingBar.setOnTouchListener(null)
            acharyaRatingBar.setOnClickListener(null)
            // With indicator mode on and every listener removed, the bar only displays the value
            // and taps do nothing.
            acharyaRatingBar.setIsIndicator(true)



            callView.tag = position
            callView.setOnClickListener(clickListener)

            cardView.tag = position
            cardView.setOnClickListener(clickListener)
            executePendingBindings()
        }
    }
}
