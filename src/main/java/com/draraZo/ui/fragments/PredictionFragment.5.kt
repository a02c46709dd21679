package com.draraZo.ui.fragments

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.DialogPredictionLayoutBinding
import com.draraZo.databinding.FragmentPredictionBinding
import com.draraZo.network.ApiStatus
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.HomeActivity.Companion.currentCustomerModel
import com.draraZo.ui.activity.HomeActivity.Companion.horoscopeKundaliChartModel
import com.draraZo.ui.adapter.GharPredictionAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.AgeRangeModel
import com.draraZo.viewmodel.model.GharPredictionModel
import com.draraZo.viewmodel.model.HoroscopeCuspChartModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import com.draraZo.viewmodel.requestResponseData.RequestHousePredModel
import com.draraZo.viewmodel.requestResponseData.RequestPlanetPredictionModel
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import retrofit2.Response

@AndroidEntryPoint
class PredictionFragment : Fragment(), View.OnClickListener {
    private var predictionAction="";
    private var gharPredictionAdapter: GharPredictionAdapter? = null
    lateinit var binding: FragmentPredictionBinding
    var varshfalChartList: ArrayList<HoroscopeKundaliModel> = ArrayList()
    private var gharPredictionList: ArrayList<GharPredictionModel>? = null
    var selectedAgeRangeModel: AgeRangeModel? = null
    var mHomeActivity: HomeActivity? = null
    var myDialog: MyDialog? = null
    internal fun getHoroscopeData() {

        // Observing needs viewLifecycleOwner, so the request is skipped unless the fragment is
        // attached, has a view and has its activity reference.
        if (!isAdded || view == null || mHomeActivity == null) {
            return
        }
        if(currentCustomerModel==null){
            return
        }
        // An incomplete profile opens the edit dialog instead of sending a request built from
        // invalid data.
        if (!mHomeActivity!!.isDataIsValid) {
            mHomeActivity!!.editUserProfileDialog()
            return
        }
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // The request is built from the non-null currentCustomerModel checked above.
        val LuckMeterModel = UtilityMethods.createLuckMeterRequest(currentCustomerModel!!)
        Log.e("Request OTP Data", Gson().toJson(LuckMeterModel))

        predictionViewModel.getHoroscopeData(LuckMeterModel).observe(
            viewLifecycleOwner
        ) { horoscopeDataResponse: Resource<Response<ResultResponse<HoroscopeKundaliChartModel?>>>? ->
            when (horoscopeDataResponse?.status) {
                ApiStatus.SUCCESS -> {
                    val responseObject = horoscopeDataResponse?.data
                    val response = horoscopeDataResponse?.data
                    val body2: ResultResponse<HoroscopeKundaliChartModel?>? = response?.body()
                    // A call counts as successful only with HTTP 200, a non-null body and success
                    // == 1. Anything else falls through to the token or message handling.
                    if (responseObject?.code() == 200 && body2 != null && body2.success == 1) {
                        // The chart is stored in the shared companion field, the activity's view
                        // model and preferences before dispatching, because the branches below
                        // read horoscopeKundaliChartModel.
                        horoscopeKundaliChartModel = body2.result
                        mHomeActivity?.predictionViewModel?.lalKitabChart = horoscopeKundaliChartModel
                        preferencesHelper.setHoroscopeChart(horoscopeKundaliChartModel)
                        
                        // Handle different prediction types based on predictionAction
                        val action = this@PredictionFragment.predictionAction
                        // An empty or unrecognised predictionAction takes the default branch and
                        // draws the main kundli.
                        when {
                            action == "KundliLKDashaPrediction" -> {
                                setLkDashaData()
                            }
                            action == "Kundli12GharPrediction" -> {
                                set12GharData()
                            }
                            action == "KundliVarshphalPrediction" -> {
                                // Without a selected age range, a varshphal response is stored but
                                // nothing is drawn.
                                if (selectedAgeRangeModel != null) {
                                    val age = selectedAgeRangeModel!!.age
                                    // The chart is set and the third card shown before the
                                    // varshphal data is fetched for the selected age, then the
                                    // antar dasha is calculated for the same range.
                                    setChartData(varshfalChartList, true)
                                    binding.thirdCardLayout.setVisibility(View.VISIBLE)
                                    getVarshphalKundaliData(age, horoscopeKundaliChartModel)
                                    calculateVarshphalAntarDasha(selectedAgeRangeModel)
                                }
                            }
                            else -> {
                                // Default: Set main kundli data
                                horoscopeKundaliChartModel?.let { chartModel ->
                                    chartModel.newKmvLagan?.let { kundliList ->
                                        setChartData(kundliList, false)
                                        getDashaPredictionData()
                                    }
                                }
                            }
                        }
                    } else {
                        // The message is lowercased with Locale.ROOT so the phrase checks below
                        // match regardless of the case the server uses or the device locale. A
                        // missing message becomes an empty string, which matches none of the
                        // phrases.
                        var responseMessage = body2?.message?.lowercase(Locale.ROOT) ?: ""
                        // A rejected token is renewed instead of shown to the user
                        val isTokenError = "Invalid token".lowercase(Locale.ROOT) in responseMessage ||
                                "Access denied".lowercase(Locale.ROOT) in responseMessage ||
                                "Access denied! unauthorise user".lowercase(Locale.ROOT) in responseMessage
                        // A token error triggers a token renewal and shows no toast. Any other
                        // failure shows the server message only when one is present.
                        if (isTokenError) {
                            generateVashistToken()
                        } else {
                            body2?.message?.let { msg ->
                                Toaster.showToastMessage(msg)
                            }
                        }
                    }
                }

                ApiStatus.ERROR -> {
                    val somethingWentWrong =
                        getString(R.string.oops_something_went_wrong)
                    Toaster.showToast(somethingWentWrong)
                }

                // Loading shows no progress for the horoscope request.
                ApiStatus.LOADING -> {}
                null -> {
                    Log.w("HoroscopeData", "Unexpected or null resource status")
                }
            }
        }
    }


