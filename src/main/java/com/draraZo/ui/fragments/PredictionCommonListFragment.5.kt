package com.draraZo.ui.fragments

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.FragmentPredictionCommonListBinding
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.CommonPredictionAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.DayFalModel
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import retrofit2.Response

// Members used here and declared in other parts of the class:
//   private fun generateVashistToken()
//   private fun getDashaPredictionData()
//   private fun getPredictionViewModel(): PredictionViewModel
//   private fun predictionErrorView()
//   private fun scrollRecyclerView()
//   private fun serverNotResponding(errorCode: Int)
//   private fun setDailyForecast(dayfalPredictionList: ArrayList<DayFalModel>)
@AndroidEntryPoint
class PredictionCommonListFragment : Fragment(), View.OnClickListener {
    lateinit var binding: FragmentPredictionCommonListBinding
    private var myDialog: MyDialog? = null

    var mHomeActivity: HomeActivity? = null

    var predictionType: String = ""

    private var commonPredictionAdapter: CommonPredictionAdapter? = null

    private var weekPredictionList: ArrayList<DayFalModel>? = null
    private var selectedDate: Date? = null

    companion object

    // Handles the forecast response observed in getForecastData
    private fun onForecastResponse(resource: Resource<Response<ResultResponse<ForecastPredictionModel>>>?) {
        if (resource == null) {
            return
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val apiResponse = resource.data
                val code = apiResponse?.code()
                if (apiResponse == null || code != 200) {
                    // When apiResponse is null, code is null too and the !! throws; a non-200 code
                    // below 500 skips the server dialog but still shows the error view.
                    if (code!! >= 500) {
                        serverNotResponding(code)
                    }
                    binding.recyclerView.visibility = View.VISIBLE
                    predictionErrorView()
                    return
                }
                if (apiResponse.body()?.success == 1) {
                    val result = apiResponse.body()?.result
                    if (predictionType == "Daily") {
                        binding.tvDate.text =
                            DateUtils.formatDate("dd MMMM, yyyy", selectedDate)

                        // Date() carries the current instant to the millisecond, so this equality
                        // holds only if selectedDate was created in that same millisecond;
                        // otherwise the shared view model cache is left untouched.
                        if (selectedDate == Date()) {
                            mHomeActivity?.predictionViewModel?.forecastPrediction = result
                            mHomeActivity?.predictionViewModel?.chaughadiaList = result?.dayfal!!
                            setDailyForecast(result!!.dayfal!!)
                            return
                        }
                        setDailyForecast(result?.dayfal!!)
                        return
                    }

                    // This checks the cached yearForecastPrediction on the activity, not the fresh
                    // result, so an empty cached weekfal aborts even when the new response has
                    // entries.
                    if (mHomeActivity?.predictionViewModel?.yearForecastPrediction?.weekfal?.size == 0) {
                        predictionErrorView()
                        return
                    }

                    // Same exact-instant comparison as the daily branch; only a match stores the
                    // weekly result and panchang list on the activity's view model.
                    if (selectedDate == Date()) {
                        mHomeActivity?.predictionViewModel?.yearForecastPrediction = result
                        mHomeActivity?.predictionViewModel?.panchangList = result?.weekfal!!
                    }
                    binding.noDataView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.loadingLayout.root.visibility = View.GONE

                    // Marks entries already in HomeActivity.savedPredictionList on the weekly list
                    // before it reaches the adapter, so saved state shows without a second pass.
                    if (result != null) {
                        val weekfalList = result.weekfal!!
                        UtilityMethods.markSavedDayPredictions(
                            HomeActivity.savedPredictionList, weekfalList
                        )
                        result.weekfal = weekfalList
                    }
                    commonPredictionAdapter?.updateList(result!!.weekfal)

                    // Kept so later handlers can read the last weekly list; a null result throws
                    // here, since the !! on result runs regardless of the earlier check.
                    weekPredictionList = result!!.weekfal
                    scrollRecyclerView()
                    return
                }
                binding.recyclerView.visibility = View.VISIBLE
                val locale = Locale.ROOT
                // Messages are compared case-insensitively under Locale.ROOT so the match does not
                // depend on the device language; any of these three messages triggers a token
                // refresh instead of the error view.
                if (apiResponse.body()?.message?.lowercase(locale) == "Invalid token".lowercase(locale)
                    || apiResponse.body()?.message?.lowercase(locale) == "Access denied".lowercase(locale)
                    || apiResponse.body()?.message?.lowercase(locale) == "Access denied! unauthorise user".lowercase(locale)
                ) {
                    generateVashistToken()
                } else {
                    predictionErrorView()
                    Toaster.showToast(apiResponse.body()?.message.toString())
                }
            }
            Resource.Status.ERROR -> {
                predictionErrorView()
            }
            // The list is INVISIBLE rather than GONE, so it keeps its layout space while the
            // loading layout is shown.
            Resource.Status.LOADING -> {
                binding.noDataView.visibility = View.GONE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.loadingLayout.root.visibility = View.VISIBLE
            }

            else -> {}
        }
    }


    fun getHoroscopeData() {
        // The observer below binds to viewLifecycleOwner, which is only available while the
        // fragment has a view; without this guard the call would fail when the fragment is
        // detached or its view destroyed.
        if (!isAdded || view == null) {
            return
        }
        // An explicit false opens the profile editor; a null activity falls through to the network
        // check.
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }
        if (!CheckInternet.isNetworkAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // Throws if HomeActivity.currentCustomerModel has not been set before this call.
        val requestLuckMeterModel = UtilityMethods.createLuckMeterRequest(
            HomeActivity.currentCustomerModel!!
        )
        Log.e("Request OTP Data ", Gson().toJson(requestLuckMeterModel))
        getPredictionViewModel().getHoroscopeData(requestLuckMeterModel)
            .observe(viewLifecycleOwner) { resource ->
            if (resource == null) {
                return@observe
            }
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val apiResponse = resource.data
                    val code = apiResponse?.code()
                    if (apiResponse == null || code != 200) {
                        if (code!! >= 500) {
                            serverNotResponding(code)
                        }
                        Toaster.showToast(getString(R.string.oops_something_went_wrong))
                        return@observe
                    }
                    if (apiResponse.body()?.success == 1) {
                        // On success the chart is stored in three places, the static field, the
                        // view model and preferences, before the dasha request starts, since that
                        // request depends on it.
                        HomeActivity.horoscopeKundaliChartModel = apiResponse.body()?.result

                        mHomeActivity?.predictionViewModel?.lalKitabChart =
                            HomeActivity.horoscopeKundaliChartModel
                        preferencesHelper.setHoroscopeChart(HomeActivity.horoscopeKundaliChartModel)

                        // The dasha request is chained here, so it runs only after a successful
                        // horoscope response.
                        getDashaPredictionData()
                        return@observe
                    }
                    binding.recyclerView.visibility = View.VISIBLE
                    val locale = Locale.ROOT
                    if (apiResponse.body()?.message?.lowercase(locale) == "Invalid token".lowercase(locale)
                        || apiResponse.body()?.message?.lowercase(locale) == "Access denied".lowercase(locale)
                        || apiResponse.body()?.message?.lowercase(locale) == "Access denied! unauthorise user".lowercase(locale)
                    ) {
                        generateVashistToken()
                    } else {
                        predictionErrorView()
                        Toaster.showToast(apiResponse.body()?.message.toString())
                    }
                }
                Resource.Status.ERROR -> {
                    // Transport errors show only a toast and leave the list visibility unchanged,
                    // unlike the forecast handler, which shows the error view.
                    Toaster.showToast(getString(R.string.oops_something_went_wrong))
                }

                else -> {}
            }
        }
    }

}
