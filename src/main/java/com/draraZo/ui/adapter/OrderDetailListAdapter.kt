/*
 * Binds the items of one order into rows with product name, quantity, price and the first product
 * image. The static HomeActivity.countryCode and the product's planType decide which price is
 * shown. The fragment passed in is the single click listener, and each row's itemLayout carries
 * its position as tag. Discount, status, strike, delivery and action views are hidden for every
 * row.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.ItemOrderLayoutBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.fragments.OrderDetailsFragment
import com.draraZo.viewmodel.model.ImageModel
import com.draraZo.viewmodel.model.OrderDetailsItemModel

import java.util.ArrayList

class OrderDetailListAdapter(mListener: OrderDetailsFragment) :
    RecyclerView.Adapter<OrderDetailListAdapter.ItemViewHolder>() {
    private val fragment = mListener
    var items: ArrayList<OrderDetailsItemModel>? = null
    var price = ""
    class ItemViewHolder(val binding: ItemOrderLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemOrderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items?.get(position)
        val price = price
        holder.apply {
            val listener = fragment
            binding.apply {
                val imageCount = item?.product?.images?.size
                productNameTxt.text = item?.productName
                qtyTxt.text = "Qty : ${item?.quantity}"
                val type = item?.product?.planType
                // Only the exact code "IN" takes the India branch; any other value takes the other
                // branch.
                val india = HomeActivity.countryCode == "IN"
                if (india) {
                    // In India, planType 2 shows the product's listed price and hides the
                    // quantity. Any other or null planType shows subTotal together with the
                    // quantity.
                    if (type != null && type.toInt() == 2) {
                        priceTxt.text = item?.product?.productPrice?.price
                        qtyTxt.visibility = View.GONE
                    } else {
                        priceTxt.text = item?.subTotal
                        qtyTxt.visibility = View.VISIBLE
                    }
                } else {
                    // Outside India only planType 2 shows a price, customTotalPrice. Other rows
                    // hide the price and show only the quantity.
                    if (type != null && type.toInt() == 2) {
                        priceTxt.text = (item?.customTotalPrice)
                        priceTxt.visibility = View.VISIBLE
                        qtyTxt.visibility = View.VISIBLE
                    } else {
                        priceTxt.visibility = View.GONE
                        qtyTxt.visibility = View.VISIBLE
                    }
                }

                if ((imageCount ?: 0) > 0) {
                    // The !! cannot fail here, because a count above 0 means the images list
                    // exists. Only the first image is used.
                    val image: ImageModel = item?.product?.images!![0]
                    if ((image.src != null) && !image.src.equals("")) Glide.with(root).load(image.src)
                        .placeholder(R.drawable.ic_profile_pic_rectangle).into(productImg)
                    else productImg.setImageResource(R.drawable.ic_profile_pic_rectangle)
                } else productImg.setImageResource(R.drawable.ic_profile_pic_rectangle)

                discountTxt.visibility = View.GONE
                // The India branch never sets the price visibility, so this line shows the price
                // again on rows where an earlier bind hid it.
                if (india) priceTxt.visibility = View.VISIBLE
                statusTxt.visibility = View.GONE
                strikeTxt.visibility = View.GONE
                deliveryTxt.visibility = View.GONE
                actionBtn.visibility = View.GONE

                itemLayout.apply {
                    tag = position
                    setOnClickListener(listener)
                }
                executePendingBindings()
            }
        }
    }
}
