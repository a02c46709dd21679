/*
 * Shows horoscope categories as grid cards. Each card gets a name, an image loaded with Glide or a
 * fixed fallback drawable, a lock icon for customers on plan 0, and a gradient background chosen
 * by position. Rows come from the models list the caller assigns, and getItemCount reports zero
 * while it is null. Clicks on any card go to the single CategoryListFragment listener, which reads
 * the position from the card's tag. The lock state is read from HomeActivity.currentCustomerModel
 * at bind time, so rows bound earlier change only after a rebind.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.ItemCategoryGridLayoutBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.fragments.CategoryListFragment
import com.draraZo.viewmodel.model.HoroscopeCategoryModel

class CategoryGridAdapter(val mListener: CategoryListFragment) :
    RecyclerView.Adapter<CategoryGridAdapter.ItemViewHolder>() {

    var models: ArrayList<HoroscopeCategoryModel>? = null

    override fun getItemCount(): Int = models?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        return ItemViewHolder(
            ItemCategoryGridLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, p: Int) {
        val model = models?.get(p)

        holder.binding.apply {

            categoryTxt.text =  model?.name
            val categoryImgUrl = model?.image
            // A null image shows the round profile drawable directly. Otherwise Glide loads
            // image.src and shows the same drawable while loading.
            if (categoryImgUrl==null){
                categoryImg.setImageResource(R.drawable.ic_profile_pic_round)
            }else{
                Glide.with(root.context)
                    .load(model?.image?.src)
                    .placeholder(R.drawable.ic_profile_pic_round)
                    .into(categoryImg)
            }



            val customerModel = HomeActivity.currentCustomerModel
            // The lock shows only when a customer is present and planId is exactly 0. A missing
            // customer or a null planId hides it.
            if (customerModel != null && customerModel.planId != null && customerModel.planId==0)
                lockImg.visibility=View.VISIBLE
            else
                lockImg.visibility=View.GONE

            // Positions 0 to 6 each get their own gradient. Any later position, for example 9,
            // falls back to the position 0 gradient.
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
                else->{
                    rangeView.setBackgroundResource(R.drawable.gradient_oval_video_occupation_category)
                }
            }
            rootCard.tag = p
            rootCard.setOnClickListener(mListener)


            executePendingBindings()
        }

    }

    class ItemViewHolder(val binding: ItemCategoryGridLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