    private fun getHousePredictionData(horoscopeCuspChartModel: HoroscopeCuspChartModel?, predictionBinding: DialogPredictionLayoutBinding) {
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        val requestHousePredModel = RequestHousePredModel()
        requestHousePredModel.showref = false
        requestHousePredModel.house = horoscopeCuspChartModel?.house
        // The request needs the KP and cusp charts and the language id. A missing one throws here
        // before any network call.
        requestHousePredModel.kpChart = horoscopeKundaliChartModel?.newKpChart!!
        requestHousePredModel.cuspChart = horoscopeKundaliChartModel?.newCuspChart!!
        requestHousePredModel.language = currentCustomerModel?.vashishtLangId!!
        Log.e("Request OTP Data ", Gson().toJson(requestHousePredModel))

        predictionViewModel.getHousePredictionData(requestHousePredModel).observe(
            viewLifecycleOwner) { resource -> onHousePredictionResult(this, predictionBinding, resource) }
    }

    private fun getPlanetPrediction(horoscopeKundaliModel: HoroscopeKundaliModel, predictionBinding: DialogPredictionLayoutBinding) {
        if (!isAdded || view == null) {
            return
        }
        // Only an explicitly invalid profile stops the request. A null activity does not stop it
        // here.
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        val requestPlanetPredictionModel: RequestPlanetPredictionModel =
            RequestPlanetPredictionModel()
        requestPlanetPredictionModel.gender = UtilityMethods.getGenderName(currentCustomerModel!!)
        requestPlanetPredictionModel.language = currentCustomerModel?.vashishtLangId
        requestPlanetPredictionModel.house = horoscopeKundaliModel.house
        // dob is split at "T" and then at "-". For example, "1990-05-21T00:00:00" gives year 1990,
        // month 5 and day 21. A non-numeric part throws in toInt.
        val dobSplit =
            currentCustomerModel?.dob?.split("T")
        val dobDateSplit =
            dobSplit?.get(0)?.split("-")
        requestPlanetPredictionModel.age =
            DateUtils.calculateAge(dobDateSplit?.get(0)?.toInt()!!, dobDateSplit!![1].toInt(), dobDateSplit[2].toInt())
        // planet is a comma-separated list of integers. For example, "1,4" becomes [1, 4]. An
        // element that isn't a plain integer, such as " 4", throws.
        requestPlanetPredictionModel.planet = horoscopeKundaliModel.planet?.split(",")
            ?.map { it.toInt() }
        requestPlanetPredictionModel.kpChart = horoscopeKundaliChartModel?.newKpChart!!
        Log.e("Request OTP Data ", Gson().toJson(requestPlanetPredictionModel))

        mHomeActivity?.predictionViewModel?.getPlanetPrediction(requestPlanetPredictionModel)?.observe(
            viewLifecycleOwner
        ) { resource -> onPlanetPredictionResult(this, predictionBinding, resource) }

    }
    /**
     * These handlers take the fragment as a parameter and reach its private state through it.
     */
    companion object {
        // Shows the house prediction response in the prediction dialog
        private fun onHousePredictionResult(
            fragment: PredictionFragment,
            predictionBinding: DialogPredictionLayoutBinding,
            listResource: Resource<Response<ResultResponse<ArrayList<GharPredictionModel>?>?>>?
        ) {
            // A null resource or status changes nothing on screen.
            val status = listResource?.status
            if (status != null) {
                when (status) {
                    // On error, the fragment's tab layout is restored and its list and shimmer are
                    // hidden. The dialog views are left as they are.
                    ApiStatus.ERROR ->{

                        fragment.binding.tabLayout.setVisibility(View.VISIBLE)
                        fragment.binding.predictionRecyclerView.setVisibility(View.GONE)
                        fragment.binding.predictionShimmerLayout.root.setVisibility(View.GONE)
                    }

                    ApiStatus.SUCCESS -> {
                        val response: Response<ResultResponse<ArrayList<GharPredictionModel>?>?>? =
                            listResource?.data
                        val body = response?.body()
                        // Every non-200 response shows the dialog error view. Codes of 500 and
                        // above also report the server as not responding.
                        if (response?.code() != 200) {
                            val responseCode = response?.code()
                            if (responseCode!! >= 500) {
                                fragment.serverNotResponding(responseCode)
                            }
                            predictionBinding.errorViewLayout.setVisibility(View.VISIBLE)
                            predictionBinding.dialogPredictionRecyclerView.setVisibility(View.GONE)
                            predictionBinding.dialogShimmerLayout.root.setVisibility(View.GONE)
                        } else {
                            if (body != null && body.success == 1) {
                                val solutionResponseModel =
                                    response?.body()
                                fragment.gharPredictionList =
                                    if (solutionResponseModel != null) solutionResponseModel.result else null
                                // An empty result shows the error view instead of an empty list.
                                if (fragment.gharPredictionList!!.size == 0) {
                                    predictionBinding.errorViewLayout.setVisibility(View.VISIBLE)
                                    predictionBinding.dialogPredictionRecyclerView.setVisibility(
                                        View.GONE
                                    )
                                    predictionBinding.dialogShimmerLayout.root.setVisibility(View.GONE)
                                } else {
                                    predictionBinding.errorViewLayout.setVisibility(View.GONE)
                                    predictionBinding.dialogPredictionRecyclerView.setVisibility(
                                        View.VISIBLE
                                    )
                                    predictionBinding.dialogShimmerLayout.root.setVisibility(View.GONE)

                                    // Saved predictions are marked before the list reaches the
                                    // adapter, so rows show their saved state when first drawn.
                                    fragment.gharPredictionList = UtilityMethods.markSavedGharPredictions(
                                        HomeActivity.savedPredictionList,
                                        fragment.gharPredictionList
                                    )
                                    fragment.gharPredictionAdapter?.setItems(fragment.gharPredictionList!!)
                                    // The whole list is redrawn because setItems replaces it
                                    // outright.
                                    fragment.gharPredictionAdapter?.notifyDataSetChanged()
                                }
                            } else {
                                // A rejected token is renewed instead of shown, as in
                                // getHoroscopeData. In that case the dialog keeps its current
                                // views.
                                var responseMessage = body?.message?.lowercase(Locale.ROOT) ?: ""
                                val isTokenError = "Invalid token".lowercase(Locale.ROOT) in responseMessage ||
                                        "Access denied".lowercase(Locale.ROOT) in responseMessage ||
                                        "Access denied! unauthorise user".lowercase(Locale.ROOT) in responseMessage
                                if (isTokenError) {
                                    fragment.generateVashistToken()
                                } else {
                                    predictionBinding.errorViewLayout.setVisibility(View.VISIBLE)
                                    predictionBinding.dialogPredictionRecyclerView.setVisibility(
                                        View.GONE
                                    )
                                    predictionBinding.dialogShimmerLayout.root.setVisibility(View.GONE)
                                    // toString() turns a null message into the text "null".
                                    Toaster.showToast(body?.message.toString())
                                }
                            }
                        }
                    }

                    // Loading is shown on the fragment's own shimmer, not the dialog's, while its
                    // tabs and list are hidden.
                    ApiStatus.LOADING -> {
                        fragment.binding.tabLayout.setVisibility(View.GONE)
                        fragment.binding.predictionRecyclerView.setVisibility(View.GONE)
                        fragment.binding.predictionShimmerLayout.root.setVisibility(View.VISIBLE)
                    }

                    else -> {}
                }
            }
        }
    }

}
