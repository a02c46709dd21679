/*
 * Binds BlogCommentListModel entries into comment rows. Each holder wraps a layout inflated
 * through DataBindingUtil. bind writes the customer name, comment text and a reformatted date into
 * three text views and loads the profile picture with Glide. The row count is the size of items,
 * or 0 while items is null.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.ItemCommentBlogListLayoutBinding
import com.draraZo.ui.fragments.BlogCommentListFragment
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.BlogCommentListModel
import java.util.ArrayList

class BlogCommentListAdapter(val listener: BlogCommentListFragment) :
    RecyclerView.Adapter<BlogCommentListAdapter.BlogCommentListViewHolder>() {
    var items: ArrayList<BlogCommentListModel>? = null
    private val fixedCount = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogCommentListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val adapterLayoutBinding: ItemCommentBlogListLayoutBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_comment_blog_list_layout, parent, false
        )
        return BlogCommentListViewHolder(adapterLayoutBinding)
    }

    override fun onBindViewHolder(holderItem: BlogCommentListViewHolder, position: Int) {
        val item = items?.get(position)
        holderItem.bind(listener, item)
    }

    override fun getItemCount(): Int {
        // fixedCount is fixed at -1, so only items decides the count.
        return if (fixedCount != -1) fixedCount else items?.size ?: 0
    }


    class BlogCommentListViewHolder(val binding: ItemCommentBlogListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: BlogCommentListFragment, item: BlogCommentListModel?) {
            with(item) {

                binding.commentDisTxt.text = item?.customerName
                binding.dateTxt.text = item?.commentText
                // Only the part of createdonUtc before the first T goes to
                // DateUtils.reformatIsoDate, and a null date passes null.
                binding.nameTxt.text = DateUtils.reformatIsoDate(this?.createdonUtc?.split("T")?.get(0))
                // A new Glide request on each bind replaces the one left on the recycled
                // ImageView, and the round placeholder shows until the picture loads.
                Glide.with(binding.root.context)
                    .load(item?.profilePic)
                    .placeholder(com.draraZo.R.drawable.ic_profile_pic_round)
                    .into(binding.userImg)
            }
        }
    }
}
