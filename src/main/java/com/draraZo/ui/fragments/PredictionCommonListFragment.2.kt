package com.draraZo.ui.fragments

import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.DialogFolderListBinding
import com.draraZo.databinding.FragmentPredictionCommonListBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.CommonPredictionAdapter
import com.draraZo.ui.adapter.FolderListAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.DayFalModel
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.HoroscopeLkDashaModel
import com.draraZo.viewmodel.model.PredictionModel
import com.draraZo.viewmodel.requestResponseData.VashistResult
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PredictionCommonListFragment : Hilt_PredictionCommonListFragment(), View.OnClickListener {
    lateinit var binding: FragmentPredictionCommonListBinding
    var mHomeActivity: HomeActivity? = null
    private var predictionAdapter: PredictionAdapter? = null
    private var commonPredictionAdapter: CommonPredictionAdapter? = null
    private var categoryModel: HoroscopeCategoryModel? = null
    private var lkDashForecastModel: ForecastPredictionModel? = null
    private var myDialog: MyDialog? = null

    private lateinit var folderListBinding : DialogFolderListBinding
    private var folderListDialog : BottomSheetDialog? = null
    private var folderAdapter : FolderListAdapter? = null

    private fun categoryPredictionData() {
        binding.headerLayout.visibility = View.GONE

        predictionAdapter = PredictionAdapter(this)
        binding.predictionRecyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = predictionAdapter
        }

        // Categories 4 and 45 show the dasha data full width; the others load it from the API
        if (categoryModel?.id == 4 || categoryModel?.id == 45) {
            binding.titleLayout.visibility = View.GONE
            binding.dashaLayout.rootLayout.visibility = View.GONE
            val params = binding.predictionRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
            params.apply {
                marginStart = 0
                marginEnd = 0
                topMargin = 0
            }
            binding.predictionRecyclerView.layoutParams = params
            setDashaData()
        } else {
            binding.titleLayout.visibility = View.GONE
            binding.dashaLayout.rootLayout.visibility = View.GONE
            val params = binding.predictionRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
            params.apply {
                marginStart = 10
                marginEnd = 10
                topMargin = 10
            }
            binding.predictionRecyclerView.layoutParams = params
            callDashaPredictionAPI()
        }
    }

    private fun dailyWeeklyPredictionData() {
        commonPredictionAdapter = CommonPredictionAdapter(this)
        binding.predictionRecyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = commonPredictionAdapter
        }
        getForecastData(DateUtils.getCurrentDate())
    }

    fun callDashaPredictionAPI() {
        if (CheckInternet.isConnected(mHomeActivity!!)) {
           // When the view model has no chart yet, the chart saved in preferences is restored into
           // both the view model and the shared HomeActivity field before the null check below.
           mHomeActivity?.getPredictionViewModel()?.lalKitabChart?: kotlin.run {
               val chartModel = preferencesHelper.horoscopeChart
               chartModel?.let {
                   HomeActivity.horoscopeKundaliChartModel = chartModel
                   mHomeActivity?.getPredictionViewModel()?.lalKitabChart = chartModel
               }
           }
            // Requests are chained by what is already cached: no chart fetches the horoscope
            // first, no forecast fetches the dasha prediction, and only when both exist are cached
            // items shown without a network call.
            if (HomeActivity.horoscopeKundaliChartModel == null) {
               getHoroscopeData()
            } else if (lkDashForecastModel == null) {
                getDashaPredictionData()
            } else {
                binding.loaderLayout.visibility = View.GONE
                binding.predictionRecyclerView.visibility = View.VISIBLE
                binding.noDataLayout.rootLayout.visibility = View.GONE
                // Saved flags are re-marked on every display so items saved since the forecast was
                // cached show as saved.
                lkDashForecastModel?.let {model->
                    val dashaprediction = lkDashForecastModel?.dashaprediction!!
                    UtilityMethods.markSavedPredictions(HomeActivity.savedPredictionList, dashaprediction)
                    model.dashaprediction = dashaprediction
                }
                predictionAdapter?.setItems(lkDashForecastModel?.dashaprediction!!)
                scrollRecyclerView()
            }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    private fun getCurrentDateDashaItem(): HoroscopeLkDashaModel? {
        HomeActivity.horoscopeKundaliChartModel?.lkDashaList?.let { model ->
            if (model.isNotEmpty()) {
                // Falls back to the first dasha period when none covers today, so the result is
                // null only when the chart or its list is missing or empty.
                var horoscopeLkDashaModel1 = model.first()
                val currentDate = Calendar.getInstance().time
                model.forEach { horoscopeLkDashaModel ->
                    val startDate: Date? = DateUtils.parseDate(horoscopeLkDashaModel.startDate.toString(), "dd-MM-yyyy")
                    val endDate: Date? = DateUtils.parseDate(horoscopeLkDashaModel.endDate.toString(), "dd-MM-yyyy")
                    if (DateUtils.isDateInRange(startDate, endDate, currentDate)) {
                        horoscopeLkDashaModel1 = horoscopeLkDashaModel
                        // Returns on the first period that contains today; if periods overlap, the
                        // earlier one in the list wins.
                        return horoscopeLkDashaModel1
                    }
                }
                return horoscopeLkDashaModel1
            }
        }

        return null
    }

    private fun folderListPicker(predictionPos: Int, model: DayFalModel, predictionModel: PredictionModel) {
        // A new binding and dialog are built on every call, so each picker shows the current
        // prediction and position in its click handlers.
        folderListBinding = DialogFolderListBinding.inflate(layoutInflater)
        folderListDialog = BottomSheetDialog(mHomeActivity!!)
        folderListDialog!!.window?.statusBarColor = Color.TRANSPARENT
        folderListDialog!!.setContentView(folderListBinding.getRoot())
        folderAdapter = FolderListAdapter { view ->
            if (view != null && view.id == R.id.folderLayout) {
                // The clicked folder row carries its adapter position as its tag, which indexes
                // into the adapter's items.
                val tag = view.tag
                val folderModel = folderAdapter?.items?.get(tag as Int)
                savePredictionInFolder(predictionPos, model, folderModel!!, folderListDialog!!, predictionModel)
            }
        }
        folderListBinding.folderRecyclerView.adapter = folderAdapter
        // An empty shared folder list triggers a load; otherwise the cached folders are shown
        // without a request.
        if (HomeActivity.savedPredictionFolderList.size == 0) {
            getSavedPredictionFolder()
        } else {
            folderAdapter?.setItems(HomeActivity.savedPredictionFolderList)
        }
        // The folder picker closes while the create-folder picker opens, and the same prediction
        // and position are passed on so it can still be saved after the new folder exists.
        folderListBinding.createFolderImage.setOnClickListener {
            addFolderPicker(predictionPos, model, predictionModel)
            folderListDialog?.dismiss()
        }
        folderListDialog?.show()
    }

    private fun getDashaDatesData() {
        // An invalid profile opens the edit dialog before any connectivity check, so no request is
        // built from incomplete customer data.
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
        } else if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        } else {
            // The customer model is restored from preferences into the shared HomeActivity field
            // when not yet set, so later calls skip the preferences read.
            val customerModel = HomeActivity.currentCustomerModel ?: preferencesHelper.selectedCustomer.apply {
                HomeActivity.currentCustomerModel = this
            }

            val requestModel = customerModel?.let { UtilityMethods.createLuckMeterRequest(it) }!!

            Log.e("Dasha Dates Request Data ", Gson().toJson(requestModel))
            getPredictionViewModel().getDashaDatesData(requestModel)
                .observe(viewLifecycleOwner) { dashaDates ->
                    if (dashaDates != null) {
                        getDashaPredictionData()
                    }
                }
        }
    }

    private fun generateVashistToken() {
        lifecycleScope.launch(Dispatchers.IO) {
            val vashistTokenResponse = async { getPredictionViewModel().generateVashistToken() }
            val response = vashistTokenResponse.await()
            // Only an HTTP 200 response stores a token; any other code or a null response leaves
            // the saved token as it was.
            if(response?.code() == 200) {
                val token = (response.body() as VashistResult?)?.token
                // The token is written on the main dispatcher while the network call itself runs
                // on IO.
                withContext(Dispatchers.Main) { preferencesHelper.putString("VashistAccessToken", token) }
            }
        }
    }
}
