/*
 * Renders CustomerModel members as selectable cards in a RecyclerView, with clicks going to the
 * supplied View.OnClickListener. setMembers replaces the list and refreshes it. setData then fills
 * the name, birth details and photo, sets the upgrade, primary and check badges from isPrimaryUser
 * and planId, and highlights the selected member. showPlanInfo is fixed at construction and
 * decides whether each card shows the birthplace or the plan name and expiry.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.ItemMemberLayout1Binding
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.CustomerModel

class SavePredictionMemberListAdapter(
    val listener: View.OnClickListener,
    val showPlanInfo: Boolean
) : RecyclerView.Adapter<SavePredictionMemberListAdapter.ItemViewHolder>() {

    internal var members: ArrayList<CustomerModel>? = null

    /**
     * Replaces the whole list and redraws every row; no per-item change events are sent.
     */
    fun setMembers(members: ArrayList<CustomerModel>) {
        this.members = members
        notifyDataSetChanged()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val mBinding: ItemMemberLayout1Binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_member_layout1, parent, false
        )
        return ItemViewHolder(mBinding)
    }

    override fun getItemCount() = members?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.setData(members?.get(position), position)
    }

    class ItemViewHolder(val binding: ItemMemberLayout1Binding) :
        RecyclerView.ViewHolder(binding.root)

    private fun ItemMemberLayout1Binding.setData(
        customerModel: CustomerModel?,
        position: Int
    ) {
        tvName.text = customerModel?.name
        /**
         * Joins the reformatted date part of dob (before "T") with birthtime, e.g. "<date> |
         * <time>"; a null birthtime appears as "null".
         */
        val dateTime = DateUtils.reformatIsoDate(customerModel?.dob?.split("T")?.get(0))
            .toString() + " | " + customerModel?.birthtime
        tvDateTime.text =
            dateTime
        tvPlace.text = customerModel?.placeofbirth.toString()
        val profileURL = customerModel?.pofilepic
        /**
         * Null or empty URLs show ic_profile_pic_rectangle directly; otherwise Glide loads the
         * picture with that drawable as placeholder.
         */
        if (profileURL != null && customerModel?.pofilepic != "") Glide.with(root)
            .load(customerModel?.pofilepic).placeholder(R.drawable.ic_profile_pic_rectangle)
            .into(imgMemberBg) else imgMemberBg.setImageResource(R.drawable.ic_profile_pic_rectangle)

        /**
         * A primary user never shows imgPrimary, and shows imgUpgrade only when planId is 0. For
         * others, planId 0 shows both badges and any other planId (or null) hides both.
         */
        if (customerModel?.isPrimaryUser == true) {
            imgPrimary.visibility = View.GONE
            if (customerModel.planId != 0) {
                imgUpgrade.visibility = View.GONE
            } else {
                imgUpgrade.visibility = View.VISIBLE
            }
        } else {
            if (customerModel?.planId == 0) {
                imgUpgrade.visibility = View.VISIBLE
                imgPrimary.visibility = View.VISIBLE
            } else {
                imgUpgrade.visibility = View.GONE
                imgPrimary.visibility = View.GONE
            }
        }

        /**
         * The check badge appears for any planId other than 0, null included.
         */
        if (customerModel?.planId == 0) {
            imgCheck.visibility = View.GONE
        } else {
            imgCheck.visibility = View.VISIBLE
        }

        if (customerModel?.isSelectedUser == true) {
            llMember.setBackgroundResource(R.drawable.gradient_stroke_rectangle_light_green_bg)
        } else {
            llMember.setBackgroundResource(R.drawable.gradient_stroke_rectangle_white_bg)
        }

        /**
         * With plan info, tvPlace gives way to the plan name and expiry; planId 0 instead shows
         * "No Active Plan" with the expiry and check hidden.
         */
        if (showPlanInfo) {
            tvPlace.visibility = View.GONE
            tvPlanName.visibility = View.VISIBLE
            tvExpireDate.visibility = View.VISIBLE
            if (customerModel?.planId == 0) {
                imgCheck.visibility = View.GONE
                tvExpireDate.visibility = View.GONE
                tvPlanName.text = "No Active Plan"
            } else {
                imgCheck.visibility = View.VISIBLE
                tvExpireDate.visibility = View.VISIBLE
                tvPlanName.text = customerModel?.planName
                // Same split on "T" as dob: only the date part of expiryDate is reformatted.
                tvExpireDate.text =
                    "Expires on : ${
                        DateUtils.reformatIsoDate(customerModel?.expiryDate?.split("T")?.get(0))
                    }"
            }
        } else {
            tvPlanName.visibility = View.GONE
            tvPlace.visibility = View.VISIBLE
            tvExpireDate.visibility = View.GONE
        }

        /**
         * The position tag on each clickable view lets the shared listener tell which member and
         * which control was clicked.
         */
        imgUpgrade.tag = position
        imgUpgrade.setOnClickListener(listener)
        imgPrimary.tag = position
        imgPrimary.setOnClickListener(listener)
        llMember.tag = position
        llMember.setOnClickListener(listener)
        executePendingBindings()
    }

}
