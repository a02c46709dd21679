/*
 * RecyclerView adapter giving one cropped, full-size ImageView page per PictureModel in items.
 * Each bind reads items directly. Whoever replaces or edits items must notify the adapter, since
 * nothing here does. All pages share clickListener, and the tapped page's position is read from
 * its tag.
 */
package com.draraZo.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.viewmodel.model.PictureModel

/**
 * The pictures of one product, one image per page; each image carries its position as tag and
 * goes to clickListener.
 */
class ProductSliderAdapter : RecyclerView.Adapter<ProductSliderAdapter.ItemViewHolder>() {
    var items: ArrayList<PictureModel> = ArrayList()
    var clickListener: View.OnClickListener? = null

    /**
     * The holder's whole view is the ImageView, so itemView and imageView are the same object.
     */
    class ItemViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ItemViewHolder(imageView)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val url = items[position].imageUrl
        // A null or empty URL sets the fallback picture directly without Glide. A real URL uses
        // that same picture as the placeholder while it loads.
        if (url.isNullOrEmpty()) {
            holder.imageView.setImageResource(R.drawable.ic_no_product_img)
        } else {
            Glide.with(holder.imageView).load(url).placeholder(R.drawable.ic_no_product_img)
                .into(holder.imageView)
        }
        // Reset on each bind because RecyclerView reuses holders for other positions. A stale tag
        // would report the wrong picture.
        holder.imageView.tag = position
        holder.imageView.setOnClickListener(clickListener)
    }
}
