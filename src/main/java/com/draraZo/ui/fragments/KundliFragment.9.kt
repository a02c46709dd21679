package com.draraZo.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.FragmentKundliBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.MaintenanceActivity
import com.draraZo.ui.adapter.GharPredictionAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.customView.KundliView
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.GharPredictionModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.PredictionModel
import com.draraZo.viewmodel.model.SavedPredictionFolderModel
import com.draraZo.viewmodel.requestResponseData.RequestSavPredictionInFolderDataModel
import com.draraZo.viewmodel.requestResponseData.RequestSavPredictionInFolderModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

@AndroidEntryPoint
class KundliFragment : Hilt_KundliFragment(), View.OnClickListener, KundliView.OnDiamondSelectedListener {

    lateinit var binding: FragmentKundliBinding
    var categoryList = ArrayList<HoroscopeCategoryModel>()

    internal var mHomeActivity: HomeActivity? = null
    private var screenActionListener: ScreenActionListener? = null
    private var predictionAdapter: PredictionAdapter? = null
    private var gharPredictionAdapter: GharPredictionAdapter? = null
    private var myDialog: MyDialog? = null
    private var isGharPrediction: Boolean = false

    
    /*method to save predictions to the specified folder*/
    private fun savePredictionInFolder(
        pos: Int,
        gharPredictionModel: GharPredictionModel?,
        predictionModel: PredictionModel?,
        folderModel: SavedPredictionFolderModel,
        folderListDialog: Dialog
    ) {

        // Without a connection, a dialog is shown and no request is built.
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        /*set the request*/
        val request = RequestSavPredictionInFolderModel()
        val data = RequestSavPredictionInFolderDataModel()

        data.memberId = HomeActivity.currentCustomerModel?.id
        data.customerId = HomeActivity.currentCustomerModel?.customerId
        data.folderId = folderModel.id
        data.folderName = folderModel.folderName
        data.createdDate = DateUtils.getCurrentDateTime()

        // Set prediction content and related properties based on prediction type
        if (isGharPrediction) {
            data.predictionContent = gharPredictionModel?.prediction
            data.predictionId = gharPredictionModel?.predictionId
            data.severityId = gharPredictionModel?.haalId
            // For a ghar prediction, the label comes from haalId. The code asserts haalId is not
            // null, so a ghar model without one throws here.
            data.severityProperty =
                UtilityMethods.getPositivityLabel(gharPredictionModel?.haalId!!)
            data.upaayId = gharPredictionModel!!.upayId

        } else {
            data.predictionContent = predictionModel?.prediction
            // A prediction without a predictionId is saved under its ruleId instead.
            if (predictionModel?.predictionId == null) {
                data.predictionId = predictionModel?.ruleId
            } else {
                data.predictionId = predictionModel.predictionId
            }
            data.severityId = predictionModel?.haalId
            data.severityProperty =
                UtilityMethods.getPositivityLabel(predictionModel?.haalId!!)
            data.upaayId = predictionModel!!.upayId

        }
        // No text selection or highlight comes from this screen, so these fields are sent as empty
        // strings.
        data.seletedTextList = ""
        data.highlightedColor = ""
        data.type = "ViewPredictions"
        data.predictionName = "ViewPredictions"
        // Every prediction saved from this screen is sent with the same type, the same name and
        // upaayCategoryId 15.
        data.upayCategoryId = 15
        request.savedPrediction = data

        Log.e("Request Data ", Gson().toJson(request))

        // API CALL
        mHomeActivity?.predictionViewModel?.savePredictionInFolder(request)?.observe(
            viewLifecycleOwner
        ) { savePredictionInFolderResult(this, pos, folderListDialog, it) }
    }

