/*
 * Lists product categories as cards, each with a title, an HTML short description and an image,
 * and sends card clicks to the fragment passed in as the listener. updateItems swaps in a new list
 * together with selectedPosition. When selectedPosition is not -1, it sets the item count and
 * makes each newly created row post an ActionRunnable on its root view. The constructor casts the
 * listener to BaseFragment, so the caller has to pass one.
 */
package com.draraZo.ui.adapter

import app.listeners.ActionRunnable

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.ItemProductCategoryListBinding
import com.draraZo.ui.fragments.BaseFragment
import com.draraZo.viewmodel.model.ImageModel
import com.draraZo.viewmodel.model.ProductCategoryModel

import java.util.ArrayList

class ProductCategoryListAdapter(mListener: View.OnClickListener) : RecyclerView.Adapter<ProductCategoryListAdapter.ItemViewHolder>() {

    var items: ArrayList<ProductCategoryModel>? = null
    /**
     * The cast runs during construction, so a listener that is not a BaseFragment throws
     * ClassCastException at that point rather than at click time.
     */
    val listener: BaseFragment = mListener as BaseFragment
    /**
     * -1 means show the whole list; only updateItems changes it.
     */
    var selectedPosition = -1

    /**
     * Stores the limit before the list and then redraws everything. For example, updateItems(3, a
     * list of 10) shows the first three categories, and updateItems(-1, the same list) shows all
     * ten.
     */
    fun updateItems(newSelectedPosition: Int, list: ArrayList<ProductCategoryModel>) {
        selectedPosition = newSelectedPosition
        this.items = list
        notifyDataSetChanged()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Any value other than -1 is used as the item count instead of the list size
        if (selectedPosition != -1) {
            return selectedPosition
        } else {
            return items?.size ?: 0
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val productCategory = items?.get(position)
        holder.bind(listener, position, productCategory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemBindings: ItemProductCategoryListBinding = ItemProductCategoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Rows created while a limit is set queue an ActionRunnable on their root view with the
        // binding and the parent list. It runs after this holder has been returned.
        if (selectedPosition != -1) {
            itemBindings.root.post(ActionRunnable(27, itemBindings, parent))
        }
        return ItemViewHolder(itemBindings)
    }

    class ItemViewHolder(val binding: ItemProductCategoryListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: BaseFragment, position: Int, model: ProductCategoryModel?) {
            binding.titleText.text = model?.name

            // These flags turn each div, heading, list, list item, paragraph and blockquote
            // boundary into a single line break instead of the default blank line.
            val spanText = Html.fromHtml(model?.shortdescription, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE)
            binding.descriptionText.text = spanText

            val image: ImageModel? = model?.image
            val productImage = binding.image
            // With no image model, the local placeholder is set directly. Otherwise Glide loads
            // src with the same drawable as its placeholder, so a recycled card does not show the
            // previous image while loading.
            if (image == null) {
                productImage.setImageResource(R.drawable.ic_no_product_img)
            }else{
                Glide.with(binding.root.context).load(model?.image?.src).placeholder(R.drawable.ic_no_product_img).into(productImage)
            }

            binding.card.tag = position
            // The listener is held as BaseFragment and cast back to View.OnClickListener here. The
            // card's tag tells the handler which position was tapped.
            binding.card.setOnClickListener(clickListener as View.OnClickListener)

            binding.executePendingBindings()
        }
    }
}
