package com.draraZo.ui.fragments

import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.DialogPredictionLayoutBinding
import com.draraZo.network.ApiStatus
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.GharPredictionAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.customView.KundliView
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.HoroscopeCuspChartModel
import com.draraZo.viewmodel.model.HoroscopeGocharKpChartModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import com.draraZo.viewmodel.model.KundliDashaModel
import com.draraZo.viewmodel.requestResponseData.RequestVarshfalModel
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class KundliFragment : BaseFragment(), View.OnClickListener, KundliView.OnDiamondSelectedListener {

    var mHomeActivity: HomeActivity? = null
    private var gharPredictionDialog: AlertDialog? = null
    private var myDialog: MyDialog? = null
    private var predictionAdapter: PredictionAdapter? = null
    private var gharPredictionAdapter: GharPredictionAdapter? = null
    private var isGharPrediction: Boolean = false
    private var varshfalChartList: ArrayList<HoroscopeKundaliModel> = ArrayList()

    private fun getVarshphalKundaliData() {
        val activity = mHomeActivity ?: return
        if (!activity.isDataIsValid()) {
            activity.editUserProfileDialog()
            return
        }

        if (!CheckInternet.isNetworkAvailable(activity)) {
            myDialog?.showNoInternetDialog(activity)
            return
        }

        val customerModel = HomeActivity.currentCustomerModel ?: return
        val dateOfBirth = customerModel.dob ?: return

        // Only the text before "T" is used, so a dob like "1990-05-12T00:00:00" yields year 1990,
        // month 5, day 12.
        val date = dateOfBirth.split("T").getOrNull(0) ?: return
        // Assumes the date part is exactly "yyyy-MM-dd"; any non-numeric piece makes toInt()
        // throw, and fewer than three pieces fail at the indexing below.
        val dobValues = date.split("-").map { it.toInt() }

        val year = dobValues[0]
        val month = dobValues[1]
        val day = dobValues[2]

        val varshfalModel = RequestVarshfalModel()
        // Missing chart data is sent as empty lists, so the request always carries both fields.
        varshfalModel.newKpChart = (HomeActivity.horoscopeKundaliChartModel?.newKpChart as ArrayList<HoroscopeGocharKpChartModel>? ?: ArrayList())
        varshfalModel.newKmvLagan = (HomeActivity.horoscopeKundaliChartModel?.newKmvLagan as ArrayList<HoroscopeKundaliModel>? ?: ArrayList())
        varshfalModel.language = UtilityMethods.getLanguageId(HomeActivity.currentCustomerModel!!)
        varshfalModel.age = DateUtils.calculateAge(year, month, day).toString()
        // An age of 0 is sent as 1
        if (varshfalModel.age == "0")
            varshfalModel.age = "1"

        Log.e("Request OTP Data", Gson().toJson(varshfalModel))
        // Observed with viewLifecycleOwner so updates stop once the fragment's view is destroyed.
        activity.predictionViewModel.getVarshphalKundali(varshfalModel).observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe

            when (response.status) {
                ApiStatus.LOADING -> {}
                ApiStatus.SUCCESS -> {
                    // The dialog is dismissed on every SUCCESS emission, whether or not the body
                    // reports success.
                    myDialog?.dismissDialog()
                    val serverResponse = response.data as Response<ResultResponse?>?
                    val statusCode = serverResponse?.code()
                    val responseBody = serverResponse?.body()
                    // Success needs both an HTTP 200 and success == 1 in the body; a 200 with any
                    // other flag is handled as an error.
                    if (statusCode == 200 && responseBody?.success == 1) {
                        // Copies the result into a fresh list so later changes to
                        // varshfalChartList do not touch the response object; a null result
                        // becomes an empty list.
                        varshfalChartList = ArrayList(responseBody.result as ArrayList<HoroscopeKundaliModel>? ?: emptyList())
                        setChartValue("Varshphal", false)
                    } else {
                        handleApiError(responseBody?.message)
                        // Only 5xx codes reach serverNotResponding; the generic error toast below
                        // is shown for every failed response, including token errors.
                        if (statusCode != null && statusCode != 200 && statusCode >= 500) {
                            serverNotResponding(statusCode)
                        }
                        Toaster.showErrorToast(getString(R.string.oops_something_went_wrong))
                    }
                }
                ApiStatus.ERROR -> {
                    handleApiError(((response.data as Response<*>?)?.body() as ResultResponse?)?.message)
                }
            }
        }
    }



    /**
     * Holds the three Vedic dasha levels in fixed order: maha, antar, pratyantar. Each starts with
     * progress = true.
     */
    private fun getVedicVidhiList(): ArrayList<KundliDashaModel> {
        val modelList = ArrayList<KundliDashaModel>()

        val model1 = KundliDashaModel(dashaType = "KundliMahaDashaPrediction", dashaTitle = getString(R.string.maha_dasha), progress = true, isVedic = true)
        val model2 = KundliDashaModel(dashaType = "KundliAntarDashaPrediction", dashaTitle = getString(R.string.antar_dasha), progress = true, isVedic = true)
        val model3 = KundliDashaModel(dashaType = "KundliPrayantarDashaPrediction", dashaTitle = getString(R.string.pratyantar_dasha), progress = true, isVedic = true)

        modelList.add(model1)
        modelList.add(model2)
        modelList.add(model3)

        return modelList
    }


    private fun gharPredictionDialog(housePredictionModel: HoroscopeCuspChartModel?, planetPredictionModel: HoroscopeKundaliModel?) {
        val predictionBinding = DialogPredictionLayoutBinding.inflate(layoutInflater)

        gharPredictionDialog = AlertDialog.Builder(mHomeActivity!!).create()
        gharPredictionDialog?.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        gharPredictionDialog?.setView(predictionBinding.root)
        // A null planet model selects house mode; when both arguments are given, the planet
        // prediction wins.
        if(planetPredictionModel == null) {
            isGharPrediction = true
            predictionBinding.labelTxt.text = "${housePredictionModel?.house} Ghar"
            gharPredictionAdapter = GharPredictionAdapter(this)
            predictionBinding.dialogPredictionRecyclerView.layoutManager = LinearLayoutManager(mHomeActivity, RecyclerView.VERTICAL, false)
            predictionBinding.dialogPredictionRecyclerView.adapter = gharPredictionAdapter

            getHousePredictionData(housePredictionModel, predictionBinding)
        } else {
            isGharPrediction = false
            predictionBinding.labelTxt.text = "Planet Prediction"
            predictionAdapter = PredictionAdapter(this)
            predictionBinding.dialogPredictionRecyclerView.layoutManager = LinearLayoutManager(mHomeActivity, RecyclerView.VERTICAL, false)
            predictionBinding.dialogPredictionRecyclerView.adapter = predictionAdapter

            getPlanetPrediction(planetPredictionModel, predictionBinding)
        }
        predictionBinding.deleteImg.setOnClickListener {
            isGharPrediction = false
            gharPredictionDialog?.dismiss()
        }

        // Clears the flag however the dialog closes (close icon, back press or outside tap), so
        // isGharPrediction is true only while a house dialog is open.
        gharPredictionDialog?.setOnDismissListener { isGharPrediction = false }
        gharPredictionDialog?.show()

        val displayMetrics = DisplayMetrics()
        mHomeActivity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(gharPredictionDialog?.window?.attributes)

        // The height is set only after show(), when the window attributes exist; on a 2000 px tall
        // display the dialog becomes 1400 px high.
        layoutParams.height = (displayMetrics.heightPixels * 0.7f).toInt()

        gharPredictionDialog?.window?.attributes = layoutParams
    }

    // Token errors refresh the token; any other message is shown to the user
    private fun handleApiError(message: String?) {
        val tempMsg = message?.lowercase()
        // The message is compared in lowercase, so these token failures match regardless of case
        // and trigger a token refresh instead of a toast.
        if (tempMsg == "invalid token" || tempMsg == "access denied" || tempMsg == "access denied! unauthorise user") {
            generateVashistToken()
        } else {
            // A null message shows an empty toast.
            Toaster.showToast(message ?: "")
        }
    }

    companion object
}