    private fun savePredictionInFolderResult(
        fragment: KundliFragment,
        pos: Int,
        folderListDialog: Dialog,
        it: Resource<*>?
    ) {
        it?.let { apiResponse ->
            when (apiResponse.status) {
                Status.SUCCESS -> {
                    val response = apiResponse.data as Response<*>?
                    val result = response?.body() as Result?

                    if (result != null) {
                        /*check status and notify data changes in rv*/
                        result.status.let {
                            // A status of 1 from the server means the save worked. Any other value
                            // only shows the server's message and leaves the list and the dialog
                            // as they are.
                            if (it == 1) {
                                result.message?.let { it1 -> Toaster.showToastMessage(it1) }

                                // The adapter is picked from the fragment's current
                                // isGharPrediction value when the response comes back, not from
                                // the value it had when the request was sent.
                                if (fragment.isGharPrediction) {
                                    var gharPredictionModel: GharPredictionModel? = null
                                    // pos is the adapter position captured when the save was
                                    // started. The row at that position is marked saved and
                                    // redrawn so the saved state shows without reloading the list.
                                    gharPredictionModel =
                                        fragment.gharPredictionAdapter?.items?.get(pos)
                                    if (gharPredictionModel != null) {
                                        gharPredictionModel.saved = true
                                    }

                                    fragment.gharPredictionAdapter?.updateItem(
                                        pos,
                                        gharPredictionModel!!
                                    )
                                } else {
                                    var predictionModel: PredictionModel? = null
                                    predictionModel = fragment.predictionAdapter?.items?.get(pos)
                                    if (predictionModel != null) {
                                        predictionModel.saved = true
                                    }

                                    fragment.predictionAdapter?.updateItem(pos, predictionModel!!)
                                }

                                // The folder dialog is closed only after a successful save, so the
                                // user can try again or pick another folder after a failure.
                                folderListDialog.dismiss()
                                // The listener is told to reload, so saved-prediction data shown
                                // elsewhere picks up the new entry.
                                fragment.screenActionListener?.savePredictionDataReload()


                            } else {
                                result.message?.let { it1 -> Toaster.showToastMessage(it1) }
                            }
                        }
                    }
                }

                // An ERROR response shows its message as a toast. If there is no message, the
                // toast shows the text "null".
                Status.ERROR -> Toaster.showToastMessage(apiResponse.message.toString())

                // LOADING does nothing because the observer is only waiting for the final result.
                Status.LOADING -> {}
            }
        }
    }

    private fun selectedViewBackground(textview: TextView) {
        textview.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        textview.setBackgroundResource(R.drawable.gradient_top_dark_bg_6dp)
    }


    /**
     * Navigates to the appropriate screen based on the HTTP error code.
     *
     * HTTP Error Code Navigation:
     * - 500 and above: Navigate to MaintenanceActivity (server maintenance/errors)
     * - 404, 401, and below 500: Show Toast with message and stay on current screen
     */
    private fun serverNotResponding(errorCode: Int) {
        // Errors from starting the activity or showing the toast are caught and printed so the
        // fragment keeps running.
        try {
            // Codes of 500 and above open the maintenance screen. Every lower code only shows a
            // generic toast.
            if (errorCode >= 500) {
                startActivity(Intent(mHomeActivity, MaintenanceActivity::class.java))
            } else {
                val errorMessage = getString(R.string.oops_something_went_wrong)
                Toaster.showToastMessage(errorMessage)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Scroll secondHorizontalScrollView back near its start and keep the scroll bar shown
     */
    private fun resetGharScroll(fragment: KundliFragment) {
        // Scrolls to x = 5 instead of 0, so the view sits slightly past its start.
        fragment.binding.secondHorizontalScrollView.scrollTo(5, 0)
        fragment.binding.scrollBar.setAlwaysShown(true)
    }

    /**
     * Set category data for display
     */
    private fun setCategoryData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Items whose isDisplay is "N" or null are dropped, and what is left is sorted by
            // displayOrder before the view is filled. This runs on the IO dispatcher, so
            // categoryList is replaced from a background thread.
            val tempList = categoryList.filter { it.isDisplay != "N" } as ArrayList<HoroscopeCategoryModel>
            categoryList = tempList.filter { it.isDisplay != null } as ArrayList<HoroscopeCategoryModel>

            
            categoryList.sortWith(Comparator { first, second ->
                compareValues(first.displayOrder, second.displayOrder)
            })

            // Setting up the view has to happen on the main thread, so control moves back to Main
            // once the list is filtered and sorted.
            withContext(Dispatchers.Main) {
                setCategoryDataMain(this@KundliFragment)
            }
        }
    }
}
