package com.draraZo.ui.fragments

import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.model.HoroscopeMahadashaModel
import com.draraZo.viewmodel.requestResponseData.BirthDateModel
import com.draraZo.viewmodel.requestResponseData.BirthTimeModel
import com.draraZo.viewmodel.requestResponseData.RequestDashaPredModel
import com.draraZo.viewmodel.requestResponseData.RequestUserDetailsModel
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

/**
 * Horoscope prediction list screen shared by multiple [HoroscopeCategoryModel] types.
 */
@AndroidEntryPoint
class PredictionCommonListFragment : BaseFragment(), View.OnClickListener {
    var mHomeActivity: HomeActivity? = null
    private var categoryModel: HoroscopeCategoryModel? = null
    private var myDialog: MyDialog? = null
    private var selectedMahaDashModel: HoroscopeMahadashaModel? = null

    private fun getDashaPredictionData() {
        // Returns early when the fragment is detached or has no view, because the observer below
        // needs viewLifecycleOwner.
        if (!isAdded || view == null) return
        // An invalid profile opens the edit dialog instead of sending a request built from
        // incomplete birth details.
        if (mHomeActivity?.isDataIsValid() == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        val dashaPredModel = RequestDashaPredModel()

        // Category ids 4 and 45 request the mahadasha prediction, all others the 35 years one
        if (categoryModel?.id == 4 || categoryModel?.id == 45) {
            // toString() on a null selection yields the text "null" rather than failing, so an
            // unselected mahadasha is sent as literal "null" values.
            dashaPredModel.dashaEnd = selectedMahaDashModel?.endDate.toString()
            dashaPredModel.dashaPlanet = selectedMahaDashModel?.planet.toString()
            dashaPredModel.dashaStart = selectedMahaDashModel?.startDate.toString()
            dashaPredModel.type = "mahadasha"
            // Mahadasha requests also carry the full mahadasha list, which must already be loaded
            // or this throws.
            dashaPredModel.allMahadashaList = HomeActivity.dashaDatesKundaliModel?.mahadashaList!!
        } else {
            val currentDashaModel = getCurrentDateDashaItem()
            // The 35 years request uses the dasha item covering the current date and sends its
            // planet number, not its planet name.
            dashaPredModel.dashaPlanet = currentDashaModel?.planetNumber.toString()
            dashaPredModel.dashaStart = currentDashaModel?.startDate.toString()
            dashaPredModel.dashaEnd = currentDashaModel?.endDate.toString()
            dashaPredModel.type = "35years"
        }
        dashaPredModel.showupay = true
        dashaPredModel.showref = false
        dashaPredModel.language = HomeActivity.currentCustomerModel?.vashishtLangId
        dashaPredModel.gender = UtilityMethods.getGenderName(HomeActivity.currentCustomerModel!!)
        dashaPredModel.product = categoryModel?.goodProductId
        // The three chart fields must be loaded before this call; a missing chart throws here.
        dashaPredModel.kpChart = HomeActivity.horoscopeKundaliChartModel?.newKpChart!!
        dashaPredModel.kundali = HomeActivity.horoscopeKundaliChartModel?.newKmvLagan!!
        dashaPredModel.cuspChart = HomeActivity.horoscopeKundaliChartModel?.newCuspChart!!
        // Only the first entry of the kundali chart's mahadasha list is sent as the current
        // mahadasha.
        dashaPredModel.mahadasha = HomeActivity.horoscopeKundaliChartModel?.mahadashaList?.get(
            0
        )
        val requestUserDetailsModel = RequestUserDetailsModel()
        requestUserDetailsModel.gender = UtilityMethods.getGenderName(HomeActivity.currentCustomerModel!!)
        requestUserDetailsModel.name = HomeActivity.currentCustomerModel?.name
        requestUserDetailsModel.relation = "Your Self"
        requestUserDetailsModel.pob = HomeActivity.currentCustomerModel?.placeofbirth
        // The birth time is normalised to 24-hour "HH:mm" before splitting, so indexes 0 and 1 are
        // hour and minute; a string without ":" throws here.
        val birthTimeArr = DateUtils.to24HourTime(
            HomeActivity.currentCustomerModel?.birthtime.toString()
        ).split(":")
        val timeModel = BirthTimeModel(
            birthTimeArr[0],
            birthTimeArr[1]
        )
        // dob is taken as ISO-like "yyyy-MM-dd'T'..." text: the part before "T" is split on "-"
        // and passed day, month, year, so "1990-07-15T00:00:00" gives BirthDateModel("15", "07",
        // "1990").
        val birthDateArr = HomeActivity.currentCustomerModel?.dob?.split("T")?.get(0)?.split("-")
        val dateModel = BirthDateModel(
            birthDateArr?.get(2), birthDateArr?.get(1),
            birthDateArr?.get(0)
        )
        requestUserDetailsModel.tob = timeModel
        requestUserDetailsModel.dob = dateModel
        dashaPredModel.userDetails = requestUserDetailsModel

        val gson = Gson()
        val dashaPredStr = gson.toJson(dashaPredModel)
        Log.e("Dasha Prediction Request Data ", dashaPredStr)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        predictionViewModel.getDashaPredictionData(dashaPredModel).observe(viewLifecycleOwner
        ) { handleDashaPredictionResult(it) }

    }

    /**
     * Handles the dasha dates API response.
     */
    private fun handleDashaDatesResult(it: Resource<*>?) {
        if (it != null) {
            when (it.status) {
                Status.SUCCESS -> {
                    val result: Response<*>? = it.data as Response<*>?
                    val restResponseCode = result?.code()
                    // Only HTTP 200 with success == 1 counts as success; anything else falls to
                    // the error paths.
                    if (restResponseCode != null && restResponseCode == 200) {
                        val resultResponse: ResultResponse? =
                            result!!.body() as ResultResponse?
                        if (resultResponse != null && resultResponse.success != null && resultResponse.success == 1) {
                            // The dasha dates are kept in the shared HomeActivity field, the view
                            // model and preferences so later screens and launches reuse them.
                            HomeActivity.dashaDatesKundaliModel = resultResponse.result as HoroscopeKundaliChartModel?
                            mHomeActivity?.predictionViewModel?.kundaliChart = HomeActivity.dashaDatesKundaliModel
                            preferencesHelper.setDashaDates(HomeActivity.dashaDatesKundaliModel)
                            setDashaData()
                        } else {
                            myDialog?.dismissProgress()
                            // Messages about an invalid token or denied access are matched
                            // case-insensitively and trigger a token refresh instead of a toast.
                            if ((result.body() as ResultResponse?)?.message?.lowercase()?.contains("Invalid token".lowercase()) == true ||
                                (result.body() as ResultResponse?)?.message?.lowercase()
                                    ?.contains("Access denied".lowercase()) == true || (result.body() as ResultResponse?)?.message?.lowercase()
                                    ?.contains("Access denied! unauthorise user".lowercase()) == true
                            ) {
                                generateVashistToken()
                            } else {
                                Toaster.showToast("${(result.body() as ResultResponse?
                                )?.message}")
                            }
                        }
                    } else {
                        // Codes of 500 and above are also reported as a server failure; the
                        // generic toast is shown for every non-200 code.
                        if (restResponseCode!! >= 500)
                            serverNotResponding(restResponseCode)
                        Toaster.showToast(getString(R.string.oops_something_went_wrong))
                    }

                }
                Status.ERROR -> Toaster.showToast(getString(R.string.oops_something_went_wrong))
                // Loading needs no handling here.
                Status.LOADING -> {
                }
            }
        }
    }

    companion object
}
