package com.draraZo.ui.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.draraZo.R
import com.draraZo.databinding.FragmentHomeBinding
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.DashboardDashaAdapter
import com.draraZo.ui.adapter.DashboardSliderAdapter
import com.draraZo.ui.adapter.ProductCategoryListAdapter
import com.draraZo.ui.adapter.TestimonialListAdapter
import com.draraZo.ui.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.draraZo.ui.autoimageslider.SliderAnimations
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.model.KundliDashaModel
import com.draraZo.viewmodel.model.SliderModel
import dagger.hilt.android.AndroidEntryPoint

/*
 * Sets up the dashboard sections: the dasha list, the panchang details,
 * the product and testimonial lists, today's forecast and the banner slider.
 */
@AndroidEntryPoint
class HomeFragment : DefaultBaseFragment(), View.OnClickListener {

    var mHomeActivity: HomeActivity? = null
    private var currentCustomerModel: CustomerModel? = null
    private var sliderAdapter: DashboardSliderAdapter? = null
    private var dashaAdapter: DashboardDashaAdapter? = null
    private var productCategoryAdapter: ProductCategoryListAdapter? = null
    private var testimonialListAdapter: TestimonialListAdapter? = null
    lateinit var binding: FragmentHomeBinding

    private var firebaseAnalytics: FirebaseAnalytics? = null

    private fun setDashaView(
        dashaDatesKundaliModel: HoroscopeKundaliChartModel?,
        horoscopeModel: HoroscopeKundaliChartModel?
    ) {
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed; throws if
        // dashaAdapter is still null.
        this.mHomeActivity?.getPredictionViewModel()?.getDashboardDashaList(
            this.currentCustomerModel,
            dashaDatesKundaliModel,
            horoscopeModel,
            dashaAdapter?.items!!
        )?.observe(this.viewLifecycleOwner) { setDashaView2(it) }
    }

