/*
 * Shows video entries in a RecyclerView, loading each row's thumbnail from an 11-character id
 * taken from the entry's URL. The SearchFragment passed in is the single click listener for all
 * three tappable views, and each view's tag holds the row position. The row count comes from
 * cachedCount when it is not -1, and from videoList otherwise, so binding checks each position
 * against the real list.
 */
package com.draraZo.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.ItemSearchVideoListBinding
import com.draraZo.ui.fragments.SearchFragment
import com.draraZo.viewmodel.model.VideoModel

class VideoSearchAdapter(val clickListener: SearchFragment) : RecyclerView.Adapter<VideoSearchAdapter.VideoSearchViewHolder>() {
    var videoList: ArrayList<VideoModel>? = null
    var cachedCount = -1 // Overrides the list size when not -1

    /**
     * If cachedCount is 5 and videoList holds 3, five rows are reported and positions 3 and 4 are
     * logged and left unbound; a null list with no override gives 0.
     */
    override fun getItemCount(): Int = cachedCount.takeIf { it != -1 } ?: (videoList?.size ?: 0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoSearchViewHolder {
        val binding = ItemSearchVideoListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Size the item to its parent once it has been laid out
        binding.root.post {
            val params = binding.root.layoutParams
            params.width = parent.width
            binding.root.layoutParams = params
        }
        return VideoSearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoSearchViewHolder, position: Int) {
        val currentListSize = videoList?.size ?: 0
        if (position < currentListSize) {
            val video = videoList?.get(position)
            holder.bind(video, clickListener, position)
        } else Log.e("Adapter", "Skipping invalid position $position, list size: $currentListSize")
    }

    class VideoSearchViewHolder(val binding: ItemSearchVideoListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(video: VideoModel?, clickListener: SearchFragment, position: Int) {
            val videoId = video?.url?.let { url ->
                val regex = "^(?:https?://)?(?:www\\.)?(?:youtube\\.com/(?:[^/]+/.+/|(?:v|e(?:mbed)?)/|.*[?&]v=)|youtu\\.be/|youtube\\.com/live/)([^\"&?/\\s]{11})".toRegex()
                regex.find(url)?.groupValues?.get(1)
            }
            Glide.with(binding.root.context)
                .load(videoId?.let { "https://img.youtube.com/vi/$it/mqdefault.jpg" })
                .placeholder(R.drawable.ic_profile_pic_round).into(binding.thumbnail)
            // Tags are reset on every bind because holders are recycled, so a click always reports
            // the row currently shown.
            binding.playVideoImg.tag = position
            binding.playVideoImg.setOnClickListener(clickListener)
            binding.thumbnail.tag = position
            binding.thumbnail.setOnClickListener(clickListener)
            binding.rootCard.tag = position
            binding.rootCard.setOnClickListener(clickListener)
        }
    }
}
