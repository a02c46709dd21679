package com.draraZo.ui.fragments

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.databinding.FragmentPredictionBinding
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import com.draraZo.viewmodel.model.HoroscopeLkDashaModel
import com.draraZo.viewmodel.model.HoroscopeVarshModel
import com.draraZo.viewmodel.requestResponseData.RequestVarshfalModel
import com.draraZo.viewmodel.requestResponseData.RequestVarshfalPredModel
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response
import java.util.Locale

@AndroidEntryPoint
class PredictionFragment : Fragment(), View.OnClickListener {

    companion object

    var mHomeActivity: HomeActivity? = null
    lateinit var binding: FragmentPredictionBinding
    private var predictionAdapter: PredictionAdapter? = null
    private var dashForecastModel: ForecastPredictionModel? = null
    var selectedLkDashaModel: HoroscopeLkDashaModel? = null
    private var isDownArrowClicked: Boolean = false
    var varshfalChartList: ArrayList<HoroscopeKundaliModel>? = null
    var myDialog: MyDialog? = null

    internal fun getVarshfalPredictionData(
        age: Int,
        selectedVarshfalDashaModel: HoroscopeVarshModel?
    ) {
        // Results are observed on viewLifecycleOwner, which is only available while the view
        // exists, so the call is dropped once the fragment is detached or its view is gone.
        if (!isAdded || view == null)
            return


        // With no connection the dialog is shown and no request is built, so the shimmer and list
        // keep whatever state they had.
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        val requestVarshfalPredModel = RequestVarshfalPredModel().apply {
            showupay = true
            showref = false
            // The three charts come from the shared HomeActivity model; if it or any chart is null
            // these !! throw before a request is sent.
            kundali = HomeActivity.horoscopeKundaliChartModel?.newKmvLagan!!
            kpChart = HomeActivity.horoscopeKundaliChartModel?.newKpChart!!
            cuspChart = HomeActivity.horoscopeKundaliChartModel?.newCuspChart!!
            type = "varshfal"
            // Planet fields come from the selected Lk dasha and the antar fields from the Varsh
            // model; a null selection sends nulls for those fields rather than stopping.
            planet = selectedLkDashaModel?.planet
            planetNumber = selectedLkDashaModel?.planetNumber
            antar = selectedVarshfalDashaModel?.antar
            antarPlanetNumber = selectedVarshfalDashaModel?.antarplanetNumber
            endDate = selectedVarshfalDashaModel?.endDate
            startDate = selectedVarshfalDashaModel?.startDate
            product = "150"
            this.age = age.toString()
            month = false
            // dashaPlanet repeats the planet number of the selected Lk dasha.
            dashaPlanet = selectedLkDashaModel?.planetNumber
            this.gender =
                UtilityMethods.getGenderName(HomeActivity.currentCustomerModel!!)
            this.language = HomeActivity.currentCustomerModel?.vashishtLangId!!
        }

        Log.e("Request Varshfal Data ", Gson().toJson(requestVarshfalPredModel))

        getPredictionViewModel().fetchVarshfalPrediction(requestVarshfalPredModel)
            .observe(viewLifecycleOwner) { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        val response: Response<ResultResponse<ForecastPredictionModel?>>? = resource.data
                        val code = response?.raw()?.code
                        // The HTTP code must be 200 and the body's success flag must be 1; any
                        // other pair goes to the token check or the error branches below.
                        if (code != null && code == 200) {
                            if (response.body()?.success != null && response.body()?.success == 1) {
                                dashForecastModel = response.body()?.result

                                // Only an explicitly empty list switches to the error view; a null
                                // dashaprediction falls through, and the later !! on it then
                                // throws.
                                if (dashForecastModel?.dashaprediction != null && dashForecastModel?.dashaprediction?.size == 0) {
                                    predictionErrorView()
                                    return@observe
                                }
                                // The first card is opened only once; after the down arrow has
                                // been handled, later results refill the list without toggling it
                                // again.
                                if (!isDownArrowClicked) {
                                    binding.firstCardLayout.visibility = View.VISIBLE
                                    predictionDownArrow()
                                }
                                binding.tabLayout.visibility = View.GONE
                                binding.predictionRecyclerView.visibility = View.VISIBLE
                                binding.predictionShimmerLayout.root.visibility = View.GONE

                                // Flags the predictions the user has already saved
                                dashForecastModel?.dashaprediction = UtilityMethods.markSavedPredictions(
                                    HomeActivity.savedPredictionList,
                                    dashForecastModel?.dashaprediction!!
                                )
                                predictionAdapter?.setItems(dashForecastModel?.dashaprediction!!)

                                scrollRecyclerView()
                            } else if (response.body()?.message?.lowercase(Locale.ROOT) ==
                                "Invalid token".lowercase(Locale.ROOT) || response.body()?.message?.lowercase(
                                    Locale.ROOT
                                ) == "Access denied".lowercase(Locale.ROOT) || response.body()?.message?.lowercase(
                                    Locale.ROOT
                                ) == "Access denied! unauthorise user".lowercase(Locale.ROOT)
                            ) {
                                generateVashistToken()
                            } else {
                                predictionErrorView()
                            }
                        } else {
                            // Reached when code is null as well as non-200, so a missing raw
                            // response makes this !! throw before the error view shows.
                            if (code!! >= 500)
                                serverNotResponding(code)

                            predictionErrorView()
                        }
                    }
                    Status.ERROR -> {
                        predictionErrorView()
                    }
                    Status.LOADING -> {
                        binding.tabLayout.visibility = View.GONE
                        binding.predictionRecyclerView.visibility = View.GONE
                        binding.predictionShimmerLayout.root.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
    }

    internal fun getVarshphalKundaliData(
        age: Int,
        horoscopeKundaliChartModel: HoroscopeKundaliChartModel?
    ) {
        if (!isAdded || view == null)
            return
        // Only an explicit false opens the profile editor; a null activity or null flag lets the
        // request continue.
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
            return

        }

        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        val requestVarshfalModel = RequestVarshfalModel().apply {
            // The !! throws when the chart model or its KP chart is null; after that, the smart
            // cast lets newKmvLagan be read without a safe call.
            newKpChart = horoscopeKundaliChartModel?.newKpChart!!
            newKmvLagan = horoscopeKundaliChartModel.newKmvLagan
            this.age = age.toString()
            language = UtilityMethods.getLanguageId(HomeActivity.currentCustomerModel!!)
        }

        // The request carries age as a string; "0" is sent as "1", so a zero age asks for the same
        // chart as age one.
        if (requestVarshfalModel.age == "0") {
            requestVarshfalModel.age = "1"
        }

        Log.e("Request OTP Data ", Gson().toJson(requestVarshfalModel))

        getPredictionViewModel().fetchVarshphalKundali(requestVarshfalModel)
            .observe(viewLifecycleOwner) { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        val response: Response<ResultResponse<ArrayList<HoroscopeKundaliModel>?>>? =
                            resource.data
                        val code = response?.raw()?.code
                        if (code != null && code == 200) {
                            if (response.body()?.success != null && response.body()?.success == 1) {
                                // The chart list is kept in varshfalChartList as well as drawn, so
                                // it can be reused without another request.
                                val chartList = response.body()?.result!!
                                varshfalChartList = chartList
                                setChartData(
                                    chartList,
                                    false
                                )
                            } else if (response.body()?.message?.lowercase(Locale.ROOT) ==
                                "Invalid token".lowercase(Locale.ROOT) || response.body()?.message?.lowercase(
                                    Locale.ROOT
                                ) == "Access denied".lowercase(Locale.ROOT) || response.body()?.message?.lowercase(
                                    Locale.ROOT
                                ) == "Access denied! unauthorise user".lowercase(Locale.ROOT)
                            ) {
                                generateVashistToken()
                            } else {
                                // Unrecognised failure messages are only toasted, and a null
                                // message shows nothing; the blank chart layout stays as it was
                                // set during loading.
                                response.body()?.message?.let { message ->
                                    Toaster.showToastMessage(message)
                                }
                            }
                        } else {
                            if (code!! >= 500)
                                serverNotResponding(code)

                            binding.blankChartLayout.visibility = View.VISIBLE
                        }
                    }
                    Status.ERROR -> {
                        binding.blankChartLayout.visibility = View.VISIBLE
                    }
                    // While loading, the chart is hidden and the blank layout shown; on success
                    // the visibility is left to setChartData.
                    Status.LOADING -> {
                        binding.chartLayout.visibility = View.GONE
                        binding.blankChartLayout.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
    }

}
