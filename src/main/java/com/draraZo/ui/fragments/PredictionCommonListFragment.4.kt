package com.draraZo.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.FragmentPredictionCommonListBinding
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.AddressDetailsModel
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.LuckMeterDeskValueModel
import com.draraZo.viewmodel.model.PredictionModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale

@AndroidEntryPoint
@Suppress("unused")
class PredictionCommonListFragment : BaseFragment(),
    View.OnClickListener {
    
    companion object;

    private var myDialog: MyDialog? = null
    private var predictionAdapter: PredictionAdapter? = null
    var predictionType: String = ""
    private var categoryModel: HoroscopeCategoryModel? = null
    internal var mHomeActivity: HomeActivity? = null
    private var mBundle: Bundle? = null
    private var lkDashForecastModel: ForecastPredictionModel? = null
    private var deskValueModel: LuckMeterDeskValueModel? = null

    lateinit var binding: FragmentPredictionCommonListBinding

    private fun getDataFromIntent() {
        // Get data from the intent
        if (mBundle != null) {
            predictionType = mBundle?.getString("PredictionAction").toString()
            categoryModel = mBundle?.getParcelable("CategoryDetails")
            deskValueModel = mBundle?.getParcelable("DeskValue")
        }
    }

    // for getting prediction data
    fun getForecastData(endDate: String) {
        // An incomplete profile opens the edit dialog instead of sending a request.
        if (mHomeActivity?.isDataIsValid() == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        // create request of prediction model
        val requestModel = UtilityMethods.createForecastRequest(HomeActivity.currentCustomerModel!!, endDate)

        if(predictionType == "Daily"){
            requestModel.type = arrayListOf("D")
            // A zero day or month is bumped to 1 so the request never carries a zero date part.
            if (requestModel.day == 0) requestModel.day = requestModel.day?.plus(1)
            if (requestModel.month == 0) requestModel.month = requestModel.month?.plus(1)
            val addressDetailsModel = AddressDetailsModel()
            val storedLatLong = getPreferencesHelper().getString("StoreAddressLatLong")
            // An empty stored value falls back to the current customer's own coordinates.
            if (storedLatLong == "") {
                addressDetailsModel.lat = HomeActivity.currentCustomerModel?.latitude
                addressDetailsModel.lon = HomeActivity.currentCustomerModel?.longitude
            } else {
                // The stored value is read as "lat lon" split on a single space; index 0 is
                // latitude and index 1 longitude.
                val coordinates : List<String>? = storedLatLong?.split(" ")
                addressDetailsModel.lat = coordinates?.get(0)
                addressDetailsModel.lon = coordinates?.get(1)
            }
            // The time zone is fixed for every daily request, whatever the coordinates are.
            addressDetailsModel.timeZone = "Asia/Kolkata"
            requestModel.currentDetails = addressDetailsModel
        } else if (predictionType == "Weekly"){
            requestModel.type = arrayListOf("W")
            if (requestModel.month == 0) requestModel.month = requestModel.month?.plus(1)
            if (requestModel.day == 0){
                requestModel.week = requestModel.week?.plus(1)
            } else{
                // Weekly week number from day of month: week = day / 7, then one more is added
                // whenever the remainder is non-negative, which holds for every non-null day. Day
                // 14 gives 14/7 = 2, rem 0, so week 3; day 6 gives 0, rem 6, so week 1.
                requestModel.week = requestModel.day?.div(7)
                val remainingDays = requestModel.day?.rem(7)
                if(remainingDays != null && remainingDays >= 0){
                    requestModel.week = requestModel.week?.plus(1)
                }
                // Inside this branch day is already non-zero, so this check does not change week;
                // week stays at least 1 through the remainder step.
                if (requestModel.day == 0) requestModel.week = requestModel.week?.plus(1)
                if (requestModel.week == 0) requestModel.week = requestModel.week?.plus(1)
            }
        }

         // data for prediction
        if (!isAdded || view == null) {
            return
        }
        Log.e("Request OTP Data ", Gson().toJson(requestModel))
        predictionViewModel.getForecastPrediction(requestModel).observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            when (response.status) {
                // While loading, the shimmer placeholder replaces both the list and the error
                // layout.
                Status.LOADING -> {
                    myDialog?.showPredictionProgress()
                    binding.errorLayout.setVisibility(View.GONE)
                    binding.predictionRecyclerView.setVisibility(View.GONE)
                    binding.shimmerLayout.shimmerContainer.setVisibility(View.VISIBLE)
                }

                Status.SUCCESS -> {
                    myDialog?.dismissProgress()
                    val result = response.data
                    val errorCode = result?.code()
                    if (errorCode == 200) {
                        if (result?.body()?.success == 1) {
                            lkDashForecastModel = result?.body()?.result
                            // Occupation results for category 4 or 45 are flattened from date
                            // ranges into one list that replaces dashaprediction.
                            if (lkDashForecastModel?.showAllOccupation == true && (categoryModel?.id == 4 || categoryModel?.id == 45)) {
                                val predictionList: ArrayList<PredictionModel> = ArrayList()
                                var previousDate: String? = null
                                // The !! throws when showAllOccupation is true but the range list
                                // is null.
                                lkDashForecastModel?.predictionDateRangeList!!.forEach {


                                        val startDate = DateUtils.convertDateFormat(it.startDate, "dd MMM yyyy")
                                        val endDate = DateUtils.convertDateFormat(it.endDate, "dd MMM yyyy")

                                        // A range with no predictions still gets one header row
                                        // carrying its planet name and note.
                                        if (it.prediction.size != 0) {
                                            //for OccupationPrediction
                                            for (occupationPrediction in it.prediction) {
                                                occupationPrediction.planet = it.planet
                                                occupationPrediction.planetName = it.planetname
                                                occupationPrediction.headerPredictionAvailable = true
                                                // Consecutive items with the same start date show
                                                // the date header only once; later ones get an empty
                                                // startEndDate.
                                                if (previousDate != null && previousDate == startDate) {
                                                    occupationPrediction.startEndDate = ""
                                                } else {
                                                    occupationPrediction.startEndDate =
                                                        "$startDate - $endDate"
                                                }
                                                predictionList.add(occupationPrediction)
                                                previousDate = startDate
                                            }
                                        } else {
                                            val prediction = PredictionModel()
                                            prediction.headerPredictionAvailable = true
                                            prediction.startEndDate = "$startDate - $endDate"
                                            prediction.planetName = it.planetname
                                            prediction.note = it.note
                                            predictionList.add(prediction)
                                        }

                                }
                                lkDashForecastModel?.dashaprediction = predictionList
                            }

                            //below condition not found the data in the list
                            if (lkDashForecastModel != null && lkDashForecastModel?.dashaprediction != null && lkDashForecastModel?.dashaprediction?.size == 0) {
                                predictionErrorView()
                                return@observe
                            }

                            binding.errorLayout.setVisibility(View.GONE)
                            binding.predictionRecyclerView.setVisibility(View.VISIBLE)
                            binding.shimmerLayout.shimmerContainer.setVisibility(View.GONE)

                            lkDashForecastModel?.apply {
                                // Saved predictions are marked on the list before it reaches the
                                // adapter, so their saved state appears on first display.
                                val savedList = HomeActivity.savedPredictionList
                                    UtilityMethods.markSavedPredictions(savedList, lkDashForecastModel?.dashaprediction!!)
                                dashaprediction = lkDashForecastModel?.dashaprediction!!
                            }
                            predictionAdapter?.setItems(lkDashForecastModel?.dashaprediction!!)
                            scrollRecyclerView()
                        } else {
                            binding.predictionRecyclerView.setVisibility(View.GONE)
                            binding.shimmerLayout.shimmerContainer.setVisibility(View.GONE)
                            // These messages are compared in lowercase with Locale.ROOT, so casing
                            // in the reply does not matter and the device locale cannot change the
                            // result. They request a fresh token instead of showing an error.
                            if (result?.body()?.message?.lowercase(Locale.ROOT) == "invalid token" || result?.body()?.message?.lowercase(
                                    Locale.ROOT
                                ) == "access denied" ||
                                result?.body()?.message?.lowercase(Locale.ROOT) == "access denied! unauthorise user"
                            ) {
                                generateVashistToken()
                            } else {
                                predictionErrorView()
                                Toaster.showToast(getString(R.string.oops_something_went_wrong))
                            }

                        }

                    } else {
                        // Status 500 and above also reports the server as not responding; every
                        // non-200 status shows the error view and toast. The !! throws when no
                        // response carries a code.
                        if (errorCode!! >=500) serverNotResponding(errorCode)
                        predictionErrorView()
                        Toaster.showToast(getString(R.string.oops_something_went_wrong))

                    }

                }

                Status.ERROR -> {
                    myDialog?.dismissProgress()
                    predictionErrorView()
                }
            }
        }


    }

}
