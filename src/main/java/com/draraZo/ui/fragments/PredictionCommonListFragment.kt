package com.draraZo.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.gms.common.internal.a
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.draraZo.databinding.DialogAddFolderBinding
import com.draraZo.databinding.DialogFolderListBinding
import com.draraZo.databinding.DialogSavePredictionBinding
import com.draraZo.databinding.FragmentPredictionCommonListBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.texttospeech.TextToSpeechManager
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.CommonPredictionAdapter
import com.draraZo.ui.adapter.FolderListAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.adapter.PredictionMahaDashaAdapter
import com.draraZo.ui.adapter.WeekAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.PredictionViewModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.DayFalModel
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.HoroscopeMahadashaModel
import com.draraZo.viewmodel.model.LuckMeterDeskValueModel
import com.draraZo.viewmodel.model.PredictionModel
import com.draraZo.viewmodel.model.SavedPredictionFolderModel
import com.draraZo.viewmodel.model.WeekModel
import com.draraZo.viewmodel.requestResponseData.RequestAddFolderModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.List

@AndroidEntryPoint
class PredictionCommonListFragment : BaseFragment(), View.OnClickListener {


    lateinit var binding: FragmentPredictionCommonListBinding

    var mHomeActivity: HomeActivity? = null
    private var screenActionListener: ScreenActionListener? = null
    private var commonPredictionAdapter: CommonPredictionAdapter? = null
    private var predictionAdapter: PredictionAdapter? = null
    private var mahaDashaAdapter: PredictionMahaDashaAdapter? = null
    var predictionType: String = ""

