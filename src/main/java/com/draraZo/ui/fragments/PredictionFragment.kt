package com.draraZo.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import callbacks.FragmentRunnable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.alvevex.android.standalonescrollbar.ViewExtensionsKt
import com.draraZo.databinding.DialogAddFolderBinding
import com.draraZo.databinding.DialogFolderListBinding
import com.draraZo.databinding.DialogSavePredictionBinding
import com.draraZo.databinding.FragmentPredictionBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.AgeListAdapter
import com.draraZo.ui.adapter.FolderListAdapter
import com.draraZo.ui.adapter.GharPredictionAdapter
import com.draraZo.ui.adapter.LKDashaAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.adapter.PredictionAntarDashaAdapter
import com.draraZo.ui.adapter.PredictionAntarDashaDialogAdapter
import com.draraZo.ui.adapter.PredictionMahaDashaAdapter
import com.draraZo.ui.adapter.PredictionMahaDashaDialogAdapter
import com.draraZo.ui.adapter.TwelveGharAdapter
import com.draraZo.ui.adapter.VarshPhalAntarDashaAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.viewmodel.PredictionViewModel
import com.draraZo.viewmodel.model.AgeRangeModel
import com.draraZo.viewmodel.model.AntarDashaModel
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.GharPredictionModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import com.draraZo.viewmodel.model.HoroscopeLkDashaModel
import com.draraZo.viewmodel.model.HoroscopeMahadashaModel
import com.draraZo.viewmodel.model.HoroscopeVarshModel
import com.draraZo.viewmodel.model.KundliDashaModel
import com.draraZo.viewmodel.model.PredictionModel
import dagger.hilt.android.AndroidEntryPoint
import helpers.TextMatcher

@AndroidEntryPoint
class PredictionFragment : Hilt_PredictionFragment(), View.OnClickListener {

    companion object

    var ageAdapter: AgeListAdapter? = null
    var antarDashaAdapter: PredictionAntarDashaAdapter? = null
    private var antarPratyantarDashaDialogAdapter: PredictionAntarDashaDialogAdapter? = null
    lateinit var binding: FragmentPredictionBinding
    private var dashForecastModel: ForecastPredictionModel? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var folderAdapter: FolderListAdapter? = null
    private lateinit var folderListBinding: DialogFolderListBinding
    private var folderListDialog: Dialog? = null
    private var gharPredictionAdapter: GharPredictionAdapter? = null
    private var gharPredictionDialog: AlertDialog? = null
    private var isDownArrowClicked = false
    private var isPlanetPrediction = false
    private var isSavedState = false
    private var kundliDashaModel: KundliDashaModel? = null
    private var lkDashaAdapter: LKDashaAdapter? = null
    private var mBundle: Bundle? = null
    private var twelveGharAdapter: TwelveGharAdapter? = null
    var mHomeActivity: HomeActivity? = null
    var mahaDashaAdapter: PredictionMahaDashaAdapter? = null
    private var mahaDashaDialogAdapter: PredictionMahaDashaDialogAdapter? = null
    var myDialog: MyDialog? = null
    private var planetPredictionAdapter: PredictionAdapter? = null
    private var predictionAdapter: PredictionAdapter? = null
    private lateinit var savePredictionBinding: DialogSavePredictionBinding
    private var screenActionListener: ScreenActionListener? = null
    var selectedAgeRangeModel: AgeRangeModel? = null
    var selectedAntarDashModel: AntarDashaModel? = null
    var selectedLkDashaModel: HoroscopeLkDashaModel? = null
    var selectedMahaDashModel: HoroscopeMahadashaModel? = null
    var selectedPratyantarDashModel: AntarDashaModel? = null
    var selectedVarshfalModel: HoroscopeVarshModel? = null
    private var subhAshubForecastModel: ForecastPredictionModel? = null
    var varshphalAntarDashaAdapter: VarshPhalAntarDashaAdapter? = null
    private var predictionAction = ""
    var currentAge = -1
    private var selectedPosition = -1
    private var audioPlyingPosition = -1
    private var selectLkDashaPosition = -1
    var selectedMahaDashaPosition = -1
    var selectedAntarDashaPosition = -1
    var selectedVarshphalDashaPosition = -1
    var selectedPratyantarDashaPosition = -1
    var selectedVarshphalAntarDashaPosition = -1
    private val predictionViewModel: PredictionViewModel by viewModels()
    var ageRangeList = ArrayList<AgeRangeModel>()
    private var planetPredictionList = ArrayList<PredictionModel>()
    val varshphalAntarList = ArrayList<HoroscopeVarshModel>()
    private var gharPredictionList = ArrayList<GharPredictionModel>()
    var filteredAntarDashaList = ArrayList<AntarDashaModel>()
    var varshfalChartList = ArrayList<HoroscopeKundaliModel>()
    var filteredPratyantarDashaList = ArrayList<AntarDashaModel>()
    private var lkDashaList = ArrayList<HoroscopeLkDashaModel>()
    var mahaDashaList = ArrayList<HoroscopeMahadashaModel>()

