/*
 * Lists FAQ questions whose HTML answers open and close in place, with at most one row open at a
 * time. onBindViewHolder fills the question and the rendered answer, then shows the answer only
 * for the row whose position equals expandedPosition. Tapping the question or its icon toggles
 * expandedPosition, asks RecyclerView to rebind the affected rows, and reports the item and
 * position to the FAQFragment listener.
 */
package com.draraZo.ui.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.draraZo.databinding.ItemFaqBinding
import com.draraZo.ui.fragments.FAQFragment
import com.draraZo.viewmodel.model.FaqModel

class FaqAdapter(private val listener: FAQFragment) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    companion object {
        private const val INITIAL_POSITION = 0
    }

    /**
     * Assigned directly with no notify call here, so the caller must refresh the adapter after
     * setting it.
     */
    var items: ArrayList<FaqModel>? = null
    /**
     * -1 equals RecyclerView.NO_POSITION and means no row is open. It is an index, not an id, so
     * it stays on the same index if the list changes.
     */
    var expandedPosition: Int = -1

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val item = items?.get(position)

        with(holder.binding) {
            questionText.text = item?.question
            // The answer is parsed as HTML; compact mode separates block elements with single line
            // breaks.
            answerText.text = Html.fromHtml(item?.answer, Html.FROM_HTML_MODE_COMPACT)
            answerText.visibility = if (item != null && item.isExpanded) View.VISIBLE else View.GONE
            expandIcon.rotation = if (item != null && item.isExpanded) 180f else 0f
            // The tracked expanded position decides the final state
            val isExpanded = holder.position == expandedPosition
            answerText.visibility = if (isExpanded) View.VISIBLE else View.GONE
            expandIcon.rotation = if (isExpanded) 180f else 0f

            // Tapping the open row collapses it, and tapping another row opens that one; the
            // tapped row and any row that was open before are both refreshed.
            questionText.setOnClickListener {
                // The position is read at tap time because rows can move after binding. For
                // example, with row 2 open, tapping row 5 sets expandedPosition to 5 and rebinds
                // rows 2 and 5; tapping row 2 again sets NO_POSITION and rebinds only row 2.
                val adapterPosition = holder.adapterPosition
                val isExpanded = adapterPosition == expandedPosition
                val previousPosition = expandedPosition
                expandedPosition = if (isExpanded) RecyclerView.NO_POSITION else adapterPosition
                if (previousPosition != RecyclerView.NO_POSITION && previousPosition != adapterPosition) {
                    notifyItemChanged(previousPosition)
                }
                notifyItemChanged(adapterPosition)
                // The item passed is the one captured at bind time, not looked up again by
                // adapterPosition.
                listener.onItemClick(item, adapterPosition)
            }
            // This runs the same toggle as the question text, so either view opens or closes the
            // row.
            expandIcon.setOnClickListener {
                val adapterPosition = holder.adapterPosition
                val isExpanded = adapterPosition == expandedPosition
                val previousPosition = expandedPosition
                expandedPosition = if (isExpanded) RecyclerView.NO_POSITION else adapterPosition
                if (previousPosition != RecyclerView.NO_POSITION && previousPosition != adapterPosition) {
                    notifyItemChanged(previousPosition)
                }
                notifyItemChanged(adapterPosition)
                listener.onItemClick(item, adapterPosition)
            }
        }
    }
    /**
     * Each holder gets a fresh inflated row; viewType is unused because all rows share one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val binding = ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FaqViewHolder(binding)
    }

    inner class FaqViewHolder(val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.root) {

    }

}
