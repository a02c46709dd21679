package com.draraZo.ui.fragments

import android.app.Dialog
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.DialogSavePredictionBinding
import com.draraZo.databinding.FragmentPredictionBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.GharPredictionAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.GharPredictionModel
import com.draraZo.viewmodel.model.PredictionModel
import com.draraZo.viewmodel.model.SavedPredictionFolderModel
import com.draraZo.viewmodel.requestResponseData.RequestSavPredictionInFolderDataModel
import com.draraZo.viewmodel.requestResponseData.RequestSavPredictionInFolderModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min
import retrofit2.Response

@AndroidEntryPoint
class PredictionFragment : Fragment(), View.OnClickListener {

    lateinit var binding: FragmentPredictionBinding
    private var isPlanetPrediction = false

    var mHomeActivity: HomeActivity? = null

    private lateinit var savePredictionBinding: DialogSavePredictionBinding


    private var gharPredictionAdapter: GharPredictionAdapter? = null
    private var predictionAdapter: PredictionAdapter? = null
    private var planetPredictionAdapter: PredictionAdapter? = null


    private var screenActionListener: ScreenActionListener? = null
    var myDialog: MyDialog? = null
    private var predictionAction: String = ""


    private fun savePredictionDialog(
        pos: Int, model: PredictionModel?,
        gharPredictionModel: GharPredictionModel?
    ) {
        // The binding is inflated again on every call, so the field always points at the newest
        // dialog's views.
        savePredictionBinding = DataBindingUtil.inflate(
            mHomeActivity!!.layoutInflater, R.layout.dialog_save_prediction, null, false
        )

        val dialog = AlertDialog.Builder(mHomeActivity!!, R.style.my_dialog).create()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)

        val dialogView = savePredictionBinding.root

        // Set the dialog view
        dialog.setView(dialogView)

        // Enable nested scrolling
        savePredictionBinding.nestedScrollView.isNestedScrollingEnabled = true


        // The 12 ghar screen keeps its text in GharPredictionModel; every other action uses
        // PredictionModel, so the caller must pass the model that matches predictionAction.
        var prediction =
            if (predictionAction == "Kundli12GharPrediction") {
                gharPredictionModel?.prediction
            } else {
                model?.prediction
            }

        // Tags are stripped before Html.fromHtml, so only entities such as &amp; are decoded and
        // the dialog shows plain text with no markup styling.
        prediction = prediction?.replace(Regex("<[^>]*>"), "")

        savePredictionBinding.predictionValueTxt.text =
            Html.fromHtml(
                prediction ?: "",
                Html.FROM_HTML_MODE_LEGACY
            )

        savePredictionBinding.cancelBtn.setOnClickListener { dialog.dismiss() }
        savePredictionBinding.highLightImg.setOnClickListener {

            // The highlight dialog opens only when myDialog has been set, even though the static
            // call itself does not use it.
            if (myDialog != null) {
                MyDialog.showHighLightDialog(mHomeActivity!!)
            }
        }


        // The folder list opens before this dialog is dismissed and receives the same position and
        // models.
        savePredictionBinding.saveBtn.setOnClickListener {
            folderListPicker(pos, model, gharPredictionModel)
            dialog.dismiss()
        }

        dialog.show()

