/*
 * Renders products as grid cards, each with a name, an HTML short description, a price block, a
 * rating, an image and an action area whose state depends on order type, cart membership and
 * price. setProducts swaps the list and picks, for all rows, either the first gallery image or the
 * default picture. In first-image mode, each new row also posts a ProductLayoutResizer on its
 * root. Cart, wishlist, compare and details clicks all go to the BaseFragment passed in, with the
 * row position in each view's tag. Pricing reads HomeActivity.countryCode at bind time, so
 * existing rows keep their old currency until they are rebound.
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
import com.draraZo.ui.fragments.BaseFragment
import com.draraZo.viewmodel.model.ImageModel
import com.draraZo.viewmodel.model.ProductsModel

import java.util.ArrayList

import ui.clicks.ProductLayoutResizer

class ProductGridListAdapter(mListener: View.OnClickListener) : RecyclerView.Adapter<ProductGridListAdapter.ItemViewHolder>() {

    var products: ArrayList<ProductsModel>? = null
    /**
     * Read in onCreateViewHolder and in every bind, and changed only through setProducts.
     */
    var useFirstImage: Boolean = false
    val listener: BaseFragment = mListener as BaseFragment

    /**
     * Sets the image mode before the list, so rows created during the redraw already see the new
     * mode.
     */
    fun setProducts(list: ArrayList<ProductsModel>, setFirstImg: Boolean) {
        useFirstImage = setFirstImg
        this.products = list
        notifyDataSetChanged()
        notifyDataSetChanged()
    }

    /**
     * Overwrites an existing position and redraws that row. The size payload goes unread because
     * only the two-argument bind is overridden, so the whole row is rebound.
     */
    fun updateProduct(position: Int, model: ProductsModel){
        products?.set(position, model)
        notifyItemChanged(position, products?.size)
    }

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val product = products?.get(position)
        holder.bind(listener, position, product, useFirstImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemBindings: ItemProductLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_product_layout, parent, false)
        if (useFirstImage) {
            // Queued on the root view with the binding, the parent and 0, so the resizer runs
            // after this holder has been returned.
            itemBindings.root?.post(ProductLayoutResizer(itemBindings, parent, 0))
        }
        return ItemViewHolder(itemBindings)
    }

    class ItemViewHolder(val binding: ItemProductLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: BaseFragment, position: Int, product: ProductsModel?, setFirstImg: Boolean) {
            binding.nameText.text = product?.name
            val shortDescription = product?.shortDescription
            // Clearing the text keeps a recycled card from showing the previous product's
            // description.
            if (shortDescription == null) {
                binding.shortDescText.text = ""
            } else {
                binding.shortDescText.text = Html.fromHtml(shortDescription, Html.FROM_HTML_MODE_LEGACY)
            }

            // Records whether the old price is struck through, so the add-to-cart branch further
            // down can restore that state after the out-of-stock case may have hidden the price
            // views.
            var isScratched = false
            // When the country code is "IN", price and oldPrice are shown, with a strike when they
            // differ. Otherwise only usdPrice is shown and the old-price views are hidden.
            if (HomeActivity.countryCode == "IN") {
                binding.priceText.text = product?.productPrice?.price
                binding.oldPriceText.text = product?.productPrice?.oldPrice

                // Prices are compared as strings. Price 500 against oldPrice 500 hides the old
                // price; 450 against 500 shows it struck through. Two nulls also count as equal.
                if (product?.productPrice?.oldPrice == product?.productPrice?.price){
                    binding.strikeLine.visibility = View.GONE
                    binding.oldPriceText.visibility = View.GONE

                    isScratched = false
                }else{
                    binding.strikeLine.visibility = View.VISIBLE
                    binding.oldPriceText.visibility = View.VISIBLE

                    isScratched = true
                }
                val mOriginalPrice = SpannableString(product?.productPrice?.oldPrice)
                // The span runs from 0 to the oldPrice length, for example 0 to 3 for 500, so the
                // whole old price is struck. When oldPrice is null, the text set above stays as it
                // is.
                if (product?.productPrice?.oldPrice != null) {
                    mOriginalPrice.setSpan(StrikethroughSpan(), 0, product?.productPrice?.oldPrice?.length ?: 0, 0)
                    binding.oldPriceText.text = mOriginalPrice
                }
            } else {
                binding.priceText.text = product?.productPrice?.usdPrice
                binding.strikeLine.visibility = View.GONE
                binding.oldPriceText.visibility = View.GONE

                isScratched = false
            }

            // Forced visible here; the out-of-stock branch below may hide it again.
            binding.priceText.visibility = View.VISIBLE

            // Indicator mode stops taps from changing the stars, and the listener is cleared so no
            // earlier handler stays attached.
            binding.ratingBar.setIsIndicator(true)
            binding.ratingBar.setOnClickListener(null)

            // The review model's ratingSum is used when present, for example 4 gives the text 4
            // and four stars. Only when it is missing does approvedRatingSum supply both the text
            // and the stars.
            if (product?.productReviewModel?.ratingSum != null) {
                binding.ratingCountText.text = product.productReviewModel?.ratingSum?.toString()
                binding.ratingBar.setRating(product.productReviewModel?.ratingSum!!.toFloat())
            } else {
                binding.ratingCountText.text = product?.approvedRatingSum.toString()
                binding.ratingBar.setRating(product?.approvedRatingSum!!.toFloat())
            }

            var productImage = binding.productImage

            // First-image mode uses the first entry of images; otherwise
            // defaultPictureModel.imageUrl is used. In both cases a null or empty URL sets the
            // placeholder directly instead of calling Glide.
            if (setFirstImg) {
                val image = product!!.images?.get(0) as ImageModel
                if (image.src != null && image.src != "") {
                    Glide.with(binding.root).load(image.src).placeholder(R.drawable.ic_no_product_img).into(productImage)
                } else {
                    productImage.setImageResource(R.drawable.ic_no_product_img)
                }
            } else {
                if (product!!.defaultPictureModel?.imageUrl != null && product!!.defaultPictureModel?.imageUrl != "") {
                    Glide.with(binding.root).load(product?.defaultPictureModel?.imageUrl).placeholder(R.drawable.ic_no_product_img).into(productImage)
                } else {
                    productImage.setImageResource(R.drawable.ic_no_product_img)
                }
            }


            val orderTypeId = product?.orderTypeId

            // The action area is decided in order. Order type 12 shows the buy-now label.
            // Otherwise a product already in the cart shows only the cart view. Otherwise a
            // priceValue of exactly 1.0 shows the out-of-stock view with every price view hidden,
            // and any other price shows add-to-cart.
            if (orderTypeId != null && orderTypeId == 12){
                binding.actionText.text = binding.root.context.getString(R.string.buy_now)
                binding.actionGroup.visibility = View.VISIBLE
                binding.outOfStockView.visibility = View.GONE
                binding.cartView.visibility = View.GONE
            }else{
                if (product?.isCart == true){
                    binding.cartView.visibility = View.VISIBLE
                    binding.actionGroup.visibility = View.GONE
                    binding.outOfStockView.visibility = View.GONE

                }else{
                    binding.cartView.visibility = View.GONE
                    if (product?.productPrice?.priceValue == 1.0){
                        binding.actionGroup.visibility = View.GONE
                        binding.outOfStockView.visibility = View.VISIBLE
                        binding.strikeLine.visibility = View.GONE
                        binding.priceText.visibility = View.GONE
                        binding.oldPriceText.visibility = View.GONE
                    }else{
                        binding.actionText.text = binding.root.context.getString(R.string.add_to_cart)
                        binding.actionGroup.visibility = View.VISIBLE
                        binding.outOfStockView.visibility = View.GONE
                        binding.priceText.visibility = View.VISIBLE

                        // This branch sets the price views again, so the strike state decided by
                        // the price block above is restored from isScratched.
                        if (isScratched){
                            binding.strikeLine.visibility = View.VISIBLE
                            binding.oldPriceText.visibility = View.VISIBLE
                        }else{
                            binding.strikeLine.visibility = View.GONE
                            binding.oldPriceText.visibility = View.GONE
                        }
                    }
                }
            }

            // Cart, wishlist, compare and details share one listener, which has to tell them apart
            // by the clicked view. Each of their tags holds the row position.
            binding.cartView.tag = position
            binding.cartView.setOnClickListener(clickListener as View.OnClickListener)

            binding.wishlistView.tag = position
            binding.wishlistView.setOnClickListener(clickListener as View.OnClickListener)

            binding.compareView.tag = position
            binding.compareView.setOnClickListener(clickListener as View.OnClickListener)

            // The grid row's "view details" opens the product, as the list row's does.
            binding.viewDetailsBtn.tag = position
            binding.viewDetailsBtn.setOnClickListener(clickListener as View.OnClickListener)


            // Flushes the binding at once, so every visibility and text change above is applied
            // before the row is measured.
            binding.executePendingBindings()
        }
    }
}
