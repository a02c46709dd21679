package com.draraZo.ui.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.draraZo.databinding.ItemFaqBinding
import com.draraZo.viewmodel.model.FaqModel
import ui.clicks.FaqOrderClickListener

/**
 * The order FAQs of FAQFragment: one row per question, its answer shown while the row is expanded.
 * A tap goes to FaqOrderClickListener, which keeps at most one row expanded.
 */
class FaqOrderAdapter : RecyclerView.Adapter<FaqOrderAdapter.FaqOrderViewHolder>() {

    var items: ArrayList<FaqModel>? = null

    /** The expanded row; -1 means none. */
    var expandedPosition: Int = -1

    /** Set by the fragment to -1 on each new adapter; the row it names starts expanded. */
    var currentIndex: Int = -1
        set(value) {
            field = value
            // Setting currentIndex also resets expandedPosition, so -1 collapses all rows.
            expandedPosition = value
        }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqOrderViewHolder =
        FaqOrderViewHolder(ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FaqOrderViewHolder, position: Int) {
        // With items null, getItemCount is 0, so this is never reached with a null list.
        val item = items?.get(position)
        with(holder.binding) {
            questionText.text = item?.question
            // A null answer shows as empty text.
            answerText.text = Html.fromHtml(item?.answer ?: "", Html.FROM_HTML_MODE_COMPACT)
            val isExpanded = position == expandedPosition
            answerText.visibility = if (isExpanded) View.VISIBLE else View.GONE
            // The icon is turned 180° while its row is expanded.
            expandIcon.rotation = if (isExpanded) 180f else 0f
            // The last argument tells FaqOrderClickListener which view was tapped: 0 for the
            // question, 1 for the icon.
            questionText.setOnClickListener(FaqOrderClickListener(this@FaqOrderAdapter, position, item, 0))
            expandIcon.setOnClickListener(FaqOrderClickListener(this@FaqOrderAdapter, position, item, 1))
        }
    }

    class FaqOrderViewHolder(val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.root)
}
