package com.draraZo.ui.fragments

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.databinding.FragmentHomeBinding
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.MaintenanceActivity
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.requestResponseData.RequestPanchangModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class HomeFragment : Fragment(), View.OnClickListener {
    lateinit var binding: FragmentHomeBinding

    var mHomeActivity: HomeActivity? = null

    private var currentCustomerModel: CustomerModel? = null
    private var myDialog: MyDialog? = null

    var categoryList: ArrayList<HoroscopeCategoryModel> = ArrayList()

    companion object

    private fun getHoroscopeData() {
        // The profile dialog opens only when the activity is present and reports invalid data. A
        // null activity skips this check.
        if (mHomeActivity?.isDataIsValid() == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }

        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // Throws if currentCustomerModel is still null, so this fragment's own customer field must
        // be set before the request is built.
        val requestHoroscopeMatchingModel = UtilityMethods.createLuckMeterRequest(currentCustomerModel!!)
        Log.e("Horoscope Request Data ", Gson().toJson(requestHoroscopeMatchingModel))

        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so the
        // binding writes below never run without a view.
        mHomeActivity?.getPredictionViewModel()?.getHoroscopeData(requestHoroscopeMatchingModel)
            ?.observe(viewLifecycleOwner) { resource ->
                if (resource == null) return@observe
                // Loading is deliberately ignored here. Only a finished result changes the UI.
                when (resource.status) {
                    Status.Success -> {
                        val response = resource.data as Response<*>?
                        if (response?.code() == 200) {
                            // A 200 status is not enough. The body's success flag must also be 1
                            // before the chart is cached in memory and in preferences.
                            if ((response?.body() as ResultResponse?)?.getSuccess() == 1) {
                                HomeActivity.horoscopeKundaliChartModel =
                                    (response?.body() as ResultResponse?)?.getResult() as HoroscopeKundaliChartModel?
                                preferencesHelper.setHoroscopeChart(HomeActivity.horoscopeKundaliChartModel)

                                // The match is exact and case-sensitive, so only "Yes" shows the
                                // footer, and only while the tooltip has not been closed.
                                if (HomeActivity.horoscopeKundaliChartModel?.getChot() == "Yes") {
                                    if (!AstroScienceApp.isToolTipClose) {
                                        binding.footerLayout.visibility = View.VISIBLE
                                        binding.footerText.text =
                                            HomeActivity.horoscopeKundaliChartModel?.getChotMsg()
                                    } else
                                        binding.footerLayout.visibility = View.GONE
                                } else
                                    binding.footerLayout.visibility = View.GONE

                                // The dasha view needs both charts. If kundaliChart is still
                                // missing, the dasha dates are fetched first instead of drawing.
                                mHomeActivity?.getPredictionViewModel()?.lalKitabChart =
                                    HomeActivity.horoscopeKundaliChartModel
                                if (mHomeActivity?.getPredictionViewModel()?.kundaliChart == null)
                                    getDashaDatesData()
                                else setDashaView(
                                    mHomeActivity?.getPredictionViewModel()?.kundaliChart,
                                    mHomeActivity?.getPredictionViewModel()?.lalKitabChart
                                )
                            } else {
                                // Token related failures request a new token, anything else is shown to the user
                                if ((response?.body() as ResultResponse?)?.getMessage()
                                        ?.lowercase(Locale.ROOT) == "Invalid token".lowercase(Locale.ROOT) ||
                                    (response?.body() as ResultResponse?)?.getMessage()
                                        ?.lowercase(Locale.ROOT) == "Access denied".lowercase(Locale.ROOT) ||
                                    (response?.body() as ResultResponse?)?.getMessage()
                                        ?.lowercase(Locale.ROOT) ==
                                        "Access denied! unauthorise user".lowercase(Locale.ROOT)
                                ) {
                                    // Messages are compared case-insensitively, so "INVALID TOKEN"
                                    // also triggers a new token. Any other non-null message is
                                    // shown as a toast, and a null message shows nothing.
                                    generateVashistToken()
                                } else if ((response?.body() as ResultResponse?)?.getMessage() != null) {
                                    Toaster.showMessage((response?.body() as ResultResponse?)?.getMessage().toString())
                                }
                            }
                        } else {
                            // Reached for every status other than 200, and passes that status code
                            // on.
                            serverNotResponding(response?.code()!!)
                        }
                    }

                    Status.Error -> {
                        // Transport failures get one generic message whatever the cause.
                        Toaster.showError(getString(R.string.oops_something_went_wrong))
                    }

                    Status.Loading -> {
                    }
                }
            }
    }

    /**
     * Kept as a property so the same observer instance is reused for every subscription.
     */
    private val onHoroscopeCategoryResult = Observer<Resource?> { resource ->
        resource?.also {
            when (it.status) {
                Status.Success -> {
                    (resource.data as Response<*>?)
                        .also { response ->
                            response?.code().also { code ->
                                if (code == 200) {
                                    // The list replaces the previous one and is shared with the
                                    // home view model as blogList. A missing list throws here.
                                    categoryList = (response?.body() as Result?)?.getHoroscopeCategoryList()!!
                                    mHomeActivity?.getHomeViewModel()?.blogList = categoryList
                                    setCategoryData()
                                } else {
                                    // Server side errors open the maintenance screen
                                    if (code!! >= 500) {
                                        startActivity(
                                            Intent(
                                                mHomeActivity,
                                                MaintenanceActivity::class.java
                                            )
                                        )
                                    }
                                    // Runs for every status other than 200, including after the
                                    // maintenance screen was launched for 500 and above.
                                    binding.productTitleText.visibility = View.VISIBLE
                                    binding.categoryRecyclerView.visibility = View.GONE
                                    binding.categoryShimmerBinding.root.visibility = View.GONE
                                }
                            }
                        }
                }

                Status.Error -> {
                    binding.productTitleText.visibility = View.VISIBLE
                    binding.categoryRecyclerView.visibility = View.GONE
                    binding.categoryShimmerBinding.root.visibility = View.GONE
                }


                // The shimmer replaces the list until a result arrives.
                Status.Loading ->{
                    binding.categoryShimmerBinding.root.visibility = View.VISIBLE
                    binding.categoryRecyclerView.visibility = View.GONE
                }
            }
        }
    }

    private val onMultiHomeBannerResult = Observer<Resource?> { resource ->
        resource?.also { programOptionDto ->
            when (programOptionDto.status) {
                Status.Success -> {
                    (resource.data as Response<*>?)
                        .also { response ->
                            response?.code().also { code ->
                                if (code == 200) {
                                    // This response is judged by getStatus, not getSuccess, and 1
                                    // means banners are available.
                                    if ((response?.body() as ResultResponse?)?.getStatus() == 1) {
                                        // A null flag counts as false.
                                        mHomeActivity?.getHomeViewModel()?.isLoading =
                                            (response?.body() as ResultResponse?)?.isBannerToShow() == true
                                        // The result must be an ArrayList. Any other type fails
                                        // the cast.
                                        mHomeActivity?.getHomeViewModel()?.acharyaSuggestionList =
                                            (response?.body() as ResultResponse?)?.getResult() as ArrayList<*>

                                        setBannerData()
                                    } else {
                                        binding.promoLayout.visibility = View.GONE
                                    }
                                } else {
                                    binding.promoLayout.visibility = View.GONE
                                }
                            }
                        }
                }

                Status.Error -> {
                    binding.promoLayout.visibility = View.GONE
                }

                Status.Loading ->{
                    // The promo image is hidden while the slider shimmer shows, until a result
                    // arrives.
                    binding.promoImage.visibility = View.GONE
                    binding.sliderShimmerBinding.root.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun getMultiHomeBanner() {
        // With no connection only the dialog appears, and no request is made.
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        mHomeActivity?.getHomeViewModel()?.getMultiHomeBanner()
            ?.observe(viewLifecycleOwner, onMultiHomeBannerResult)
    }

    private fun getPanchangDetails() {
        // With no connection only the dialog appears, and no request is made.
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        val requestPanchangModel = RequestPanchangModel()

        val storedLatLong = preferencesHelper.getString("StoreAddressLatLong")
        // An empty stored value means no saved address, so the profile's coordinates are used. A
        // null value falls through to the fixed fallback below.
        if (storedLatLong == "") {
            requestPanchangModel.setLat(HomeActivity.currentCustomerModel?.getLatitude()?.toDouble())
            requestPanchangModel.setLon(HomeActivity.currentCustomerModel?.getLongitude()?.toDouble())
            requestPanchangModel.setTimezone(HomeActivity.currentCustomerModel?.getTimezone()?.toDouble())
        } else {
            // Stored value holds "latitude longitude timezone"
            val addressLatLong: List<String>? = storedLatLong?.split(" ")
            if (addressLatLong?.size == 3) {
                requestPanchangModel.setLat(addressLatLong[0].toDouble())
                requestPanchangModel.setLon(addressLatLong[1].toDouble())
                requestPanchangModel.setTimezone(addressLatLong[2].toDouble())
            } else {
                // Fallback location and timezone
                requestPanchangModel.setLat(23.1824)
                requestPanchangModel.setLon(75.7764)
                requestPanchangModel.setTimezone(5.5)
            }
        }
        // Today's date in device time, formatted as two-digit day, two-digit month and four-digit
        // year separated by slashes.
        requestPanchangModel.setDate(
            DateUtils.formatDate("dd/MM/yyyy", Calendar.getInstance().time)
        )

        Log.e("Request OTP Data ", Gson().toJson(requestPanchangModel))

        mHomeActivity?.getPredictionViewModel()?.getPanchangDetails(requestPanchangModel)
            ?.observe(viewLifecycleOwner, onPanchangResult)
    }

}
