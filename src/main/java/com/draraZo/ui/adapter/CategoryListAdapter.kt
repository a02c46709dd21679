/*
 * Shows horoscope categories as home-screen cards. It uses the same name, image, lock icon and
 * per-position gradient binding as the grid, but adds a settable row cap and a post-layout step on
 * each new item view. Rows come from items. Clicks on any card go to the supplied
 * View.OnClickListener, with the position in the card's tag.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ActionRunnable
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.ItemCategoryHomeLayoutBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.viewmodel.model.HoroscopeCategoryModel

class CategoryListAdapter(private val mListener: View.OnClickListener) :
    RecyclerView.Adapter<CategoryListAdapter.ItemViewHolder>() {

    var items: ArrayList<HoroscopeCategoryModel>? = null
    /**
     * A value of -1 means no cap, so getItemCount reports the size of items, or zero when items is
     * null. Any other value is reported as is. It must not exceed the size of a non-null items
     * list, because onBindViewHolder reads items at every position up to it.
     */
    var count = -1

    override fun getItemCount(): Int =
        if (count == -1) items?.size ?: 0 else count


    override fun onBindViewHolder(holder: ItemViewHolder, p : Int) {
        val model = items?.get(p)

        holder.binding.apply {

            categoryTxt.text =  model?.name
            val categoryImgUrl = model?.image
            if (categoryImgUrl==null){
                categoryImg.setImageResource(R.drawable.ic_profile_pic_round)
            }else{
                Glide.with(root.context)
                    .load(model?.image?.src)
                    .placeholder(R.drawable.ic_profile_pic_round)
                    .into(categoryImg)
            }
            val customerModel = HomeActivity.currentCustomerModel
            // The lock shows only for a present customer whose planId is exactly 0, read at bind
            // time.
            if (customerModel != null && customerModel.planId != null && customerModel.planId==0)
                lockImg.visibility=View.VISIBLE
            else
                lockImg.visibility=View.GONE

            // Unlike the grid, there is no fallback branch here. From position 7 on, no background
            // is set, so the view keeps its layout's background or the one left by a recycled row.
            when(p){
                0->{
                    rangeView.setBackgroundResource(R.drawable.gradient_oval_video_occupation_category)
                }
                1->{
                    rangeView.setBackgroundResource(R.drawable.gradient_oval_video_love_affairs_category)
                }
                2->{
                    rangeView.setBackgroundResource(R.drawable.gradient_oval_video_marriage_category)
                }
                3->{
                    rangeView.setBackgroundResource(R.drawable.gradient_oval_video_child_category)
                }
                4->{
                    rangeView.setBackgroundResource(R.drawable.gradient_oval_video_match_category)
                }
                5->{
                    rangeView.setBackgroundResource(R.drawable.gradient_oval_video_trip_category)
                }
                6->{
                    rangeView.setBackgroundResource(R.drawable.gradient_oval_video_makan_category)
                }
            }
            rootCard.tag = p
            rootCard.setOnClickListener(mListener)

            executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {


        val itemBinding = ItemCategoryHomeLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Runs once the item view has been laid out inside the parent
        itemBinding.root.post(ActionRunnable(26, itemBinding, parent))

        return ItemViewHolder(itemBinding)

    }

    class ItemViewHolder(val binding: ItemCategoryHomeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
