/*
 * Shows the comments on a video. Each row has the commenter, the comment text, a reformatted date
 * and a profile picture loaded with Glide. The fragment hands its list over through submitList.
 * getItemCount returns explicitCount when that is not -1 and otherwise the list size. Each bind
 * gets the fragment, the row's model and its position.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.ItemCommentBlogListLayoutBinding
import com.draraZo.ui.fragments.VideoCommentListFragment
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.VideoCommentListModel

class VideoCommentListAdapter(mListener: VideoCommentListFragment) :
    RecyclerView.Adapter<VideoCommentListAdapter.VideoCommentListViewHolder>() {
    private val fragment: VideoCommentListFragment
    /**
     * As a val fixed at -1, this makes getItemCount always fall back to the size of comments.
     */
    private val explicitCount = -1
    var comments: ArrayList<VideoCommentListModel>? = null

    /** Takes the fragment's list itself; the fragment then calls notifyDataSetChanged. */
    fun submitList(list: ArrayList<VideoCommentListModel>) {
        comments = list
    }

    init {
        fragment = mListener
    }

    override fun getItemCount(): Int {
        return if (explicitCount == -1) {
            // A null list counts as 0 rows, so no bind is attempted before submitList runs.
            comments?.size ?: 0
        } else {
            explicitCount
        }
    }

    override fun onBindViewHolder(holder: VideoCommentListViewHolder, position: Int) {
        // comments is only read here, never copied, so changes the fragment makes to its list are
        // seen on the next bind.
        holder.bind(
            fragment, comments?.get(position), position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoCommentListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCommentBlogListLayoutBinding.inflate(inflater, parent, false)
        return VideoCommentListViewHolder(binding)
    }

    class VideoCommentListViewHolder(val binding: ItemCommentBlogListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            clickListener: VideoCommentListFragment,
            model: VideoCommentListModel?,
            position: Int
        ) {
            // The binding's names are swapped as in BlogCommentListAdapter: commentDisTxt is the
            // name view, dateTxt the comment view and nameTxt the date view.
            binding.commentDisTxt.text = model?.commentBy
            binding.dateTxt.text = model?.comments
            // Only the part before the first "T" of the timestamp is passed to
            // DateUtils.reformatIsoDate. A value with no "T" passes through whole, and a null date
            // passes null.
            binding.nameTxt.text = DateUtils.reformatIsoDate(model?.commentDate?.split("T")?.get(0))
            // Glide shows the round placeholder while the picture loads. Loading into the same
            // view replaces any request left from the row's earlier use.
            Glide.with(binding.root.context)
                .load(model?.profilePic)
                .placeholder(R.drawable.ic_profile_pic_round)
                .into(binding.userImg)
        }
    }
}
