/*
 * Renders a list of orders in a RecyclerView, one row per OrderListModel held in the mutable
 * orderList. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the model at
 * each position to the bindDistributionItem extension, which fills in the product name, order id,
 * creation date, image and a status badge. The fragment given to the constructor is set as the
 * click listener on each row's details view, and the row position is stored as that view's tag.
 * Replacing orderList does not refresh the list by itself, because the adapter never calls a
 * notify method.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.ItemOrderLayoutBinding
import com.draraZo.ui.fragments.MyOrderFragment
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.OrderListModel

class OrderListAdapter(
        private val mListener: MyOrderFragment,
) : RecyclerView.Adapter<OrderListAdapter.ItemViewHolder>() {
    /**
     * Null means there is no data yet, so getItemCount reports 0 and no row is bound.
     */
    var orderList: ArrayList<OrderListModel>? = null

    override fun getItemCount(): Int {
        return if (orderList != null) {
            orderList!!.size
        } else {
            0
        }
    }

    class ItemViewHolder(val binding: ItemOrderLayoutBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemOrderLayoutBinding.inflate(inflater, parent, false) as ItemOrderLayoutBinding
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // RecyclerView only passes positions from 0 up to getItemCount minus 1, so get stays in
        // range as long as orderList is unchanged between the count and the bind.
        val model = orderList?.get(position)
        holder.bindDistributionItem(model, mListener, position)
    }

    fun ItemViewHolder.bindDistributionItem(model: OrderListModel?, clickListener: MyOrderFragment, position: Int) {
        // Takes only the first order item; an order with an empty item list shows a blank row.
        val product = model?.orderItems?.firstOrNull()?.product
        val binding = binding
        binding.productNameText.text = product?.name
        // A null model prints the literal text null after the label, because string templates
        // render null that way.
        binding.orderIdText.text= "Order Id : ${model?.id}"
        // Splitting at "T" turns a value of the form yyyy-MM-ddTHH:mm:ss into the date part
        // yyyy-MM-dd at index 0. A value without "T" comes back whole at index 0. A null
        // createdOnUtc leaves dateTime null, so null is what gets passed to reformatIsoDate.
        val dateTime=model?.createdOnUtc?.split("T")
        binding.createdOnText.text="Created on : " + DateUtils.reformatIsoDate(dateTime?.get(0))
        // A product with null or empty images, or a missing product, falls through to the
        // placeholder.
        val size = product?.images?.size ?: 0
        if (size > 0) {
            val image = product?.images?.get(0)?.src
            if (!image.isNullOrEmpty()) {
                // Glide loads the image asynchronously and shows the placeholder until the image
                // arrives.
                Glide.with(binding.root).load(image)
                    .placeholder(R.drawable.ic_profile_pic_rectangle).into(binding.productImage)
            } else {
                // Setting the placeholder explicitly in both fallback branches keeps a recycled
                // row from showing the previous order's image.
                binding.productImage.setImageResource(R.drawable.ic_profile_pic_rectangle)
            }
        } else {
            binding.productImage.setImageResource(R.drawable.ic_profile_pic_rectangle)
        }
        binding.statusText.text = model?.orderStatus
        // Status strings are compared exactly, including case. Any other status, or null, leaves
        // the badge background as it was.
        if (model?.orderStatus == "Pending") {
            binding.statusText.setBackgroundResource(R.drawable.gradient_order_status_pending_bg)
        } else if (model?.orderStatus == "Complete") {
            binding.statusText.setBackgroundResource(R.drawable.gradient_order_status_complete_bg)
        } else if (model?.orderStatus == "Returned") {
            binding.statusText.setBackgroundResource(R.drawable.gradient_order_status_returned_bg)
        } else if (model?.orderStatus == "Cancelled") {
            binding.statusText.setBackgroundResource(R.drawable.gradient_order_status_cancelled_bg)
        } else if (model?.orderStatus == "Processing") {
            binding.statusText.setBackgroundResource(R.drawable.gradient_order_status_processing_bg)

        }

            // These two lines run on every bind, so the date is always shown and the spacer is
            // always hidden, whatever state a recycled row had.
            binding.createdOnText.visibility=View.VISIBLE
            binding.spacerView.visibility=View.GONE

        // The tag holds the position as of this bind, which is the same index used to read
        // orderList. setOnClickListener requires the fragment to implement View.OnClickListener.
        binding.detailsView.tag = position
        binding.detailsView.setOnClickListener(clickListener)
        // Flushes pending data-binding changes right away, so the row is drawn with this bind's
        // values.
        binding.executePendingBindings()
    }
}