    private fun set12GharData(pos: Int) {


        // The previous selection is cleared before the new one is marked, so at most one house
        // item shows as selected; -1 means nothing has been selected yet.
        if (selectedPosition != -1) {
            val previousItem = twelveGharAdapter?.items?.get(selectedPosition)
            previousItem?.selected = false
            // This throws if the adapter has no item at selectedPosition, for example after the
            // items list was replaced by a shorter one.
            twelveGharAdapter?.updateItem(selectedPosition, previousItem!!)
        }

        // A null adapter or missing item makes the non-null assertions below throw, so this path
        // expects set12GharData() to have filled the adapter first.
        var model = twelveGharAdapter?.items?.get(pos)
        model?.selected = true
        twelveGharAdapter?.updateItem(pos, model!!)
        // selectedPosition is recorded only after both adapter updates, so the next call clears
        // this exact item.
        selectedPosition = pos

        // The dialog opens only when none is already showing, so repeated taps on houses update
        // the selection without stacking dialogs.
        if (gharPredictionDialog == null || (gharPredictionDialog != null && !gharPredictionDialog!!.isShowing))
            gharPredictionDialog(model!!, null)
    }

    private fun set12GharData() {

        binding.twelveGharLayout.visibility = View.GONE
        binding.contentScrollView.visibility = View.GONE
        binding.scrollBar.visibility = View.VISIBLE
        binding.twelveGharScrollView.visibility = View.VISIBLE
        binding.twelveGharArrowLayout.root.visibility = View.VISIBLE

        ViewExtensionsKt.a(binding.scrollBar, binding.twelveGharScrollView)
        binding.scrollBar.setAlwaysShown(true)

        //region set twelve ghar data
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {

            // When the view model has no chart yet, it is restored from preferences, so both the
            // static HomeActivity copy and the view model hold the same cached chart.
            if(mHomeActivity?.predictionViewModel?.lalKitabChart == null)
            {
                var model = preferencesHelper.horoscopeChart
                if(model != null){
                    HomeActivity.horoscopeKundaliChartModel  = model

                    mHomeActivity?.predictionViewModel?.lalKitabChart = model
                }
            }


            // With no chart in memory or preferences, the horoscope is fetched instead of building
            // the list; otherwise the adapter is built from the cached chart without a network
            // call.
            if (HomeActivity.horoscopeKundaliChartModel == null)
                getHoroscopeData()
            else {
                twelveGharAdapter = TwelveGharAdapter(this)
                // The recycler view gets its layout manager before the adapter is attached, so the
                // first bind has a layout to draw into.
                TextMatcher.setLayoutManager(1, binding.secondRecyclerView)
                binding.secondRecyclerView.adapter = twelveGharAdapter
                updateTwelveGharItem()
                twelveGharAdapter?.apply {
                    // The non-null assertion holds because this branch runs only when
                    // horoscopeKundaliChartModel was non-null at the check above.
                    items = HomeActivity.horoscopeKundaliChartModel?.getNewCuspChart()!!
                    notifyDataSetChanged()
                    notifyDataSetChanged()
                }

            // The list and header are shown and the shimmer placeholder hidden in both branches,
            // even while getHoroscopeData() is still loading.
            binding.secondRecyclerView.visibility = View.VISIBLE
            binding.twelveGharHeader.visibility = View.VISIBLE
            binding.gharShimmerLayout.root.visibility = View.GONE
            // A follow-up runnable is posted on the main thread with a 500 ms delay so it runs
            // after this layout pass has finished.
            Handler(Looper.getMainLooper()).postDelayed(FragmentRunnable(this, 0), 500L)
        }
    }else{
    // Without internet, only the no-internet dialog is shown; the house views set visible above
    // stay on screen with no data loaded.
    myDialog?.showNoInternetDialog(mHomeActivity!!)
    }
        //endregion

    }


    private var addFolderDialog: Dialog? = null
    private lateinit var addFolderBinding: DialogAddFolderBinding

    //Bottom sheet with the add-folder options
    private fun addFolderPicker(
        predictionPos: Int,
        model: PredictionModel,
        gharPredictionModel: GharPredictionModel
    ) {
        // The binding and dialog are created anew on each call, so the click listeners below
        // always capture the current prediction arguments.
        addFolderBinding = DialogAddFolderBinding.inflate(layoutInflater)
        addFolderDialog = BottomSheetDialog(mHomeActivity!!)
        addFolderDialog?.window?.let { window ->
            com.google.android.gms.common.internal.a.B(0, window)
        }
        // The window is set up before the content view is attached and the sheet is shown.
        addFolderDialog?.setContentView(addFolderBinding.root)

        addFolderBinding.apply {
            folderListTxt.setOnClickListener { addFolderPickerLambda21(this@PredictionFragment, predictionPos, model, gharPredictionModel, it) }
            saveBtn.setOnClickListener { addFolderPickerLambda22(this@PredictionFragment, predictionPos, model, gharPredictionModel, it) }
        }
        addFolderDialog?.show()
    }


    private fun addFolderPickerLambda21(
        this0: PredictionFragment,
        predictionPos: Int,
        model: PredictionModel,
        gharPredictionModel: GharPredictionModel,
        it: View
    ) {
        // The folder list is opened before the add-folder sheet is dismissed, so the user moves
        // from one sheet straight to the next.
        this0.folderListPicker(predictionPos, model, gharPredictionModel)
        this0.addFolderDialog?.dismiss()
    }
}
