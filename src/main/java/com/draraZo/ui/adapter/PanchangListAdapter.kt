/*
 * Lists name and value pairs from the mutable panchangList in a RecyclerView, one PanchangNewModel
 * per row. Each bind writes the two texts and shows the divider on every row except position 2. It
 * also sets the fragment given to the constructor as the row's click listener, with the position
 * stored as the row tag. Attaching the adapter to a RecyclerView only writes an error-level log
 * line.
 */
package com.draraZo.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.databinding.ItemPanchangLayoutBinding
import com.draraZo.ui.fragments.ChoghadiyaPanchangFragment
import com.draraZo.viewmodel.model.PanchangNewModel

class PanchangListAdapter(
        private val mListener:ChoghadiyaPanchangFragment
) : RecyclerView.Adapter<PanchangListAdapter.ItemViewHolder>() {
    /**
     * Null gives a row count of 0, so no bind takes place until a list is assigned.
     */
    var panchangList:ArrayList<PanchangNewModel>? = null
    override fun getItemCount(): Int {
        return if (panchangList != null) {
            panchangList!!.size
        } else {
            0
        }
    }

    class ItemViewHolder(val binding: ItemPanchangLayoutBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPanchangLayoutBinding.inflate(inflater, parent, false) as ItemPanchangLayoutBinding
        return ItemViewHolder(binding)
    }
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        Log.e("AgeListAdapter","onAttachedToRecyclerView")
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The position stays within the count that getItemCount reported, so get does not go out
        // of range while the list is unchanged.
        val model = panchangList?.get(position)
        holder.bindDistributionItem(model,mListener,position)

    }

    fun ItemViewHolder.bindDistributionItem(model: PanchangNewModel?, clickListener: ChoghadiyaPanchangFragment, position: Int) {
        val binding = binding

        binding.tithiLabelText.text=model?.name
        binding.tithiValueText.text=model?.value

        // Both branches set visibility, so a recycled view that was last bound at position 2 gets
        // its divider back at other positions.
        if(position==2){
            binding.dividerView.visibility= View.GONE
        }else{
            binding.dividerView.visibility= View.VISIBLE
        }
        // The tag holds the position as of this bind. setOnClickListener requires the fragment to
        // implement View.OnClickListener.
        binding.panchangLayout.tag = position
        binding.panchangLayout.setOnClickListener(clickListener)
        binding.executePendingBindings()
    }

}
