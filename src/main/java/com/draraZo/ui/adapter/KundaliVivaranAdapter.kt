/*
 * Fills a grid with label and value cards, one per LuckMeterDeskValueModel in items, and shows a
 * lock icon on cards whose isPrediction is "Yes". The icon image depends on the customer model
 * read from HomeActivity at bind time. Each card's tag holds its position, and clicks go to the
 * fragment passed in, which acts as the click listener.
 */
package com.draraZo.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.draraZo.R
import com.draraZo.databinding.ItemKundaliVivaranGridLayoutBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.fragments.KundliFragment
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.LuckMeterDeskValueModel

import java.util.ArrayList

class KundaliVivaranAdapter(private val listener: KundliFragment) :
    RecyclerView.Adapter<KundaliVivaranAdapter.ItemViewHolder>() {

    /**
     * Null counts as an empty list; assigning a new list does not notify the adapter.
     */
    var items: ArrayList<LuckMeterDeskValueModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemKundaliVivaranGridLayoutBinding>(
            layoutInflater,
            R.layout.item_kundali_vivaran_grid_layout,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model: LuckMeterDeskValueModel? = items?.get(position)
        val itemHolder: ItemViewHolder = holder
        with(itemHolder) {
            with(binding) {
                kundalLabelTxt.text = model?.desk
                kundalValueTxt.text = model?.value
                // Logs at error level on every bind, including re-binds while scrolling.
                Log.e("Kundali Vivarn : ", "Desk : ${model?.desk}, Value ${model?.value}")

                // The match is exact and case-sensitive: only "Yes" locks, while a null model, a
                // null value or "yes" leave the icon hidden.
                val isLock: Boolean = model?.isPrediction == "Yes"
                if (isLock) {
                    lockImg.visibility = View.VISIBLE
                    val customerModel: CustomerModel? = HomeActivity.currentCustomerModel
                    // planId 0 shows the premium icon; any other plan, or a null customer, shows
                    // the open-books icon.
                    if (customerModel?.planId == 0) {
                        lockImg.setImageResource(R.drawable.ic_premium)
                    } else {
                        lockImg.setImageResource(R.drawable.ic_open_books)
                    }
                } else {
                    lockImg.visibility = View.GONE
                }
                // The click listener reads this tag to find which card was tapped.
                cardView.tag = position
                cardView.setOnClickListener(listener)
                executePendingBindings()
            }
        }
    }

    class ItemViewHolder(val binding: ItemKundaliVivaranGridLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
