package com.draraZo.ui.fragments

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.FragmentHomeBinding
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.AddressDetailsModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.requestResponseData.RequestForecastModel
import com.draraZo.viewmodel.requestResponseData.ResultResponse

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Locale
import retrofit2.Response

@AndroidEntryPoint
class HomeFragment : Fragment(), View.OnClickListener {
    private var myDialog: MyDialog? = null
    var mHomeActivity: HomeActivity? = null
    private var currentCustomerModel: CustomerModel? = null

    lateinit var binding: FragmentHomeBinding

    private fun getForecastData() {
        // Only an explicit false opens the profile dialog. A null activity or a null flag lets the
        // request go ahead.
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // currentCustomerModel must be set before this runs, or the !! throws.
        val forecastRequestModel: RequestForecastModel =
            UtilityMethods.createForecastRequest(
                currentCustomerModel!!,
                DateUtils.getCurrentDate()
            )
        val addressDetailsModel = AddressDetailsModel()
        // Stored as "<lat> <lon>"; falls back to the customer's own coordinates
        val storeAddressLatLong =
            preferencesHelper.getString("StoreAddressLatLong")
        // A null or empty stored value both fall back to the customer's coordinates.
        if (storeAddressLatLong.isNullOrEmpty()) {
            addressDetailsModel.lat = currentCustomerModel?.latitude
            addressDetailsModel.lon = currentCustomerModel?.longitude

        } else {
            // A single space separates the two values. getOrNull leaves lon null when no space is
            // present, instead of throwing. "12.9 77.5" gives lat "12.9" and lon "77.5".
            val address = storeAddressLatLong.split(" ")
            addressDetailsModel.lat = address.getOrNull(0)
            addressDetailsModel.lon = address.getOrNull(1)

        }
        // The time zone is fixed, whatever coordinates were chosen above.
        addressDetailsModel.timeZone = "Asia/Kolkata"
        forecastRequestModel.currentDetails = addressDetailsModel
        // A day or month of 0 is raised to 1, so the request never carries 0 there. A null stays
        // null and values above 0 are unchanged; for example, month 0 is sent as 1.
        if (forecastRequestModel.day != null && forecastRequestModel.day == 0) {
            forecastRequestModel.day = forecastRequestModel.day?.plus(1)
        }
        if (forecastRequestModel.month != null && forecastRequestModel.month == 0) {
            forecastRequestModel.month = forecastRequestModel.month?.plus(1)
        }
        // The full request is logged as JSON at error level.
        Log.e("Forecast Data ", Gson().toJson(forecastRequestModel))
        mHomeActivity?.predictionViewModel?.getForecastData(forecastRequestModel)
            ?.observe(viewLifecycleOwner) {
                onForecastResult(this, it)
            }
    }

