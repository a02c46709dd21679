package com.draraZo.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.FragmentKundliBinding
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.FolderListAdapter
import com.draraZo.ui.customView.KundliView
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.AccessTokenViewModel
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.GharPredictionModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.model.PredictionModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import com.draraZo.viewmodel.requestResponseData.VashistResult
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

@AndroidEntryPoint
class KundliFragment : Hilt_KundliFragment(), View.OnClickListener,
    KundliView.OnDiamondSelectedListener {

    lateinit var binding: FragmentKundliBinding
    private var param = 0
    private var isSubscriptionDialog = false
    private var mBundle: Bundle? = null
    var mHomeActivity: HomeActivity? = null
    private var folderListDialog: Dialog? = null
    private var folderAdapter: FolderListAdapter? = null
    var categoryList = ArrayList<HoroscopeCategoryModel>()
    private val homeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }
    private val accessTokenViewModel by lazy {
        ViewModelProvider(this)[AccessTokenViewModel::class.java]
    }
    private var myDialog: MyDialog? = null

    private fun getHoroscopeCategoryList() {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        homeViewModel.getHoroscopeCategoryList()
            .observe(viewLifecycleOwner) { resource -> horoscopeCategoryListLoaded(resource) }
    }

    private fun getDataFromIntent() {
        if (mBundle != null) {
            // The "param" key defaults to 0 when absent; both values are read only when a bundle
            // was supplied.
            param = mBundle?.getInt("param")!!
            isSubscriptionDialog =
                mBundle?.getBoolean("isSubscriptionDialog", false)!!
        }
    }

    internal fun getDashaDatesData() {
        // The call can arrive from the token coroutine after the view is gone, and
        // viewLifecycleOwner would throw then, so it returns early.
        if (!isAdded || view == null) {
            return
        }
        // Only an explicit false opens the profile editor; a null activity falls through to the
        // later checks.
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // The shared customer model is filled from preferences when the activity has not set it,
        // so the non-null assertion below depends on a user model having been saved.
        if (HomeActivity.currentCustomerModel == null) {
            HomeActivity.currentCustomerModel =
                preferencesHelper.selectedCustomer
        }
        val customerModel: CustomerModel = HomeActivity.currentCustomerModel!!
        val luckMeterModel = UtilityMethods.createLuckMeterRequest(customerModel)
        Log.e("Luck Meter Request Data ", Gson().toJson(luckMeterModel))
        mHomeActivity?.predictionViewModel?.getDashaDatesData(luckMeterModel)
            ?.observe(viewLifecycleOwner) { resource -> dashaDatesDataLoaded(resource) }
    }

    private fun generateVashistToken() {
        // The token request runs off the main thread; only the preference write and the retry go
        // back to Main, where the fragment's views and observers may be touched.
        lifecycleScope.launch(Dispatchers.IO) {
            val d = async { accessTokenViewModel.getVashistToken() }
            val res = d.await()
            // A non-200 reply is dropped silently, so a failed renewal ends the retry rather than
            // looping.
            if (res.code() == 200) {
                val result: VashistResult? = res.body()
                val token = result?.token
                withContext(Dispatchers.Main) {
                    preferencesHelper.putString("VashistAccessToken", token)
                    // Retrying after storing the new token lets the next dasha request carry it; a
                    // renewal that returns success 1 but keeps failing with a token message would
                    // request again each time.
                    getDashaDatesData()
                }
            }
        }
    }

    /**
     * Input is read as day-month-year with dashes, e.g. "05-03-2021" becomes "05 Mar 2021"; a null
     * date is passed on as an empty string.
     */
    private fun formatDate(date: String?): String {
        return DateUtils.formatDate("dd MMM yyyy", DateUtils.parseDate(date ?: "", "dd-MM-yyyy"))
    }

    private fun dashaDatesDataLoaded(resource: Resource?) {
        when (resource?.status) {
            Resource.SUCCESS -> {
                myDialog?.dismissProgress()
                val response = resource.data as Response<*>?
                if (response == null || response.code() != 200) {
                    // When response is null this assertion throws before any toast is shown; a 5xx
                    // code reports the server failure and the generic error toast still follows.
                    if (response?.code()!! >= 500) {
                        serverNotResponding(response.code())
                    }
                    val error = getString(R.string.oops_something_went_wrong)
                    Toaster.showErrorToast(error)
                } else if ((response.body() as ResultResponse?)?.success == 1) {

                    // The chart is stored in three places, the activity's static field, the
                    // prediction view model and preferences, so each reader sees the same model.
                    val kundaliChart = response.body() as ResultResponse?
                    HomeActivity.dashaDatesKundaliModel =
                        kundaliChart?.result as HoroscopeKundaliChartModel?
                    mHomeActivity?.predictionViewModel?.kundliChart =
                        HomeActivity.dashaDatesKundaliModel
                    preferencesHelper.setDashaDates(
                        HomeActivity.dashaDatesKundaliModel)
                    setDashaData()
                } else {
                    myDialog?.dismissProgress()
                    // A rejected token is renewed, any other message is shown
                    val json = (response.body() as ResultResponse?)?.message?.lowercase()
                    // Messages are compared in lower case, so "INVALID TOKEN" also triggers a
                    // token renewal; any other text, or a null body, is shown as a toast.
                    if (json == "Invalid token".lowercase() || json == "Access denied".lowercase() || json == "Access denied! unauthorise user".lowercase()) {
                        generateVashistToken()
                    } else {
                        // A null message is shown as the text "null", since toString is called on
                        // the nullable value.
                        Toaster.showToast((response.body() as ResultResponse?)?.message.toString())
                    }
                }
            }

            Resource.ERROR -> {
                myDialog?.dismissProgress()
                val response = resource.data as Response<*>?
                val json = (response?.body() as ResultResponse?)?.message?.lowercase()
                // The error branch applies the same token test as a non-success body, so an
                // expired token is renewed whichever way the failure is reported.
                if (json == "Invalid token".lowercase() || json == "Access denied".lowercase() || json == "Access denied! unauthorise user".lowercase()) {
                    generateVashistToken()
                } else {
                    Toaster.showToast((response?.body() as ResultResponse?)?.message.toString())
                }
            }

            else -> {}
        }
    }

    private fun horoscopeCategoryListLoaded(resource: Resource?) {
        when (resource?.status) {
            Resource.SUCCESS -> {
                val response = resource.data as Response<*>?
                if (response?.code() == 200) {
                    val result: Result? = response.body() as Result?
                    categoryList = result?.horoscopeCategoryList!!
                    // The activity's blogList and this fragment share the same list instance.
                    mHomeActivity?.homeViewModel?.blogList =
                        categoryList
                    setCategoryData()
                } else if (response?.code()!! >= 500) {
                    serverNotResponding(response.code())
                    binding.chartTitleText.visibility = View.VISIBLE
                    binding.planetRecyclerView.visibility = View.GONE
                    binding.horizontalShimmerBinding.shimmerLayout.visibility =
                        View.GONE
                } else {
                    binding.chartTitleText.visibility = View.VISIBLE
                    binding.planetRecyclerView.visibility = View.GONE
                    binding.horizontalShimmerBinding.shimmerLayout.visibility =
                        View.GONE
                }
            }

            // While loading, the shimmer replaces the list; every finished state except success
            // hides the shimmer and shows the chart title instead.
            Resource.LOADING -> {
                binding.horizontalShimmerBinding.shimmerLayout.visibility =
                    View.VISIBLE
                binding.planetRecyclerView.visibility = View.GONE
            }

            Resource.ERROR -> {
                binding.chartTitleText.visibility = View.VISIBLE
                binding.planetRecyclerView.visibility = View.GONE
                binding.horizontalShimmerBinding.shimmerLayout.visibility =
                    View.GONE
            }

            else -> {}
        }
    }

    private fun folderListPickerSelect(
        pos: Int,
        gharPredictionModel: GharPredictionModel,
        predictionModel: PredictionModel,
        v: View?
    ) {
        if (v != null && v.id == R.id.folderLayout) {
            // The folder row's tag holds its index in the adapter's items, so tags and list order
            // must stay in step.
            val tag = v.tag as Int
            val folderModel = folderAdapter?.items!![tag]
            savePredictionInFolder(
                pos,
                gharPredictionModel = gharPredictionModel,
                predictionModel = predictionModel,
                folderModel = folderModel,
                folderListDialog!!
            )
        }
    }

    private fun folderListPickerCreateFolder(
        pos: Int, gharPredictionModel: GharPredictionModel,
        predictionModel: PredictionModel,
        v: View?
    ) {
        addFolderPicker(pos, gharPredictionModel, predictionModel)
        folderListDialog?.dismiss()
    }

    private fun folderListPickerNewFolder(
        pos: Int,
        gharPredictionModel: GharPredictionModel,
        predictionModel: PredictionModel,
        v: View?
    ) {
        addFolderPicker(pos, gharPredictionModel, predictionModel)
        folderListDialog?.dismiss()
    }

    companion object

}