    private var myDialog: MyDialog? = null
    private var categoryModel: HoroscopeCategoryModel? = null
    private var mBundle: Bundle? = null
    private var isSavedState: Boolean = false
    private var selectedPosition: Int = -1
    private var audioPlyingPosition: Int = -1
    private var selectedMahaDashaPosition: Int = -1
    private var mahaDashaList: ArrayList<HoroscopeMahadashaModel> = ArrayList()
    private var lkDashForecastModel: ForecastPredictionModel? = null
    private var deskValueModel: LuckMeterDeskValueModel? = null
    private var selectedMahaDashModel: HoroscopeMahadashaModel? = null
    private var kundaliVivranPredictionList: ArrayList<PredictionModel> = ArrayList()
    private lateinit var textToSpeechManager: TextToSpeechManager
    private val predictionViewModel by viewModels<PredictionViewModel>()
    var weekModel: WeekModel? = null
    private var currentDate: Date = Calendar.getInstance().time
    var weekList: List<WeekModel> = ArrayList()
    private var selectedDate: Date? = null
    private var weekPredictionList: ArrayList<DayFalModel> = ArrayList()
    var weekAdapter: WeekAdapter? = null
    private var maxDateLimit: Date? = null
    private var minDateLimit: Date? = null
    private lateinit var addFolderBinding: DialogAddFolderBinding
    private var addFolderDialog: Dialog? = null
    private var folderAdapter: FolderListAdapter? = null
    private var folderListBinding: DialogFolderListBinding? = null
    private var folderListDialog: BottomSheetDialog? = null
    private var savePredictionBinding: DialogSavePredictionBinding? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is taken from mHomeActivity, so it stays null unless that field was set
        // before attach.
        screenActionListener = mHomeActivity
    }

    /**
     * The header flags are pushed on every resume, so returning from another screen restores this
     * layout.
     */
    override fun onResume() {
        mHomeActivity?.updateHeaderUI(
            true, true, false, true, true, false,
            false, false, false, false, isSavedState
        )

        // The date header is shown only for common or date-wise types with a chosen date;
        // otherwise the toolbar text is cleared.
        if (UtilityMethods.isCommonPredictionType(predictionType) || (UtilityMethods.isDateWisePredictionType(predictionType))) {
            if (selectedDate != null)
                mHomeActivity?.updateLeftTvDate(getDateString(selectedDate, "MMM dd, yyyy"))
            else
                mHomeActivity?.updateToolbarText("")
        } else {
            mHomeActivity?.updateToolbarText("")
        }

        super.onResume()
    }


    /**
     * A position of -1 means nothing is playing, so only the speech engine is stopped.
     */
    private fun onPauseClicked() {
        when (audioPlyingPosition) {
            -1 -> {
            }
            else -> {
                if (UtilityMethods.isCommonPredictionType(predictionType) || (UtilityMethods.isDateWisePredictionType(predictionType))) {
                    var model: DayFalModel? = null
                    if (commonPredictionAdapter != null)
                        if (commonPredictionAdapter?.items != null) {
                            // The item at the playing position is cast to DayFalModel; a different
                            // item type or a position past the list size throws here.
                            model = commonPredictionAdapter?.items!![audioPlyingPosition] as DayFalModel
                        }
                    model?.isPlaying = false

                    // model!! throws if the adapter or its items were null, since model then stays
                    // null.
                    commonPredictionAdapter?.updateItem(
                        audioPlyingPosition!!,
                        model!!
                    )
                } else {
                    var model: PredictionModel? = null
                    if (predictionAdapter != null)
                        if (predictionAdapter?.items != null) {
                            model = predictionAdapter?.items!![audioPlyingPosition] as PredictionModel
                        }
                    model?.isPlaying = false

                    predictionAdapter?.updateItem(
                        audioPlyingPosition!!,
                        model!!
                    )
                }

            }

        }
        // The position is always reset, even when no item was updated, so the next tap starts
        // fresh.
        audioPlyingPosition = -1

        // The manager is lateinit; stopping is skipped when it was never created.
        if (::textToSpeechManager.isInitialized)
            textToSpeechManager?.stop()
    }

    companion object

    /**
     * MahaDasha and date-wise types use predictionAdapter; common types use
     * commonPredictionAdapter. A type in both groups takes the first branch.
     */
    private fun updateListItem(pos: Int, isAudioPlaying: Boolean) {
        // This grouping differs from onPauseClicked, where date-wise types go to
        // commonPredictionAdapter.
        if (predictionType == UtilityMethods.MahaDasha || (UtilityMethods.isDateWisePredictionType(predictionType))) {
            var model: PredictionModel? = null
            if (predictionAdapter != null)
                if (predictionAdapter?.items != null)
                    model = predictionAdapter?.items!![pos] as PredictionModel
            model?.isPlaying = isAudioPlaying
            predictionAdapter?.updateItem(pos, model!!)
        } else if (UtilityMethods.isCommonPredictionType(predictionType)) {
            var model: DayFalModel? = null
            if (commonPredictionAdapter != null)
                if (commonPredictionAdapter?.items != null) {
                    model = commonPredictionAdapter?.items!![pos] as DayFalModel
                }
            model?.isPlaying = isAudioPlaying
            commonPredictionAdapter?.updateItem(pos, model!!)
        }
    }


    /**
     * Each call inflates a fresh binding and sheet, so the old sheet object is replaced and not
     * reused.
     */
    private fun folderListPicker(predictionPos: Int, model: DayFalModel, predictionModel: PredictionModel) {
        folderListBinding = DialogFolderListBinding.inflate(layoutInflater, null, false)
        folderListDialog = BottomSheetDialog(mHomeActivity!!)
        folderListDialog?.window?.let { folderListDialog?.a(it) }
        folderListBinding?.folderListRecyclerView?.setUpVerticalRecycler(
            mHomeActivity!!," "
        )
        // Folders are requested before the content view is set and the sheet shown.
        getSavedPredictionFolders()
        if (folderListDialog?.isShowing!!)
            folderListDialog?.dismiss()
        folderListDialog?.setContentView(folderListBinding?.root!!)
        folderListBinding?.addNewFolder?.onClick {
            addFolderPicker(predictionPos, model = model, predictionModel = predictionModel)
            folderListDialog?.dismiss()
        }
        folderListBinding?.cancelBtn?.onClick { folderListDialog?.dismiss() }

        if (!folderListDialog?.isShowing!!) {
            folderListDialog?.show()
        }
            // The click handler is attached to whatever folderAdapter exists now; if it is still
            // null, no handler is set.
            folderAdapter?.onItemClick { _, _, folderId ->
                if (predictionType == UtilityMethods.MahaDasha || (UtilityMethods.isDateWisePredictionType(predictionType))) {

                    // For MahaDasha and date-wise types this only shows a toast; no save call is
                    // made here.
                    Toaster.showToast("Maha-Dasha(s) saved successfully")

                } else if (predictionType == UtilityMethods.Month || predictionType == UtilityMethods.BhagyaVivran) {
                    // Month and BhagyaVivran save the DayFalModel; every other type saves the
                    // PredictionModel.
                    saveDayMonthPredictionToFolder(folderId, model)
                } else {
                    dayTypePredictionToFolder(folderId, predictionModel)
                }
                folderListDialog?.dismiss()
            }


        // These handlers replace the cancel listener set above, so cancel still only dismisses.
        folderListBinding?.cancelBtn?.onClick { folderListDialog?.dismiss() }
        folderListBinding?.crossBtn?.onClick { folderListDialog?.dismiss() }


    }

    private fun addFolderPicker(pos: Int, model: DayFalModel, predictionModel: PredictionModel) {
        addFolderBinding = DialogAddFolderBinding.inflate(layoutInflater, null, false)
        addFolderDialog = BottomSheetDialog(mHomeActivity!!)
        // The window is passed to a helper before the content view is set.
        addFolderDialog?.window?.let { a.B(0, it) }
        addFolderDialog?.setContentView(addFolderBinding.root)

        // Going back from the new-folder sheet reopens the folder list
        addFolderBinding.cancelBtn.setOnClickListener {
            folderListPicker(pos, model, predictionModel)
            addFolderDialog?.dismiss()
        }

        addFolderBinding.saveBtn.setOnClickListener {
            // Only an exactly empty name is rejected; a name of spaces passes and is sent as
            // typed.
            if (addFolderBinding.folderNameEt.text.toString() == "") {
                Toaster.showToast("Please enter Folder Name")
                return@setOnClickListener
            }
            val requestModel = RequestAddFolderModel()
            val customerModel: CustomerModel? = HomeActivity.currentCustomerModel
            val customerId = customerModel?.customerId
            val folderName = addFolderBinding.folderNameEt.text.toString()
            requestModel.predictionFolder =
                SavedPredictionFolderModel(0, false, "", customerId, false, folderName)
            addSavedPredictionFolder(pos, model, predictionModel, requestModel)
        }

        addFolderDialog?.show()
    }

    private fun addSavedPredictionFolder(
        pos: Int,
        model: DayFalModel,
        predictionModel: PredictionModel,
        requestModel: RequestAddFolderModel
    ) {
        // Without a connection no request is made and the add sheet stays open.
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        predictionViewModel.addSavedPredictionFolder(requestModel).observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                // Status ordinals: 0 success, 1 error, 2 loading
                when (resource.status.ordinal) {
                    0 -> {
                        myDialog?.dismissProgress()
                        val response = resource.data
                        val responseCode = response?.code()
                        // Any non-200 response takes the error path; a null code reaches the >=
                        // 500 check through !! and throws there.
                        if (responseCode == null || responseCode != 200) {
                            if (responseCode!! >= 500) {
                                serverNotResponding(responseCode)
                            }
                            Toaster.showErrorToast()
                        } else {
                            // The new folder is appended to the shared HomeActivity list before
                            // the picker is rebuilt, so the reopened list can show it without
                            // another fetch.
                            val folderName = response?.body()?.folderName
                            val folderId = response?.body()?.folderId
                            val customerId = response?.body()?.customerId
                            val folder = SavedPredictionFolderModel(folderId, false, "", customerId, false, folderName)
                            HomeActivity.savedPredictionFolderList.add(folder)
                            // The folder list is reopened before the add sheet is dismissed, which
                            // returns the user to folder selection once the save succeeds.
                            folderListPicker(pos, model, predictionModel)
                            addFolderDialog?.dismiss()
                        }
                    }
                    1 -> {
                        Toaster.showErrorToast()
                        myDialog?.dismissProgress()
                    }
                    2 -> {
                        myDialog?.showProgress()
                    }
                }
            }
        }
    }

    private fun audioOnClick(pos: Int) {
        // Tapping the item that is already playing clears its flag and then stops speech;
        // onPauseClicked also resets the position to -1.
        if (pos == audioPlyingPosition) {
            if (UtilityMethods.isCommonPredictionType(predictionType)) {
                if (audioPlyingPosition != -1) {
                    var model: DayFalModel? = null
                    if (commonPredictionAdapter?.items != null)
                        model = commonPredictionAdapter?.items!![audioPlyingPosition] as DayFalModel
                    model?.isPlaying = false
                    commonPredictionAdapter?.updateItem(audioPlyingPosition, model!!)
                }
            } else {
                if (audioPlyingPosition != -1) {
                    var model: PredictionModel? = null
                    if (predictionAdapter?.items != null)
                        model = predictionAdapter?.items!![audioPlyingPosition] as PredictionModel
                    model?.isPlaying = false
                    predictionAdapter?.updateItem(audioPlyingPosition, model!!)
                }
            }
            // The position is set back to pos so onPauseClicked looks up the same item again
            // before it resets the position to -1.
            audioPlyingPosition = pos
            onPauseClicked()
        } else if (UtilityMethods.isCommonPredictionType(predictionType)) {
            var model: DayFalModel? = null
            if (commonPredictionAdapter?.items != null)
                model = commonPredictionAdapter?.items!![pos] as DayFalModel
            // On a null model this yields the string "null", which would then be spoken.
            val speechText = model?.prediction.toString()
            // Any other item still marked as playing is cleared first, so at most one row shows
            // the playing state.
            if (audioPlyingPosition != -1) {
                var playingModel: DayFalModel? = null
                if (commonPredictionAdapter?.items != null)
                    playingModel = commonPredictionAdapter?.items!![audioPlyingPosition] as DayFalModel
                playingModel?.isPlaying = false
                commonPredictionAdapter?.updateItem(audioPlyingPosition, playingModel!!)
            }
            audioPlyingPosition = pos
            // The tapped item's flag was just read before any reset, so an item already marked
            // playing is paused instead of restarted.
            if (model != null && model.isPlaying) {
                onPauseClicked()
            } else {
                // Speech is stopped before new text is read so that two passages never overlap;
                // the non-common branch below relies on readText alone.
                textToSpeechManager.stop()
                readText(speechText)
                updateListItem(audioPlyingPosition, true)
            }
        } else {
            var model: PredictionModel? = null
            if (predictionAdapter?.items != null)
                model = predictionAdapter?.items!![pos] as PredictionModel
            // extraPrediction, when present, is read aloud in place of prediction.
            val speechText = if (model?.extraPrediction == null)
                model?.prediction.toString()
            else
                model?.extraPrediction.toString()
            if (audioPlyingPosition != -1) {
                var playingModel: PredictionModel? = null
                if (predictionAdapter?.items != null)
                    playingModel = predictionAdapter?.items!![audioPlyingPosition] as PredictionModel
                playingModel?.isPlaying = false
                predictionAdapter?.updateItem(audioPlyingPosition, playingModel!!)
            }
            audioPlyingPosition = pos
            if (model != null && model.isPlaying) {
                onPauseClicked()
            } else {
                readText(speechText)
                updateListItem(audioPlyingPosition, true)
            }
        }
    }
}