    @SuppressLint("SetTextI18n")
    private fun setDashaView2(status: Resource?) {
        if (status != null) {
            // Branches on the enum's declaration order, so reordering that enum's constants
            // changes which branch runs.
            when (status.status.ordinal) {
                0 -> {
                    // Unchecked cast; null data throws at the !! below.
                    val dashaList =
                        status.data as java.util.ArrayList<KundliDashaModel>?

                    dashaAdapter?.updateItems(dashaList!!)
                    // Unlike the other branches, this one leaves the dasha shimmer visible.
                    dashaAdapter?.notifyDataSetChanged()
                    binding.horizontalRecyclerView.visible()
                }

                // Falls back to the view model's default dasha data instead of the received data.
                1 -> {
                    val dashaList = mHomeActivity?.getPredictionViewModel()
                        ?.getDefaultDashaData()

                    dashaAdapter?.updateItems(dashaList!!)
                    dashaAdapter?.notifyDataSetChanged()
                    binding.horizontalRecyclerView.visible()
                    binding.dashaRow3ShimmerBinding.root.gone()
                }

                // Only swaps shimmer for the list; the adapter keeps whatever items it already
                // holds.
                2 -> {
                    binding.horizontalRecyclerView.visible()
                    binding.dashaRow3ShimmerBinding.root.gone()
                }

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPanchangData() {
        val dashaList = dashaAdapter?.items
        // Needs at least 8 items because position 7 holds the panchang entry.
        if (dashaList != null && dashaList.size > 7) {
            val dashaItem = dashaList[7]
            dashaItem.setClickable(true)
            // A null sunrise or sunset is rendered as the text "null", e.g. "null-null".
            val timeRange = "${
                mHomeActivity?.getPredictionViewModel()?.chaughadia?.sunrise
            }-${
                mHomeActivity?.getPredictionViewModel()?.chaughadia?.sunset
            }"
            dashaItem.setDashaValue(timeRange)
            fun getAddressDetails(): List<String>? {
                // The stored address is split on spaces, the birthplace on commas.
                val preferenceAddress = getPreferencesHelper().getString("StoreAddress")

                if (!preferenceAddress.isNullOrBlank()) {
                    // Split the preference address string when it is not null or blank
                    return preferenceAddress.split(" ")
                } else {
                    // Otherwise split the current customer's place of birth
                    return HomeActivity.currentCustomerModel?.placeofbirth?.split(",")
                }
            }

            val addressDetails = getAddressDetails()

            // One part as is, two parts on two lines, else the first three parts
            val address = when (addressDetails?.size) {
                1 -> addressDetails!![0]
                2 -> addressDetails!![0] + ",\n" + addressDetails[1]
                else -> "${addressDetails?.getOrNull(0)},\n${addressDetails?.getOrNull(1)} ${addressDetails?.getOrNull(2)}"
            }

            dashaItem.setDashaRange(address)
            // The same item is written back at position 7 and handed to the view model.
            dashaAdapter?.updateItem(7, dashaItem)
            mHomeActivity?.getPredictionViewModel()?.setKundliDashaItem(dashaItem)
        } else {
            // Log an error when dashaList is null or doesn't contain 8 items.
            Log.e("setPanchangData", "dashaList is null or doesn't contain 8 items")
        }
    }

    private fun setProductCategoryData() {
        productCategoryAdapter = ProductCategoryListAdapter(this)
        ListUiHelper.setLayoutManager(0, binding.productRecyclerView)
        binding.productRecyclerView.adapter = productCategoryAdapter

        mHomeActivity?.getHomeViewModel()?.testimonialList.apply {
            if (this != null)
                productCategoryAdapter?.updateItems(4, this)
        }

        binding.productRecyclerView.visible()
        binding.productShimmerBinding.root.gone()
    }

    fun setTestimonialData() {
        testimonialListAdapter = TestimonialListAdapter(this)
        ListUiHelper.setLayoutManager(0, binding.forecastRecyclerView)
        binding.forecastRecyclerView.adapter = testimonialListAdapter
        // Throws if the activity, view model or faqList is null.
        testimonialListAdapter?.updateItems(mHomeActivity?.getHomeViewModel()?.faqList!!)
        testimonialListAdapter?.notifyDataSetChanged()
        binding.forecastRecyclerView.visible()
    }

    @SuppressLint("SetTextI18n")
    private fun setTodayForecastData() {
        // Throws if the activity, view model or list is null; an empty list leaves the forecast
        // shimmer showing.
        if (mHomeActivity?.getPredictionViewModel()?.chaughadiaList?.size!! > 0) {
            val forecastData = mHomeActivity?.getPredictionViewModel()?.chaughadiaList?.get(0)


            // Writes "" back into the model so the length check below cannot hit a null.
            if (forecastData?.prediction == null) forecastData?.prediction = ""
            // Text longer than 140 characters is cut to 140 plus "...", e.g. 200 characters show
            // as 143.
            if (forecastData?.prediction!!.length > 140) {
                binding.todayForecastShimmerBinding.root.gone()
                val truncated = forecastData?.prediction?.substring(0, 140)
                binding.bottomTitleText.text = "$truncated..."
            } else {
                binding.todayForecastShimmerBinding.root.gone()
                binding.bottomTitleText.text = forecastData?.prediction
            }
        }
    }

    private fun setupBannerView() {

        // sliderAdapter must be assigned before this runs, or this throws.
        binding.autoImageSlider.setSliderAdapter(sliderAdapter!!)
        binding.autoImageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
        binding.autoImageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        binding.autoImageSlider.autoCycleDirection = 2
        binding.autoImageSlider.indicatorSelectedColor = Color.WHITE
        binding.autoImageSlider.indicatorUnselectedColor = Color.GRAY
        binding.autoImageSlider.scrollTimeInSec = 4 //set scroll delay in seconds
        binding.autoImageSlider.isAutoCycle = true
        binding.autoImageSlider.startAutoCycle()

        val sliderItems: MutableList<SliderModel> = ArrayList()

        // Three placeholder items with empty fields give the slider pages before real data
        // arrives.
        sliderItems.add(SliderModel(1, 0, "", "", 0, "", "", ""))
        sliderItems.add(SliderModel(1, 0, "", "", 0, "", "", ""))
        sliderItems.add(SliderModel(1, 0, "", "", 0, "", "", ""))

        sliderAdapter!!.updateItems(sliderItems)
        binding.autoImageSlider.visible()
        binding.sliderShimmerBinding.root.gone()

        binding.autoImageSlider.setOnIndicatorClickListener {
            // The click gives the indicator position, used directly as the item index.
            val imgModelDetail = sliderAdapter!!.items[it]

            val bannerImage = imgModelDetail.bannerImage

            // Analytics is fetched once, on the first indicator click.
            if (firebaseAnalytics == null)
                firebaseAnalytics = Firebase.analytics
            val bundle = Bundle()
            // One event name per position, e.g. "home_banner_2", logged with an empty bundle.
            firebaseAnalytics?.logEvent("home_banner_$it", bundle)

            if (bannerImage == null) {
                Toaster.showToastMessage("Link not available")
            } else {
                imgModelDetail.bannerTitle?.let { it1 ->
                    Toaster.showToastMessage(
                        it1
                    )
                }
            }
            // Navigates whether or not the banner has an image.
            getNavController().navigate(R.id.acharyaListFragment)
        }

        binding.forecastContainer.setOnClickListener {
            getNavController().navigate(R.id.acharyaListFragment)
        }
    }


}
