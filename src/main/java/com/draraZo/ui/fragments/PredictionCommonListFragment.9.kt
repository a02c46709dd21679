package com.draraZo.ui.fragments

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.listeners.PredictionCommonListRunnable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.draraZo.R
import com.draraZo.databinding.FragmentPredictionCommonListBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.MaintenanceActivity
import com.draraZo.ui.adapter.CommonPredictionAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.adapter.PredictionMahaDashaAdapter
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.DayFalModel
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.model.HoroscopeMahadashaModel
import com.draraZo.viewmodel.model.LuckMeterDeskValueModel
import com.draraZo.viewmodel.model.PredictionModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

@AndroidEntryPoint
class PredictionCommonListFragment : Hilt_PredictionCommonListFragment(), View.OnClickListener {
    lateinit var binding: FragmentPredictionCommonListBinding
    var predictionType: String = ""
    var mHomeActivity: HomeActivity? = null

    companion object

    private var predictionAdapter: PredictionAdapter? = null
    private var commonPredictionAdapter: CommonPredictionAdapter? = null

    private var mahaDashaAdapter: PredictionMahaDashaAdapter? = null
    private var mahaDashaList = ArrayList<HoroscopeMahadashaModel>()
    private var selectedMahaDashaPosition = -1
    private var selectedMahaDashModel: HoroscopeMahadashaModel? = null
    private var screenActionListener: ScreenActionListener? = null
    private var lkDashForecastModel: ForecastPredictionModel? = null
    private var categoryModel: HoroscopeCategoryModel? = null
    private var deskValueModel: LuckMeterDeskValueModel? = null

    private fun savePredictionInFolderResult(
        itemData: DayFalModel?,
        fragment: PredictionCommonListFragment,
        position: Int,
        bottomSheetDialog: BottomSheetDialog,
        it: Resource<Any>?,
    ) {
        when (it?.status) {
            Resource.Status.SUCCESS -> {
                val response = it?.data as Response<*>?
                var responseContent: Result? = null

                when (response?.code()) {
                    200 -> {
                        responseContent = response?.body() as Result?
                        if (responseContent != null && responseContent.status == 1) {
                            // Reads the body again; it is the same `Result` already checked above.
                            responseContent = response?.body() as Result?

                            responseContent?.message?.let { message ->
                                Toaster.showToastMessage(message)
                            }

                            // A non-null `itemData` means the row came from the daily list in
                            // `commonPredictionAdapter`; null means it came from
                            // `predictionAdapter`.
                            if (itemData != null) {
                                val item: DayFalModel? =
                                    fragment.commonPredictionAdapter?.items?.get(position) as DayFalModel?
                                item?.saved = true

                                // The `!!` throws if the adapter or its item at `position` is
                                // null; `position` must still index the same row that was saved.
                                fragment.commonPredictionAdapter?.updateItem(position, item!!)
                            } else {
                                val item: PredictionModel? =
                                    fragment.predictionAdapter?.items?.get(position) as PredictionModel?
                                item?.saved = true

                                fragment.predictionAdapter?.updateItem(position, item!!)
                            }
                            // The sheet closes and the reload is requested only after a status-1
                            // success; on failure it stays open so the user can retry.
                            bottomSheetDialog.dismiss()

                            fragment.screenActionListener?.savePredictionDataReload()
                        } else {
                            responseContent?.message?.let { message ->
                                Toaster.showToastMessage(message)
                            }
                        }
                    }

                    else -> {
                        // Any non-200 code lands here, and `response` must be non-null or this
                        // throws; a null response has a null code and also takes this branch.
                        val errorCode: Int = response!!.code()

                        // Codes of 500 and above open the maintenance screen and still show the
                        // generic toast below, so the user sees both.
                        if (errorCode >= 500) {
                            fragment.serverNotResponding(errorCode)
                        }
                        val message: String =
                            fragment.getString(R.string.oops_something_went_wrong)

                        Toaster.showToastMessage(message)
                    }
                }
            }

            Resource.Status.ERROR -> {
                val message: String =
                    fragment.getString(R.string.oops_something_went_wrong)

                Toaster.showToastMessage(message)
            }

            else -> {}
        }
    }

    private fun scrollRecyclerView() {
        // The 300 ms delay lets the adapter lay out the new list before scrolling.
        Handler(Looper.getMainLooper()).postDelayed(
            PredictionCommonListRunnable(this, 1),
            300
        )
    }

    internal fun scrollRecyclerViewOnLoad(fragment: PredictionCommonListFragment) {
        val data: Parcelable? = fragment.getPredictionViewModel().parcelableState

        // With a saved scroll state the restore waits for the scroll view's next layout pass;
        // without one the view is reset to 0, 0.
        if (data != null) {
            fragment.binding.scrollView.post(
                PredictionCommonListRunnable(
                    fragment,
                    0
                ))
        } else {
            fragment.binding.scrollView.w(0, 0)
        }
    }

    internal fun scrollRecyclerViewToSaved(fragment: PredictionCommonListFragment) {
        fragment.binding.scrollView.w(
            fragment.getPredictionViewModel().selectedDashaIndex,
            fragment.getPredictionViewModel().selectedPredictionIndex
        )
    }

