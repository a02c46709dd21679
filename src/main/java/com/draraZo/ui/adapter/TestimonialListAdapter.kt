/*
 * Shows customer testimonials in a RecyclerView, one row per TestimonialModel with the customer's
 * name and testimonial text. updateItems swaps in a whole list and redraws every row, and until
 * then getItemCount reports zero. Each row's root layout is tagged with its position and uses the
 * HomeFragment as its click listener, so a tap can be traced back to a row.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.databinding.ItemQuoteLayoutBinding
import com.draraZo.ui.fragments.HomeFragment
import com.draraZo.viewmodel.model.TestimonialModel

class TestimonialListAdapter(private val homeFragment: HomeFragment) :
    RecyclerView.Adapter<TestimonialListAdapter.ItemViewHolder>() {
    /**
     * Stays null until updateItems runs, and getItemCount turns that null into 0 rows.
     */
    var items: ArrayList<TestimonialModel>? = null

    /** Replaces every testimonial. */
    fun updateItems(list: ArrayList<TestimonialModel>) {
        // Keeps the caller's own list, not a copy, so later edits to it show up only after another
        // notify call.
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(
            homeFragment, items?.get(position), position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val intentBinding = DataBindingUtil.inflate<ItemQuoteLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_quote_layout,
            parent,
            false
        )
        // Size the item against the list once the parent has been laid out
        intentBinding.root.post {
            // The post runs after the parent has been measured, so for example a 1080 px wide
            // parent makes every item 1080 px wide, whatever width the item layout declares.
            intentBinding.root.layoutParams.width = parent.width
            // Without this request, the changed width would not be applied until some other layout
            // pass happened.
            intentBinding.root.requestLayout()
        }
        return ItemViewHolder(intentBinding)
    }

    class ItemViewHolder(private val binding: ItemQuoteLayoutBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(clickListener: View.OnClickListener, model: TestimonialModel?, position: Int) {
            binding.userNameTxt.text = model?.customerName
            binding.userDesTxt.text = model?.customerTestimonial
            // The position is rewritten on every bind, so a recycled row never keeps the tag of
            // the row it showed before.
            binding.rootLayout.tag = position
            binding.rootLayout.setOnClickListener(clickListener)
            // Applies pending data-binding work at once, so the row is complete before it is
            // drawn.
            binding.executePendingBindings()
        }
    }
}
