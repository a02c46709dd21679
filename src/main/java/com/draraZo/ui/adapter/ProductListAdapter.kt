/*
 * Renders a nullable list of ProductsModel items as vertical product rows. Each row shows the
 * title, price, short description, a read-only rating bar, a Glide-loaded image and a play button
 * whose icon depends on HomeActivity.productId and the item's isPlaying flag. The products list is
 * assigned from outside, and a null list shows no rows. Every clickable view gets the row position
 * as its tag and the ProductListFragment as its listener, so one listener serves all rows and the
 * tag tells it which row was clicked.
 */
package com.draraZo.ui.adapter

import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.ItemProductVerticalLayoutBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.fragments.ProductListFragment
import com.draraZo.viewmodel.model.ProductsModel

class ProductListAdapter(private val clickListener: ProductListFragment) :
    RecyclerView.Adapter<ProductListAdapter.ItemViewHolder>() {
    var products: ArrayList<ProductsModel>? = null

    /**
     * Here id is a list index, not a product id, so it must lie in 0 until size. The list size is
     * passed as the change payload, and because only the two-argument onBindViewHolder is
     * overridden, the whole row is rebound. If products is null, nothing is replaced but the
     * change is still signalled.
     */
    fun updateProduct(id: Int, model: ProductsModel) {
        products?.set(id, model)
        notifyItemChanged(id, products?.size)
    }

    override fun getItemCount() = products?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = products?.get(position)

        holder.binding.run {
            productItemTitle.text = item?.name
            priceTxt.text = item?.productPrice?.price
            tvShortDesc.text = item?.shortDescription

            // The bar is cleared of listeners and made an indicator on every bind, so a tap cannot
            // change the shown ratingSum even on a recycled row.
            rbProductRating.rating = item?.productReviewModel?.ratingSum?.toFloat()!!

            rbProductRating.setShouldSelectTheTappedRating(false)
            rbProductRating.onRatingBarChangeListener = null
            rbProductRating.setOnClickListener(null)
            rbProductRating.setIsIndicator(true)

            val rawPrice = SpannableString(item.productPrice?.oldPrice)
            item.productPrice?.oldPrice?.let { rawPrice.setSpan(StrikethroughSpan(), 0, it.length, 0) }

            //All Item Image
            if (item.defaultPictureModel?.imageUrl != null) {
                // A null or an empty URL both fall back to the placeholder drawable. Setting it
                // explicitly replaces any image left from the recycled row's previous item.
                if (item.defaultPictureModel?.imageUrl != "") {
                    //set here image using glide library
                    Glide.with(root).load(item.defaultPictureModel?.imageUrl)
                        .placeholder(R.drawable.ic_profile_pic_rectangle).into(productIv)
                } else {
                    productIv.setImageResource(R.drawable.ic_profile_pic_rectangle)
                }
            } else {
                productIv.setImageResource(R.drawable.ic_profile_pic_rectangle)
            }

            //Set play/pause button for every item
            try {
                // The pause icon appears only when this item's id equals HomeActivity.productId
                // and isPlaying is true. Every other case, including an exception, resets to the
                // play icon so a reused row never keeps a stale pause icon.
                if (HomeActivity.productId == item.id) {
                    if (item.isPlaying) {
                        btnPlay.setImageResource(R.drawable.ic_play_pause)
                    } else {
                        btnPlay.setImageResource(R.drawable.ic_play)
                    }
                } else {
                    btnPlay.setImageResource(R.drawable.ic_play)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                btnPlay.setImageResource(R.drawable.ic_play)
            }

            // Tags are rewritten on each bind because the same views are reused for different
            // positions.
            txtListen.tag = position
            txtListen.setOnClickListener(clickListener)
            btnPlay.tag = position
            btnPlay.setOnClickListener(clickListener)

            btnFavorite.tag = position
            btnFavorite.setOnClickListener(clickListener)

            ioViews.tag = position
            ioViews.setOnClickListener(clickListener)
            llClick.tag = position
            llClick.setOnClickListener(clickListener)

            // Applies pending binding changes immediately so the row is complete before
            // RecyclerView lays it out.
            executePendingBindings()
        }
    }

    /**
     * RecyclerView attaches the row itself, which is why the binding is inflated with
     * attachToParent false.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val bindFruit = ItemProductVerticalLayoutBinding.inflate(
            inflater,
            parent,
            false
        )// false --> doesnt attach to parent

        return ItemViewHolder(bindFruit)
    }

    class ItemViewHolder(val binding: ItemProductVerticalLayoutBinding) : RecyclerView.ViewHolder(binding.root)


}
