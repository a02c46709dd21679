package com.draraZo.ui.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.DialogFolderListBinding
import com.draraZo.databinding.FragmentPredictionBinding
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.FolderListAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.GharPredictionModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.model.PredictionModel
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import com.draraZo.viewmodel.requestResponseData.VashistResult
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

@AndroidEntryPoint
class PredictionFragment : Hilt_PredictionFragment(), View.OnClickListener {

    lateinit var binding: FragmentPredictionBinding
    var mHomeActivity: HomeActivity? = null

    private var predictionAdapter: PredictionAdapter? = null

    private var folderAdapter: FolderListAdapter? = null
    private var folderListDialog: Dialog? = null
    private lateinit var folderListBinding: DialogFolderListBinding

    private var isDownArrowClicked = false

    private var dashForecastModel: ForecastPredictionModel? = null

    var myDialog: MyDialog? = null

    fun callDashaPredictionAPI() {
        if (mHomeActivity?.getPredictionViewModel()?.lalKitabChart == null) {
            val savedLalKitabChart = preferencesHelper.horoscopeChart
            if (savedLalKitabChart != null) {
                HomeActivity.horoscopeKundaliChartModel = savedLalKitabChart
                mHomeActivity?.getPredictionViewModel()?.lalKitabChart = savedLalKitabChart
            }
        }
        if(HomeActivity.horoscopeKundaliChartModel != null){
            setChartData(HomeActivity.horoscopeKundaliChartModel?.newKmvLagan!!, false)
            if(dashForecastModel == null) {
                if(CheckInternet.isConnected(mHomeActivity!!)){
                    getDashaPredictionData()
                }else{
                    myDialog?.showNoInternetDialog(mHomeActivity!!)
                }
            }else{
                binding.predictionShimmerLayout.root.visibility = View.GONE
                if (dashForecastModel?.dashaprediction != null && dashForecastModel?.dashaprediction?.size == 0) {
                    predictionErrorView()
                    return
                }
                if (!isDownArrowClicked) {
                    binding.firstCardLayout.visibility = View.VISIBLE
                    predictionDownArrow()
                }
                binding.tabLayout.visibility = View.GONE
                binding.predictionRecyclerView.visibility = View.VISIBLE
                predictionAdapter?.setItems(dashForecastModel?.dashaprediction!!)
                scrollRecyclerView()
            }
        }else{
            if(CheckInternet.isConnected(mHomeActivity!!)) {
                getHoroscopeData()
            }else {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
            }
        }
    }

    private fun folderListPicker(predictionPos: Int, model: PredictionModel? = null,gharPredictionModel: GharPredictionModel? = null) {
        folderListBinding = DialogFolderListBinding.inflate(layoutInflater)
        folderListDialog = BottomSheetDialog(mHomeActivity!!)

        folderListDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        folderListDialog?.setContentView(folderListBinding.root)

        if (HomeActivity.savedPredictionFolderList.isEmpty()) {
            getSavedPredictionFolder()
            folderListBinding.createViewLayout.visibility = View.VISIBLE
            folderListBinding.folderRecyclerView.visibility = View.GONE
        } else {
            val listener = View.OnClickListener { view -> onFolderSelected(this, predictionPos, model, gharPredictionModel, view) }
            folderAdapter = FolderListAdapter(listener)
            folderListBinding.createViewLayout.visibility = View.GONE
            folderListBinding.folderRecyclerView.visibility = View.VISIBLE
            folderListBinding.folderRecyclerView.adapter = folderAdapter
            folderAdapter?.setItems(HomeActivity.savedPredictionFolderList)
        }
        folderListBinding.createFolderImage.setOnClickListener { view -> onAddFolderOptionClick(this, predictionPos, model, gharPredictionModel, view) }
        folderListBinding.createViewLayout.setOnClickListener { view -> onNewFolderOptionClick(this, predictionPos, model, gharPredictionModel, view) }
        folderListDialog?.show()
    }

