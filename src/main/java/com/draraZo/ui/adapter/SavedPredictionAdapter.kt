/*
 * Shows saved prediction folders as cards, each with a folder name, several count fields, an icon
 * chosen from the name and an optional selection box image. The owner pushes a new list and a
 * selection flag through updateItems, which redraws every row. onBindViewHolder then reads the
 * shared items and selectionMode for each position. Clicks on a card or its delete icon all go to
 * the one SavedPredictionFragment, and each of those views carries its row position in its tag.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.draraZo.R
import com.draraZo.databinding.ItemSavePredictionLayoutBinding
import com.draraZo.ui.fragments.SavedPredictionFragment
import com.draraZo.viewmodel.model.SavedPredictionFolderDetailsModel

class SavedPredictionAdapter(val mListener: SavedPredictionFragment) :
    RecyclerView.Adapter<SavedPredictionAdapter.ItemViewHolder>() {
    /**
     * Null until the first updateItems call; while null, getItemCount reports zero rows.
     */
    var items: ArrayList<SavedPredictionFolderDetailsModel>?=null
    /**
     * Shared by every row: when true each bind shows a checked or unchecked box image, and when
     * false the box is hidden.
     */
    var selectionMode = false

    fun updateItems(
        list: ArrayList<SavedPredictionFolderDetailsModel>,
        selection: Boolean
    ) {
        selectionMode = selection
        // Stores the caller's list itself, not a copy, so later edits to that list show up in rows
        // on their next bind.
        items = list
        notifyDataSetChanged()
        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding: ItemSavePredictionLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return  items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val mHolder = holder
        val data = items?.get(position)
        val enableCheck = selectionMode
        mHolder.bindData(dataModel = data, position, enableCheck, mListener)
    }

    private fun ItemViewHolder.bindData(
        dataModel: SavedPredictionFolderDetailsModel?,
        position: Int,
        enableCheck: Boolean,
        clickListener: SavedPredictionFragment,
    ) {
        binding.apply {
            folderTypeTxt.text = dataModel?.folderName
            savePredictionTxt.text = "${dataModel?.folderPredictionCount}"
            savePredictionTxt.text = "${dataModel?.totalPredictionCount}"
            positiveValueTxt.text = "${dataModel?.positivePredictionCount}"
            negativeValueTxt.text = "${dataModel?.negativePredictionCount}"
            remediesValueTxt.text = "${dataModel?.remediesPredictionCount}"

            // The icon matches only an exact capitalized or all-lowercase name, so "HEALTH" falls
            // through to the generic folder icon. Only the relationship check lowercases the name
            // first, so it matches in any casing. Every branch sets an image, so a recycled row
            // never keeps the icon of its previous folder.
            if (dataModel?.folderName=="General" || dataModel?.folderName=="general") {
                predictionImg.setImageResource(R.drawable.ic_general)
            } else if (dataModel?.folderName=="Health" || dataModel?.folderName=="health") {
                predictionImg.setImageResource(R.drawable.ic_health)
            } else if (dataModel?.folderName=="Career" || dataModel?.folderName=="career") {
                predictionImg.setImageResource(R.drawable.ic_career)
            } else if (dataModel?.folderName=="Children" || dataModel?.folderName=="children") {
                predictionImg.setImageResource(R.drawable.ic_children)
            } else {
                if (dataModel?.folderName?.lowercase() == "RelationShip".lowercase() || dataModel?.folderName == "relationship"){
                    predictionImg.setImageResource(R.drawable.ic_relation_ship)
                }else{
                    predictionImg.setImageResource(R.drawable.ic_fill_folder)
                }
            }

            // Both paths set the visibility, and the visible path always picks one of the two box
            // images, so a reused row shows the state of the item now bound to it.
            if (enableCheck) {
                if (dataModel?.isSelected == true) {
                    deletePredImg.setImageResource(R.drawable.ic_rectangle_checked)
                } else {
                    deletePredImg.setImageResource(R.drawable.ic_rectangle_uncheck)
                }
                deletePredImg.visibility = View.VISIBLE
            } else {
                deletePredImg.visibility = View.GONE
            }

            //Need To SetTag Position on view
            deletePredictionImg.tag = position
            // The delete icon and the card both send clicks to the fragment with the position
            // bound here. updateItems rebinds all rows, so those tags match the new list.
            deletePredictionImg.setOnClickListener(clickListener)
            rootCard.tag = position
            rootCard.setOnClickListener(clickListener)

            // Applies pending data-binding changes now rather than on the next frame, so the row
            // is measured with its new content.
            executePendingBindings()
        }
    }

    /**
     * The parent is passed only for layout params and the view is not attached, because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemSavePredictionLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
