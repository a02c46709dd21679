package com.draraZo.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.draraZo.databinding.FragmentPredictionBinding
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.AntarDashaModel
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.HoroscopeLkDashaModel
import com.draraZo.viewmodel.model.HoroscopeMahadashaModel
import com.draraZo.viewmodel.model.KundliDashaModel
import com.draraZo.viewmodel.requestResponseData.BirthDateModel
import com.draraZo.viewmodel.requestResponseData.BirthTimeModel
import com.draraZo.viewmodel.requestResponseData.RequestDashaPredModel
import com.draraZo.viewmodel.requestResponseData.RequestUserDetailsModel
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import retrofit2.Response

@AndroidEntryPoint
class PredictionFragment : Fragment(), View.OnClickListener {

    lateinit var binding: FragmentPredictionBinding
    private var predictionAction: String = ""
    var mHomeActivity: HomeActivity? = null

    private var mBundle: Bundle? = null
    var myDialog: MyDialog? = null
    private var isDownArrowClicked: Boolean = false
    private var kundliDashaModel: KundliDashaModel? = null
    private var dashForecastModel: ForecastPredictionModel? = null
    private var predictionAdapter: PredictionAdapter? = null

    var selectedLkDashaModel: HoroscopeLkDashaModel? = null
    var selectedMahaDashModel: HoroscopeMahadashaModel? = null
    var selectedAntarDashModel: AntarDashaModel? = null
    var selectedPratyantarDashModel: AntarDashaModel? = null

    companion object

