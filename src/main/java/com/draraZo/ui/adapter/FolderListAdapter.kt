/*
 * Shows saved-prediction folders as rows with a name, a progress indicator and an icon chosen from
 * the folder name. updateItems swaps in a new list and redraws all rows. Each row's root layout
 * carries its position as a tag and sends taps to the single View.OnClickListener passed in, which
 * can use that tag to find the folder.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.draraZo.R
import com.draraZo.databinding.ItemFolderLayoutBinding
import com.draraZo.viewmodel.model.SavedPredictionFolderModel

class FolderListAdapter(private val listener: View.OnClickListener) :
    RecyclerView.Adapter<FolderListAdapter.ItemViewHolder>() {

    /**
     * Null until updateItems is called; the list is kept by reference, not copied.
     */
    var items : ArrayList<SavedPredictionFolderModel>? =null

    fun updateItems(list:ArrayList<SavedPredictionFolderModel>){
        this.items = list
        notifyDataSetChanged()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
    return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemHolder = holder
        val item = items?.get(position)
        itemHolder.binding.apply {
            val folderName = item?.folderName
                nameTxt.text = folderName
                // Only the model's isProgress flag decides the progress bar; a null item hides it.
                if (item!=null && item.isProgress){
                    progressBar.visibility = View.VISIBLE
                }
                else{
                    progressBar.visibility = View.GONE
                }

            // Only the exact capitalised or all-lowercase forms match, so "GENERAL" falls through
            // to the default icon. The relationship test lowercases the name instead, so any
            // casing of it matches.
            if (folderName == "General" || folderName == "general"){
                folderImg.setImageResource(R.drawable.ic_general)
            }
            else if (folderName == "Health" || folderName == "health"){
                folderImg.setImageResource(R.drawable.ic_health)
            }
            else if (folderName == "Career" || folderName == "career"){
                folderImg.setImageResource(R.drawable.ic_career)
            }

            else if (folderName == "Children" || folderName == "children"){
                folderImg.setImageResource(R.drawable.ic_children)
            }

            else if (folderName?.lowercase() == "RelationShip".lowercase() || folderName == "relationship"){
            folderImg.setImageResource(R.drawable.ic_relation_ship)
             }
            else {
                // Any other name, or a null name, gets the generic folder icon.
                folderImg.setImageResource(R.drawable.ic_fill_folder)
            }

        }

        val clickPosition= position
        // The position tag lets the shared listener find the tapped folder. It is reset on every
        // bind, so reused views keep the right index.
        itemHolder.binding.rootLayout.tag = clickPosition
        itemHolder.binding.rootLayout.setOnClickListener(listener)
        itemHolder.binding.executePendingBindings()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.item_folder_layout,parent,false))
    }
    class ItemViewHolder(val binding:ItemFolderLayoutBinding): RecyclerView.ViewHolder(binding.root)
}
