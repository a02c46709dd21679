package com.draraZo.ui.fragments

import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.draraZo.databinding.DialogFolderListBinding
import com.draraZo.databinding.DialogPredictionLayoutBinding
import com.draraZo.databinding.FragmentKundliBinding
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.FolderListAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.customView.KundliView
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.HoroscopeGocharKpChartModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import com.draraZo.viewmodel.model.LuckMeterDataModel
import com.draraZo.viewmodel.model.PredictionModel
import com.draraZo.viewmodel.requestResponseData.PredictionResult
import com.draraZo.viewmodel.requestResponseData.RequestLuckMeterModel
import com.draraZo.viewmodel.requestResponseData.RequestPlanetPredictionModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response
import java.util.ArrayList

@AndroidEntryPoint
class KundliFragment : BaseFragment(), View.OnClickListener, KundliView.OnDiamondSelectedListener {
    lateinit var binding: FragmentKundliBinding

    private var myDialog: MyDialog? = null
    var mHomeActivity: HomeActivity? = null

    private var predictionAdapter: PredictionAdapter? = null
    private var folderAdapter: FolderListAdapter? = null
    private var planetPredictionList = ArrayList<PredictionModel>()
    private var luckMeterDataModel: LuckMeterDataModel? = null

    private lateinit var folderListBinding: DialogFolderListBinding

    private fun getLuckMeterData() {
        // Only an explicit false from isDataIsValid opens the profile editor. A null activity
        // falls through to the network check.
        if (mHomeActivity?.isDataIsValid() == false) {
            mHomeActivity?.editUserProfileDialog()
        } else if (!CheckInternet.isNetworkAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        } else {
            // Reached only when profile data is valid and the network is up, and it throws if no
            // current customer is set.
            val customerModel = HomeActivity.currentCustomerModel!!
            val requestLuckMeterModel: RequestLuckMeterModel = UtilityMethods.createLuckMeterRequest(customerModel)
            Log.e(
                "Luck Meter Request Data ",
                Gson().toJson(requestLuckMeterModel)
            )

            if (mHomeActivity != null && mHomeActivity!!.getPredictionViewModel() != null) {
                val responseLiveData = mHomeActivity!!.getPredictionViewModel()
                    ?.getLuckMeterData(requestLuckMeterModel)
                // Observing with viewLifecycleOwner ties the callback to the fragment's view, so
                // it stops once the view is destroyed. Each call adds a new observer.
                responseLiveData?.observe(viewLifecycleOwner) { resource ->
                    handleLuckMeterResponse(this, resource)
                }
            }
        }
    }

    private fun getPlanetPrediction(
        horoscopeKundaliModel: HoroscopeKundaliModel?,
        predictionBinding: DialogPredictionLayoutBinding?
    ) {
        if (mHomeActivity?.isDataIsValid() == false) {
            mHomeActivity?.editUserProfileDialog()
        } else if (!CheckInternet.isNetworkAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        } else {
            val model = RequestPlanetPredictionModel()
            model.gender = UtilityMethods.getGenderName(HomeActivity.currentCustomerModel!!)
            model.language = HomeActivity.currentCustomerModel?.vashishtLangId
            model.house = horoscopeKundaliModel!!.house
            // Date of birth arrives as "yyyy-MM-ddT..."; keep the date part split into year, month, day
            val dob = HomeActivity.currentCustomerModel?.dob?.split("T")?.get(0)?.split("-")
            model.age = DateUtils.calculateAge(
                Integer.valueOf(dob!![0]),
                Integer.valueOf(dob[1]),
                Integer.valueOf(dob[2])
            )

            // Planet is a comma-separated list of integers such as "1,4,7". Any blank or
            // non-numeric entry makes Integer.valueOf throw.
            model.planet =
                horoscopeKundaliModel.planet?.split(",")?.map { it -> Integer.valueOf(it) }

            // The cast throws if the chart model or its newKpChart is null, or if the value is not
            // an ArrayList.
            model.kpChart =
                HomeActivity.horoscopeKundaliChartModel?.let { it1 -> it1.newKpChart } as ArrayList<HoroscopeGocharKpChartModel>

            Log.e("Request OTP Data ", Gson().toJson(model))

            if (mHomeActivity != null && mHomeActivity!!.getPredictionViewModel() != null) {
                val responseLiveData = mHomeActivity!!.getPredictionViewModel()
                    ?.getPlanetPrediction(model)
                // predictionBinding must be non-null by the time a response arrives, or the
                // handler call throws.
                responseLiveData?.observe(viewLifecycleOwner) { resource ->
                    handlePlanetPredictionResponse(this, predictionBinding!!, resource)
                }
            }
        }
    }

