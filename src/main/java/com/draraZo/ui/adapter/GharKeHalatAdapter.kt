/*
 * Shows chart rows in a RecyclerView, turning each HoroscopeGocharKpChartModel in items into one
 * inflated row with planet, degree, a joined rl-nl-sl-ssl code and significator text. The caller
 * assigns items, and getItemCount returns zero while it is null, so nothing is bound before a list
 * is set. The text colour of all four fields is chosen per row from the model's isbad value.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.draraZo.R
import com.draraZo.databinding.ItemGharKeHalatListBinding
import com.draraZo.ui.fragments.KundliFragment
import com.draraZo.viewmodel.model.HoroscopeGocharKpChartModel

import java.util.ArrayList

class GharKeHalatAdapter(private val mListener: KundliFragment) :
    RecyclerView.Adapter<GharKeHalatAdapter.ItemViewHolder>() {

    /**
     * Null counts as an empty list; assigning a new list sends no change notice, so the caller
     * must refresh the adapter itself.
     */
    var items: ArrayList<HoroscopeGocharKpChartModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemGharKeHalatListBinding>(
            layoutInflater,
            R.layout.item_ghar_ke_halat_list,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }



    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A null items list never reaches this point because getItemCount is then zero; the fields
        // below still use safe calls on model.
        val model: HoroscopeGocharKpChartModel? = items?.get(position)
        val itemHolder: ItemViewHolder = holder
        with(itemHolder) {
            with(binding) {
                planetTxt.text = model?.planetName
                degreeTxt.text = model?.degreePlanet
                // Parts are joined with hyphens, and a null part prints as the word null, e.g. rl
                // 3, nl 5, sl null, ssl 2 gives "3-5-null-2".
                rlNlSlSSLTxt.text = "${model?.rl}-${model?.nl}-${model?.sl}-${model?.ssl}"
                significatorTxt.text = model?.specification

                val color: Int

                // "Shubh" rows are shown in green, all others in red
                if (model?.isbad == "Shubh") {
                    // Both branches colour all four fields, so a recycled row never keeps the
                    // colour of data it showed earlier.
                    color =  ContextCompat.getColor(root.context,R.color.bg_color_green)
                    planetTxt.setTextColor(color)
                    degreeTxt.setTextColor(color)
                    rlNlSlSSLTxt.setTextColor(color)
                    significatorTxt.setTextColor(color)
                } else {
                    color =  ContextCompat.getColor(root.context,R.color.bg_color_red)
                    planetTxt.setTextColor(color)
                    degreeTxt.setTextColor(color)
                    rlNlSlSSLTxt.setTextColor(color)
                    significatorTxt.setTextColor(color)
                }
                // Applies the new values at once, so the row is measured with its current text in
                // this bind pass.
                executePendingBindings()
            }

        }
    }


    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views directly.
     */
    class ItemViewHolder(val binding: ItemGharKeHalatListBinding) : RecyclerView.ViewHolder(binding.root)
}
