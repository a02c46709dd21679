/*
 * Shows subscription plans as selectable cards with a name, a price and a style chosen from
 * planDuration and from whether the plan is selected. The caller fills items, then changes a
 * single plan through updateProduct, which replaces that entry and redraws only its row. Each bind
 * sets the background, the text colors and the selection image. Taps on the card go to the
 * MultiActionClickListener, and the card carries its row position in its tag.
 */
package com.draraZo.ui.adapter

import app.listeners.MultiActionClickListener

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.draraZo.R
import com.draraZo.databinding.ItemSubcriptionLayoutBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.viewmodel.model.ProductsModel

/**
 * mListener is the single click receiver for every card, and being internal it can be reached from
 * other code in the same module.
 */
class SubscriptionListAdapter(internal val mListener: MultiActionClickListener) :
    RecyclerView.Adapter<SubscriptionListAdapter.ItemViewHolder>() {
    /**
     * Filled from outside. While it is null, getItemCount is zero and the safe call in
     * updateProduct skips storing the model.
     */
    var items: ArrayList<ProductsModel>? = null

   //Set update new data and Refresh List
    fun updateProduct(
        position: Int,
        model: ProductsModel
    ) {
        // Replaces the entry in place, so position must lie within items or ArrayList.set throws
        // IndexOutOfBoundsException.
        items?.set(position, model)
        // The second argument travels as a change payload. Only the two-argument onBindViewHolder
        // is overridden, so the row is fully rebound with the new model.
        this.notifyItemChanged(position, items?.size)
    }

    class ItemViewHolder(val binding: ItemSubcriptionLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val mHolder = holder
        val data = items?.get(position)
        val clickListener = mListener
        mHolder.bindData(dataModel = data, position, clickListener)
    }

    private fun ItemViewHolder.bindData(
        dataModel: ProductsModel?, position: Int, clickListener: MultiActionClickListener,
    ) {
        binding.apply {
            planeNameTxt.text = dataModel?.name

            // The result of HomeActivity.checkCountryCodeIsIndia decides whether the card shows
            // the price field or the usdPrice field of the model's productPrice.
            if (HomeActivity.checkCountryCodeIsIndia("IN")) {
                // Removes every ".00" in the string, so "499.00" becomes "499" while "499.50"
                // stays as it is. A null price sets null text.
                planPriceTxt.text = dataModel?.productPrice?.price?.replace(".00", "")
            } else {
                planPriceTxt.text = dataModel?.productPrice?.usdPrice?.replace(".00", "")
            }

            when {
                // Durations 365, 181 and 91 each get their own look. Any other value, or a null
                // model, uses the default branch, which has the same purple background as 365. In
                // these three branches dataModel is smart-cast to non-null, because the comparison
                // with an Int succeeded, so isProductSelected needs no safe call.
                dataModel?.planDuration == 365 -> {
                    ///1 Year
                    subscriptionLayout.setBackgroundResource(R.drawable.plan_purple_bg)
                    // A selected plan gets white text and an active image in the plan's color, and
                    // an unselected one gets black text and the shared inactive image. Every
                    // branch sets the background, both text colors and the image, so a recycled
                    // card never keeps another plan's look.
                    if (dataModel.isProductSelected) {
                        planeNameTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.white
                            )
                        )
                        planPriceTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.white
                            )
                        )
                        selectSubscriptionImg.setImageResource(R.drawable.ic_plan_purple_active)
                    } else {
                        planeNameTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.black
                            )
                        )
                        planPriceTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.black
                            )
                        )
                        selectSubscriptionImg.setImageResource(R.drawable.ic_plan_inactive)
                    }
                }
                dataModel?.planDuration == 181 -> {
                    ///6 Months
                    subscriptionLayout.setBackgroundResource(R.drawable.plan_yellow_bg)
                    if (dataModel.isProductSelected) {
                        planPriceTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.white
                            )
                        )
                        planeNameTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.white
                            )
                        )
                        selectSubscriptionImg.setImageResource(R.drawable.ic_plan_yellow_active)
                    } else {
                        planeNameTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.black
                            )
                        )
                        planPriceTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.black
                            )
                        )
                        selectSubscriptionImg.setImageResource(R.drawable.ic_plan_inactive)
                    }
                }
                dataModel?.planDuration == 91 -> {
                    ///3 Months
                    subscriptionLayout.setBackgroundResource(R.drawable.plan_green_bg)
                    if (dataModel.isProductSelected) {
                        planPriceTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.white
                            )
                        )
                        planeNameTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.white
                            )
                        )
                        selectSubscriptionImg.setImageResource(R.drawable.ic_plan_green_active)
                    } else {
                        planeNameTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.black
                            )
                        )
                        planPriceTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.black
                            )
                        )

                        selectSubscriptionImg.setImageResource(R.drawable.ic_plan_inactive)
                    }
                }
                else -> {
                    ///Default
                    subscriptionLayout.setBackgroundResource(R.drawable.plan_purple_bg)
                    // Here dataModel may still be null, so comparing with true treats a null model
                    // as not selected.
                    if (dataModel?.isProductSelected == true) {
                        planPriceTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.white
                            )
                        )
                        planeNameTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.white
                            )
                        )
                        selectSubscriptionImg.setImageResource(R.drawable.ic_plan_purple_active)
                    } else {
                        planeNameTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.black
                            )
                        )
                        planPriceTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.black
                            )
                        )

                        selectSubscriptionImg.setImageResource(R.drawable.ic_plan_inactive)
                    }
                }
            }

            // The position is boxed as an Integer tag so the listener gets the tapped row index
            // along with the view. Only the card itself is given a click listener.
            subscriptionLayout.tag = Integer.valueOf(position)
            subscriptionLayout.setOnClickListener(clickListener)

            // Applies pending data-binding changes now, so the card is measured with its final
            // colors and price.
            executePendingBindings()
        }
    }

    /**
     * The parent is used for layout params only, and the view is not attached, because
     * RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemSubcriptionLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
