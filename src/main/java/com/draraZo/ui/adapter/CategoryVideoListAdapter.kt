/*
 * Shows horoscope categories as a selectable video-category strip. Each item gets a name, a
 * Glide-loaded image and a gradient picked from two parallel seven-entry drawable lists by
 * position and selection state. updateListItem swaps the whole list and redraws every row, while
 * assigning items directly redraws nothing. Clicks on an item's rangeView are wrapped in a
 * ListItemClickListener built from this adapter, the position and the VideoListFragment.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.ItemVideocaterorylistBinding
import com.draraZo.ui.fragments.VideoListFragment
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import ui.clicks.ListItemClickListener

class CategoryVideoListAdapter(val mListener: VideoListFragment) :
    RecyclerView.Adapter<CategoryVideoListAdapter.CategoryListViewHolder>() {

    var selectedPosition: Int? = null
    var items: ArrayList<HoroscopeCategoryModel>? = null

    fun updateListItem(list: ArrayList<HoroscopeCategoryModel>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListViewHolder {

        return CategoryListViewHolder(

            ItemVideocaterorylistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CategoryListViewHolder, p: Int) {
        val model = items?.get(p)

        holder.binding.apply {

            categoryTxt.text = model?.name
            Glide.with(root.context).load(model?.image?.src)
                .placeholder(R.drawable.ic_profile_pic_round)
                .centerInside()
                .into(categoryImg)


            // The position wraps around the seven gradients, so position 9 gives index 9 % 7 = 2,
            // the marriage pair. Both lists must keep the same length and order, because one size
            // indexes both.
            val seletedBgRes = holder.selectedDrawables[p % holder.selectedDrawables.size]
            val inActiveBgRes = holder.inactiveDrawables[p % holder.selectedDrawables.size]
            // A model whose isSelected is true gets the inactive variant. Every other model,
            // including one with a null flag, gets the plain variant.
            dividerView.setBackgroundResource( if (model?.isSelected ==true) inActiveBgRes else seletedBgRes)

            rangeView.tag = p
            rangeView.setOnClickListener(mListener)
            rangeView.setOnClickListener ( ListItemClickListener(this@CategoryVideoListAdapter,p,mListener,0))

            executePendingBindings()
        }

    }

    /**
     * Each holder builds its own two drawable lists. Entry i in one list is the inactive
     * counterpart of entry i in the other.
     */
    inner class CategoryListViewHolder(val binding: ItemVideocaterorylistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val selectedDrawables = listOf(
            R.drawable.gradient_oval_video_occupation_category,
            R.drawable.gradient_oval_video_love_affairs_category,
            R.drawable.gradient_oval_video_marriage_category,
            R.drawable.gradient_oval_video_child_category,
            R.drawable.gradient_oval_video_match_category,
            R.drawable.gradient_oval_video_trip_category,
            R.drawable.gradient_oval_video_makan_category
        )

        val inactiveDrawables = listOf(
            R.drawable.gradient_oval_video_occupation_category_inactive,
            R.drawable.gradient_oval_video_love_affairs_category_inactive,
            R.drawable.gradient_oval_video_marriage_category_inactive,
            R.drawable.gradient_oval_video_child_category_inactive,
            R.drawable.gradient_oval_video_match_category_inactive,
            R.drawable.gradient_oval_video_trip_category_inactive,
            R.drawable.gradient_oval_video_makan_category_inactive
        )
    }
}