    private fun getHoroscopeCategoryList() {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        mHomeActivity?.homeViewModel?.getHoroscopeCategoryList()
            ?.observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    Resource.Status.SUCCESS -> {
                        binding.shimmerBinding.parentLayout.visibility = View.GONE
                        // An unchecked cast; a null list leaves the spinner's current items in
                        // place.
                        val list = response.data as ArrayList<CustomParameter>?
                        list?.let {
                            binding.categorySpinnerView.setItems(it)
                        }
                    }

                    Resource.Status.ERROR -> {
                        binding.shimmerBinding.parentLayout.visibility = View.GONE
                    }

                    Resource.Status.LOADING -> {
                        binding.shimmerBinding.parentLayout.visibility = View.VISIBLE
                    }
                }
            }
    }

    /**
     * These handlers have no fragment instance of their own, so each call passes the fragment in
     * explicitly.
     */
    companion object {
        // Handles the dasha dates response; an expired or rejected token triggers a new one
        private fun onDashaDatesResult(
            fragment: HomeFragment,
            resource: Resource<*>?,
        ) {
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    fragment.myDialog?.dismissProgress()
                    // An unchecked cast; a null data value skips both the 200 branch and the body
                    // checks.
                    val response = resource.data as Response<ResultResponse>?
                    if (response?.code() == 200) {
                        if (response.body()?.success == 1) {
                            // The chart is kept in three places: the activity's shared field, the
                            // view model and saved preferences.
                            HomeActivity.dashaDatesKundaliModel =
                                response.body()?.result as HoroscopeKundaliChartModel?
                            fragment.mHomeActivity?.predictionViewModel?.kundaliChart =
                                HomeActivity.dashaDatesKundaliModel
                            fragment.preferencesHelper.setDashaDates(
                                HomeActivity.dashaDatesKundaliModel
                            )
                            // Without a lal kitab chart the horoscope data is fetched first.
                            // Otherwise both charts already exist and the dasha view is drawn
                            // straight away.
                            if (fragment.mHomeActivity?.predictionViewModel?.lalKitabChart == null) {
                                fragment.getHoroscopeData()
                            } else {
                                fragment.setDashaView(
                                    fragment.mHomeActivity?.predictionViewModel?.kundaliChart,
                                    fragment.mHomeActivity?.predictionViewModel?.lalKitabChart
                                )
                            }
                        } else {
                            fragment.myDialog?.dismissProgress()
                            // The message is compared without regard to case against three token
                            // failure texts. A match requests a new token instead of showing the
                            // message, so "INVALID TOKEN" also counts.
                            if (response.body()?.message?.lowercase(Locale.ROOT) == "Invalid token".lowercase(Locale.ROOT)
                                || response.body()?.message?.lowercase(Locale.ROOT) == "Access denied".lowercase(Locale.ROOT)
                                || response.body()?.message?.lowercase(Locale.ROOT) == "Access denied! unauthorise user".lowercase(Locale.ROOT)
                            ) {
                                fragment.generateVashistToken()
                            } else {
                                if (response?.body()?.message != null) {
                                    Toaster.showToast(response.body()?.message.toString())
                                } else {
                                    Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
                                }
                            }
                        }
                    } else if (response?.code() != 200) {
                        fragment.serverNotResponding(response!!.code())
                    }
                }

                // An error also dismisses the progress dialog before the token check, so it never
                // stays on screen.
                Resource.Status.ERROR -> {
                    fragment.myDialog?.dismissProgress()
                    val response = resource.data as Response<ResultResponse>?
                    if (response?.body()?.message?.lowercase(Locale.ROOT) == "Invalid token".lowercase(Locale.ROOT)
                        || response?.body()?.message?.lowercase(Locale.ROOT) == "Access denied".lowercase(Locale.ROOT)
                        || response?.body()?.message?.lowercase(Locale.ROOT) == "Access denied! unauthorise user".lowercase(Locale.ROOT)
                    ) {
                        fragment.generateVashistToken()
                    } else {
                        Toaster.showToastMessage(fragment.getString(R.string.oops_something_went_wrong))
                    }
                }

                // Loading changes nothing here, so any progress dialog stays as it was.
                Resource.Status.LOADING -> {
                }

                null -> {
                }
            }
        }

        // Handles the forecast response and toggles the forecast shimmer
        private fun onForecastResult(
            fragment: HomeFragment,
            resource: Resource<*>?,
        ) {
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    // The forecast shimmer is hidden on success and on error, and shown only while
                    // loading.
                    fragment.binding.todayForecastShimmerBinding.parentLayout.visibility =
                        View.GONE
                    val response = resource.data as Response<ResultResponse>?
                    if (response?.code() == 200) {
                        if (response.body()?.success == 1) {
                            val predictionModel =
                                response.body()?.result as ForecastPredictionModel?
                            fragment.mHomeActivity?.predictionViewModel?.forecastPrediction =
                                predictionModel
                            // A successful forecast must carry dayfal, or the !! throws.
                            fragment.mHomeActivity?.predictionViewModel?.chaughadiaList =
                                predictionModel?.dayfal!!
                            fragment.setTodayForecastData()
                        } else {
                            if (response.body()?.message?.lowercase(Locale.ROOT) == "Invalid token".lowercase(Locale.ROOT)
                                || response.body()?.message?.lowercase(Locale.ROOT) == "Access denied".lowercase(Locale.ROOT)
                                || response.body()?.message?.lowercase(Locale.ROOT) == "Access denied! unauthorise user".lowercase(Locale.ROOT)
                            ) {
                                fragment.generateVashistToken()
                            } else {
                                if (response.body()?.message != null) {
                                    Toaster.showToast(response.body()?.message.toString())
                                }
                            }
                        }
                    } else if (response?.code() != 200) {
                        // Only codes of 500 and above reach serverNotResponding, but every non-200
                        // code still shows the generic toast. A 404 gives just the toast, while a
                        // 503 gives both.
                        if (response?.code()!! >= 500) {
                            fragment.serverNotResponding(response.code())
                        }
                        Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
                    }
                }

                Resource.Status.ERROR -> {
                    fragment.binding.todayForecastShimmerBinding.parentLayout.visibility =
                        View.GONE
                    val response = resource.data as Response<ResultResponse>?
                    if (response?.body()?.message?.lowercase(Locale.ROOT) == "Invalid token".lowercase(Locale.ROOT)
                        || response?.body()?.message?.lowercase(Locale.ROOT) == "Access denied".lowercase(Locale.ROOT)
                        || response?.body()?.message?.lowercase(Locale.ROOT) == "Access denied! unauthorise user".lowercase(Locale.ROOT)
                    ) {
                        fragment.generateVashistToken()
                    } else {
                        Toaster.showToastMessage(fragment.getString(R.string.oops_something_went_wrong))
                    }
                }

                Resource.Status.LOADING -> {
                    fragment.binding.todayForecastShimmerBinding.parentLayout.visibility =
                        View.VISIBLE
                }

                null -> {
                }
            }
        }
    }
}