    private fun getSavedPredictionFolder() {
        if (!CheckInternet.isNetworkAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        } else {
            if (mHomeActivity != null && mHomeActivity!!.getPredictionViewModel() != null) {
                val responseLiveData = mHomeActivity!!.getPredictionViewModel()
                    ?.getSavedPredictionFolder(
                        (HomeActivity.currentCustomerModel?.customerId).toString()
                    )
                responseLiveData?.observe(viewLifecycleOwner) { resource ->
                    handleSavedFolderResponse(this, resource)
                }
            }
        }
    }

    private fun getSpecificViewPosition(view: View): Int {
        val coordinates = IntArray(2)
        val workshopCoordinates = IntArray(2)
        // Both positions are taken in screen coordinates, so their difference is the view's
        // vertical offset inside the scroll view. For example, 900 − 300 = 600.
        binding!!.chartScrollView!!.getLocationOnScreen(coordinates)
        view.getLocationOnScreen(workshopCoordinates)

        return workshopCoordinates[1] - coordinates[1]
    }

    companion object {
        /**
         * The handlers are kept in the companion object and receive the fragment explicitly, so
         * each one works against whichever instance is passed in.
         */
        private fun handleLuckMeterResponse(
            kundliFragment: KundliFragment,
            resource: Resource?
        ) {
            if (resource == null) return
            // Branches on the enum's declaration position rather than its constant names, so
            // reordering the status constants silently changes which branch runs. Here 0 handles a
            // finished response and 1 only clears the progress dialog; any other status is
            // ignored.
            when (resource.status.ordinal) {
                0 -> {
                    val response = resource.data as Response<*>?
                    val code: Int? = response?.code()
                    if (code != 200) {
                        // A non-200 response with no code throws here, because code is null when
                        // the response itself is null. Codes of 500 and above also notify the
                        // fragment of a server failure before the generic toast is shown.
                        if (code!! >= 500) {
                            kundliFragment.serverNotResponding(code)
                        }
                        Toaster.showToastMessage(kundliFragment.getString(com.draraZo.R.string.oops_something_went_wrong))
                    } else {
                        // Progress is dismissed only on a 200 response. Non-200 codes show a toast
                        // and leave the dialog open.
                        kundliFragment.myDialog?.dismissProgress()
                        val result = response?.body() as PredictionResult?
                        if (result?.success == 1) {
                            kundliFragment.luckMeterDataModel = result.luckMeterDataModel
                            kundliFragment.setKundaliVivaranData()
                        } else {
                            kundliFragment.myDialog?.dismissProgress()
                            // An expired or rejected token is renewed instead of being shown
                            if (result?.message?.lowercase() == "Invalid token".lowercase() ||
                                result?.message?.lowercase() == "Access denied".lowercase() ||
                                result?.message?.lowercase() == "Access denied! unauthorise user".lowercase()
                            ) {
                                kundliFragment.generateVashistToken()
                            } else {
                                // Any other failure message is shown to the user as it stands. A
                                // null message is shown as the string "null".
                                Toaster.showToast((result?.message).toString())
                            }
                        }
                    }
                }

                1 -> kundliFragment.myDialog?.dismissProgress()
            }
        }

        private fun handlePlanetPredictionResponse(
            kundliFragment: KundliFragment,
            predictionBinding: DialogPredictionLayoutBinding,
            resource: Resource?
        ) {
            if (resource == null) return
            when (resource.status.ordinal) {
                // Status 2 hides both the result list and the error view and shows the shimmer
                // placeholder until the request settles.
                2 -> {
                    predictionBinding.errorViewLayout!!.visibility = View.GONE
                    predictionBinding.dialogPredictionRecyclerView!!.visibility = View.GONE
                    predictionBinding.dialogShimmerLayout!!.root.visibility = View.VISIBLE
                }

                0 -> {
                    val response = resource.data as Response<*>?
                    val code: Int? = response?.code()
                    if (code == 200) {
                        val result = response?.body() as ResultResponse?
                        if (result?.success == 1) {
                            // A successful body whose result is null throws here. The list
                            // replaces the fragment's previous predictions instead of appending to
                            // them.
                            kundliFragment.planetPredictionList =
                                (result.result as ArrayList<PredictionModel>?)!!
                            // An empty result is shown through the error view, the same view used
                            // for failures.
                            if (kundliFragment.planetPredictionList.size == 0) {
                                predictionBinding.errorViewLayout!!.visibility = View.VISIBLE
                                predictionBinding.dialogPredictionRecyclerView!!.visibility = View.GONE
                                predictionBinding.dialogShimmerLayout!!.root.visibility = View.GONE
                            } else {
                                predictionBinding.errorViewLayout!!.visibility = View.GONE
                                predictionBinding.dialogPredictionRecyclerView!!.visibility = View.VISIBLE
                                predictionBinding.dialogShimmerLayout!!.root.visibility = View.GONE
                                // Flags the predictions the user has already saved
                                UtilityMethods.markSavedPredictions(
                                    HomeActivity.savedPredictionList,
                                    kundliFragment.planetPredictionList
                                )
                                // Saved flags are applied before the list reaches the adapter, so
                                // rows show their saved state from the first draw.
                                kundliFragment.predictionAdapter?.setItems(kundliFragment.planetPredictionList)

                            }
                        } else {
                            // An expired or rejected token is renewed instead of being shown
                            if (result?.message?.lowercase() == "Invalid token".lowercase() ||
                                result?.message?.lowercase() == "Access denied".lowercase() ||
                                result?.message?.lowercase() == "Access denied! unauthorise user".lowercase()
                            ) {
                                kundliFragment.generateVashistToken()
                            } else {
                                predictionBinding.errorViewLayout!!.visibility = View.VISIBLE
                                predictionBinding.dialogPredictionRecyclerView!!.visibility = View.GONE
                                predictionBinding.dialogShimmerLayout!!.root.visibility = View.GONE
                                Toaster.showToast((result?.message).toString())
                            }
                        }
                    } else {
                        if (code!! >= 500) {
                            kundliFragment.serverNotResponding(code)
                        }
                        // Any non-200 code ends on the error view. Codes of 500 and above
                        // additionally report a server failure, and a missing code throws.
                        predictionBinding.errorViewLayout!!.visibility = View.VISIBLE
                        predictionBinding.dialogPredictionRecyclerView!!.visibility = View.GONE
                        predictionBinding.dialogShimmerLayout!!.root.visibility = View.GONE
                    }
                }

                1 -> {
                    predictionBinding.errorViewLayout!!.visibility = View.VISIBLE
                    predictionBinding.dialogPredictionRecyclerView!!.visibility = View.GONE
                    predictionBinding.dialogShimmerLayout!!.root.visibility = View.GONE
                }
            }
        }

        private fun handleSavedFolderResponse(
            kundliFragment: KundliFragment,
            resource: Resource?
        ) {
            // Only status 0 is handled, so loading and failure states leave the folder dialog
            // exactly as it was.
            if (resource != null && resource.status.ordinal == 0) {
                val response = resource.data as Response<*>?
                val code: Int? = response?.code()
                if (code == 200) {
                    // A 200 body that lacks the folder list throws. The list is stored on
                    // HomeActivity, so it outlives this fragment and is shared with other screens.
                    HomeActivity.savedPredictionFolderList = (response?.body() as Result?)?.savedPredictionFolderList!!

                    kundliFragment.folderAdapter?.setItems(HomeActivity.savedPredictionFolderList)
                    // An empty folder list shows the create-folder layout in place of the recycler
                    // view.
                    if (HomeActivity.savedPredictionFolderList.size == 0) {
                        kundliFragment.folderListBinding.createViewLayout.visibility = View.VISIBLE
                        kundliFragment.folderListBinding.folderRecyclerView.visibility = View.GONE
                    } else {
                        kundliFragment.folderListBinding.createViewLayout.visibility = View.GONE
                        kundliFragment.folderListBinding.folderRecyclerView.visibility =  View.VISIBLE
                        // setItems is already called above the branch, so the adapter receives the
                        // same list twice on this path.
                        kundliFragment.folderAdapter?.setItems(HomeActivity.savedPredictionFolderList)
                    }
                } else {
                    if (code!! >= 500) {
                        kundliFragment.serverNotResponding(code)
                    }
                    Toaster.showToast(kundliFragment.getString(com.draraZo.R.string.oops_something_went_wrong))
                }
            }
        }
    }
}
