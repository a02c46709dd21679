/*
 * Feeds a SliderView one full-size image page per SliderModel. SliderView calls getCount,
 * onCreateViewHolder and onBindViewHolder on it. updateItems swaps in a new list, and
 * notifyDataSetChanged makes the slider rebuild its current page. Every page shares the single
 * onItemClickListener, and the page's position is left in the view's tag for it.
 */
package com.draraZo.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.ui.autoimageslider.SliderViewAdapter
import com.draraZo.viewmodel.model.SliderModel

/**
 * Pages of the dashboard's banner slider: one image each, tagged with its position for the
 * click listener.
 */
class DashboardSliderAdapter : SliderViewAdapter<DashboardSliderAdapter.SliderViewHolder>() {

    var items: MutableList<SliderModel> = ArrayList()
    var onItemClickListener: View.OnClickListener? = null

    /** Replaces every page. */
    fun updateItems(list: MutableList<SliderModel>) {
        // The caller's list object itself is kept. Later edits to that list show only after
        // another notifyDataSetChanged.
        items = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup): SliderViewHolder {
        // The page is a bare ImageView built in code with no layout file. MATCH_PARENT with
        // CENTER_CROP fills the slider and crops the overflow.
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return SliderViewHolder(imageView)
    }

    override fun onBindViewHolder(viewHolder: SliderViewHolder, position: Int) {
        val item = items[position]
        // A page without an image shows the default banner.
        if (item.bannerImage.isNullOrEmpty()) {
            viewHolder.imageView.setImageResource(R.drawable.banner_homee_1)
        } else {
            // While Glide loads, the default banner is shown as a placeholder.
            Glide.with(viewHolder.itemView).load(item.bannerImage)
                .placeholder(R.drawable.banner_homee_1).into(viewHolder.imageView)
        }
        // The tag is rewritten on every bind because SliderView rebinds the same holder for each
        // page it moves to.
        viewHolder.itemView.tag = position
        viewHolder.itemView.setOnClickListener(onItemClickListener)
    }

    class SliderViewHolder(val imageView: ImageView) : SliderViewAdapter.ViewHolder(imageView)
}
