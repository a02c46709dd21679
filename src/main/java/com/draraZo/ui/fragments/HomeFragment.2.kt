package com.draraZo.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.DialogChildLayoutBinding
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.DashboardDashaAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.KundliDashaModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.VashistResult
import dagger.hilt.android.AndroidEntryPoint
import kotlin.collections.getOrNull
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// This file holds a portion of the HomeFragment class: the child dialog,
// dashboard navigation, the Vashist token request, banner handling and the dasha dates lookup.
// Members used here but declared in other parts of the class:
//   private fun calculateBannerLogic()
//   fun handleDashaDatesData(fragment: HomeFragment, resource: Resource<Response<*>>?)
//   fun saveVashistToken(fragment: HomeFragment, token: String?)
//   fun startCouchMarkView()
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(),  View.OnClickListener {

    private var dashaAdapter : DashboardDashaAdapter ?= null
    private var currentCustomerModel: CustomerModel? = null
    internal var mHomeActivity : HomeActivity ?= null
    private var firebaseAnalytics: FirebaseAnalytics?= null
    private var myDialog: MyDialog? = null

    companion object{

        private fun onChildSelectionChanged(
            selectedItem: Ref.IntRef,
            group: RadioGroup,
            i: Int
        ) {
            // Maps each radio id to the index read by onMarriageDialogClick. Ids outside these
            // three leave the previous index in place.
            val checkedRadioButton = group.findViewById<View>(i) as RadioButton
            when (checkedRadioButton.id) {
                R.id.childRadio -> selectedItem.element = 0
                R.id.noChildRadio -> selectedItem.element = 1
                R.id.nextChildRadio -> selectedItem.element = 2
            }
        }



        private fun onMarriageDialogClick(categoryModel: HoroscopeCategoryModel, selectedItem: Ref.IntRef, fragment: HomeFragment, dialog: AlertDialog, v: View?) {
            val bundle = Bundle()
            bundle.putString("PredictionAction", "ProductCategory")
            bundle.putParcelable("CategoryDetails", categoryModel)
            // Choices 1 and 2 both open categoryDateFragment, and only 0 opens the prediction
            // list. Any other value skips navigation, but the dialog is still dismissed.
            when(selectedItem.element){
                0-> fragment.navController.navigate(R.id.predictionCommonListFragment,bundle)
                1->fragment.navController.navigate(R.id.categoryDateFragment,bundle)
                2->fragment.navController.navigate(R.id.categoryDateFragment,bundle)
            }
            dialog.dismiss()
        }

        private fun onBannerResult(fragment: HomeFragment, it: Resource<Response<*>>?) {
            it?.let {
                // Only ERROR and SUCCESS are handled, so any other status (such as loading) does
                // nothing until a later emission.
                when (it.status.name) {
                    Status.ERROR.name -> fragment.startCouchMarkView()
                    Status.SUCCESS.name -> {
                        val responseData = it.data as Response<*>?
                        if (responseData?.code() == 200) {
                            val smsModel = (responseData.body() as Result?)?.popUpBanner
                            // A banner counts as present only if it has an id or a navigationId.
                            // Otherwise, and on any non-200 code, the coach marks start instead.
                            if (smsModel?.id == null && smsModel?.navigationId == null) {
                                fragment.startCouchMarkView()
                            }else{
                                // The banner is stored on HomeActivity before calculateBannerLogic
                                // is called.
                                HomeActivity.popupBannerModel = smsModel
                                fragment.calculateBannerLogic()
                            }
                        } else {
                            fragment.startCouchMarkView()
                        }
                    }
                }
            }
        }


    }



    private fun childDialog(categoryModel: HoroscopeCategoryModel) {
        val dialogBinding = DialogChildLayoutBinding.inflate(layoutInflater)

        // Requires mHomeActivity to be set, or this throws.
        val alertDialog = AlertDialog.Builder(mHomeActivity!!).create()
        alertDialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        alertDialog.setView(dialogBinding.root)
        // The holder starts at 0 and is shared by both listeners, so saving with no radio button
        // picked navigates as if childRadio were chosen.
        val selectedItem = Ref.IntRef()
        dialogBinding.childStatusGroup.setOnCheckedChangeListener { group, checkedId ->
            onChildSelectionChanged(selectedItem, group, checkedId)
        }
            dialogBinding.saveButton.setOnClickListener { v ->
                onMarriageDialogClick(categoryModel, selectedItem, this@HomeFragment, alertDialog, v)
            }
            alertDialog.show()
    }


    private fun dashboardRedirection(pos: Int) {
        // An unknown position, a missing adapter or a non-dasha item returns without any feedback.
        val kundliData = (dashaAdapter?.items?.getOrNull(pos)as KundliDashaModel?) ?: return
        if(!kundliData.isClickable) {
            Toaster.showToast("Please wait we are loading Data")
            return
        }
        val bundle = Bundle()
        bundle.putParcelable("kundliData", kundliData)
        when(kundliData.dashaType){
            "JanamKundli" -> {
                firebaseAnalytics?.logEvent(getString(R.string.home_kundli_details), Bundle())
                navController.navigate(R.id.kundaliFragment)}
            "KundliChoghadiyaPanchang" ->{
                navController.navigate(R.id.choghadiyaPanchangFragment)}
            else ->{
              // Only these prediction types reach predictionFragment. Any other dashaType maps to
              // null and the tap is ignored. The bundle is passed only on this path, not to the
              // kundli or panchang screens.
              val  dashaType =  when(kundliData.dashaType){
                    "KundliMahaDashaPrediction" -> "KundliMahaDashaPrediction"
                    "KundliLKDashaPrediction" -> "KundliLKDashaPrediction"
                    "KundliAntarDashaPrediction" -> "KundliAntarDashaPrediction"
                    "KundliPrayantarDashaPrediction" ->"KundliPrayantarDashaPrediction"
                    "Kundli12GharPrediction" -> "Kundli12GharPrediction"
                    "KundliVarshphalPrediction" ->"KundliVarshphalPrediction"
                    else -> {null} }
                dashaType?.run {
                    bundle.putString("PredictionAction", dashaType)
                    navController.navigate(R.id.predictionFragment, bundle)

                }
            }
        }
    }

    private fun generateVashistToken() {
        // execute() blocks, so the request runs on IO, and only the save step switches back to
        // Main. Non-200 codes and exceptions end quietly with no token saved. A 200 with no token
        // passes null to saveVashistToken.
        lifecycleScope.launch(Dispatchers.IO){
        try {
            val accessTokenViewModel = mHomeActivity?.accessTokenViewModel ?: return@launch
            val client = accessTokenViewModel.requestAccessToken() ?: return@launch
            val response = client.execute()
            if(response.code()==200){
                val accessToken = (response.body() as VashistResult?)?.token
                withContext(Dispatchers.Main){saveVashistToken(this@HomeFragment,token = accessToken)}
            }
        }catch (e:Exception){e.printStackTrace()}
        }
    }


    private fun getDashaDatesData() {
            // The explicit == false check means a null activity does not open the profile dialog.
            if(mHomeActivity ?.isDataIsValid==false){
                mHomeActivity?.editUserProfileDialog()
                return
            }
            if(!CheckInternet.isInternetAvailable(mHomeActivity)){
                myDialog?.showNoInternetDialog(mHomeActivity!!)
                return
            }
        // Throws if no customer model has been set by the time this runs.
        val requestData = UtilityMethods.createLuckMeterRequest(
            currentCustomerModel!!
        )
        Log.e("Dasha Dates Request Data ", Gson().toJson(requestData))
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        mHomeActivity?.predictionViewModel?.getDashaDatesData(requestData)?.observe(viewLifecycleOwner) { resource ->
            handleDashaDatesData(this, resource)
        }
    }

}
