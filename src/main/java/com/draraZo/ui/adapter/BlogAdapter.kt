/*
 * Feeds a RecyclerView with blog rows. onCreateViewHolder inflates one ItemBlogLayoutBinding per
 * holder, and onBindViewHolder takes the BlogModel at the position from items and hands it to
 * BlogViewHolder.bind. bind fills the title, date, like and comment counts, like icon, cover image
 * and a shortened text. The caller assigns items, and nothing in this class calls a notify method,
 * so that stays with the caller. Every clickable view in a row reports to the one BlogFragment and
 * is tagged with its row position.
 */
package com.draraZo.ui.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.ItemBlogLayoutBinding
import com.draraZo.ui.fragments.BlogFragment
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.BlogModel
import java.util.ArrayList

class BlogAdapter(val listener: BlogFragment) :
    RecyclerView.Adapter<BlogAdapter.BlogViewHolder>() {
    /**
     * Null until the caller assigns it. onBindViewHolder reads it by position, so it must not
     * shrink without the adapter being told.
     */
    var items: ArrayList<BlogModel>? = null
    private val fixedCount = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val adapterLayoutBinding: ItemBlogLayoutBinding = ItemBlogLayoutBinding.inflate(
            layoutInflater,
            parent, false
        )
        return BlogViewHolder(adapterLayoutBinding)
    }

    override fun onBindViewHolder(holderItem: BlogViewHolder, position: Int) {
        val item = items?.get(position)
        holderItem.bind(listener, item, position)
    }

    override fun getItemCount(): Int {
        // fixedCount stays -1, so the count is the size of items, or 0 while items is null.
        return if (fixedCount != -1) fixedCount else items?.size ?: 0
    }


    /**
     * The same holder is bound again for each position it is recycled into, so bind sets every
     * view it touches on each call, including the fallback images.
     */
    class BlogViewHolder(val binding: ItemBlogLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: BlogFragment, item: BlogModel?, position: Int) {
            with(item) {
                // Only the part of createdOnUtc before the first T goes to
                // DateUtils.reformatIsoDate; a null item or date passes null.
                val formattedDate = DateUtils.reformatIsoDate(this?.createdOnUtc?.split("T")?.get(0))
                binding.blogTitleTxt.text = item?.title
                binding.blogDate.text = formattedDate

                // Set like count with dynamic "Like" or "Likes"
                val likeText = if (this?.likesCount == 0 || this?.likesCount == 1) {
                    "${formatCount(this?.likesCount ?: 0)} Like"
                } else {
                    "${formatCount(this?.likesCount ?: 0)} Likes"
                }
                // A count of 0 or 1 takes the singular word and any other count takes the plural.
                // When likesCount is null, neither test matches and the text reads 0 Likes.
                binding.likeTxt.text = likeText

                // Set comment count with dynamic "Comment" or "Comments"
                val commentText = if (this?.commentsCount == 0 || this?.commentsCount == 1) {
                    "${formatCount(this?.commentsCount ?: 0)} Comment"
                } else {
                    "${formatCount(this?.commentsCount ?: 0)} Comments"
                }
                // Same rule as for likes: a null commentsCount gives 0 Comments.
                binding.commentTxt.text = commentText

                // isLiked is true only when likeStatus is exactly N, and then like_icon is shown;
                // any other value, null included, shows fill_like_icon.
                var isLiked = this?.likeStatus == "N"

                if (isLiked) {
                    binding.addLikeImg.setImageResource(R.drawable.like_icon)
                } else {
                    binding.addLikeImg.setImageResource(R.drawable.fill_like_icon)
                }
                var list = ArrayList<String>()
                // Regular expression pattern to match img tag with src attribute
                val pattern = "<img[^>]+src=\"([^\"]+)\"".toRegex()

                // The pattern captures the double-quoted src of each img tag. A null body becomes
                // the text null here, which has no match.
                val matches = pattern.findAll(item?.body.toString())
                matches.forEach {
                    val imgUrl = it.groupValues[1]
                    list.add(imgUrl)
                }
                // Only the first image URL is used. When there is none, the fixed drawable is set
                // so that a recycled row does not keep the previous post's image.
                var imgUrl = list.firstOrNull() ?: ""
                if (imgUrl != "") {
                    Glide.with(binding.root.context)
                        .load(imgUrl)
                        .placeholder(R.drawable.ic_no_product_img)
                        .into(binding.blogImage)
                } else {
                    binding.blogImage.setImageResource(R.drawable.ic_profile_pic_rectangle)
                }
                var text = item?.body
                // Splits the body on <p>, keeps segment 0 and drops segment 1, and the next step
                // repeats this on the result, so original segments 1 and 2 are lost. For example,
                // x<p>A</p><p>B</p><p>C</p> gives x, B</p>, C</p> and then x, C</p>. Short bodies
                // do not fail, because a slice starting past the end is empty.
                val value = text?.split("<p>")?.slice(0..0)
                    ?.plus(text.split("<p>").slice(2..<text.split("<p>").size))
                val list1 = value?.slice(0..0)
                    ?.plus(value.slice(2..<value.size))
                var str: String = ""
                // Each kept segment loses its </p> and is appended after a space, so the example
                // above becomes " x C"; a null body leaves str empty.
                list1?.forEach {
                    str = str.plus(" ").plus(it?.replace("</p>", ""))

                }

                // Any tags left in the joined text are rendered by Html.fromHtml in legacy mode.
                binding.blogDisTxt.text =
                    Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY)

                // Set click listeners on the like and comment views
                binding.likeTxt.tag = position
                // BlogFragment is the View.OnClickListener for all four views. Each tag carries
                // the adapter position at bind time, so a click handler can read which row was
                // tapped.
                binding.likeTxt.setOnClickListener(listener)
                binding.addLikeImg.tag = position
                binding.addLikeImg.setOnClickListener(listener)
                binding.addCommentImg.tag = position
                binding.addCommentImg.setOnClickListener(listener)
                binding.commentTxt.tag = position
                binding.commentTxt.setOnClickListener(listener)
            }
            // Make sure to call executePendingBindings() to immediately update the UI
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Below 1000 the number is shown as is. From 1000 up it is divided by 1000.0 and
             * printed with one decimal and K, so 1530 gives 1.5K and 12000 gives 12.0K.
             * String.format uses the default locale, so the decimal mark follows it.
             */
            private fun formatCount(count: Int): String {
                return if (count < 1000) {
                    count.toString()
                } else {
                    val kCount = count / 1000.0
                    String.format("%.1fK", kCount)
                }
            }
        }
    }
}
