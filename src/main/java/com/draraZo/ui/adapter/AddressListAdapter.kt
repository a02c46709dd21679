/*
 * Shows a nullable list of AddressModel rows, marks the selected one and picks which action views
 * appear from a mode fixed at construction. Each clickable view carries its row index as a tag and
 * reports to the fragment, which tells edit, select, delete, change or a tap on the whole row
 * apart by which view was clicked. updateItem replaces one entry in place and redraws only that
 * row.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.databinding.ItemAddressLayoutBinding
import com.draraZo.ui.fragments.AddressListFragment
import com.draraZo.viewmodel.model.AddressModel

class AddressListAdapter(
    private val listener: AddressListFragment,
    private val viewType: Int
) : RecyclerView.Adapter<AddressListAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: ItemAddressLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    var items: ArrayList<AddressModel>? = null
    /**
     * -1 means use the list size. Any other value is returned as the item count whatever the list
     * holds, so it must not exceed the size of items or binding will index past the end.
     */
    var cachedCount = -1
    override fun getItemCount(): Int {
        return if (cachedCount == -1) {
            if (items == null) {
                0
            } else {
                items?.size!!
            }
        } else {
            cachedCount
        }
    }

    /**
     * position must be a valid index into items. With a null list nothing is replaced, but the row
     * is still notified.
     */
    fun updateItem(position: Int, customerModel: AddressModel) {
        items?.set(position, customerModel)
        notifyItemChanged(position, items?.size)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = if (items == null) null else items!![position]
        holder.setData(data, listener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemAddressLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun ItemViewHolder.setData(
        model: AddressModel?,
        clickListener: AddressListFragment,
        position: Int
    ) {
        binding.apply {

            nameTxt.text = model?.addressType
            mobileNoTxt.text = model?.phoneNumber
            // Null parts print as the literal text null, so a missing address2 yields ", null - "
            // in the middle of the line.
            addressTxt.text = "${model?.address1}, ${model?.address2} - ${model?.city} ${model?.zipPostalCode}"
            val addressLayout = addressLayout
            val deleteAddImg = deleteAddImg
            // Both branches set the image and the background, so a recycled row never keeps the
            // previous row's selection look.
            if (model != null && model.isSelected) {
                deleteAddImg.setImageResource(R.drawable.ic_checked)
                addressLayout.setBackgroundResource(R.drawable.gradient_select_address_stroke_bg)
            } else {
                addressLayout.setBackgroundResource(R.drawable.gradient_select_user_stroke_bg)
                deleteAddImg.setImageResource(R.drawable.ic_uncheck_radio)
            }
            // viewType here is the adapter's constructor value, not the onCreateViewHolder
            // parameter, so every row uses the same mode. Values other than 1, 2 or 3 leave the
            // visibilities as the recycled view last had them.
            when (viewType) {
                1 -> {
                    editAddImg.visibility = View.VISIBLE
                    selectAddressImg.visibility = View.VISIBLE
                    changeAddressTxt.visibility = View.GONE
                    deleteAddImg.visibility = View.GONE
                }
                2 -> {
                    editAddImg.visibility = View.VISIBLE
                    selectAddressImg.visibility = View.VISIBLE
                    changeAddressTxt.visibility = View.GONE
                    deleteAddImg.visibility = View.VISIBLE
                }
                3 -> {
                    editAddImg.visibility = View.GONE
                    selectAddressImg.visibility = View.GONE
                    deleteAddImg.visibility = View.GONE
                    changeAddressTxt.visibility = View.VISIBLE
                }
            }

            // Tags are rewritten on every bind because recycled holders move between positions,
            // and the fragment relies on them to find the row.
            editAddImg.tag = position
            editAddImg.setOnClickListener(clickListener)
            selectAddressImg.tag = position
            selectAddressImg.setOnClickListener(clickListener)
            deleteAddImg.tag = position
            deleteAddImg.setOnClickListener(clickListener)
            changeAddressTxt.tag = position
            changeAddressTxt.setOnClickListener(clickListener)
            addressLayout.tag = position
            addressLayout.setOnClickListener(clickListener)
            executePendingBindings()
        }
    }
}
