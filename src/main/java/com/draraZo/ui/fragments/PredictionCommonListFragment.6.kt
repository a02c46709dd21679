package com.draraZo.ui.fragments

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.draraZo.databinding.FragmentPredictionCommonListBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.FolderListAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.PredictionViewModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.LuckMeterDeskValueModel
import com.draraZo.viewmodel.model.PredictionModel
import com.draraZo.viewmodel.requestResponseData.BirthDateModel
import com.draraZo.viewmodel.requestResponseData.BirthTimeModel
import com.draraZo.viewmodel.requestResponseData.RequestPlanetYogDataModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response
import java.util.Locale

@AndroidEntryPoint
class PredictionCommonListFragment : Fragment(), View.OnClickListener {
    private var screenActionListener: ScreenActionListener? = null

    private val predictionViewModel by viewModels<PredictionViewModel>()

    private var deskValueModel: LuckMeterDeskValueModel? = null

    private var kundaliVivranPredictionList: ArrayList<PredictionModel> = arrayListOf()

    private var categoryModel: HoroscopeCategoryModel? = null

    var predictionType: String = ""

    private var myDialog: MyDialog? = null

    var mHomeActivity: HomeActivity? = null

    lateinit var binding: FragmentPredictionCommonListBinding

    private var predictionAdapter: PredictionAdapter? = null

    private var folderAdapter: FolderListAdapter? = null

    companion object

