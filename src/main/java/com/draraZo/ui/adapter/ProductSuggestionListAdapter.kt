/*
 * Binds CustomProductModel items into product cards with name, HTML short description, a price
 * block, a read-only rating, a Glide thumbnail and purchase controls. Pricing depends on
 * HomeActivity.countryCode: "IN" shows price plus a struck-through oldPrice, and any other code
 * shows only usdPrice. The visibility of llFreeProduct is decided in two passes, first by price
 * and then by orderTypeId and isCart, and the later pass wins where both touch it; groupAddToCart
 * and llDirectPurchase are set only in the second pass. Clicks on the purchase views and the card
 * container all go to the AcharyaSuggestionProductsFragment, with the row position as the view
 * tag.
 */
package com.draraZo.ui.adapter

import android.text.Html
import android.text.SpannableString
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
import com.draraZo.ui.fragments.AcharyaSuggestionProductsFragment
import com.draraZo.viewmodel.model.CustomProductModel

class ProductSuggestionListAdapter(private val clickListener: AcharyaSuggestionProductsFragment) :
    RecyclerView.Adapter<ProductSuggestionListAdapter.ItemViewHolder>() {

    var products: ArrayList<CustomProductModel>? = null

    override fun getItemCount() = products?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = products?.get(position)

        holder.binding.run {

            tvName.text= item?.name

            // A null description becomes empty text so a recycled card does not keep the previous
            // item's text. Otherwise the text is parsed as HTML in legacy mode.
            if (item?.shortDescription == null) {
                tvShortDesc.text = ""
            } else {
                tvShortDesc.text = Html.fromHtml(item.shortDescription, Html.FROM_HTML_MODE_LEGACY)
            }

            if (HomeActivity.countryCode == "IN") {

                tvNewPrice.text = item?.productPrice?.price
                tvPriceValue.text = item?.productPrice?.oldPrice
                // The strikethrough span covers the whole oldPrice string. When oldPrice is null
                // no span is applied, and tvPriceValue keeps the text set just above.
                var rawPrice = SpannableString(item?.productPrice?.oldPrice)
                item?.productPrice?.oldPrice?.let {
                    rawPrice.setSpan(StrikethroughSpan(), 0, it.length, 0)
                    tvPriceValue.text = rawPrice
                }

                // A priceValue of exactly 1.0 hides every price view and shows llFreeProduct.
                // Otherwise the old price is shown only when price and oldPrice differ: with price
                // "100" and oldPrice "150" both appear, but with "100" and "100" only the new
                // price does.
                if (item?.productPrice?.priceValue == 1.0) {
                    rlOldPrice.visibility = View.GONE;
                    tvPriceValue.visibility = View.GONE;
                    tvNewPrice.visibility = View.GONE;
                    llFreeProduct.visibility = View.VISIBLE;
                } else {
                    tvNewPrice.visibility = View.VISIBLE;
                    llFreeProduct.visibility = View.GONE;
                    if (item?.productPrice?.price == item?.productPrice?.oldPrice) {
                        rlOldPrice.visibility = View.GONE;
                        tvPriceValue.visibility = View.GONE;
                    } else {
                        rlOldPrice.visibility = View.VISIBLE;
                        tvPriceValue.visibility = View.VISIBLE;
                    }
                }
            } else {
                // Outside "IN" the old-price views stay hidden in every case, and usdPriceValue
                // rather than priceValue decides the free layout.
                tvNewPrice.text = item?.productPrice?.usdPrice
                rlOldPrice.visibility = View.GONE
                tvPriceValue.visibility = View.GONE
                // In this branch llFreeProduct is set to VISIBLE for a free product and GONE
                // otherwise. The order-type block below may set it again.
                if (item?.productPrice?.usdPriceValue == 1.0) {
                    rlOldPrice.visibility = View.GONE
                    tvPriceValue.visibility = View.GONE
                    tvNewPrice.visibility = View.GONE
                    llFreeProduct.visibility = View.VISIBLE
                } else {
                    tvNewPrice.visibility = View.VISIBLE
                    llFreeProduct.visibility = View.GONE
                }
            }

            // Touch and click listeners are removed and the bar becomes an indicator, so the
            // rating is display-only. ratingSum fills both the text and the bar.
            singleProductRbProductRating.setOnTouchListener(null)
            singleProductRbProductRating.setOnClickListener(null)
            singleProductRbProductRating.setIsIndicator(true);
            tvRatingValue.text = item?.reviewOverviewModel?.ratingSum?.toString()
            singleProductRbProductRating.rating = item?.reviewOverviewModel?.ratingSum?.toFloat()!!

            // Both a null and an empty URL use the no-image drawable, which also clears any
            // thumbnail left from the card's previous item.
            if (item!!.defaultPictureModel?.imageUrl != null) {
                if (item!!.defaultPictureModel?.imageUrl != "") {
                    //set here image using glide library
                    Glide.with(root).load(item!!.defaultPictureModel?.imageUrl)
                        .placeholder(R.drawable.ic_no_product_img).into(ivThumb)
                } else {
                    ivThumb.setImageResource(R.drawable.ic_no_product_img)
                }
            } else {
                ivThumb.setImageResource(R.drawable.ic_no_product_img)
            }

            // In the second pass, orderTypeId 12 sets the button text to buy_now, shows the cart
            // group and hides the free and direct-purchase views, overriding the price pass. For
            // any other or null orderTypeId, isCart true shows llDirectPurchase and leaves
            // llFreeProduct as the price pass set it. Otherwise a priceValue of 1.0 picks
            // llFreeProduct over the cart group, and this check uses priceValue even outside "IN".
            if (item.orderTypeId != null) {
                if (item.orderTypeId!! == 12) {
                    txtCartOrder.text = root.context.getString(R.string.buy_now)
                    groupAddToCart.visibility = View.VISIBLE
                    llFreeProduct.visibility = View.GONE
                    llDirectPurchase.visibility = View.GONE
                } else {
                    if (item.isCart == true) {
                        llDirectPurchase.visibility = View.VISIBLE
                        groupAddToCart.visibility = View.GONE
                    } else {
                        llDirectPurchase.visibility = View.GONE
                        if (item.productPrice?.priceValue == 1.0) {
                            groupAddToCart.visibility = View.GONE
                            llFreeProduct.visibility = View.VISIBLE
                        } else {
                            groupAddToCart.visibility = View.VISIBLE
                            llFreeProduct.visibility = View.GONE
                        }
                    }
                }
            } else {
                if (item.isCart == true) {
                    llDirectPurchase.visibility = View.VISIBLE
                    groupAddToCart.visibility = View.GONE
                } else {
                    llDirectPurchase.visibility = View.GONE
                    if (item.productPrice?.priceValue == 1.0) {
                        groupAddToCart.visibility = View.GONE
                        llFreeProduct.visibility = View.VISIBLE
                    } else {
                        groupAddToCart.visibility = View.VISIBLE
                        llFreeProduct.visibility = View.GONE
                    }
                }
            }

            // Click Direct purchase
            llDirectPurchase.tag = position
            // Tags are set on every bind because cards are reused for other positions, and the
            // single shared listener needs them to tell which card was clicked.
            llDirectPurchase.setOnClickListener(clickListener)
            //Click On Add New
            btnAddToCart.tag = position
            btnAddToCart.setOnClickListener(clickListener)
            itemContainer.tag = position
            itemContainer.setOnClickListener(clickListener)

            // Forces the pending binding updates to run now so the card is fully bound before
            // layout.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates item_product_layout by resource id through DataBindingUtil, without attaching
        // it, since RecyclerView adds the card to the parent itself.
        val layoutInflateMapping = DataBindingUtil.inflate<ItemProductLayoutBinding>(
            inflater,
            R.layout.item_product_layout,
            parent,
            false
        )// false --> doesnt attach to parent

        return ItemViewHolder(layoutInflateMapping)
    }

    class ItemViewHolder(val binding: ItemProductLayoutBinding) : RecyclerView.ViewHolder(binding.root)

}