    private fun generateVashistToken() {
        lifecycleScope.launch(Dispatchers.IO) {
            val vashistTokenResponse: Response<VashistResult>? =
                async { getPredictionViewModel().generateVashistToken() }.await()
            if (vashistTokenResponse != null && vashistTokenResponse.code() == 200) {
                val token = vashistTokenResponse.body()?.token
                withContext(Dispatchers.Main) {
                    preferencesHelper.putString("VashistAccessToken", token)
                }
            }
        }
    }

    private fun getDashaDatesData() {
        if ( isAdded && view != null) {
            if ( mHomeActivity?.isDataIsValid == false )
            {
                mHomeActivity?.editUserProfileDialog()
                return
            }
            if (!CheckInternet.isConnected(mHomeActivity)) {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
                return
            }
            if(HomeActivity.currentCustomerModel ==null){
                HomeActivity.currentCustomerModel = preferencesHelper.selectedCustomer
            }
            val customerObject = HomeActivity.currentCustomerModel!!
            val requestData = UtilityMethods.createLuckMeterRequest(customerObject)
            Log.e("Luck Meter Request Data " , Gson().toJson(requestData))
            getPredictionViewModel().getDashaDatesData(requestData).observe(viewLifecycleOwner) { resource -> onDashaDatesLoaded(this, resource) }
        }
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        private fun onDashaDatesLoaded(
            fragment: PredictionFragment,
            it: Resource<*>?,
        ) {
            if (it == null) return

            // status ordinal 0 carries the server response, 1 a failed request
            when(it.status.ordinal){

                0 -> {
                    val response = it.data as Response<ResultResponse<HoroscopeKundaliChartModel>>?
                    if ( response?.code() == 200 ) {

                        val responseData = response.body()
                        if ( responseData?.success == 1 ) {
                            HomeActivity.dashaDatesKundaliModel = responseData.result as HoroscopeKundaliChartModel?

                            if (fragment.mHomeActivity?.getPredictionViewModel() != null) {
                                fragment.mHomeActivity?.getPredictionViewModel()?.kundaliChart =
                                    HomeActivity.dashaDatesKundaliModel
                            }
                            fragment.preferencesHelper.setDashaDates(HomeActivity.dashaDatesKundaliModel)

                            fragment.setDashaData()
                            return

                        }
                        fragment.myDialog?.dismissProgress()
                        val message = response.body()?.message

                        if( message?.lowercase(Locale.ROOT) == "Invalid token".lowercase(Locale.ROOT) ||
                            message?.lowercase(Locale.ROOT) == "Access denied".lowercase(Locale.ROOT) ||
                            message?.lowercase(Locale.ROOT) == "Access denied! unauthorise user".lowercase(Locale.ROOT)
                        ){
                            fragment.generateVashistToken()
                        }
                        else {
                            Toaster.showToast("${response.body()?.message}")
                        }
                    } else{
                        val errorCode = response?.code()!!
                        if(errorCode >= 500){
                            fragment.serverNotResponding(errorCode)
                        }
                        Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
                    }
                }

                1 -> {
                    Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
                }
            }
        }

        private fun onFolderSelected(
            fragment: PredictionFragment,
            predictionPos: Int,
            model: PredictionModel? = null,
            gharPredictionModel: GharPredictionModel? = null,
            view: View?
        ) {
            when(view?.id){
                R.id.folderLayout -> fragment.savePredictionInFolder(predictionPos,model, gharPredictionModel,fragment.folderAdapter?.items?.get(view.tag as Int)!!,fragment.folderListDialog!!)
            }
        }

        private fun onAddFolderOptionClick(
            fragment: PredictionFragment,
            predictionPos: Int,
            model: PredictionModel?,
            gharPredictionModel: GharPredictionModel?,
            v: View?
        ) {
            fragment.addFolderPicker(predictionPos,model,gharPredictionModel)
            fragment.folderListDialog?.dismiss()
        }

        private fun onNewFolderOptionClick(
            fragment: PredictionFragment,
            predictionPos: Int,
            model: PredictionModel?,
            gharPredictionModel: GharPredictionModel?,
            v: View?
        ) {
            fragment.addFolderPicker(predictionPos,model,gharPredictionModel)
            fragment.folderListDialog?.dismiss()
        }
    }

}
