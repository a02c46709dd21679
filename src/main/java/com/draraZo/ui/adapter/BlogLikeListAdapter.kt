/*
 * Shows BlogUserLikeModel entries as rows, each holding a username and a profile picture that
 * Glide loads with a round placeholder. items is set from outside and read by position, and the
 * row count is its size, or 0 while it is null.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draraZo.databinding.ItemLikeBlogListLayoutBinding
import com.draraZo.ui.fragments.BlogFragment
import com.draraZo.viewmodel.model.BlogUserLikeModel
import java.util.ArrayList

class BlogLikeListAdapter(val listener: BlogFragment) :
    RecyclerView.Adapter<BlogLikeListAdapter.BlogLikeListViewHolder>() {
    var items: ArrayList<BlogUserLikeModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogLikeListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val adapterLayoutBinding: ItemLikeBlogListLayoutBinding = ItemLikeBlogListLayoutBinding.inflate(
            layoutInflater,
            parent, false
        )
        return BlogLikeListViewHolder(adapterLayoutBinding)
    }

    override fun onBindViewHolder(holderItem: BlogLikeListViewHolder, position: Int) {
        // items?.get yields null only when items is null, and then getItemCount is 0 and no row is
        // bound.
        val item = items?.get(position)
        holderItem.bind(listener, item)
    }

    override fun getItemCount(): Int {
        return  items?.size ?: 0
    }


    class BlogLikeListViewHolder(val binding: ItemLikeBlogListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: BlogFragment, item: BlogUserLikeModel?) {
            with(item) {

                binding.likeUserNameTxt.text = item?.username
                // Each bind starts a new Glide request on the recycled ImageView, which replaces
                // the earlier one, so a row never keeps a previous user's picture once loading
                // finishes.
                Glide.with(binding.root.context)
                    .load(item?.profilePic)
                    .placeholder(com.draraZo.R.drawable.ic_profile_pic_round)
                    .into(binding.likeUserImage)
            }
        }
    }
}