    private fun getPlanetYogPrediction() {
        // Skips the request when the fragment is detached or has no view, since the observer below
        // needs viewLifecycleOwner and the binding.
        if (isAdded && view != null) {
            // An incomplete profile opens the edit dialog instead of sending a request with
            // missing birth details.
            if (mHomeActivity?.isDataIsValid == false) {
                mHomeActivity?.editUserProfileDialog()
                return
            }
            if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
                return
            }

            val requestPredictionDataModel = RequestPlanetYogDataModel()
            val ptypeModelList = deskValueModel?.content?.ptype
            val categoryModelList = deskValueModel?.content?.category

            requestPredictionDataModel.planet = deskValueModel?.content?.planet
            requestPredictionDataModel.house = deskValueModel?.content?.house

            val newPtypeListValue = arrayListOf<Int>()
            val newCategoryListValue = arrayListOf<Int>()

            // The desk value for ptype may arrive as a JSON number or a list; Gson parses untyped
            // numbers as Double, so "2.0" becomes "2" and "[1.0, 3.0]" becomes "[1, 3]" before
            // parsing or comparison.
            val ptypeValue = ptypeModelList.toString().replace(".0", "")
            val categoryValue = categoryModelList.toString().replace(".0", "")

            // A value that is already an Int is wrapped as a one-element list, so the request
            // always carries a list of ints.
            if (ptypeModelList is Int) {
                newPtypeListValue.add(ptypeModelList)
            } else {

                // A zero value is sent as the single-element list [0] rather than being parsed.
                if (ptypeValue == "0") {
                    newPtypeListValue.add(0)
                } else {
                    // Parsing into a raw ArrayList yields Double elements, so each one is narrowed
                    // through Number rather than cast to Int directly.
                    val listData = Gson().fromJson(ptypeValue, ArrayList::class.java) as List<*>

                    for (i in listData.indices) {
                        newPtypeListValue.add((listData[i] as Number).toInt())
                    }
                }
            }

            // Same normalisation as ptype: an Int, a zero or a list all become a list of ints.
            if (categoryModelList is Int) {
                newCategoryListValue.add(categoryModelList)
            } else {

                if (categoryValue == "0") {
                    newCategoryListValue.add(0)
                } else {
                    val listData = Gson().fromJson(categoryValue, ArrayList::class.java) as List<*>

                    for (i in listData.indices) {
                        newCategoryListValue.add((listData[i] as Number).toInt())
                    }
                }
            }

            requestPredictionDataModel.ptype = newPtypeListValue
            requestPredictionDataModel.category = newCategoryListValue
            // isbad is force-unwrapped, so a desk value without content or isbad throws before the
            // request is sent.
            requestPredictionDataModel.isbad = deskValueModel?.content?.isbad!!
            requestPredictionDataModel.lagteghar = deskValueModel?.content?.lagteghar
            requestPredictionDataModel.yog = deskValueModel?.content?.yog
            // Birth time is converted to 24-hour "HH:mm" form and split, so index 0 is the hour
            // and index 1 the minute; a string without a colon throws here.
            val birthTimeList = DateUtils.to24HourTime(HomeActivity.currentCustomerModel?.birthtime.toString()).split(":")
            val birthTimeModel = BirthTimeModel(birthTimeList[0], birthTimeList[1])
            // The date part of an ISO-like dob such as "1990-04-15T00:00:00" splits into year,
            // month, day, which are passed to BirthDateModel in day, month, year order: 15, 04,
            // 1990.
            val newBirthDate = HomeActivity.currentCustomerModel?.dob?.split("T")?.get(0)?.split("-")

            val birthDateModel = BirthDateModel(
                newBirthDate?.get(2),
                newBirthDate?.get(1),
                newBirthDate?.get(0)
            )
            requestPredictionDataModel.birthDate = birthDateModel
            requestPredictionDataModel.birthTime = birthTimeModel
            requestPredictionDataModel.longitude = HomeActivity.currentCustomerModel?.longitude
            requestPredictionDataModel.latitude = HomeActivity.currentCustomerModel?.latitude
            requestPredictionDataModel.timezone = HomeActivity.currentCustomerModel?.timezone
            // currentCustomerModel must be set at this point; the non-null assertion throws
            // otherwise.
            requestPredictionDataModel.gender =
                UtilityMethods.getGenderName(HomeActivity.currentCustomerModel!!)
            requestPredictionDataModel.language = HomeActivity.currentCustomerModel?.vashishtLangId
            requestPredictionDataModel.showref = false

            Log.e("Request OTP Data ", Gson().toJson(requestPredictionDataModel))

            predictionViewModel.getPlanetYogPrediction(requestPredictionDataModel)
                .observe(viewLifecycleOwner) { resource ->
                    resource?.let {
                        when (it.status) {
                            Status.SUCCESS -> {
                                val data = it.data as Response<*>?
                                if (data?.code() == 200) {
                                    val response = data.body() as ResultResponse?
                                    if (response != null && response.success == 1) {
                                        // Success with a null result throws on the non-null
                                        // assertion.
                                        kundaliVivranPredictionList = data.body()?.let { if (it is ResultResponse) it.result else null }!!

                                        // An empty result is shown as an error.
                                        if (kundaliVivranPredictionList.isEmpty()) {
                                            predictionErrorView()
                                        } else {
                                            binding.rlPredictions.visibility = View.GONE
                                            binding.rvPredictions.visibility = View.VISIBLE
                                            binding.progress.root.visibility = View.GONE
                                            // Items already in the saved list are flagged before
                                            // display so the adapter shows their saved state.
                                            UtilityMethods.markSavedPredictions(
                                                HomeActivity.savedPredictionList, kundaliVivranPredictionList
                                            )
                                            predictionAdapter?.setItems(kundaliVivranPredictionList)
                                            scrollRecyclerView()
                                        }
                                    } else {
                                        binding.rvPredictions.visibility = View.GONE
                                        binding.progress.root.visibility = View.GONE

                                        // These three messages, compared case-insensitively, mean
                                        // the token is rejected, so a new token is requested
                                        // instead of showing an error.
                                        if (data.body()?.let { if (it is ResultResponse) it.message?.lowercase(Locale.ROOT) else null } == "invalid token" ||
                                            data.body()?.let { if (it is ResultResponse) it.message?.lowercase(Locale.ROOT) else null } == "access denied" ||
                                            data.body()?.let { if (it is ResultResponse) it.message?.lowercase(Locale.ROOT) else null } == "access denied! unauthorise user"
                                        ) {
                                            generateVashistToken()
                                        } else {
                                            predictionErrorView()
                                            Toaster.showToast("${ data.body()?.let { if (it is ResultResponse) it.message else null }}")
                                        }
                                    }
                                } else if (data?.code()!! >= 500) {
                                    serverNotResponding(data.code())
                                    predictionErrorView()
                                    binding.rvPredictions.visibility = View.GONE
                                    binding.progress.root.visibility = View.GONE
                                } else {
                                    predictionErrorView()
                                    binding.rvPredictions.visibility = View.GONE
                                    binding.progress.root.visibility = View.GONE
                                }
                            }

                            Status.ERROR -> {
                                predictionErrorView()
                            }

                            Status.LOADING -> {
                                // Hides both the list and the error view so only the progress
                                // indicator is visible while loading.
                                binding.rlPredictions.visibility = View.GONE
                                binding.rvPredictions.visibility = View.GONE
                                binding.progress.root.visibility = View.VISIBLE
                            }
                        }
                    }
                }
        }
    }

    private fun getSavedPredictionFolder() {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // The customer id is sent as text; a missing customer gives the string "null".
        predictionViewModel.getSavedPredictionFolder(HomeActivity.currentCustomerModel?.customerId.toString())
            .observe(viewLifecycleOwner) { resource ->
                resource?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            val data = it.data as Response<*>?

                            if (data?.code() == 200) {
                                // The fetched folder list replaces the shared copy on HomeActivity
                                // so other screens see the same folders; a null list throws.
                                HomeActivity.savedPredictionFolderList =
                                    (data.body() as Result?)?.savedPredictionFolderList!!
                                folderAdapter?.setItems(HomeActivity.savedPredictionFolderList)
                            } else if (data?.code()!! >= 500) {
                                serverNotResponding(data.code())
                                Toaster.showErrorToast()
                            } else {
                                Toaster.showErrorToast()
                            }
                        }

                        Status.ERROR -> {
                            Toaster.showErrorToast()
                        }

                        // No loading indicator is shown for the folder request.
                        Status.LOADING -> {
                        }
                    }
                }
            }
    }

    private fun initView() {
        // The dialog needs mHomeActivity, so it must be assigned before initView runs.
        myDialog = MyDialog(mHomeActivity!!)
        // predictionType selects which screen setup runs; an unmatched value leaves the view
        // unconfigured.
        if (predictionType == "Daily") {
            manageDailyUiData()
        } else if (predictionType == "Weekly") {
            manageWeeklyUiData()
        } else if (predictionType == "ProductCategory") {
            screenActionListener?.titleListener(categoryModel?.name)
            categoryPredictionData()
        } else if (predictionType == "KundaliVivaran") {
            binding.cbMonths.visibility = View.GONE
            binding.btnClear.visibility = View.GONE
            binding.llDateTime.llDate.visibility = View.GONE
            // Hides the date range only for an exact empty string; a null value keeps it visible
            // with empty text.
            if (deskValueModel?.value.equals("")) {
                binding.tvDateRange.visibility = View.GONE
            } else {
                binding.tvDateRange.visibility = View.VISIBLE
            }
            binding.tvDateRange.text = deskValueModel?.value
            screenActionListener?.titleListener(deskValueModel?.desk.toString())

            predictionAdapter = PredictionAdapter(this)
            binding.rvPredictions.layoutManager =
                LinearLayoutManager(binding.rvPredictions.context, LinearLayoutManager.VERTICAL, false)
            binding.rvPredictions.adapter = predictionAdapter
            // A list kept from an earlier view is shown again without a new request, with saved
            // flags refreshed first.
            if (kundaliVivranPredictionList.size == 0) {
                getPlanetYogPrediction()
            } else {
                binding.rlPredictions.visibility = View.GONE
                binding.rvPredictions.visibility = View.VISIBLE
                binding.progress.root.visibility = View.GONE
                UtilityMethods.markSavedPredictions(HomeActivity.savedPredictionList, kundaliVivranPredictionList)
                predictionAdapter?.setItems(kundaliVivranPredictionList)
                scrollRecyclerView()
            }
        }
    }
}
