/*
 * Lists the saved predictions in one folder, each shown as plain text with its saved date.
 * onBindViewHolder strips HTML tags from the content and cuts the ISO timestamp down to its date
 * part for DateUtils.reformatIsoDate. It tags both the delete icon and the whole row with the
 * position and routes both to the same SavedPredictionDetailsListFragment listener.
 */
package com.draraZo.ui.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.draraZo.R
import com.draraZo.databinding.ItemFolderSavedPredictionLayoutBinding
import com.draraZo.ui.fragments.SavedPredictionDetailsListFragment
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.SavedPredictionModel

class FolderSavedPredictionAdapter(private val listener: SavedPredictionDetailsListFragment) :
    RecyclerView.Adapter<FolderSavedPredictionAdapter.ItemViewHolder>() {

    /**
     * Assigned directly with no notify call, so the caller must refresh the adapter afterwards.
     */
    var items: ArrayList<SavedPredictionModel>? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Binding is skipped when position is not below the list size, which also covers a null
        // list.
        if (position < (items?.size ?: 0)) {
            val itemHolder = holder
            val item = items?.get(position)
            val htmlContent = item?.predictionContent ?: ""
            // Tags are stripped before Html.fromHtml, so only entities such as &amp; are decoded
            // and no formatting is kept.
            val plainTextContent = htmlContent.replace(Regex("<[^>]*>"), "")

            itemHolder.binding.apply {
                // For example, "<p>A &amp; B</p>" is stripped to "A &amp; B" and shown as "A & B".
                predictionDetails.text = Html.fromHtml(plainTextContent, Html.FROM_HTML_MODE_LEGACY)
                // Keeps the text before the first "T" of the ISO timestamp, which is its date
                // part; a null createdDate passes null to reformatIsoDate.
                val stringDate = item?.createdDate?.split("T")?.get(0)
                dateTxt.text = "Saved " + DateUtils.reformatIsoDate(stringDate)
            }


            // Both views carry the same position tag and the same listener, so the listener must
            // check which view was clicked to tell a delete tap from a row tap.
            itemHolder.binding.deletePredImg.tag = position
            itemHolder.binding.deletePredImg.setOnClickListener(listener)

            itemHolder.binding.mainLayout.tag = position
            itemHolder.binding.mainLayout.setOnClickListener(listener)

            itemHolder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_folder_saved_prediction_layout,
                parent,
                false
            )
        )
    }

    class ItemViewHolder(val binding: ItemFolderSavedPredictionLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
