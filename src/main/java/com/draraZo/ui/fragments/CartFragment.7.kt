package com.draraZo.ui.fragments

import android.view.View
import androidx.core.content.ContextCompat
import com.draraZo.R
import com.draraZo.databinding.FragmentCartBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.viewmodel.model.ProductsModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment(), View.OnClickListener {
    private lateinit var binding: FragmentCartBinding
    private var selectedSubscriptionModel: ProductsModel? = null

    // Shows the subscription section and styles it for the selected plan's duration.
    private fun manageSubscriptionView() {
        // The other sections and the loading shimmer are hidden so only the subscription card is
        // visible.
        binding.apply {
            errorViewLayout.visibility = View.GONE
            userProfileView.visibility = View.GONE
            lalKitabCardView.visibility = View.GONE
            productRecyclerView.visibility = View.GONE
            subscriptionCardView.visibility = View.VISIBLE
            productListShimmerBinding.shimmerLayout.visibility = View.GONE
            plusTxt.visibility = View.GONE
            addAddressTxt.visibility = View.GONE
            deliveryAddLabelTxt.visibility = View.GONE
            // A null selected plan leaves the name and price text empty rather than failing; the
            // section is still shown.
            planeNameTxt.text = selectedSubscriptionModel?.name
            // Price comes from the rupee field only when the user currency matches "IN" ignoring
            // case; any other value, including unknown, uses the USD field. A trailing ".00" is
            // stripped, so "499.00" shows as "499", while "499.50" is left unchanged.
            if(HomeActivity.getUserCurrency().equals("IN", true))planPriceTxt.text =
                selectedSubscriptionModel?.productPrice?.price?.replace(".00", "")
            else planPriceTxt.text = selectedSubscriptionModel?.productPrice?.usdPrice?.replace(".00", "")
        }
        // The plan duration in days picks the colour theme. Only 365, 181 and 91 are matched
        // exactly, so a 180-day or 90-day plan falls through to the purple default.
        when(selectedSubscriptionModel?.planDuration){
            365 -> {
                binding.apply {
                    planeNameTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    subscriptionLayout.setBackgroundResource(R.drawable.plan_purple_bg)
                    selectSubscriptionImg.setImageResource(R.drawable.ic_plan_purple_active)
                    planPriceTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                }
            }

            181 -> {
                binding.apply {
                    planeNameTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    subscriptionLayout.setBackgroundResource(R.drawable.plan_yellow_bg)
                    selectSubscriptionImg.setImageResource(R.drawable.ic_plan_yellow_active)
                    planPriceTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                }
            }

            91 ->{
                binding.apply {
                    planeNameTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    subscriptionLayout.setBackgroundResource(R.drawable.plan_green_bg)
                    selectSubscriptionImg.setImageResource(R.drawable.ic_plan_green_active)
                    planPriceTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                }
            }

            else -> {
                binding.apply {
                    planeNameTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    subscriptionLayout.setBackgroundResource(R.drawable.plan_purple_bg)
                    selectSubscriptionImg.setImageResource(R.drawable.ic_plan_purple_active)
                    planPriceTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                }
            }
        }
    }
}
