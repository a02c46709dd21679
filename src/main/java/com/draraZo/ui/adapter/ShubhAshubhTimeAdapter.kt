/*
 * Shows a list of timed periods, each with a name, a start-end range, and an icon and text color
 * picked from its haalId. The caller assigns items directly, and getItemCount and onBindViewHolder
 * read from it. Each bind also uses the list size to hide the separator under the final row. The
 * fragment passed in is kept as mListener and handed to every bind call.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.draraZo.R
import com.draraZo.databinding.ItemShubhSamayeBinding
import com.draraZo.ui.fragments.ChoghadiyaPanchangFragment
import com.draraZo.viewmodel.model.MuhurtModel

class ShubhAshubhTimeAdapter(val mListener: ChoghadiyaPanchangFragment) :
    RecyclerView.Adapter<ShubhAshubhTimeAdapter.ItemViewHolder>() {
    /**
     * Assigned from outside, and nothing in this adapter refreshes the rows when it changes. A
     * null list counts as zero rows.
     */
    var items: ArrayList<MuhurtModel>? = null

    class ItemViewHolder(val binding: ItemShubhSamayeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val mHolder = holder
        val data = items?.get(position)
        // Index of the final row, so 8 items give 7. With a null list it falls back to 0, but
        // getItemCount is then zero, so no row is bound.
        val lastIndex = items?.size?.minus(1) ?: 0
        mHolder.bindData(data, position, lastIndex, this.mListener)
    }

    private fun ItemViewHolder.bindData(
        data: MuhurtModel?,
        position: Int,
        lastIndex: Int,
        clickListener: ChoghadiyaPanchangFragment,
    ) {
        binding.apply {
            // Only the final row hides its separator. The else branch shows it again, so a view
            // that was last before keeps its line when recycled to another position.
            if (position == lastIndex) {
                separatorView.visibility = View.GONE
            } else {
                separatorView.visibility = View.VISIBLE
            }

            samayLabelTxt.text = data?.name
            // Both ends come straight from the model, so start "06:10" and end "07:45" show "06:10
            // - 07:45", and a null model shows "null - null".
            timeTxt.text = "${data?.start} - ${data?.end}"

            // Each listed haalId picks one drawable and one color resource. Within each branch the
            // same color goes to both the time and the label, so the two texts always match.
            when (data?.haalId) {
                11 -> {
                    samayImg.setImageResource(R.drawable.ic_amrit_muhurat)
                    // Color ids are resolved through the row's own context, so the resources of
                    // the current configuration apply.
                    timeTxt.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.panchange_amrit_bg
                        )
                    )
                    samayLabelTxt.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.panchange_amrit_bg
                        )
                    )

                }
                3 -> {
                    samayImg.setImageResource(R.drawable.ic_shubh_muhurat)
                    timeTxt.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.panchange_shubh_bg
                        )
                    )
                    samayLabelTxt.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.panchange_shubh_bg
                        )
                    )

                }
                7 -> {
                    samayImg.setImageResource(R.drawable.ic_labh_muhurat)
                    timeTxt.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.panchange_labh_bg
                        )
                    )
                    samayLabelTxt.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.panchange_labh_bg
                        )
                    )

                }
                13 -> {
                    samayImg.setImageResource(R.drawable.ic_char_muhurat)
                    timeTxt.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.panchange_char_bg
                        )
                    )
                    samayLabelTxt.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.panchange_char_bg
                        )
                    )

                }
                14 -> {
                    samayImg.setImageResource(R.drawable.ic_kala_muhurat)
                    timeTxt.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.panchange_kaal_bg
                        )
                    )
                    samayLabelTxt.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.panchange_kaal_bg
                        )
                    )

                }
                10 -> {
                    samayImg.setImageResource(R.drawable.ic_udveg_muhurat)
                    timeTxt.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.panchange_udveg_bg
                        )
                    )
                    samayLabelTxt.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.panchange_udveg_bg
                        )
                    )

                }
                4 -> {
                    samayImg.setImageResource(R.drawable.ic_rog_muhurat)
                    timeTxt.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.panchange_rog_bg
                        )
                    )
                    samayLabelTxt.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.panchange_rog_bg
                        )
                    )

                }
            }

            // Applies pending data-binding changes immediately, so the row is measured with its
            // final text and colors.
            executePendingBindings()
        }
    }

    /**
     * The parent supplies layout params, but the view is not attached, because RecyclerView
     * attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemShubhSamayeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
