package com.draraZo.ui.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.draraZo.R
import com.draraZo.databinding.DialogChildLayoutBinding
import com.draraZo.databinding.DialogFolderListBinding
import com.draraZo.databinding.FragmentKundliBinding
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.FolderListAdapter
import com.draraZo.ui.adapter.GharPredictionAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.customView.KundliView
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.model.GharPredictionModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.LuckMeterDeskValueModel
import com.draraZo.viewmodel.model.PredictionModel
import com.draraZo.viewmodel.model.SavedPredictionFolderModel
import com.draraZo.viewmodel.requestResponseData.RequestAddFolderModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class KundliFragment : Fragment(), View.OnClickListener, KundliView.OnDiamondSelectedListener {

    private var predictionAdapter: PredictionAdapter? = null
    private var gharPredictionAdapter: GharPredictionAdapter? = null
    private var audioPlyingPosition: Int = -1
    private var mHomeActivity: HomeActivity? = null
    private var addFolderDialog: Dialog? = null
    private var folderListDialog: Dialog? = null
    private var reactionDialog: Dialog? = null
    private var myDialog: MyDialog? = null
    private var folderAdapter: FolderListAdapter? = null
    lateinit var binding: FragmentKundliBinding
    private lateinit var folderListBinding: DialogFolderListBinding
    private val longPressHandler = Handler(Looper.getMainLooper())
    private var isLongPressed = false
    private var isGharPrediction = false
    private var currentTab = "Vashist"

    /**
     * Creates a saved-prediction folder and, on success, reopens the folder picker.
     */
    private fun addSavedPredictionFolder(
        pos: Int,
        model: GharPredictionModel?,
        singleModel: PredictionModel?,
        requestModel: RequestAddFolderModel
    ) {
        // Without a connection the request is never sent, so no LiveData is observed and no
        // progress is shown.
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        } else {
            // The observer is bound to viewLifecycleOwner, so updates stop once the fragment's
            // view is destroyed.
            mHomeActivity?.predictionViewModel?.addSavedPredictionFolder(requestModel)?.observe(viewLifecycleOwner) { resource ->
                if (resource != null) {
                    when (resource.status) {
                        Status.LOADING -> {
                            myDialog?.showProgress()
                        }

                        Status.SUCCESS -> {
                            val response = resource.data
                            val statusCode = response?.code()
                            // Only HTTP 200 counts as success. Any other code keeps the add-folder
                            // dialog open and shows a generic error toast, and the progress
                            // spinner is dismissed in both cases.
                            if (statusCode == 200) {
                                val folderModel = SavedPredictionFolderModel(
                                    response?.body()?.folderId,
                                    false,
                                    "",
                                    response?.body()?.customerId,
                                    false,
                                    response?.body()?.folderName
                                )
                                // Appending to the shared static list lets folderListPicker take
                                // its non-empty branch and show the new folder without another
                                // fetch.
                                HomeActivity.savedPredictionFolderList.add(folderModel)
                                // The picker is rebuilt before the add-folder dialog is dismissed,
                                // so the user returns straight to folder selection with the same
                                // item.
                                folderListPicker(pos, model, singleModel)
                                addFolderDialog?.dismiss()
                            } else {
                                val errorResponse = getString(R.string.oops_something_went_wrong)
                                Toaster.showToast(errorResponse)
                            }
                            myDialog?.dismissProgress()
                        }

                        Status.ERROR -> {
                            myDialog?.dismissProgress()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun audioOnClick(pos: Int) {
        // Tapping the item that is already playing stops it and clears the tracked position back
        // to -1, which means nothing is playing.
        if (pos == audioPlyingPosition) {
            // The -1 guard is needed because pos may be -1, and in that case no item index exists.
            if (audioPlyingPosition != -1)
                if (isGharPrediction) {
                    val model = gharPredictionAdapter?.getItems()?.get(audioPlyingPosition) as GharPredictionModel?
                    model?.isPlaying = false
                    gharPredictionAdapter?.updateItem(audioPlyingPosition, model!!)
                } else {
                    val model = predictionAdapter?.getItems()?.get(audioPlyingPosition) as PredictionModel?
                    model?.isPlaying = false
                    predictionAdapter?.updateItem(audioPlyingPosition, model!!)
                }
            audioPlyingPosition = -1
        } else {
            // When a different item is tapped, the one playing before is stopped first, then the
            // new item's flag is flipped and its position is recorded.
            var isCurrentItemPlaying = false
            if (isGharPrediction) {
                val model = gharPredictionAdapter?.getItems()?.get(pos) as GharPredictionModel?
                model?.prediction
                if (audioPlyingPosition != -1) {
                    val model = gharPredictionAdapter?.getItems()?.get(audioPlyingPosition) as GharPredictionModel?
                    model?.isPlaying = false
                    gharPredictionAdapter?.updateItem(audioPlyingPosition, model!!)
                }
                // This reads the tapped item's flag after the previous item was reset. If the
                // tapped item was itself marked playing, it is toggled off, yet its position is
                // still recorded.
                isCurrentItemPlaying = model?.isPlaying == true
            } else {
                val model = predictionAdapter?.getItems()?.get(pos) as PredictionModel?
                model?.prediction
                if (audioPlyingPosition != -1) {
                    val model = predictionAdapter?.getItems()?.get(audioPlyingPosition) as PredictionModel?
                    model?.isPlaying = false
                    predictionAdapter?.updateItem(audioPlyingPosition, model!!)
                }
                isCurrentItemPlaying = model?.isPlaying == true
            }
            updateListItem(pos, !isCurrentItemPlaying)
            audioPlyingPosition = pos
        }
    }

    // Shows the reaction dialog while the chart is held down and closes it on release
    private fun chartLongPress() {
        binding.rashiChartBinding.chartView.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    isLongPressed = false
                    // The reaction dialog appears only if the finger stays down for 500 ms.
                    // Releasing earlier removes the pending callback, so no dialog is shown.
                    longPressHandler.postDelayed({

                        isLongPressed = true
                        showReactionDialog(view.context)

                    }, 500) // 500ms delay for long press
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // This clears every pending callback on this handler, including one from an
                    // earlier press that has not fired yet.
                    longPressHandler.removeCallbacksAndMessages(null)
                    // The dialog is dismissed only when the long press actually fired, so a short
                    // tap never closes a dialog it did not open.
                    if (isLongPressed) {
                        // Handle the long press finished behavior
                        reactionDialog?.dismiss()
                    }
                }
            }
            // Returning true consumes every touch event, so the chart view's own click or touch
            // handling does not run.
            true
        }
    }


    private fun childDialog(categoryModel: HoroscopeCategoryModel) {
        val dialogLayout = DialogChildLayoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(mHomeActivity!!).create()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        dialog.setView(dialogLayout.root)

        // A mutable IntRef lets the radio listener and the save button share the selection. It
        // starts at 0, so saving with nothing checked goes to the prediction list.
        val selectedItem = Ref.IntRef()

        dialogLayout.childStatusGroup.setOnCheckedChangeListener { group, checkedId ->
            val radio: RadioButton = group.findViewById(checkedId)
            when (radio.id) {
                R.id.childRadio ->
                    selectedItem.element = 0

                R.id.noChildRadio ->
                    selectedItem.element = 1

                R.id.nextChildRadio ->
                    selectedItem.element = 2
            }
        }


        dialogLayout.saveButton.setOnClickListener {
            // Navigate to the desired fragment based on the selected option

            val bundle = Bundle()
            // Both destinations get the same arguments: an action tag plus the category as a
            // Parcelable.
            bundle.putString("PredictionAction", "ProductCategory")
            bundle.putParcelable("CategoryDetails", categoryModel)

            // Options 1 and 2 both go to the category date screen. Only option 0 goes to the
            // prediction list.
            when (selectedItem.element) {
                0 -> {
                    // Navigate to the prediction list
                    navController.navigate(R.id.predictionCommonListFragment, bundle)
                    dialog.dismiss()
                }

                1 -> {
                    // Navigate to the category date screen
                    navController.navigate(R.id.categoryDateFragment, bundle)
                    dialog.dismiss()
                }

                2 -> {
                    // Navigate to the category date screen
                    navController.navigate(R.id.categoryDateFragment, bundle)
                    dialog.dismiss()
                }
            }


        }
        dialog.show()
    }


    /**
     * Filter LuckMeter Index for different filters
     */

    private fun filterLuckMeterDeskValue(deskValueList: ArrayList<LuckMeterDeskValueModel>): ArrayList<LuckMeterDeskValueModel> {
        // A new list is returned and the input list is never modified.
        val filteredDeskValueList = ArrayList<LuckMeterDeskValueModel>()
        for (deskValue in deskValueList) {
            // Index IDs 11 and 15 are always dropped, whatever tab is active.
            if (deskValue.indexID == 11 || deskValue.indexID == 15) {
                Log.e("Kundli Vivaraan", "Not Add Index 11 and 15")
                continue
            }

            // The Vashist and Gochar tabs hide the plain Rashi and janamlagna entries. Lagan and
            // Varshphal hide the vashisht variants. Entries with null content are always kept.
            if (currentTab == "Vashist" || currentTab == "Gochar") {
                val content = deskValue.content
                if (content != null) {
                    if (content.yog == "Rashi") {
                        continue
                    }
                    if (content.yog == "janamlagna") {
                        continue
                    }
                    filteredDeskValueList.add(deskValue)
                } else {
                    filteredDeskValueList.add(deskValue)
                }
            } else if (currentTab == "Lagan" || currentTab == "Varshphal") {
                val content = deskValue.content
                if (content != null) {
                    if (content.yog == "vashishtRashi") {
                        continue
                    }
                    if (content.yog == "vashishtlagna") {
                        continue
                    }
                    filteredDeskValueList.add(deskValue)
                } else {
                    filteredDeskValueList.add(deskValue)
                }
            } else {
                filteredDeskValueList.add(deskValue)
            }
        }
        return filteredDeskValueList
    }

    private fun folderListPicker(
        pos: Int,
        model: GharPredictionModel?,
        singleModel: PredictionModel?
    ) {
        // The binding and dialog are recreated on every call, so the fields always refer to the
        // most recently opened picker.
        folderListBinding = DialogFolderListBinding.inflate(layoutInflater)
        folderListDialog = BottomSheetDialog(mHomeActivity!!)
        folderListDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        folderListDialog?.setContentView(folderListBinding.root)
        // If the shared folder list is empty, folders are requested and the create-folder view is
        // shown instead. The recycler is not filled until the picker is opened again.
        if (HomeActivity.savedPredictionFolderList.size == 0) {
            // No folders loaded yet: fetch them and show the create-folder view
            getSavedPredictionFolder()
            folderListBinding.createViewLayout.visibility = View.VISIBLE
            folderListBinding.folderRecyclerView.visibility = View.GONE
        } else {
            // The adapter's callback captures pos and the model, so the chosen folder is saved
            // against the item that opened the picker.
            folderAdapter = FolderListAdapter { folderModel ->
                savePredictionToFolder(pos, model, singleModel, folderModel)
            }
            folderListBinding.createViewLayout.visibility = View.GONE
            folderListBinding.folderRecyclerView.visibility = View.VISIBLE
            folderListBinding.folderRecyclerView.adapter = folderAdapter
            folderAdapter?.setItems(HomeActivity.savedPredictionFolderList)
        }
        // Both the create image and the empty-state layout open the same add-folder dialog and
        // pass along the same item context.
        folderListBinding.createFolderImage.setOnClickListener {
            showAddFolderDialog(pos, model, singleModel)
        }
        folderListBinding.createViewLayout.setOnClickListener {
            showAddFolderDialog(pos, model, singleModel)
        }
        folderListDialog?.show()
    }


    companion object
}