    /**
     * Handles each state of the dasha prediction request. A null resource or unknown status does
     * nothing.
     */
    private fun onDashaPredictionResult(res: Resource<*>?) {
        when (res?.status) {

            Resource.Status.SUCCESS -> {
                val response = res?.data as Response<*>?
                when (response?.code()) {
                    200 -> {
                        val resultResponse =
                            response?.body() as ResultResponse<*>?
                        if (resultResponse != null && resultResponse.success == 1) {
                            // The result is cast without a type check, so a success payload of
                            // another type throws here.
                            dashForecastModel =
                                resultResponse.result as ForecastPredictionModel?
                            if (dashForecastModel?.dashaprediction?.size == 0) {
                                predictionErrorView()
                                return
                            }
                            // The first card is expanded once; after the down arrow has been
                            // handled it is not reopened on later results.
                            if (!isDownArrowClicked) {
                                binding.firstCardLayout.visibility = View.VISIBLE
                                predictionDownArrow()
                            }

                            binding.tabLayout.visibility = View.GONE
                            binding.predictionRecyclerView.visibility = View.VISIBLE
                            binding.predictionShimmerLayout.shimmerViewContainer.visibility = View.GONE

                            dashForecastModel?.let {
                                val dashaprediction = dashForecastModel?.dashaprediction!!
                                // Favourite flags are applied against the saved prediction list
                                // before the list reaches the adapter.
                                UtilityMethods.setFavoriteItems(
                                    HomeActivity.savedPredictionList,
                                    dashaprediction
                                )
                                it.dashaprediction = dashaprediction
                            }

                            // A null prediction list throws here, because only an empty list was
                            // checked above.
                            predictionAdapter?.updateList(dashForecastModel?.dashaprediction!!)
                            scrollRecyclerView()
                        } else if (resultResponse?.message?.lowercase(Locale.ROOT) ==
                            "Invalid token".lowercase(Locale.ROOT) ||
                            resultResponse?.message?.lowercase(Locale.ROOT) ==
                            "Access denied".lowercase(Locale.ROOT) ||
                            resultResponse?.message?.lowercase(Locale.ROOT) ==
                            "Access denied! unauthorise user".lowercase(Locale.ROOT)
                        ) {
                            // The token was rejected, so a new one is requested
                            generateVashistToken()
                        } else {
                            // Any other failure message, or a body that is not a success, falls
                            // through to the error view.
                            predictionErrorView()
                            return
                        }
                    }
                    else -> {
                        /**Server not responding*/
                        if (response!!.code() >= 500) {
                            // Only codes of 500 and above get the server-not-responding handling.
                            // Every non-200 code still ends in the error view.
                            serverNotResponding(response.code())
                        }
                        predictionErrorView()
                    }
                }
            }

            Resource.Status.ERROR -> {
                predictionErrorView()
            }

            // While loading, both the tabs and the list are hidden so that only the shimmer
            // placeholder shows.
            Resource.Status.LOADING -> {
                binding.tabLayout.visibility = View.GONE
                binding.predictionRecyclerView.visibility = View.GONE
                binding.predictionShimmerLayout.shimmerViewContainer.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    /**Getting the data from intent*/
    private fun getDataFromIntent() {
        // With no bundle, the chart data stays null and the action stays an empty string, so no
        // dasha branch matches later.
        mBundle?.apply {
            kundliDashaModel = mBundle?.getParcelable("kundliData")
            // A missing action becomes the text "null" here, and that matches none of the
            // prediction actions.
            predictionAction =
                mBundle?.getString("PredictionAction").toString()
        }
    }

    private fun getDashaPredictionData() {
        // Invalid profile data opens the profile editor instead of sending a request.
        if (mHomeActivity?.isDataIsValid() == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }
        // The fragment must still be attached with a live view, because the observer uses
        // viewLifecycleOwner.
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        } else if (isAdded && view != null) {

            val requestDashaPredModel = RequestDashaPredModel()
            // Every chart part on the shared chart model must be present. Any null one throws
            // before the request is built.
            requestDashaPredModel.kpChart =
                HomeActivity.horoscopeKundaliChartModel!!.newKpChart!!
            requestDashaPredModel.kundali =
                HomeActivity.horoscopeKundaliChartModel!!.newKmvLagan!!
            requestDashaPredModel.cuspChart =
                HomeActivity.horoscopeKundaliChartModel!!.newCuspChart!!
            requestDashaPredModel.nuk =
                HomeActivity.horoscopeKundaliChartModel!!.deskValueList!!
            // The mahadasha is sent for every prediction type, not only the mahadasha one.
            requestDashaPredModel.mahadasha = selectedMahaDashModel

            // Each action copies its selected period. A null selection is sent as the text "null"
            // in each field.
            if (predictionAction == "KundliMahaDashaPrediction") {
                requestDashaPredModel.dashaEnd = selectedMahaDashModel?.endDate.toString()
                requestDashaPredModel.dashaPlanet = selectedMahaDashModel?.planet.toString()
                requestDashaPredModel.dashaStart = selectedMahaDashModel?.startDate.toString()
                requestDashaPredModel.type = "mahadasha"
                requestDashaPredModel.product = "150"
            } else if (predictionAction == "KundliAntarDashaPrediction") {
                requestDashaPredModel.dashaEnd = selectedAntarDashModel?.endDate.toString()
                requestDashaPredModel.dashaPlanet = selectedAntarDashModel?.planet.toString()
                requestDashaPredModel.dashaStart = selectedAntarDashModel?.startDate.toString()
                requestDashaPredModel.type = "antardasha"
                requestDashaPredModel.product = "150"
            } else if (predictionAction == "KundliPrayantarDashaPrediction") {
                requestDashaPredModel.dashaEnd = selectedPratyantarDashModel?.endDate.toString()
                requestDashaPredModel.dashaPlanet = selectedPratyantarDashModel?.planet.toString()
                requestDashaPredModel.dashaStart =
                    selectedPratyantarDashModel?.startDate.toString()
                requestDashaPredModel.type = "preantardasha"
                requestDashaPredModel.product = "150"
            } else if (predictionAction == "KundliLKDashaPrediction") {
                // LK dasha sends the planet number instead of the planet name, and uses its own
                // type and product code.
                requestDashaPredModel.dashaPlanet = selectedLkDashaModel?.planetNumber.toString()
                requestDashaPredModel.dashaStart = selectedLkDashaModel?.startDate.toString()
                requestDashaPredModel.dashaEnd = selectedLkDashaModel?.endDate.toString()
                requestDashaPredModel.type = "35years"
                requestDashaPredModel.product = "151"
            }

            // These two flags are the same for every prediction type.
            requestDashaPredModel.showref = false
            requestDashaPredModel.showupay = true

            requestDashaPredModel.language = HomeActivity.Companion.currentCustomerModel?.vashishtLangId
            requestDashaPredModel.gender =
                UtilityMethods.getGenderName(HomeActivity.Companion.currentCustomerModel!!)

            val requestUserDetailsModel = RequestUserDetailsModel()
            requestUserDetailsModel.gender =
                UtilityMethods.getGenderName(HomeActivity.Companion.currentCustomerModel!!)
            requestUserDetailsModel.name = HomeActivity.Companion.currentCustomerModel?.name
            requestUserDetailsModel.relation = "Your Self"
            requestUserDetailsModel.pob =
                HomeActivity.Companion.currentCustomerModel?.placeofbirth

            // The birth time is made 24-hour and split on ':'. A result without a colon fails on
            // the minute index.
            val format = DateUtils.to24HourTime(
                HomeActivity.Companion.currentCustomerModel?.birthtime.toString()
            ).split(":")

            val birthTimeModel = BirthTimeModel(format[0], format[1])

            // Only the date part before 'T' is used, e.g. "1990-05-21T00:00:00" gives year 1990,
            // month 05, day 21.
            val date = HomeActivity.Companion.currentCustomerModel?.dob?.split("T")
                ?.get(0)?.split("-")

            val day: String? = date?.get(2)
            val month: String? = date?.get(1)
            val year: String? = date?.get(0)

            val birthDateModel = BirthDateModel(day, month, year)

            requestUserDetailsModel.tob = birthTimeModel
            requestUserDetailsModel.dob = birthDateModel

            requestDashaPredModel.userDetails = requestUserDetailsModel

            Log.e("Request OTP Data ", Gson().toJson(requestDashaPredModel))

            // Observing with the view lifecycle stops delivery once the view is destroyed.
            getPredictionViewModel().getDashaPrediction(requestDashaPredModel)
                .observe(viewLifecycleOwner) { onDashaPredictionResult(it) }
        }
    }

}
