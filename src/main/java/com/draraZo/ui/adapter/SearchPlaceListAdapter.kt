/*
 * Lists place search results as "place, state, country" rows. replacePlaces swaps in the whole
 * list and redraws all rows. Each bind stores the position in the label's tag and the row's tag,
 * then hands clicks on both to the shared View.OnClickListener.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.draraZo.databinding.ItemSearchPlaceDropdownLayoutBinding
import com.draraZo.viewmodel.model.SearchPlaceModel

class SearchPlaceListAdapter(val mListener: View.OnClickListener) :
    RecyclerView.Adapter<SearchPlaceListAdapter.ItemViewHolder>() {
    /**
     * The adapter owns this list: replacePlaces copies the given entries into it, so the caller's
     * list can change afterwards without affecting the rows.
     */
    val places = ArrayList<SearchPlaceModel>()

    //Update new data and Refresh List
    fun replacePlaces(list: ArrayList<SearchPlaceModel>) {
        places.clear()
        places.addAll(list)
        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding: ItemSearchPlaceDropdownLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return places.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val mHolder = holder
        // getOrNull returns null for an out-of-range position instead of throwing, and bindData
        // then shows null fields.
        val data = places.getOrNull(position)
        mHolder.bindData(placesModel = data, position, mListener)
    }

    private fun ItemViewHolder.bindData(
        placesModel: SearchPlaceModel?,
        position: Int,
        clickListener: View.OnClickListener
    ) {
        binding.apply {
            // Each part is printed as it stands, and a null part prints as the word null. For
            // example, placeName "Pune", stateName "Maharashtra" and countryName "India" show
            // "Pune, Maharashtra, India".
            searchLabelTxt.text = "${placesModel?.placeName}, ${placesModel?.stateName}, ${placesModel?.countryName}"

            //Need To SetTag Position on view
            searchLabelTxt.tag = position
            searchLabelTxt.setOnClickListener(clickListener)
            rootLayout.tag = position
            // The label and the surrounding row both report to the same listener with the same
            // position, so a tap on either reaches the same row.
            rootLayout.setOnClickListener(clickListener)

            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemSearchPlaceDropdownLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