        // Sizes are read in a one-time layout listener, because heights are still zero until the
        // shown dialog has been laid out.
        val rootView: View? = dialog.window?.decorView
        if (rootView != null) {
            val viewTreeObserver: ViewTreeObserver? = rootView.viewTreeObserver
            viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Remove the listener to prevent it from being called multiple times
                    rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Get the visible and content heights of the nestedScrollView
                    val nestedScrollView: NestedScrollView =
                        rootView.findViewById(com.draraZo.R.id.nestedScrollView)
                    // Only the inner area counts as visible, so padding does not make content look
                    // as if it fits.
                    val scrollViewVisibleHeight =
                        nestedScrollView.height - (nestedScrollView.paddingTop + nestedScrollView.paddingBottom)
                    val scrollViewContentHeight =
                        nestedScrollView.getChildAt(0).height

                    // Check if scroll is needed
                    if (scrollViewContentHeight > scrollViewVisibleHeight) {
                        // Grow the root layout, limited to the visible window height
                        val visibleDisplayFrame = Rect()
                        rootView.getWindowVisibleDisplayFrame(visibleDisplayFrame)
                        // Padding of both the decor view and the scroll view is taken off, because
                        // neither can hold text.
                        val availableHeight = visibleDisplayFrame.height() - (rootView.paddingTop + rootView.paddingBottom) -
                                (nestedScrollView.paddingTop + nestedScrollView.paddingBottom)

                        // Target height is the current root height plus whatever content is
                        // hidden, so the dialog grows just enough to show all text; for example a
                        // 600 root, 1400 content and 500 visible area give 1500.
                        val desiredHeight =
                            savePredictionBinding.rootLayout.height + nestedScrollView.getChildAt(
                                0
                            ).height - scrollViewVisibleHeight
                        // The smaller of the two wins, so the dialog never grows beyond the
                        // visible window area; with 1200 available and 1500 desired, the minimum
                        // height becomes 1200.
                        savePredictionBinding.rootLayout.minHeight =
                            min(availableHeight, desiredHeight)
                    }
                }
            })
        }

    }

    private fun savePredictionInFolder(
        pos: Int,
        predictionModel: PredictionModel?,
        gharPredictionModel: GharPredictionModel?,
        folderModel: SavedPredictionFolderModel,
        folderListDialog: Dialog
    ) {

        // With no connection the request is not sent and the folder list dialog stays open.
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        val savePredictionInFolderModel = RequestSavPredictionInFolderModel()
        val dataModel = RequestSavPredictionInFolderDataModel()


        dataModel.customerId=HomeActivity.currentCustomerModel?.customerId
        dataModel.memberId=HomeActivity.currentCustomerModel?.id
        dataModel.folderId = folderModel.id
        dataModel.folderName = folderModel.folderName
        dataModel.createdDate = DateUtils.getCurrentDateTime()
        dataModel.predictionName = "ViewPredictions"
        dataModel.highlightedColor = ""
        dataModel.seletedTextList = ""
        dataModel.type = "ViewPredictions"
        dataModel.upayCategoryId = 15

        // The action decides which model supplies content, id, severity and upaay; the other model
        // may be null.
        if (predictionAction == "Kundli12GharPrediction") {
            dataModel.predictionContent = gharPredictionModel?.prediction
            dataModel.predictionId = gharPredictionModel?.predictionId
            dataModel.severityId = gharPredictionModel?.haalId
            // haalId must be non-null here; a null value throws before any request is made.
            dataModel.severityProperty = UtilityMethods.getPositivityLabel(gharPredictionModel?.haalId!!)
            dataModel.upaayId = gharPredictionModel!!.upayId

        } else {

            dataModel.predictionContent = predictionModel?.prediction

            // A predictionId of 0 or null falls back to ruleId, so rule-based predictions still
            // send a usable id.
            dataModel.predictionId =
                predictionModel?.predictionId?.let {
                    if (it == 0) predictionModel.ruleId else it
                } ?: predictionModel?.ruleId



            dataModel.severityId = predictionModel?.haalId
            dataModel.severityProperty = UtilityMethods.getPositivityLabel(predictionModel?.haalId!!)
            dataModel.upaayId = predictionModel!!.upayId
        }

        savePredictionInFolderModel.savedPrediction = dataModel
        Log.e("Request Data ", Gson().toJson(savePredictionInFolderModel))

        // The observer is bound to the view lifecycle, so results that arrive after the view is
        // destroyed are not delivered.
        predictionViewModel.savePredictionInFolder(savePredictionInFolderModel)
            .observe(viewLifecycleOwner, Observer {
                if (it == null) return@Observer
                when (it.status) {
                    Status.SUCCESS -> {
                        val response: Response<Result>? = it.data
                        val statusCode = response?.code()

                        // Success needs both HTTP 200 and a body status of 1; any other status
                        // only shows the server message, if there is one.
                        if (statusCode == 200) {
                            val result: Result? = response?.body()

                            if (result != null && result.status == 1) {
                                result.message?.let {
                                    Toaster.showToastMessage(it)
                                }

                                if (predictionAction == "Kundli12GharPrediction") {
                                    // pos must still index the same item in the adapter the dialog
                                    // was opened from, or the wrong row is marked as saved.
                                    val model = gharPredictionAdapter?.items?.get(pos)
                                    model?.isSaved = true
                                    gharPredictionAdapter?.updateItem(pos, model!!)
                                } else {
                                    // isPlanetPrediction picks which of the two PredictionAdapter
                                    // instances holds the saved row.
                                    val model =
                                        if (!isPlanetPrediction) predictionAdapter?.items?.get(pos) else planetPredictionAdapter?.items?.get(
                                            pos
                                        )
                                    model?.isSaved = true
                                    if (!isPlanetPrediction) predictionAdapter?.updateItem(
                                        pos,
                                        model!!
                                    ) else planetPredictionAdapter?.updateItem(pos, model!!)

                                }
                                // The folder dialog closes and the listener reloads saved data
                                // only after a confirmed save.
                                folderListDialog.dismiss()
                                screenActionListener?.savePredictionDataReload()
                                return@Observer
                            } else {
                                result?.message?.let {
                                    Toaster.showToastMessage(it)
                                }
                            }

                        } else {
                            // statusCode is only null when there is no response, which would throw
                            // here; codes of 500 and above are also passed to serverNotResponding
                            // before the generic toast.
                            if (statusCode!! >= 500) {
                                serverNotResponding(statusCode)
                            }
                            Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                        }
                    }


                    Status.ERROR -> {
                        Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                    }

                    else -> {}
                }
            })

    }


    private fun scrollRecyclerView() {
        // The 300 ms delay gives the list time to lay out its items before the position is
        // applied.
        Handler(Looper.getMainLooper()).postDelayed({
            scrollRecyclerViewPosted()
        }, 300)
    }

    private fun scrollRecyclerViewPosted() {
        // A stored scroll state means a position from an earlier visit is reapplied; the extra
        // post waits for the next layout pass.
        if (predictionViewModel.scrollState!=null) {
            binding.contentScrollView.post(Runnable {
                scrollRecyclerViewRestore()
            })
        } else {
            binding.contentScrollView.w(0, 0) // No saved state, reset scroll to top
        }
    }

    private fun scrollRecyclerViewRestore() {
        binding.contentScrollView.w(predictionViewModel.scrollPositionX,predictionViewModel.scrollPositionY)
    }


}
