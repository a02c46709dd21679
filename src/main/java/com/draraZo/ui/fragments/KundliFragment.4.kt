package com.draraZo.ui.fragments

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.alvevex.android.standalonescrollbar.attachTo
import com.draraZo.R
import com.draraZo.databinding.DialogPredictionLayoutBinding
import com.draraZo.databinding.FragmentKundliBinding
import com.draraZo.network.NetworkResultHandler
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.GharKeHalatAdapter
import com.draraZo.ui.adapter.GharPredictionAdapter
import com.draraZo.ui.customView.KundliView
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.GharPredictionModel
import com.draraZo.viewmodel.model.HoroscopeCuspChartModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.model.KundliDashaModel
import com.draraZo.viewmodel.requestResponseData.RequestHousePredModel
import com.draraZo.viewmodel.requestResponseData.RequestLuckMeterModel
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import retrofit2.Response

@AndroidEntryPoint
class KundliFragment : Fragment(), View.OnClickListener, KundliView.OnDiamondSelectedListener {
    lateinit var binding: FragmentKundliBinding
    private var isHoroscopeLoading: Boolean = false
    private var mHomeActivity: HomeActivity? = null
    private var myDialog: MyDialog? = null
    private var gharKeHalatAdapter: GharKeHalatAdapter? = null
    private var gharPredictionList: ArrayList<GharPredictionModel> = ArrayList()
    private var gharPredictionAdapter: GharPredictionAdapter? = null

    companion object

