package com.draraZo.ui.fragments

import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.DialogSavePredictionBinding
import com.draraZo.network.Status
import com.draraZo.texttospeech.Sentence
import com.draraZo.texttospeech.TextToSpeechManager
import com.draraZo.texttospeech.sentenceDelimiters
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.CommonPredictionAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.PredictionViewModel
import com.draraZo.viewmodel.model.DayFalModel
import com.draraZo.viewmodel.model.PredictionModel
import com.draraZo.viewmodel.model.SavedPredictionFolderModel
import com.draraZo.viewmodel.requestResponseData.RequestSavPredictionInFolderDataModel
import com.draraZo.viewmodel.requestResponseData.RequestSavPredictionInFolderModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PredictionCommonListFragment : BaseFragment(), View.OnClickListener {
    private val predictionViewModel: PredictionViewModel by activityViewModels()
    private var commonPredictionAdapter: CommonPredictionAdapter? = null
    private var predictionAdapter: PredictionAdapter? = null
    var predictionType = ""
    private var myDialog: MyDialog? = null

    private lateinit var textToSpeechManager: TextToSpeechManager

    var mHomeActivity: HomeActivity? = null

    private var selectedPosition = -1
    private lateinit var savePredictionBinding: DialogSavePredictionBinding

    private fun predictionViewRemediesOnClick(mView: View?) {
        val currentCustomerModel = HomeActivity.currentCustomerModel
        // Members on plan 0 get the subscription dialog in place of remedies; a null model or null
        // planId falls through to the remedies screen.
        if (currentCustomerModel != null && currentCustomerModel.planId != null && currentCustomerModel.planId == 0) {
            mHomeActivity?.appSubscriptionDialog(0)
            return
        }
        // The clicked view must carry its adapter position as an Int tag; a null view or any other
        // tag type throws here.
        selectedPosition = mView?.tag as Int
        // The weekly/daily flag picks which adapter the tag indexes into, so it must match the
        // adapter that bound the clicked row.
        val isWeeklyOrDaily = UtilityMethods.isWeeklyOrDaily(predictionType)
        val bundle = Bundle()
        if (isWeeklyOrDaily) {
            var predictionModel: DayFalModel? = null
            if (commonPredictionAdapter != null && commonPredictionAdapter!!.listOf != null) {
                predictionModel = commonPredictionAdapter!!.listOf?.get(selectedPosition)
            }
            // Only the first upay entry is passed on; an empty upay list throws, and a null model
            // makes the key hold the text "null".
            bundle.putString(
                "UpayId",
                predictionModel?.upay?.get(0)?.upayId.toString()
            )
            bundle.putString(
                "Upay",
                predictionModel?.upay?.get(0)?.upay
            )
            bundle.putString("PredictionId", predictionModel?.predictionId.toString())
            bundle.putString("PredictionContent", predictionModel?.prediction)
        } else {
            var predictionModel: PredictionModel? = null
            if (predictionAdapter != null && predictionAdapter!!.items != null) {
                predictionModel = predictionAdapter!!.items?.get(selectedPosition)
            }
            // Rule-based items have no predictionId, so ruleId stands in as the id the remedies
            // screen receives.
            if (predictionModel?.predictionId == null) {
                bundle.putString("PredictionId", predictionModel?.ruleId.toString())
            } else {
                bundle.putString("PredictionId", predictionModel.predictionId.toString())
            }
            bundle.putString("UpayId", predictionModel?.upayId?.toString())
            bundle.putString("Upay", predictionModel?.upay)

            // extraPrediction, when present, replaces the plain prediction text shown on the
            // remedies screen.
            if (predictionModel?.extraPrediction == null) {
                bundle.putString("PredictionContent", predictionModel?.prediction)
            } else {
                bundle.putString("PredictionContent", predictionModel.extraPrediction)
            }
        }
        navController.navigate(R.id.viewRemediesFragment, bundle)
    }

    /**
     * Null scrolledPosition with zero first-item and offset values makes the next list load start
     * from the top.
     */
    fun resetScrollView() {
        predictionViewModel.scrolledPosition = null
        predictionViewModel.firstItemPosition = 0
        predictionViewModel.offsetPosition = 0
    }

    private fun readText(speechText: String) {
        if (textToSpeechManager.isReady()) {
            // Text is cut at every sentence delimiter and blank pieces are dropped, so "A. . B"
            // queues two sentences, not three.
            val inputList: List<String> = speechText.split(*sentenceDelimiters).filter { it.isNotBlank() }
            val sentenceQueue = textToSpeechManager.sentenceQueue
            // The queue is emptied first so a new read replaces any speech still pending rather
            // than appending to it.
            sentenceQueue.clear()
            val sentences = inputList.map { Sentence(it) }
            sentenceQueue.addAll(sentences)
        }
        // Nothing is spoken when all pieces were blank, which also avoids asking for audio focus
        // with nothing to play.
        if (textToSpeechManager.isReady() && !textToSpeechManager.sentenceQueue.isEmpty()) {
            val audioFocusManager = textToSpeechManager.audioFocusManager
            // only ask for audio focus when the manager is not already in state 1
            if (audioFocusManager.focusState != 1) {
                val request = audioFocusManager.focusRequest
                audioFocusManager.audioManager.requestAudioFocus(request)
            }
            textToSpeechManager.speak()
        }
    }

    private fun savePredictionDialog(
        pos: Int,
        dayPredictionModel: DayFalModel?,
        predictionModel: PredictionModel?
    ) {
        // Needs the fragment attached to a HomeActivity; a null mHomeActivity throws here.
        val from = mHomeActivity?.layoutInflater!!
        val inflate: DialogSavePredictionBinding =
            DialogSavePredictionBinding.inflate(from, null as ViewGroup?, false)
        savePredictionBinding = inflate
        val create = AlertDialog.Builder(mHomeActivity!!).create()
        val window = create.window
        window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        val s = savePredictionBinding.root
        create.setView(s)
        // Day models always use prediction; otherwise extraPrediction wins over prediction. A null
        // model yields the text "null".
        val str: String = if (dayPredictionModel == null) {
            if (predictionModel?.extraPrediction != null) predictionModel.extraPrediction
                .toString() else predictionModel?.prediction.toString()
        } else {
            dayPredictionModel.prediction.toString()
        }
        // Tags are removed by regex before Html.fromHtml, so only entity decoding remains, e.g.
        // "<b>A &amp; B</b>" shows "A & B".
        var replacement = Html.fromHtml(
            str.replace("<[^>]*>".toRegex(), ""),
            0
        )
        this.savePredictionBinding.predictionValueTxt.text = replacement
        this.savePredictionBinding.predictionValueTxt.customSelectionActionModeCallback =
            object : ActionMode.Callback {
                // Returning true keeps selection possible, and returning false from prepare and
                // item click leaves the system menu items unchanged and unhandled.
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = true

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

                override fun onDestroyActionMode(mode: ActionMode?) {
                }
            }
        this.savePredictionBinding.cancelBtn.setOnClickListener { view: View? ->
            create.dismiss()
        }
        this.savePredictionBinding.highLightImg.setOnClickListener { view: View? ->
            myDialog?.showHighLightDialog(mHomeActivity!!)
        }
        // The folder picker opens before this dialog is dismissed, so the chosen prediction is
        // carried by the captured arguments, not by this dialog.
        this.savePredictionBinding.saveBtn.setOnClickListener { view: View? ->
            folderListPicker(
                pos,
                dayPredictionModel,
                predictionModel
            )
            create.dismiss()
        }
        // The layout listener is added after show() because sizes are only known once the dialog
        // window has been laid out.
        create.show()
        val window1 = create.window
        val decorView = window1?.decorView
        if (decorView != null) {
            decorView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on first call so the height is adjusted once and not on every later
                    // layout pass.
                    decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val nestedScrollView = decorView.findViewById<NestedScrollView>(R.id.nestedScrollView)
                    val scrollParams = nestedScrollView.paddingTop + nestedScrollView.paddingBottom
                    val scrollHeight = nestedScrollView.height - scrollParams
                    val child = nestedScrollView.getChildAt(0)
                    // If the content already fits inside the scroll view's inner height, the
                    // dialog keeps its size.
                    if (child.height <= scrollHeight) {
                        return
                    }

                    val dialogFrame = Rect()
                    decorView.getWindowVisibleDisplayFrame(dialogFrame)
                    val decorParams = decorView.paddingTop + decorView.paddingBottom
                    val frameHeight = dialogFrame.height()
                    // Tallest the root may grow: visible frame minus decor and scroll padding. For
                    // frame 2000, decor padding 40 and scroll padding 20, max is 1940.
                    val maxHeight = frameHeight - decorParams - scrollParams
                    // Grows the root by the hidden overflow; with root 800, child 1200 and inner
                    // scroll height 900 the desired height is 1100, capped by maxHeight.
                    val desiredHeight =
                        this@PredictionCommonListFragment.savePredictionBinding.rootLayout.height + (child.height - scrollHeight)
                    this@PredictionCommonListFragment.savePredictionBinding.rootLayout.minHeight = minOf(maxHeight, desiredHeight)
                }
            })
        }
    }

    private fun savePredictionInFolder(
        pos: Int,
        dayPredictionModel: DayFalModel?,
        savedPredictionFolderModel: SavedPredictionFolderModel,
        bottomSheetDialog: BottomSheetDialog,
        predictionModel: PredictionModel?
    ) {
        // With no connection the request is never built and only the no-internet dialog is shown.
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            val requestSavePredictionInFolderModel = RequestSavPredictionInFolderModel()
            val requestSavePredictionInFolderDataModel =
                RequestSavPredictionInFolderDataModel()
            requestSavePredictionInFolderDataModel.customerId = HomeActivity.currentCustomerModel?.customerId
            requestSavePredictionInFolderDataModel.memberId = HomeActivity.currentCustomerModel?.id
            requestSavePredictionInFolderDataModel.folderId = savedPredictionFolderModel.id
            requestSavePredictionInFolderDataModel.folderName =
                savedPredictionFolderModel.folderName
            requestSavePredictionInFolderDataModel.createdDate =
                DateUtils.getCurrentDateTime()
            requestSavePredictionInFolderDataModel.predictionName =
                "ViewPredictions"
            requestSavePredictionInFolderDataModel.type =
                "ViewPredictions"
            // Highlight color and selected text are sent empty because this save path stores the
            // whole prediction with no highlights.
            requestSavePredictionInFolderDataModel.highlightedColor = ""
            requestSavePredictionInFolderDataModel.seletedTextList = ""
            requestSavePredictionInFolderDataModel.upayCategoryId = 15
            if (dayPredictionModel != null) {
                requestSavePredictionInFolderDataModel.predictionContent =
                    dayPredictionModel.prediction
                requestSavePredictionInFolderDataModel.predictionId =
                    dayPredictionModel.predictionId
                requestSavePredictionInFolderDataModel.severityId =
                    dayPredictionModel.haalId
                requestSavePredictionInFolderDataModel.severityProperty =
                    UtilityMethods.getPositivityLabel(dayPredictionModel.haalId!!)
                // The upay id is sent only when a remedy exists; otherwise upaayId keeps its
                // default.
                if (dayPredictionModel.upay.size > 0) {
                    requestSavePredictionInFolderDataModel.upaayId =
                        dayPredictionModel.upay[0].upayId
                }
            } else {
                if (predictionModel?.extraPrediction != null) {
                    requestSavePredictionInFolderDataModel.predictionContent =
                        predictionModel.extraPrediction.toString()
                } else {
                    requestSavePredictionInFolderDataModel.predictionContent =
                        predictionModel?.prediction.toString()
                }

                // As on the remedies screen, ruleId is sent as predictionId when the item has
                // none, keeping both screens on the same id.
                if (predictionModel?.predictionId == null) {
                    requestSavePredictionInFolderDataModel.predictionId =
                        predictionModel?.ruleId
                } else {
                    requestSavePredictionInFolderDataModel.predictionId =
                        predictionModel.predictionId
                }
                requestSavePredictionInFolderDataModel.severityId =
                    predictionModel?.haalId
                requestSavePredictionInFolderDataModel.severityProperty =
                    UtilityMethods.getPositivityLabel(predictionModel?.haalId!!)
                requestSavePredictionInFolderDataModel.upaayId =
                    predictionModel.upayId
            }
            requestSavePredictionInFolderModel.savedPrediction =
                requestSavePredictionInFolderDataModel
            Log.e("Request Data ", Gson().toJson(requestSavePredictionInFolderModel))
            // Observed with viewLifecycleOwner so responses arriving after the view is destroyed
            // are not delivered.
            predictionViewModel.savePredictionInFolder(requestSavePredictionInFolderModel)
                .observe(
                    viewLifecycleOwner
                ) { resource ->
                    when (resource?.status) {
                        Status.SUCCESS -> {
                            // The folder sheet closes only on success; on error or while loading
                            // it stays open for another try.
                            if (bottomSheetDialog.isShowing) {
                                bottomSheetDialog.dismiss()
                            }
                            val responseSavePredictionInFolderFolderModel = resource.data
                            // The toast shows only when the response carries a non-empty message
                            // object and text; a null data body throws here.
                            if (!UtilityMethods.isObjectNullOrEmpty(
                                    responseSavePredictionInFolderFolderModel?.message,
                                    responseSavePredictionInFolderFolderModel!!
                                ) &&
                                !UtilityMethods.isObjectNullOrEmpty(
                                    responseSavePredictionInFolderFolderModel.message.message
                                )
                            ) {
                                UtilityMethods.showToast(
                                    mHomeActivity!!,
                                    responseSavePredictionInFolderFolderModel.message.message
                                )
                            }
                        }
                        // Errors and loading states are ignored, so a failed save gives no
                        // feedback beyond the sheet staying open.
                        Status.ERROR -> {}
                        Status.LOADING -> {}
                        null -> {}
                    }
                }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }
}
