/*
 * Binds a list of ProductsModel items into product cards in a RecyclerView, and routes every
 * clickable view to the ViewRemediesFragment passed in. The caller assigns `products` directly.
 * onCreateViewHolder inflates item_product_layout and queues a ProductLayoutResizer on each new
 * root view. onBindViewHolder passes each row to the private setData extension. That extension
 * picks local or USD pricing through HomeActivity.isCountry("IN"), loads the product image with
 * Glide, and tags each clickable view with the row's adapter position.
 */
package com.draraZo.ui.adapter

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.ItemProductLayoutBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.fragments.ViewRemediesFragment
import com.draraZo.viewmodel.model.ProductsModel
import ui.clicks.ProductLayoutResizer

class RelatedProductListAdapter(val listener: ViewRemediesFragment) :
    RecyclerView.Adapter<RelatedProductListAdapter.ItemViewHolder>() {

    /**
     * Null until assigned, and getItemCount reports a null list as zero rows; this class never
     * calls a notify method, so whoever assigns the list must refresh the adapter.
     */
    var products: ArrayList<ProductsModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val mBinding: ItemProductLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_product_layout, parent, false
        )
        // The resizer is posted to the new root view rather than run at once, so it runs later on
        // the UI thread, after this holder has been returned to the RecyclerView.
        mBinding.root.post(ProductLayoutResizer(mBinding, parent, 1))
        return ItemViewHolder(mBinding)
    }

    override fun getItemCount() = products?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.setData(products?.get(position), position)
    }

    class ItemViewHolder(val binding: ItemProductLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    private fun ItemProductLayoutBinding.setData(
        productsModel: ProductsModel?,
        position: Int
    ) {
        tvName.text = productsModel?.name
        // A null shortDescription becomes an empty string before parsing, and the markup is
        // rendered as styled spans rather than shown as raw tags.
        val html: Spanned = Html.fromHtml(productsModel?.shortDescription ?: "", Html.FROM_HTML_MODE_LEGACY)
        tvDescription.text = html
        // Local branch: both price strings are written first, then the old price is swapped for a
        // struck-through copy spanning its full length, but only when oldPrice is non-null.
        if (HomeActivity.isCountry("IN")) {
            tvActualPrice.text = productsModel?.productPrice?.price
            tvOldPrice.text = productsModel?.productPrice?.oldPrice
            val oldPriceValue = SpannableString(productsModel?.productPrice?.oldPrice)
            productsModel?.productPrice?.oldPrice?.let {
                oldPriceValue.setSpan(StrikethroughSpan(), 0, it.length, 0)
                tvOldPrice.text = oldPriceValue
            }
            when {
                // A priceValue of exactly 1.0 hides the divider and both prices and shows
                // freeOfferText instead; any other value, including null, takes the else branch.
                productsModel?.productPrice?.priceValue == 1.0 -> {
                    oldPriceDivider.visibility = View.GONE
                    tvActualPrice.visibility = View.GONE
                    tvOldPrice.visibility = View.GONE
                    freeOfferText.visibility = View.VISIBLE
                }
                else -> {
                    freeOfferText.visibility = View.GONE
                    tvActualPrice.visibility = View.VISIBLE
                    // Compares the price strings, not numbers: "500" against "500" hides the old
                    // price and divider, while "500" against "650" shows the struck-through "650";
                    // two nulls also count as equal.
                    if (productsModel?.productPrice?.price == productsModel?.productPrice?.oldPrice) {
                        oldPriceDivider.visibility = View.GONE
                        tvOldPrice.visibility = View.GONE
                    } else {
                        oldPriceDivider.visibility = View.VISIBLE
                        tvOldPrice.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // Outside the local branch only usdPrice is written; the old price and divider stay
            // hidden, so no strikethrough span is built here.
            tvActualPrice.text = productsModel?.productPrice?.usdPrice
            oldPriceDivider.visibility = View.GONE
            tvOldPrice.visibility = View.GONE
            // As in the local branch, the offer text is hidden and the price shown unless the item
            // is a free offer.
            freeOfferText.visibility = View.GONE
            tvActualPrice.visibility = View.VISIBLE
            if (productsModel?.productPrice?.usdPriceValue == 1.0) {
                oldPriceDivider.visibility = View.GONE
                tvActualPrice.visibility = View.GONE
                tvOldPrice.visibility = View.GONE
                freeOfferText.visibility = View.VISIBLE
            }
        }
        tvRating.text = productsModel?.productReviewModel?.ratingSum?.toString()
        rbProduct.rating = productsModel?.productReviewModel?.ratingSum?.toFloat()!!
        // Makes the bar display-only and clears any change or click listener it carried, so a
        // recycled row cannot keep earlier handlers.
        rbProduct.setShouldSelectTheTappedRating(false)
        rbProduct.setOnRatingBarChangeListener(null)
        rbProduct.setOnClickListener(null)
        rbProduct.setIsIndicator(true)
        // A null URL and an empty URL both show ic_no_product_img; any other string is loaded by
        // Glide, with the same drawable as the placeholder while loading.
        when (val imageUrl: String? = productsModel?.defaultPictureModel?.imageUrl) {
            null -> imgProduct.setImageResource(R.drawable.ic_no_product_img)
            else -> {
                if (productsModel?.defaultPictureModel?.imageUrl != "") {
                    Glide.with(root)
                        .load(productsModel?.defaultPictureModel?.imageUrl)
                        .placeholder(
                            R.drawable.ic_no_product_img
                        )
                        .into(imgProduct)

                } else {
                    imgProduct.setImageResource(R.drawable.ic_no_product_img)
                }
            }
        }
        // isCart true shows btnAddToCart and hides grpAddToCart; false or a null model does the
        // reverse.
        if (productsModel?.isCart == true) {
            btnAddToCart.visibility = View.VISIBLE
            grpAddToCart.visibility = View.GONE
        } else {
            btnAddToCart.visibility = View.GONE
            grpAddToCart.visibility = View.VISIBLE
        }

        // Each view carries its adapter position as its tag, so the one shared listener can read
        // view.tag to find which product was clicked.
        btnAddToCart.tag = position
        btnAddToCart.setOnClickListener(listener)
        btnBuyNow.tag = position
        btnBuyNow.setOnClickListener(listener)
        freeOfferText.tag = position
        freeOfferText.setOnClickListener(listener)
        imgWishList.tag = position
        imgWishList.setOnClickListener(listener)
        viewDetailsBtn.tag = position
        viewDetailsBtn.setOnClickListener(listener)
        itemContainer.tag = position
        itemContainer.setOnClickListener(listener)

        // Applies pending binding changes now, inside the bind call, instead of on the next frame,
        // so a recycled row does not briefly show the previous item.
        executePendingBindings()
    }

}