    fun getHoroscopeData() {
        // Skipped entirely when the fragment is detached or has no view, because the observer
        // below is bound to viewLifecycleOwner and the binding is touched on success.
        if (isAdded && view != null){
            // Set before the profile and network checks, so an early return leaves the flag true
            // with no request in flight; only a 200 response or ERROR resets it.
            isHoroscopeLoading = true
            // An incomplete profile opens the edit dialog instead of sending a request, since the
            // request is built from the current customer.
            if (mHomeActivity?.isDataIsValid() == false) {
                mHomeActivity?.editUserProfileDialog()
                return
            }
            if (!CheckInternet.isNetworkAvailable(mHomeActivity)) {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
                return
            } else {
                val customerModel = HomeActivity.currentCustomerModel
                val reqKundliModel: RequestLuckMeterModel =
                    UtilityMethods.createLuckMeterRequest(customerModel!!)
                Log.e("Request OTP Data ", Gson().toJson(reqKundliModel))
                mHomeActivity?.predictionViewModel?.getHoroscopeData(reqKundliModel)
                    ?.observe(viewLifecycleOwner) { resource ->
                        when (resource?.status) {
                            NetworkResultHandler.Status.SUCCESS -> {
                                myDialog?.dismissProgress()
                                val responseBody: Response<ResultResponse?>? =
                                    resource?.data as Response<ResultResponse?>?
                                val statuscode: Int? = responseBody?.code()
                                // A null status code passes this test and then fails the non-null
                                // assertion on the next line, so only non-200 codes reach the
                                // toast; 500 and above also trigger serverNotResponding first.
                                if (statuscode == null || statuscode != 200) {
                                    if (statuscode!! >= 500) serverNotResponding(statuscode)
                                    Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                                } else {
                                    // Cleared only for a 200 response, whether or not the body
                                    // reports success; non-200 codes keep the flag set.
                                    isHoroscopeLoading = false
                                    if (responseBody!!.body()?.success == 1) {
                                        // The chart is stored on HomeActivity, on the prediction
                                        // view model and in preferences, so all three hold the
                                        // same chart after this block.
                                        HomeActivity.horoscopeKundaliChartModel =
                                            responseBody.body()?.result as HoroscopeKundaliChartModel?
                                        mHomeActivity?.predictionViewModel?.lalKitabChart =
                                            HomeActivity.horoscopeKundaliChartModel
                                        preferencesHelper.setHoroscopeChart(
                                            HomeActivity.horoscopeKundaliChartModel
                                        )

                                        binding.dashaTitleText.text =
                                            HomeActivity.horoscopeKundaliChartModel?.notes
                                        binding.dashaTitleText.visibility = View.VISIBLE
                                        // The chart is drawn with "Vashist" before the adapters
                                        // are filled from the same model.
                                        setChartValue("Vashist", false)
                                        gharKeHalatAdapter = GharKeHalatAdapter(this@KundliFragment)
                                        binding.dashaRecyclerView.layoutManager =
                                            GridLayoutManager(context, 1)
                                        binding.dashaRecyclerView.adapter = gharKeHalatAdapter
                                        gharKeHalatAdapter?.apply {
                                            // newKpChart must be present in a successful response;
                                            // a null list fails this assertion.
                                            items =
                                                HomeActivity.horoscopeKundaliChartModel?.newKpChart!!
                                            notifyDataSetChanged()
                                            notifyDataSetChanged()
                                        }
                                        binding.dashaRecyclerView.visibility = View.VISIBLE
                                        binding.gharShimmerBinding.root.visibility = View.GONE

                                        // The scroll bar must be attached before the delayed
                                        // scroll below, or that scroll would not move it.
                                        binding.scrollBar!!.attachTo(binding.grahonKeHalatScrollView)
                                        // Nudge the chart once laid out so the scroll bar is drawn
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            binding.grahonKeHalatScrollView.scrollTo(5, 0)
                                            binding.scrollBar.isAlwaysShown = true
                                        }, 500)
                                        // These three run only after the shared chart model is
                                        // stored, since they read it.
                                        set12GharData()
                                        setLkDashaData()
                                        setKundaliVivaranData()
                                    } else {
                                        // Reached only for a 200 response whose body does not
                                        // report success; a null message shows no toast.
                                        myDialog?.dismissProgress()
                                        responseBody.body()?.message?.let { Toaster.showToastMessage(it) }
                                    }
                                }

                            }

                            NetworkResultHandler.Status.ERROR -> {
                                myDialog?.dismissProgress()
                                isHoroscopeLoading = false
                            }

                            else -> {

                            }
                        }
                    }
            }
        }
    }

    private fun getHousePredictionData(
        model: HoroscopeCuspChartModel?,
        predictionBinding: DialogPredictionLayoutBinding
    ) {
        if (!CheckInternet.isNetworkAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        } else {
            val housePredictionRequest = RequestHousePredModel()
            housePredictionRequest.showref = false
            housePredictionRequest.house = model?.house
            // Both charts come from the stored kundali chart, so this needs a successful
            // getHoroscopeData first; without it these assertions fail.
            housePredictionRequest.kpChart =
                HomeActivity.horoscopeKundaliChartModel?.newKpChart!!
            housePredictionRequest.cuspChart =
                HomeActivity.horoscopeKundaliChartModel?.newCuspChart!!
            // vashishtLangId must be set on the current customer or this assertion fails.
            housePredictionRequest.language = HomeActivity.currentCustomerModel?.vashishtLangId!!
            Log.e("Request OTP Data ", Gson().toJson(housePredictionRequest))
            mHomeActivity?.predictionViewModel?.getHousePredictionData(housePredictionRequest)
                ?.observe(viewLifecycleOwner) { resource ->
                    when (resource?.status) {

                        // LOADING hides the error and list and shows the shimmer; every later
                        // branch hides the shimmer again.
                        NetworkResultHandler.Status.LOADING -> {
                            predictionBinding.errorViewLayout.visibility = View.GONE
                            predictionBinding.dialogPredictionRecyclerView.visibility = View.GONE
                            predictionBinding.dialogShimmerLayout.root.visibility = View.VISIBLE
                        }

                        NetworkResultHandler.Status.SUCCESS -> {

                            val responseBody: Response<ResultResponse?>? =
                                resource?.data as Response<ResultResponse?>?
                            val statuscode: Int? = responseBody?.code()
                            // A null code fails the assertion below before any error view is
                            // shown; codes of 500 or more report the server as unreachable and
                            // then fall through to the same error view as other non-200 codes.
                            if (statuscode == null || statuscode != 200) {
                                if (statuscode!! >= 500) serverNotResponding(statuscode)
                                predictionBinding.errorViewLayout.visibility = View.VISIBLE
                                predictionBinding.dialogPredictionRecyclerView.visibility = View.GONE
                                predictionBinding.dialogShimmerLayout.root.visibility = View.GONE
                            } else {
                                if (responseBody?.body()?.success == 1) {
                                    // The result is cast to a list of GharPredictionModel; a null
                                    // result fails the assertion.
                                    gharPredictionList =
                                        (responseBody?.body()?.result as ArrayList<GharPredictionModel>?)!!

                                    // An empty list gets the same error view as a failed request.
                                    if (gharPredictionList!!.size == 0) {
                                        predictionBinding.errorViewLayout.visibility = View.VISIBLE
                                        predictionBinding.dialogPredictionRecyclerView.visibility = View.GONE
                                        predictionBinding.dialogShimmerLayout.root.visibility = View.GONE
                                    } else {
                                        predictionBinding.errorViewLayout.visibility = View.GONE
                                        predictionBinding.dialogPredictionRecyclerView.visibility =
                                            View.VISIBLE
                                        predictionBinding.dialogShimmerLayout.root.visibility =
                                            View.GONE
                                        val savedList = HomeActivity.savedPredictionList
                                        gharPredictionList!!.let {
                                            // Items already in the saved prediction list are
                                            // marked before the adapter shows them.
                                            UtilityMethods.markSavedGharPredictions(savedList,
                                                it
                                            )
                                        }
                                        // Nothing is shown if the adapter was never created, since
                                        // this call is null-safe.
                                        gharPredictionAdapter?.apply {
                                            this.items = gharPredictionList!!
                                            notifyDataSetChanged()
                                            notifyDataSetChanged()
                                        }
                                    }

                                } else if (responseBody?.body()?.message?.lowercase(Locale.ROOT) == "Invalid token".lowercase() ||
                                    responseBody?.body()?.message?.lowercase(Locale.ROOT) == "Access denied".lowercase() ||
                                    responseBody?.body()?.message?.lowercase(Locale.ROOT) == "Access denied! unauthorise user".lowercase()) {
                                    // The token was rejected, so fetch a new one
                                    generateVashistToken()
                                } else {
                                    predictionBinding.errorViewLayout.visibility = View.VISIBLE
                                    predictionBinding.dialogPredictionRecyclerView.visibility = View.GONE
                                    predictionBinding.dialogShimmerLayout.root.visibility = View.GONE

                                }
                            }
                        }

                        NetworkResultHandler.Status.ERROR -> {
                            predictionBinding.errorViewLayout.visibility = View.VISIBLE
                            predictionBinding.dialogPredictionRecyclerView.visibility = View.GONE
                            predictionBinding.dialogShimmerLayout.root.visibility = View.GONE
                        }

                        else -> {

                        }
                    }
                }
        }
    }

    /**
     * The four entries keep this fixed order; only the first, the Lal Kitab dasha, starts with
     * progress set, and none is marked vedic.
     */
    private fun getLalKitabVidhiList(): ArrayList<KundliDashaModel>{
        val vidhiItemsList = ArrayList<KundliDashaModel>()
        val vidhiModel1 = KundliDashaModel()
        vidhiModel1.dashaType = "KundliLKDashaPrediction"
        vidhiModel1.dashaTitle = getString(R.string.lal_kitab_dasha)
        vidhiModel1.progress = true
        vidhiModel1.vedic = false
        val vidhiModel2 = KundliDashaModel()
        vidhiModel2.dashaType = "KundliVarshphalPrediction"
        vidhiModel2.dashaTitle = getString(R.string.varshphal_dasha)
        vidhiModel2.progress = false
        vidhiModel2.vedic = false
        val vidhiModel3 = KundliDashaModel()
        vidhiModel3.dashaType = "KundliShubhYogPrediction"
        vidhiModel3.dashaTitle = getString(R.string.shubh_yog)
        vidhiModel3.progress = false
        vidhiModel3.vedic = false
        val vidhiModel4 = KundliDashaModel()
        vidhiModel4.dashaType = "KundliAShubhYogPrediction"
        vidhiModel4.dashaTitle = getString(R.string.ashubh_yog)
        vidhiModel4.progress = false
        vidhiModel4.vedic = false

        vidhiItemsList.add(vidhiModel1)
        vidhiItemsList.add(vidhiModel2)
        vidhiItemsList.add(vidhiModel3)
        vidhiItemsList.add(vidhiModel4)
        return vidhiItemsList
    }
}