    private fun selectDashaItemOnClick(pos: Int) {
        // Tapping the already selected dasha does nothing, which avoids a repeat API call.
        if (selectedMahaDashaPosition == pos) {
            return
        }

        //mahadasha item
        val item = mahaDashaAdapter?.items?.get(pos)

        // A locked item opens the subscription dialog and leaves the current selection and
        // forecast unchanged.
        if (item?.isLocked == true) {
            mHomeActivity?.appSubscriptionDialog(0)
        } else {
            // -1 means nothing is selected yet, so there is no previous item to clear.
            if (selectedMahaDashaPosition != -1) {
                val oldSelectedPos = mahaDashaAdapter?.items?.get(selectedMahaDashaPosition)
                oldSelectedPos?.isSelected = false
                oldSelectedPos?.isHighLighted = false
                mahaDashaAdapter?.updateItem(selectedMahaDashaPosition, oldSelectedPos!!)
            }
            item?.isSelected = true
            item?.isHighLighted = true

            mahaDashaAdapter?.updateItem(pos, item!!)
            selectedMahaDashaPosition = pos
            selectedMahaDashModel = item
            binding.mahaDashaRecyclerView.c0(selectedMahaDashaPosition)

            // Clears the cached forecast so the call below loads data for the newly selected
            // dasha.
            lkDashForecastModel = null
            callDashaPredictionAPI()
        }
    }

    private fun serverNotResponding(errorCode: Int) {
        // `startActivity` and `getString` throw if the fragment is not attached; the catch only
        // logs this.
        try {
            if (errorCode >= 500) {
                startActivity(
                    Intent(
                        mHomeActivity,
                        MaintenanceActivity::class.java
                    )
                )
            } else {
                val message: String = getString(R.string.oops_something_went_wrong)

                Toaster.showToastMessage(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setDailyForecast(dayfalPredictionList: ArrayList<DayFalModel>) {
        binding.predictionLayout.visibility = View.GONE
        binding.commonPredictionRecyclerView.visibility = View.VISIBLE
        binding.noDataLayout.root.visibility = View.GONE

        // Marks days already in `HomeActivity.savedPredictionList` as saved before the adapter
        // gets the list.
        UtilityMethods.markSavedDayPredictions(
            HomeActivity.savedPredictionList,
            dayfalPredictionList
        )

        // A new adapter is built on each call, so rows from any earlier list do not carry over.
        commonPredictionAdapter = CommonPredictionAdapter(this)

        ListUiHelper.TextMatcher.setupRecyclerView(
            1,
            binding.commonPredictionRecyclerView,
        )

        binding.commonPredictionRecyclerView.adapter = commonPredictionAdapter
        commonPredictionAdapter?.updateList(dayfalPredictionList)
        scrollRecyclerView()
    }

    /**set both dasha datas like current data and maha dasha data*/
    private fun setDashaData() {
        var dashaDatesModel: HoroscopeKundaliChartModel? = null

        // Chart lookup order: the view model first, then the saved preferences copy; a preferences
        // hit also fills the static and view-model caches.
        dashaDatesModel = mHomeActivity?.getPredictionViewModel()?.kundaliChart
        if (dashaDatesModel == null) {
            dashaDatesModel = getPreferencesHelper().dashaDates

            if (dashaDatesModel != null) {
                HomeActivity.dashaDatesKundaliModel = dashaDatesModel

                mHomeActivity?.getPredictionViewModel()?.kundaliChart = dashaDatesModel
            }
        }

        // With no chart cached anywhere, dates are fetched instead and the dasha list is left as
        // it is.
        if (HomeActivity.dashaDatesKundaliModel == null) {
            getDashaDatesData()
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                // The dasha list is built once off the main thread; on later calls the existing
                // list is reused.
                if (mahaDashaList.size == 0) {
                    mahaDashaList = manageMahaDashaData()
                }

                // UI setup returns to the main thread because views may only be changed there.
                withContext(Dispatchers.Main) {
                    setDashaDataMainStep(this@PredictionCommonListFragment)
                }
            }
        }
    }

    private fun setPredictionTitle() {
        HomeActivity.currentFragment = FragmentsAvailable.PREDICTION
        screenActionListener?.currentFragment(FragmentsAvailable.PREDICTION)
        screenActionListener?.showHideViewListener("FromTitle")

        // Types not listed here leave the title unchanged.
        if (predictionType == "Daily") {
            screenActionListener?.titleListener(getString(R.string.today_s_forecast))
        } else if (predictionType == "Weekly") {
            screenActionListener?.titleListener(getString(R.string.weekly_forecast))
        } else if (predictionType == "ProductCategory") {
            screenActionListener?.titleListener(categoryModel?.name)
        } else if (predictionType == "KundaliVivaran") {
            // An empty value hides the text; a null `deskValueModel` does not equal "", so the
            // view stays visible with blank text.
            if (deskValueModel?.value == "") {
                binding.deskValueText.visibility = View.GONE
            } else {
                binding.deskValueText.visibility = View.VISIBLE
            }
            binding.deskValueText.text = deskValueModel?.value

            // A null model gives the title the text "null".
            screenActionListener?.titleListener(deskValueModel?.desk.toString())
        }
    }
}
