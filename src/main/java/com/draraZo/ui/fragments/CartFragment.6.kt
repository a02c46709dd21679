package com.draraZo.ui.fragments

import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.FragmentCartBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.ProductsModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.Format
import java.text.NumberFormat
import java.util.Locale

@AndroidEntryPoint
class CartFragment: Hilt_CartFragment(), View.OnClickListener {
    private lateinit var binding: FragmentCartBinding

    private var mHomeActivity: HomeActivity? = null

    private var selectedSubscriptionModel: ProductsModel? = null


    private fun manageLalKitabView() {
        // This sets a static flag on HomeActivity, so the Lal Kitab mode outlives this fragment.
        HomeActivity.isLalKitab = true
        binding.errorViewLayout.visibility = View.GONE
        binding.userProfileView.visibility = View.VISIBLE
        binding.lalKitabCardView.visibility = View.VISIBLE
        binding.productRecyclerView.visibility = View.GONE
        binding.subscriptionCardView.visibility = View.GONE
        binding.productListShimmerBinding.root.visibility = View.GONE

        binding.lalKitabCardView.setOnClickListener(this)

        binding.lalKitabNameTxt.text = selectedSubscriptionModel?.name

        binding.productTitleTxt.text = selectedSubscriptionModel?.shortDescription

        val formatter: Format = NumberFormat.getNumberInstance(Locale("en", "IN"))
        // Only the "IN" country code gets rupee pricing with grouping from the en-IN locale; every
        // other code shows usdPrice as raw text with no currency sign or formatting.
        if (HomeActivity.countryCode == "IN") {
            // MRP View Strike Through
            val mrpPriceString = "\u20B9 ${selectedSubscriptionModel?.productPrice?.oldPriceValue}"
            binding.lalKitabPriceTxt.text = buildString {
                append("\u20B9 ")
                append(formatter.format(selectedSubscriptionModel?.productPrice?.priceValue))
                // The ".00" is appended as a fixed string, so the price always shows two zero
                // decimals.
                append(".00")
            }

            // The strike-through MRP is hidden when old and new prices are equal; two nulls also
            // count as equal here.
            if(selectedSubscriptionModel?.productPrice?.oldPriceValue==selectedSubscriptionModel?.productPrice?.priceValue) {
                // MRP
                binding.productMrpPriceTxt.visibility = View.GONE
            }else{
                // MRP
                binding.productMrpPriceTxt.visibility = View.VISIBLE
            }
            // The strike span covers the whole string, symbol included, and is set even when the
            // view is hidden.
            val spannable = SpannableString(mrpPriceString)
            spannable.setSpan(StrikethroughSpan(), 0, mrpPriceString.length, 0)
            binding.productMrpPriceTxt.text = spannable

        } else {
            selectedSubscriptionModel?.productPrice?.usdPrice
            binding.lalKitabPriceTxt.text = "${selectedSubscriptionModel?.productPrice?.usdPrice}"
            // MRP
            binding.productMrpPriceTxt.visibility = View.GONE
        }
        // defaultPictureModel takes priority; the first entry of images is used only when its URL
        // is null or empty, then the bundled placeholder.
        if(selectedSubscriptionModel?.defaultPictureModel?.imageUrl!=null && selectedSubscriptionModel?.defaultPictureModel?.imageUrl != ""){
            Glide.with(binding.root).load(selectedSubscriptionModel?.defaultPictureModel?.imageUrl).placeholder(R.drawable.ic_no_product_img).into(binding.productImg)
        }else{
            val imageModel = selectedSubscriptionModel?.images?.firstOrNull()
            if(imageModel?.src!=null && imageModel.src != ""){
                Glide.with(binding.root)
                    .load(imageModel.src)
                    .placeholder(R.drawable.ic_no_product_img)
                    .into(binding.productImg)
            }else{
                binding.productImg.setImageResource(R.drawable.ic_no_product_img)
            }
        }
        val customerModel = HomeActivity.currentCustomerModel
        if (customerModel != null) {
            // Only the first space-separated word of the name is shown; a null name prints "null"
            // in the sentence.
            binding.userNameTxt.text = "This Lal Kitab Kundli is for ${
                customerModel.name?.split(" ")?.get(
                    0
                )
            },"
            if (customerModel.dob!=null&&customerModel.dob!="") {
                // Only the date part before "T" of the ISO timestamp is passed on for
                // reformatting.
                val inputDate = DateUtils.reformatIsoDate(customerModel.dob?.split("T")?.get(0))
                binding.dateOfBirthTimeTxt.text = "$inputDate | ${customerModel.birthtime}"
            }else{
                // Fields are cleared explicitly so no text left from an earlier customer stays on
                // screen.
                binding.dateOfBirthTimeTxt.text = ""
            }
            if (customerModel.placeofbirth!=null&&customerModel.placeofbirth!="") {
               binding.placeTxt.text = customerModel.placeofbirth.toString()
            }else{
                binding.placeTxt.text = ""
            }
            if (customerModel.pofilepic!=null&&customerModel.pofilepic!="") {
                // This relies on mHomeActivity having been set before this view is built; if it is
                // null, the !! throws.
                Glide.with(mHomeActivity!!)
                    .load(customerModel.pofilepic)
                    .centerCrop()
                    .placeholder(R.drawable.ic_profile_pic_round)
                    .into(binding.profileImg)
            }else{
                binding.profileImg.setImageResource(R.drawable.ic_profile_pic_round)
            }
        }

    }

}
