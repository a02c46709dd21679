/*
 * Binds a nullable list of CategoryDateFindModel rows into RecyclerView cards and sends card
 * clicks to the owning CategoryDateListFragment. Each card shows the yog text and a start to end
 * date range. The caller assigns models and must notify the adapter itself, because setting the
 * field triggers no refresh. A null list shows no rows.
 */
package com.draraZo.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.databinding.ItemCategoryDateLayoutBinding
import com.draraZo.ui.fragments.CategoryDateListFragment
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.CategoryDateFindModel

class CategoryDateFindAdapter(val mListener: CategoryDateListFragment) :
    RecyclerView.Adapter<CategoryDateFindAdapter.ItemViewHolder>() {

    var models: ArrayList<CategoryDateFindModel>? = null

    override fun getItemCount(): Int = models?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        return ItemViewHolder(
            ItemCategoryDateLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, p: Int) {
        val model = models?.get(p)

        holder.binding.apply {
            predictionDetailsTxt.text=model?.yog
            dateTxt.text = "${DateUtils.convertDateFormat(model?.startDate,"dd MMM yyyy")} - ${DateUtils.convertDateFormat(model?.endDate,"dd MMM yyyy")}"
            // The position stored in the tag lets the shared fragment listener tell which card was
            // clicked.
            rootCard.tag = p
            rootCard.setOnClickListener(mListener)
            executePendingBindings()
        }

    }

    class ItemViewHolder(val binding: ItemCategoryDateLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
