/*
 * Shows VideoModel rows as YouTube cards: title, like icon, a pluralised like count, and a
 * thumbnail that Glide loads using the video id taken from each url. The fragment passes in a
 * whole list through updateListItem. Each bind tags the play, like, comment, share and like-count
 * views with the row position and sends their clicks to that same fragment.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.ItemVideoListBinding
import com.draraZo.ui.fragments.VideoListFragment
import com.draraZo.viewmodel.model.VideoModel
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * The fragment is passed straight to setOnClickListener, so it must implement
 * View.OnClickListener.
 */
class CategoryYoutubeAdapter(val mListener: VideoListFragment) :
    RecyclerView.Adapter<CategoryYoutubeAdapter.CategoryYoutbueListViewHolder>() {
    /**
     * Null until updateListItem runs; the caller's list is kept by reference, not copied.
     */
    var videos: ArrayList<VideoModel>? = null

    /** The rows shown, as the fragment reads them back by position. */
    val items: ArrayList<VideoModel>?
        get() = videos

    /**
     * Every row is redrawn, because no diff is computed.
     */
    fun updateListItem(list: ArrayList<VideoModel>) {
        videos = list
        notifyDataSetChanged()
    }

    class CategoryYoutbueListViewHolder(binding: ItemVideoListBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        val binding: ItemVideoListBinding

        init {
            this.binding = binding
        }

        companion object {
            /**
             * Counts from 1000 up show in thousands with one decimal: 1500 gives 1.5K, 1000 gives
             * 1.0K and 999 stays 999; the decimal mark follows the default locale.
             */
            fun formatLikeCount(likes: Int): String {
                return if (likes >= 1000) {
                    val likesInK = likes.toDouble() / 1000.0
                    String.format("%.1fK", likesInK)
                } else {
                    likes.toString()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryYoutbueListViewHolder {
        val binding = ItemVideoListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CategoryYoutbueListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryYoutbueListViewHolder, position: Int) {
        val videoModel = if (videos != null) videos!![position] else null
        val clickListener = mListener
        val binding = holder.binding
        binding.videoTitle.text = videoModel?.title
        // Only likeStatus N shows the outline icon; any other value, or a null model, shows the
        // filled icon.
        if (videoModel != null && videoModel.likeStatus == "N") {
            binding.likeImage.setImageResource(R.drawable.like_icon)
        }else{
            binding.likeImage.setImageResource(R.drawable.fill_like_icon)
        }
        // Counts 0 and 1 take the singular label (0 Like, 1 Like), 2500 gives 2.5K Likes, and a
        // null model gives 0 Likes.
        if (videoModel == null || videoModel.likeCounts != 0) {
            if (videoModel == null || videoModel.likeCounts != 1) {
                binding.likesTxt.text =
                    CategoryYoutbueListViewHolder.formatLikeCount((videoModel?.likeCounts ?: 0)) + " Likes"
            } else {
                binding.likesTxt.text =
                    CategoryYoutbueListViewHolder.formatLikeCount((videoModel?.likeCounts ?: 0)) + " Like"
            }
        } else {
            binding.likesTxt.text =
                CategoryYoutbueListViewHolder.formatLikeCount((videoModel?.likeCounts ?: 0)) + " Like"
        }
        // Extract the 11-character YouTube video id from the url
        var videoId = if (videoModel == null) null else videoModel.url
        if (videoId != null) {
            // Takes an optional scheme and www, then a youtube.com path such as /v/, /embed/,
            // /live/ or a v= query, or youtu.be/, and captures the next 11 characters that are not
            // a quote, &, ?, / or whitespace; for example youtu.be/abcdefghijk?t=5 gives
            // abcdefghijk.
            val regex = "^(?:https?://)?(?:www\\.)?(?:youtube\\.com/(?:[^/]+/.+/|(?:v|e(?:mbed)?)/|.*[?&]v=)|youtu\\.be/|youtube\\.com/live/)([^\"&?/\\s]{11})"
            val pattern = Pattern.compile(regex)
            val m = pattern.matcher(videoId)
            videoId = if (m.find()) {
                m.group(1)
            } else {
                null
            }
        }
        var vURL: String? = null
        if (videoId != null) vURL = "https://img.youtube.com/vi/$videoId/mqdefault.jpg"

        Glide.with(binding.getRoot().context)
            .load(vURL)
            .placeholder(R.drawable.ic_no_product_img)
            .into(binding.thumbnail)

        // Holders are recycled, so the tags are set again on every bind to keep each click tied to
        // the current row.
        binding.playVideoImg.setTag(position)
        binding.playVideoImg.setOnClickListener(clickListener)
        binding.likeImage.setTag(position)
        binding.likeImage.setOnClickListener(clickListener)
        binding.commentImage.setTag(position)
        binding.commentImage.setOnClickListener(clickListener)
        binding.share.setTag(position)
        binding.share.setOnClickListener(clickListener)
        binding.likesTxt.setTag(position)
        binding.likesTxt.setOnClickListener(clickListener)


    }

    override fun getItemCount(): Int {
        // While fixedItemCount is -1, the count is the list size, or 0 before any list is set.
        return if (fixedItemCount == -1) if (videos != null) videos!!.size else 0 else fixedItemCount
    }

    // -1 means the count follows the video list
    val fixedItemCount = -1

}
