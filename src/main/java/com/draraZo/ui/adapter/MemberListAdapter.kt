/*
 * Binds member profiles into rows whose visible icons depend on a view mode fixed at construction.
 * Mode 1 shows plan and primary icons and colours a bar for the selected member. Mode 3 shows a
 * check icon that reflects selection. The listener must be a BaseFragment that also implements
 * View.OnClickListener: it is cast to the first at construction and to the second on every bind.
 * Callers replace the whole list with setMemberList or updateMembers, or one row with
 * updateMember, and every clickable view carries its row position as tag.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.ItemMemberLayoutBinding
import com.draraZo.ui.fragments.BaseFragment
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.CustomerModel

import java.util.ArrayList

class MemberListAdapter(
    mListener: View.OnClickListener, viewMode: Int,
) :
    RecyclerView.Adapter<MemberListAdapter.ItemViewHolder>() {
    private val viewMode = viewMode
    var members: ArrayList<CustomerModel>? = null
    /**
     * Throws ClassCastException at construction if the listener is not a BaseFragment.
     */
    private val fragment: BaseFragment = mListener as BaseFragment
    fun setMemberList(list: ArrayList<CustomerModel>) {
        this.members = list
        this.notifyDataSetChanged()
        notifyDataSetChanged()
    }

    /** The name the profile screen uses for setMemberList. */
    fun updateMembers(list: ArrayList<CustomerModel>) = setMemberList(list)

    fun updateMember(pos: Int, item: CustomerModel) {
        members?.set(pos, item)
        // onBindViewHolder does not read the size payload and rebinds the whole row. pos must lie
        // inside the list, or set throws.
        notifyItemChanged(pos, members?.size)
    }

    class ItemViewHolder(val binding: ItemMemberLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            ItemMemberLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = members?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = members?.get(position)
        holder.apply {
            val listener = fragment
            binding.apply {
                nameTxt.text = item?.name
                // Calling toString on a null place, or on a null item, gives the text "null".
                placeTxt.text = item?.placeofbirth.toString()
                // Only a non-null, non-empty picture link goes to Glide, with the rectangle
                // placeholder shown while it loads. Otherwise the placeholder is set directly,
                // which also replaces any image left by a recycled row.
                if ((item?.pofilepic != null) && (!item.pofilepic.equals("")))
                    Glide.with(root).load(item.pofilepic)
                        .placeholder(R.drawable.ic_profile_pic_rectangle).into(profileImg)
                else profileImg.setImageResource(R.drawable.ic_profile_pic_rectangle)

                // Modes other than 1 and 3 match no branch, so those views keep the visibility set
                // by the layout or by an earlier bind.
                when (viewMode) {
                    1 -> {
                        when {
                            (item?.isPrimaryUser == true) -> {
                                primaryIcon.visibility = View.GONE
                                if ((item.planId?.toInt() != 0)) planIcon.visibility = View.GONE else planIcon.visibility = View.VISIBLE
                            }

                            (item != null) -> {
                                when {
                                    (item.planId?.toInt() == 0) -> {
                                        planIcon.visibility = View.VISIBLE
                                        primaryIcon.visibility = View.VISIBLE
                                    }

                                    else -> {
                                        planIcon.visibility = View.GONE
                                        primaryIcon.visibility = View.GONE
                                    }
                                }
                            }

                            else -> {
                                planIcon.visibility = View.GONE
                                primaryIcon.visibility = View.GONE
                            }
                        }
                        badgeView.visibility = View.GONE
                        placeTxt.visibility = View.VISIBLE
                        if (item?.isSelectedUser == true) colorBar.setBackgroundColor(
                            ContextCompat.getColor(
                                root.context, R.color.green_light
                            )
                        )
                        else colorBar.setBackgroundColor(
                            ContextCompat.getColor(
                                root.context, R.color.white
                            )
                        )
                        checkIcon.visibility = View.GONE
                        editLayout.visibility = View.GONE
                        checkLayout.visibility = View.GONE
                    }

                    3 -> {
                        planIcon.visibility = View.GONE
                        badgeView.visibility = View.GONE
                        primaryIcon.visibility = View.GONE
                        placeTxt.visibility = View.VISIBLE
                        checkIcon.visibility = View.VISIBLE
                        editLayout.visibility = View.GONE
                        checkLayout.visibility = View.GONE
                        if (item?.isSelectedUser == true) checkIcon.setImageResource(R.drawable.ic_checked)
                        else checkIcon.setImageResource(R.drawable.ic_uncheck_radio)

                    }
                }
                // Hidden only when the item and its planId both exist and planId is 0. A null
                // item, a null planId or any other plan shows it.
                proIcon.apply {
                    val purchaseStatus = item?.planId
                    if ((item != null) && (purchaseStatus != null) && (purchaseStatus.toInt() == 0)) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                }

                planIcon.apply {
                    tag = position
                    setOnClickListener(listener as View.OnClickListener)
                }
                checkIcon.apply {
                    tag = position
                    setOnClickListener(listener as View.OnClickListener)
                }
                primaryIcon.apply {
                    tag = position
                    setOnClickListener(listener as View.OnClickListener)
                }

                // Takes the date part before "T" and appends the birth time after " | ". For
                // example, "1990-05-12T00:00:00" gives "1990-05-12". A null birthtime prints as
                // "null".
                val date = item?.dob?.split("T")?.get(0)
                dobTxt.text = "${DateUtils.reformatIsoDate(date)} | ${item?.birthtime}"
                colorBar.apply {
                    tag = position
                    setOnClickListener(listener as View.OnClickListener)
                }
                // The row (id profileLayout) selects the member; edit and delete act on it. The
                // screen disables a tapped edit or delete; a row bound again takes taps again.
                for (view in listOf(rootLayout, editAddImg, deleteAddImg)) {
                    view.isEnabled = true
                    view.tag = position
                    view.setOnClickListener(listener as View.OnClickListener)
                }
                executePendingBindings()
            }
        }
    }
}
