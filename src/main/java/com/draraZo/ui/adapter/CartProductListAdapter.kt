/*
 * Lists cart products. onBindViewHolder hands each CartProductModel and its position to
 * ItemViewHolder.bind. bind fills the name, description, quantity, price, struck-through old price
 * and image, and wires the minus, remove, plus and buy-now buttons to the one CartFragment. Prices
 * depend on HomeActivity.isCountry("IN"): there they are rupee amounts scaled by quantity, and
 * elsewhere they are usdPrice. After a row's model changes, updateItem swaps it into items and
 * rebinds that row.
 */
package com.draraZo.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.ItemCartProductLayoutBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.fragments.CartFragment
import com.draraZo.viewmodel.model.CartProductModel
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

class CartProductListAdapter(val listener: CartFragment) :
    RecyclerView.Adapter<CartProductListAdapter.ItemViewHolder>() {
    /**
     * Assigned by the caller, and updateItem writes into it in place.
     */
    var items: ArrayList<CartProductModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val adapterLayoutBinding: ItemCartProductLayoutBinding = ItemCartProductLayoutBinding.inflate(
            layoutInflater,
            parent, false
        )
        return ItemViewHolder(adapterLayoutBinding)
    }

    override fun onBindViewHolder(holderItem: ItemViewHolder, position: Int) {
        val item = items?.get(position)
        holderItem.bind(listener, item, position)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }


    class ItemViewHolder(val binding: ItemCartProductLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: CartFragment, item: CartProductModel?, position: Int) {

            with(item) {
                binding.productNameTxt.text = item?.productName?.trim()
                binding.shortDescTxt.text = item?.shortDescription
                binding.quantityTxt.text = item?.quantity.toString()
                // The en-IN locale uses Indian digit grouping, so 150000 is formatted as 1,50,000;
                // .00 is then appended as plain text.
                val myFormat =
                    NumberFormat.getNumberInstance(Locale("en", "IN")) // here setting locale en and in
                var oldPrice: String? = null
                var price: String? = null
                // With quantity 1 the unit prices are shown. Any other quantity multiplies both
                // prices by it, so a priceValue of 1500 with quantity 2 gives ₹ 3,000.00. The old
                // price is printed without grouping.
                if (HomeActivity.isCountry("IN")) {
                    if (this != null && this.quantity == 1) {
                        oldPrice = "₹ ".plus(item?.oldPriceValue)
                        price = "₹ " + myFormat.format(item?.priceValue).plus(".00")
                    } else {
                        oldPrice =
                            "₹ ".plus(item?.oldPriceValue?.let { item?.quantity!!.times(it) })
                        price = "₹ " + myFormat.format(item?.priceValue?.let { item?.quantity!!.times(it) }).plus(".00")
                    }
                } else {
                    // Outside IN, the price text is usdPrice as given in both branches, not
                    // multiplied by quantity, and oldPrice stays null.
                    if (this != null && this.quantity == 1) {
                        price = item?.usdPrice.toString()
                    } else {
                        price = item?.usdPrice.toString()
                    }
                }

                if (HomeActivity.isCountry("IN")) {
                    // The old price is hidden when it equals the current price, but its
                    // struck-through text is still set below.
                    if (item?.oldPriceValue == item?.priceValue) {
                        binding.oldPriceTxt.visibility = View.GONE
                    } else {
                        binding.oldPriceTxt.visibility = View.VISIBLE
                    }
                    // The strike-through span runs from 0 to the full length of the old price
                    // string.
                    val spannableString: Spannable = SpannableString(oldPrice)
                    spannableString.setSpan(
                        StrikethroughSpan(),
                        0,
                        oldPrice?.length!!, 0
                    )
                    binding.oldPriceTxt.text = spannableString
                } else {
                    binding.oldPriceTxt.visibility = View.GONE
                }
                binding.priceTxt.text = price

                // A null or empty URL sets the fallback drawable directly, so a recycled row never
                // keeps another product's picture.
                if (item?.picture?.imageUrl != null && item.picture?.imageUrl != ""
                ) {
                    Glide.with(binding.root)
                        .load(this?.picture?.imageUrl)
                        .placeholder(R.drawable.ic_profile_pic_rectangle)
                        .into(binding.productImg)
                }
                else{
                    binding.productImg.setImageResource(R.drawable.ic_profile_pic_rectangle)
                }

                // Each button's tag holds the bind-time position, and CartFragment is the
                // View.OnClickListener for all of them, so one handler serves all four actions for
                // every row.
                binding.minusBtn.tag = position
                binding.minusBtn.setOnClickListener(listener)

                binding.removeBtn.tag = position
                binding.removeBtn.setOnClickListener(listener)

                binding.plusBtn.tag = position
                binding.plusBtn.setOnClickListener(listener)

                binding.buyNowBtn.tag = position
                binding.buyNowBtn.setOnClickListener(listener)

            }
            // executePendingBindings runs pending data-binding work right away instead of waiting
            // for the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Replaces the model at position and rebinds that row. items.size is passed as the payload,
     * but this adapter overrides only the two-argument onBindViewHolder, so the whole row is bound
     * again. A position outside items throws from set; with items null nothing is replaced, yet
     * the change is still signalled.
     */
    fun updateItem(position: Int, model: CartProductModel) {
        items?.set(position, model)
        notifyItemChanged(position, items?.size)
    }
}
