/*
 * Shows predictions for the current customer in one of several modes picked by the
 * PredictionAction argument: maha, antar or pratyantar dasha, LK dasha, twelve ghar, varshphal,
 * and shubh or ashubh yog. onViewCreated reads the action, wires clicks in initView and calls
 * setDataOfPrediction, which routes to one setup method per mode. The setups restore a chart
 * cached in preferences into HomeActivity's companion fields, or fetch it through getHoroscopeData
 * or getDashaDatesData, whose success handlers continue loading for the current mode. Predictions
 * arrive as PredictionViewModel LiveData and go into adapters. Bookmark, share, audio and remedies
 * taps find their row through the position stored in the view's tag.
 */
package com.draraZo.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.alvevex.android.standalonescrollbar.attachTo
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
import com.draraZo.ui.fragments.setAntarDashaData as loadAntarDashaData
import com.draraZo.ui.fragments.setPratyantarDashaData as pratyantarDashaData
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.draraZo.R
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity.Companion.currentCustomerModel
import com.draraZo.ui.activity.HomeActivity.Companion.savedPredictionFolderList
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.model.SavedPredictionFolderModel
import com.draraZo.viewmodel.requestResponseData.RequestAddFolderModel
import com.draraZo.viewmodel.requestResponseData.Result
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import com.google.gson.Gson
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import com.draraZo.viewmodel.requestResponseData.VashistResult
import java.util.Locale
import kotlinx.coroutines.async
import com.draraZo.viewmodel.requestResponseData.BirthDateModel
import com.draraZo.viewmodel.requestResponseData.BirthTimeModel
import com.draraZo.viewmodel.requestResponseData.RequestDashaPredModel
import com.draraZo.viewmodel.requestResponseData.RequestUserDetailsModel
import com.draraZo.databinding.DialogPredictionLayoutBinding
import com.draraZo.network.ApiStatus
import com.draraZo.ui.activity.HomeActivity.Companion.horoscopeKundaliChartModel
import com.draraZo.viewmodel.model.HoroscopeCuspChartModel
import com.draraZo.viewmodel.requestResponseData.RequestHousePredModel
import com.draraZo.viewmodel.requestResponseData.RequestPlanetPredictionModel
import com.draraZo.ui.activity.HomeActivity.Companion.savedPredictionList
import com.draraZo.utils.CheckInternet.isInternetAvailable
import com.draraZo.utils.toaster
import com.draraZo.viewmodel.requestResponseData.RequestLuckMeterModel
import java.net.HttpURLConnection
import java.util.ArrayList
import com.draraZo.viewmodel.requestResponseData.RequestVarshfalModel
import com.draraZo.viewmodel.requestResponseData.RequestVarshfalPredModel
import android.annotation.SuppressLint
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import android.animation.ObjectAnimator
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.draraZo.ui.activity.HomeActivity.Companion.dashaDatesKundaliModel
import android.graphics.Rect
import android.text.Html
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.draraZo.viewmodel.requestResponseData.RequestSavPredictionInFolderDataModel
import com.draraZo.viewmodel.requestResponseData.RequestSavPredictionInFolderModel
import kotlin.math.min
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.databinding.DialogDashaHorizontalLayoutBinding
import kotlin.jvm.internal.Ref
import android.content.Intent
import android.text.SpannableStringBuilder
import app.listeners.AppUtils
import com.draraZo.ui.activity.MaintenanceActivity
import com.draraZo.ui.customView.HouseDataModel
import android.widget.ImageView
import com.draraZo.ui.discretescrollview.DiscreteScrollView
import android.content.Context
import com.google.firebase.analytics.ktx.analytics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import com.google.firebase.ktx.Firebase

/**
 * Acts as the one View.OnClickListener for its chart, arrow and list-item views. Several adapters
 * are constructed with the fragment, and onClick routes on the view id and reads the row position
 * from the view's tag as an Int. Much of the state lives in mutable fields that pair a selected
 * model with its adapter position, so the two must be changed together.
 */
@AndroidEntryPoint
class PredictionFragment : Hilt_PredictionFragment(), View.OnClickListener {

    /**
     * Adapter for the varshphal age rows. The ageLayout click indexes its items with the tapped
     * view's tag, so its list and selectedVarshphalDashaPosition must describe the same rows.
     */
    var ageAdapter: AgeListAdapter? = null
    /**
     * selectDashaItemOnClick reads this adapter for the antar and the pratyantar actions alike.
     */
    var antarDashaAdapter: PredictionAntarDashaAdapter? = null
    /**
     * Shared by the antar and pratyantar picker dialogs. selectDashaDialog replaces it each time a
     * picker opens, and manageDashaDialogViewOnItemSelect and onDashaDialogApply read the current
     * one.
     */
    private var antarPratyantarDashaDialogAdapter: PredictionAntarDashaDialogAdapter? = null
    /**
     * Set in onCreateView. As a lateinit property it throws if read earlier, so view work belongs
     * in onViewCreated or later.
     */
    lateinit var binding: FragmentPredictionBinding
    /**
     * Last dasha, LK dasha or varshphal prediction response. Null means a fresh request is needed:
     * callDashaPredictionAPI, setLkDashaData and setVarshfalData fetch when it is null and
     * otherwise re-bind the cached list, which is why the dasha selection handlers set it to null
     * before reloading.
     */
    private var dashForecastModel: ForecastPredictionModel? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var folderAdapter: FolderListAdapter? = null
    /**
     * Inflated by folderListPicker. handleSavedPredictionFolder writes its visibility flags, and
     * it relies on getSavedPredictionFolder being called from folderListPicker after this binding
     * is set.
     */
    private lateinit var folderListBinding: DialogFolderListBinding
    /**
     * Folder picker currently shown; savePredictionInFolder dismisses it after a successful save,
     * and onFolderSelected passes it along with !!.
     */
    private var folderListDialog: Dialog? = null
    private var gharPredictionAdapter: GharPredictionAdapter? = null
    /**
     * At most one house or planet prediction dialog is kept here. set12GharData(pos) opens a new
     * dialog only when this is null or no longer showing, and viewRemediesOnClick and the consult
     * click dismiss it before navigating.
     */
    private var gharPredictionDialog: AlertDialog? = null
    /**
     * Becomes true when the user taps the arrow layout. From then on the dasha, LK dasha and
     * varshphal load paths skip the first card and the down-arrow hint.
     */
    private var isDownArrowClicked = false
    /**
     * True while the planet prediction dialog is open. Audio, bookmark, share, remedies and save
     * handlers use it to choose planetPredictionAdapter over predictionAdapter, and the dialog's
     * close button and dismiss listener set it back to false.
     */
    private var isPlanetPrediction = false
    private var isSavedState = false
    private var kundliDashaModel: KundliDashaModel? = null
    private var lkDashaAdapter: LKDashaAdapter? = null
    /**
     * Arguments captured in onAttach and read later by getDataFromIntent.
     */
    private var mBundle: Bundle? = null
    private var twelveGharAdapter: TwelveGharAdapter? = null
    /**
     * Host activity, cast in onAttach. Many methods use it with !! for dialogs and network checks,
     * so they expect to run only while the fragment is attached.
     */
    var mHomeActivity: HomeActivity? = null
    var mahaDashaAdapter: PredictionMahaDashaAdapter? = null
    private var mahaDashaDialogAdapter: PredictionMahaDashaDialogAdapter? = null
    /**
     * Created in initView. The ?. calls made before that point do nothing, so progress and
     * no-internet dialogs appear only after initView has run.
     */
    var myDialog: MyDialog? = null
    /**
     * Rows of the planet prediction dialog, filled by handlePlanetPrediction.
     */
    private var planetPredictionAdapter: PredictionAdapter? = null
    /**
     * Main prediction list bound to predictionRecyclerView in initView; the dasha, varshphal and
     * yog handlers call setItems on it.
     */
    private var predictionAdapter: PredictionAdapter? = null
    /**
     * Inflated anew by each savePredictionDialog call; the dialog's global-layout listener reads
     * rootLayout from the latest binding.
     */
    private lateinit var savePredictionBinding: DialogSavePredictionBinding
    /**
     * The host activity seen through ScreenActionListener. It is used for the toolbar title, the
     * current-screen marker, back handling and the reload after a save.
     */
    private var screenActionListener: ScreenActionListener? = null
    /**
     * The varshphal age window the requests use. calculateAgeRange sets it to the row matching
     * currentAge. An age tap replaces it before the lock check runs, so a locked row still ends up
     * here.
     */
    var selectedAgeRangeModel: AgeRangeModel? = null
    /**
     * The antar dasha sent in antar requests and used to filter pratyantar entries.
     * manageAntarDashaData resets it to null before choosing the running one.
     */
    var selectedAntarDashModel: AntarDashaModel? = null

    // Lalkitab Dasha click
    var selectedLkDashaModel: HoroscopeLkDashaModel? = null
    /**
     * The maha dasha used for requests and for filtering antar and pratyantar entries by
     * mahadashaplanet.
     */
    var selectedMahaDashModel: HoroscopeMahadashaModel? = null
    /**
     * Set by managePratyantarDashaData or a pratyantar tap; its dates and planet fill pratyantar
     * requests.
     */
    var selectedPratyantarDashModel: AntarDashaModel? = null
    /**
     * The varshphal antar row whose antar fields and dates go into getVarshfalPredictionData.
     */
    var selectedVarshfalModel: HoroscopeVarshModel? = null
    /**
     * Cached shubh or ashubh yog response; setSubhAshubhData re-binds it when present instead of
     * asking again.
     */
    private var subhAshubForecastModel: ForecastPredictionModel? = null
    var varshphalAntarDashaAdapter: VarshPhalAntarDashaAdapter? = null
    /**
     * Mode string from the PredictionAction argument. It stays empty until getDataFromIntent runs,
     * and onViewCreated reads the arguments only while it is empty, so the value survives view
     * recreation.
     */
    private var predictionAction = ""
    /**
     * Age in years from the date of birth, -1 until calculateAgeRange has run. Only the row with
     * this age starts selected, and for plan 0 customers only that row starts unlocked.
     */
    var currentAge = -1

    // Maintain selected index
    private var selectedPosition = -1
    /**
     * Index of the highlighted cusp in twelveGharAdapter, -1 before the first tap.
     */
    private var selectedGharPosition = -1
    /**
     * Row whose play icon is on, -1 when none. The index is into the adapter that audioOnClick
     * picked for the current mode, and onStop turns that row's icon off.
     */
    private var audioPlyingPosition = -1
    /**
     * Index of the selected LK dasha in lkDashaAdapter; setLkDashaHorizontalList sets it to the
     * running dasha or to 0.
     */
    private var selectLkDashaPosition = -1

    /**
     * These positions index into the matching adapter or picker list, with -1 meaning nothing
     * chosen. The dasha pickers compare them with their own buffer to know whether closing must
     * undo a highlight.
     */
    var selectedMahaDashaPosition = -1
    var selectedAntarDashaPosition = -1
    var selectedVarshphalDashaPosition = -1
    var selectedPratyantarDashaPosition = -1
    var selectedVarshphalAntarDashaPosition = -1
    /**
     * Fragment-scoped view model, distinct from mHomeActivity.predictionViewModel. It survives
     * view recreation and keeps the scroll state that scrollRecyclerViewPosted restores.
     */
    private val predictionViewModel: PredictionViewModel by viewModels()
    /**
     * Filled with 99 rows by calculateAgeRange; setVarshfalData recalculates only while it is
     * empty.
     */
    var ageRangeList = ArrayList<AgeRangeModel>()
    private var planetPredictionList = ArrayList<PredictionModel>()
    /**
     * Varshphal antar rows. calculateVarshphalAntarDasha clears the list before it is refilled,
     * and setVarshfalData re-binds it when it is not empty.
     */
    val varshphalAntarList = ArrayList<HoroscopeVarshModel>()
    /**
     * House predictions shown in the ghar dialog, replaced by onHousePredictionResult.
     */
    private var gharPredictionList: ArrayList<GharPredictionModel>? = ArrayList()
    /**
     * One instance reused across calls. manageAntarDashaData clears and refills it, and the antar
     * picker dialog binds this same list, so both see the latest filter.
     */
    var filteredAntarDashaList = ArrayList<AntarDashaModel>()
    /**
     * Varshphal chart houses from getVarshphalKundaliData; rashiChartItemClick reads it by house
     * number in varshphal mode.
     */
    var varshfalChartList = ArrayList<HoroscopeKundaliModel>()
    /**
     * Pratyantar entries for the selected maha and antar pair, refilled in place by
     * managePratyantarDashaData and bound directly by the pratyantar picker.
     */
    var filteredPratyantarDashaList = ArrayList<AntarDashaModel>()
    /**
     * LK dasha rows. setLkDashaHorizontalList points it at the chart's own lkDashaList, and a
     * non-empty list makes setLkDashaData reuse it.
     */
    private var lkDashaList = ArrayList<HoroscopeLkDashaModel>()
    /**
     * Maha dasha rows from manageMahaDashaData; setDashaData computes them only while this list is
     * empty.
     */
    var mahaDashaList = ArrayList<HoroscopeMahadashaModel>()


    /**
     * Add-folder bottom sheet; it is closed once a folder is created or when the user goes back to
     * the folder list.
     */
    private var addFolderDialog: Dialog? = null
    private lateinit var addFolderBinding: DialogAddFolderBinding


    /**
     * Moves the highlight in twelveGharAdapter from selectedGharPosition to pos and opens the
     * house dialog for that cusp. For example, with house index 2 highlighted, a tap on index 5
     * clears item 2, sets item 5 and records 5.
     */
    private fun set12GharData(pos: Int) {


        if (selectedGharPosition != -1) {
            val previousItem = twelveGharAdapter?.items?.get(selectedGharPosition)
            previousItem?.isSelected = false
            // This throws if the adapter has no item at selectedGharPosition, for example after the
            // items list was replaced by a shorter one.
            twelveGharAdapter?.updateItem(selectedGharPosition, previousItem!!)
        }

        var model = twelveGharAdapter?.items?.get(pos)
        model?.isSelected = true
        twelveGharAdapter?.updateItem(pos, model!!)
        // selectedGharPosition is recorded only after both adapter updates, so the next call clears
        // this exact item.
        selectedGharPosition = pos

        // While a dialog is showing, another tap only moves the highlight, so at most one house
        // dialog is open.
        if (gharPredictionDialog == null || (gharPredictionDialog != null && !gharPredictionDialog!!.isShowing))
            gharPredictionDialog(model!!, null)
    }

    /**
     * Switches the screen to the twelve ghar list and binds the chart's newCuspChart to a new
     * TwelveGharAdapter. Without a chart in memory or preferences it calls getHoroscopeData, whose
     * success branch calls this method again for the Kundli12GharPrediction action.
     */
    private fun set12GharData() {

        binding.twelveGharLayout.visibility = View.GONE
        binding.contentScrollView.visibility = View.GONE
        binding.scrollBar.visibility = View.VISIBLE
        binding.twelveGharScrollView.visibility = View.VISIBLE
        binding.twelveGharArrowLayout.root.visibility = View.VISIBLE

        // The standalone scroll bar is attached to twelveGharScrollView.
        binding.scrollBar.attachTo(binding.twelveGharScrollView)
        binding.scrollBar.setAlwaysShown(true)

        //region set twelve ghar data
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {

            // The activity's view model is checked first. When it has no chart, the copy saved in
            // preferences is put into both HomeActivity's companion field and the view model.
            if(mHomeActivity?.predictionViewModel?.lalKitabChart == null)
            {
                var model = preferencesHelper.horoscopeChart
                if(model != null){
                    HomeActivity.horoscopeKundaliChartModel  = model

                    mHomeActivity?.predictionViewModel?.lalKitabChart = model
                }
            }


            if (HomeActivity.horoscopeKundaliChartModel == null)
                getHoroscopeData()
            else {
                // A new adapter is built each time. updateTwelveGharItem clears isSelected on
                // every cusp before the list is bound, so no highlight from an earlier visit is
                // drawn.
                twelveGharAdapter = TwelveGharAdapter(this)
                binding.secondRecyclerView.layoutManager = LinearLayoutManager(binding.secondRecyclerView.context, RecyclerView.VERTICAL, false)
                binding.secondRecyclerView.adapter = twelveGharAdapter
                updateTwelveGharItem()
                twelveGharAdapter?.apply {
                    items = HomeActivity.horoscopeKundaliChartModel?.newCuspChart!!
                    notifyDataSetChanged()
                    notifyDataSetChanged()
                }

            binding.secondRecyclerView.visibility = View.VISIBLE
            binding.twelveGharHeader.visibility = View.VISIBLE
            binding.gharShimmerLayout.root.visibility = View.GONE
            // Runs half a second later on the main thread, after the list has been given its
            // items, and moves horizontalScrollView to x = 5.
            Handler(Looper.getMainLooper()).postDelayed({ scrollGharAndShowScrollBar(this) }, 500L)
        }
    }else{
    myDialog?.showNoInternetDialog(mHomeActivity!!)
    }
        //endregion

    }

    //Bottom sheet with the add-folder options
    private fun addFolderPicker(
        predictionPos: Int,
        model: PredictionModel?,
        gharPredictionModel: GharPredictionModel?
    ) {
        // A fresh binding per call. addFolderPickerClick reads the typed name from this property,
        // so it sees the sheet inflated last.
        addFolderBinding = DialogAddFolderBinding.inflate(layoutInflater)
        addFolderDialog = BottomSheetDialog(mHomeActivity!!)
        // Colour 0 is fully transparent, so only the layout's own background shows.
        addFolderDialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        addFolderDialog?.setContentView(addFolderBinding.root)

        addFolderBinding.apply {
            // Going back to the folder list opens a new folder picker and closes this sheet.
            folderListTxt.setOnClickListener { addFolderPickerLambda21(this@PredictionFragment, predictionPos, model, gharPredictionModel, it) }
            saveBtn.setOnClickListener { addFolderPickerClick(this@PredictionFragment, predictionPos, model, gharPredictionModel, it) }
        }
        addFolderDialog?.show()
    }


    /**
     * Opens a fresh folder list for the same prediction and closes the add-folder sheet; this0 is
     * the fragment the caller passed.
     */
    private fun addFolderPickerLambda21(
        this0: PredictionFragment,
        predictionPos: Int,
        model: PredictionModel?,
        gharPredictionModel: GharPredictionModel?,
        it: View
    ) {
        this0.folderListPicker(predictionPos, model, gharPredictionModel)
        this0.addFolderDialog?.dismiss()
    }

    /**
     * Rejects only a completely empty name with a toast; anything else, including a name made of
     * spaces, is sent. The folder model starts with id 0 and the current customer's id, and the
     * server reply supplies the folderId stored afterwards.
     */
    private fun addFolderPickerClick(
        fragment: PredictionFragment,
        pos: Int,
        model: PredictionModel?,
        model1: GharPredictionModel?,
        it: View?,
    ) {
        if (addFolderBinding.folderNameEdt.text.toString() == "") {
            Toaster.showToast("Please enter Folder Name")
        } else {
            val requestModel = RequestAddFolderModel()
            requestModel.predictionFolder =
                SavedPredictionFolderModel(0, false, "", currentCustomerModel?.customerId, false,
                    addFolderBinding.folderNameEdt.text.toString())
            addSavedPredictionFolder(pos, model, requestModel, model1)
        }
    }

    /**
     * Each call adds a new observer to the LiveData returned by the view model, bound to the view
     * lifecycle; results go to addSavedPredictionFolderResult.
     */
    private fun addSavedPredictionFolder(
        pos: Int,
        model: PredictionModel?,
        requestModel: RequestAddFolderModel,
        gharPredictionModel: GharPredictionModel?,
    ) {
        if (!CheckInternet.isNetworkAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        } else {
            predictionViewModel.addSavedPredictionFolder(requestModel).observe(viewLifecycleOwner) {
                addSavedPredictionFolderResult(this, pos, model, gharPredictionModel, it)
            }
        }
    }

    /**
     * On HTTP 200 the new folder, built from the reply's folderId, customerId and folderName, is
     * appended to HomeActivity's shared folder list. The folder picker is then reopened so the
     * folder shows up there before the add sheet closes. Other codes show an error toast, and a
     * code of 500 or more also opens the maintenance screen.
     */
    private fun addSavedPredictionFolderResult(
        fragment: PredictionFragment,
        pos: Int,
        model: PredictionModel?,
        model1: GharPredictionModel?,
        result: Resource<Response<Result>>?,
    ) {
        when (result?.status) {
            Status.SUCCESS -> {
                val data = result?.data
                val code = data?.code()
                if (code == 200) {
                    val folderItemData = data?.body()
                    val folderItemModel = SavedPredictionFolderModel(
                        folderItemData?.folderId, false, "", folderItemData?.customerId, false,
                        folderItemData?.folderName
                    )
                    savedPredictionFolderList.add(folderItemModel)
                    folderListPicker(pos, model, model1)
                    addFolderDialog?.dismiss()
                } else {
                    if (code!! >= 500) {
                        fragment.serverNotResponding(code)
                    }
                    Toaster.showToast(getString(R.string.oops_something_went_wrong))
                }
                // The progress dialog shown on LOADING is closed for both outcomes of a finished
                // request.
                myDialog?.dismissProgress()
            }

            Status.ERROR -> {
                myDialog?.dismissProgress()
                Toaster.showToast(getString(R.string.oops_something_went_wrong))
            }

            Status.LOADING -> {
                myDialog?.showProgress()
            }

            else -> {

            }
        }
    }

    /**
     * Only flips the isPlaying flags that drive the play icons. Tapping a new row turns the old
     * row off and toggles the new one; tapping the playing row again turns it off and resets
     * audioPlyingPosition to -1. For example, with row 2 playing, a tap on 4 clears 2 and sets 4,
     * and a second tap on 4 clears it.
     */
    private fun audioOnClick(pos: Int) {
        if (pos != audioPlyingPosition) {
            var model: PredictionModel?
            var oldModel: PredictionModel?
            var model1: GharPredictionModel?
            var oldModel1: GharPredictionModel?
            var isPlaying = true
            var data: String? = null
            // Ghar mode uses the house dialog's adapter. Other modes use the planet dialog's
            // adapter while isPlanetPrediction is true and the main list otherwise.
            if (predictionAction == "Kundli12GharPrediction") {
                model1 = gharPredictionAdapter?.items?.get(pos)
                data = model1?.prediction
                if (audioPlyingPosition != -1) {
                    oldModel1 = gharPredictionAdapter?.items?.get(audioPlyingPosition)
                    oldModel1?.isPlaying = false
                    gharPredictionAdapter?.updateItem(audioPlyingPosition, oldModel1!!)
                }
                // The new state is the opposite of the row's current flag, so a row already marked
                // playing turns off.
                isPlaying = !(model1?.isPlaying == true)
            } else {
                model = if (!isPlanetPrediction)
                    predictionAdapter?.items?.get(pos)
                else
                    planetPredictionAdapter?.items?.get(pos)
                data =
                    if (model?.extraPrediction == null) model?.prediction else model.extraPrediction

                if (audioPlyingPosition != -1) {
                    oldModel =
                        if (!isPlanetPrediction) predictionAdapter?.items?.get(audioPlyingPosition) else
                            planetPredictionAdapter?.items?.get(audioPlyingPosition)
                    oldModel?.isPlaying = false
                    // The old item is pushed back through the adapter it came from.
                    if (!isPlanetPrediction) predictionAdapter?.updateItem(audioPlyingPosition, oldModel!!)
                    else planetPredictionAdapter?.updateItem(audioPlyingPosition, oldModel!!)
                }

                isPlaying = !(model?.isPlaying == true)
            }
            updateListItem(pos, isPlaying)

            audioPlyingPosition = pos
        } else {
            // Same row tapped again: its icon is cleared and nothing stays marked as playing.
            if (predictionAction == "Kundli12GharPrediction") {
                if (audioPlyingPosition != -1) {
                    val oldModel = gharPredictionAdapter?.items?.get(audioPlyingPosition)
                    oldModel?.isPlaying = false
                    gharPredictionAdapter?.updateItem(audioPlyingPosition, oldModel!!)
                }
            } else {
                if (audioPlyingPosition != -1) {
                    val oldModel =
                        if (!isPlanetPrediction) predictionAdapter?.items?.get(audioPlyingPosition) else planetPredictionAdapter?.items?.get(audioPlyingPosition)
                    oldModel?.isPlaying = false
                    if (!isPlanetPrediction) predictionAdapter?.updateItem(audioPlyingPosition, oldModel!!)
                    else planetPredictionAdapter?.updateItem(audioPlyingPosition, oldModel!!)
                }
            }
            audioPlyingPosition = -1
        }
    }

    /**
     * Builds the 99 varshphal age rows from the customer's date of birth off the main thread. The
     * dob text is split at 'T' and then at '-', and it must give three integer parts; otherwise
     * the list keeps its old contents. Row n is labelled "Age : n-(n+1)", so age 5 reads "Age :
     * 5-6".
     */
    private fun calculateAgeRange() {
        // Runs on Dispatchers.IO, so currentAge, ageRangeList and selectedAgeRangeModel are
        // written from a background thread; applyAgeRange then runs in the same coroutine.
        lifecycleScope.launch(Dispatchers.IO) {
            val dateOfBirthList = currentCustomerModel?.dob?.split("T")
            dateOfBirthList?.getOrNull(0)?.split("-")?.let { dateList ->
                if (dateList.size == 3) {
                    val year = dateList[0].toIntOrNull()
                    val month = dateList[1].toIntOrNull()
                    val day = dateList[2].toIntOrNull()
                    if (year != null && month != null && day != null) {
                        currentAge = DateUtils.calculateAge(year, month, day)
                        // Month and day are zero-padded to rebuild a yyyy-MM-dd text, so 1990, 3,
                        // 5 becomes 1990-03-05.
                        val monthStr = String.format("%02d", month)
                        val dayStr = String.format("%02d", day)
                        val dob = "$year-$monthStr-$dayStr"
                        val startDate = DateUtils.parseDate(dob, "yyyy-MM-dd")
                        val newAgeRangeList = (1..99).map { age ->
                            AgeRangeModel(
                                age = age,
                                ageValue = "Age : $age-${age + 1}"
                            ).apply {
                                // Each row starts at getAgeWiseStartDate(birth date, age - 1). Its
                                // end is getAgeWiseStartDate of that start with 1, then passed
                                // through formatDateMinusDays with 1, while the start goes through
                                // it with 0.
                                val startDateValue = DateUtils.getAgeWiseStartDate(startDate!!, age - 1)
                                // This startDate shadows the parsed birth date from the outer
                                // scope. Of the stored fields, endDate and startDate receive the
                                // formatDateMinusDays results, while endDateValue and
                                // startDateValue receive the getAgeWiseStartDate results.
                                val startDate = DateUtils.formatDateMinusDays(startDateValue, 0)
                                val endDate = DateUtils.getAgeWiseStartDate(startDateValue, 1)
                                val endDateValue = DateUtils.formatDateMinusDays(endDate, 1)
                                ageRangeValue = "$startDate - $endDateValue"
                                // Ages start at 1, so a currentAge of 0 selects no row, and
                                // selectedAgeRangeModel keeps its earlier value.
                                isSelected = currentAge == age
                                // Only the current age stays unlocked for customers without a plan
                                isLocked = if (currentAge != age && currentCustomerModel?.planId == 0) {
                                    true
                                } else false
                                this.endDate = endDateValue
                                this.endDateValue = endDate
                                this.startDate = startDate
                                this.startDateValue = startDateValue
                                if (isSelected) {
                                    selectedAgeRangeModel = this
                                }
                            }
                        }
                        // The list object is kept and only its contents are replaced, so holders
                        // of the same reference see the new rows.
                        ageRangeList.clear()
                        ageRangeList.addAll(newAgeRangeList)
                    }
                }
            }
            // applyAgeRange receives the split date parts even when parsing failed, or null when
            // the customer has no date of birth.
            applyAgeRange(dateOfBirthList?.getOrNull(0)?.split("-"))
        }
    }

    /**
     * The list is cleared on the calling thread before updateVarshphalAntarDasha runs on
     * Dispatchers.IO.
     */
    internal fun calculateVarshphalAntarDasha(varshphalAgeModel: AgeRangeModel?) {
        varshphalAntarList.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            updateVarshphalAntarDasha(varshphalAgeModel)
        }
    }

    /**
     * Loads or re-shows the dasha prediction for the current selection. The chart comes from the
     * view model, then preferences, then the network. With a chart present, the lagna chart is
     * drawn and dashForecastModel is either re-bound or, when null, requested through
     * getDashaPredictionData.
     */
    fun callDashaPredictionAPI() {
        if (mHomeActivity?.predictionViewModel?.lalKitabChart == null) {
            val savedLalKitabChart = preferencesHelper.horoscopeChart
            if (savedLalKitabChart != null) {
                HomeActivity.horoscopeKundaliChartModel = savedLalKitabChart
                mHomeActivity?.predictionViewModel?.lalKitabChart = savedLalKitabChart
            }
        }
        if(HomeActivity.horoscopeKundaliChartModel != null){
            // newKmvLagan must be present here; isBlankShow false draws the real houses.
            setChartData(HomeActivity.horoscopeKundaliChartModel?.newKmvLagan!!, false)
            if(dashForecastModel == null) {
                if(CheckInternet.isConnected(mHomeActivity!!)){
                    getDashaPredictionData()
                }else{
                    myDialog?.showNoInternetDialog(mHomeActivity!!)
                }
            }else{
                binding.predictionShimmerLayout.root.visibility = View.GONE
                // An empty prediction list shows the error text and stops here.
                if (dashForecastModel?.dashaprediction != null && dashForecastModel?.dashaprediction?.size == 0) {
                    predictionErrorView()
                    return
                }
                if (!isDownArrowClicked) {
                    binding.firstCardLayout.visibility = View.VISIBLE
                    predictionDownArrow()
                }
                binding.tabLayout.visibility = View.GONE
                binding.predictionRecyclerView.visibility = View.VISIBLE
                predictionAdapter?.setItems(dashForecastModel?.dashaprediction!!)
                scrollRecyclerView()
            }
        }else{
            // Without a chart the horoscope is fetched, and its success handler carries on
            // according to predictionAction.
            if(CheckInternet.isConnected(mHomeActivity!!)) {
                getHoroscopeData()
            }else {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
            }
        }
    }

    /**
     * Shows the folder picker for one prediction. With no folders cached in HomeActivity, it shows
     * the create-folder prompt and fetches the list, and handleSavedPredictionFolder swaps in the
     * rows when they arrive. Otherwise the cached folders are bound at once. A folder tap saves
     * the prediction there, and both create controls open the add-folder sheet.
     */
    private fun folderListPicker(predictionPos: Int, model: PredictionModel? = null,gharPredictionModel: GharPredictionModel? = null) {
        folderListBinding = DialogFolderListBinding.inflate(layoutInflater)
        folderListDialog = BottomSheetDialog(mHomeActivity!!)

        folderListDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        folderListDialog?.setContentView(folderListBinding.root)

        if (HomeActivity.savedPredictionFolderList.isEmpty()) {
            folderAdapter = FolderListAdapter(View.OnClickListener { view -> onFolderSelected(this, predictionPos, model, gharPredictionModel, view) })
            folderListBinding.folderRecyclerView.adapter = folderAdapter
            getSavedPredictionFolder()
            folderListBinding.createViewLayout.visibility = View.VISIBLE
            folderListBinding.folderRecyclerView.visibility = View.GONE
        } else {
            val listener = View.OnClickListener { view -> onFolderSelected(this, predictionPos, model, gharPredictionModel, view) }
            folderAdapter = FolderListAdapter(listener)
            folderListBinding.createViewLayout.visibility = View.GONE
            folderListBinding.folderRecyclerView.visibility = View.VISIBLE
            folderListBinding.folderRecyclerView.adapter = folderAdapter
            folderAdapter?.updateItems(HomeActivity.savedPredictionFolderList)
        }
        folderListBinding.createFolderImage.setOnClickListener { view -> onAddFolderOptionClick(this, predictionPos, model, gharPredictionModel, view) }
        folderListBinding.createViewLayout.setOnClickListener { view -> onNewFolderOptionClick(this, predictionPos, model, gharPredictionModel, view) }
        folderListDialog?.show()
    }

    /**
     * Requests a new token after a prediction call was rejected and, on HTTP 200, stores it under
     * the VashistAccessToken key on the main thread. The rejected request is not sent again by
     * this method.
     */
    private fun generateVashistToken() {
        lifecycleScope.launch(Dispatchers.IO) {
            val vashistTokenResponse: Response<VashistResult>? =
                async { predictionViewModel.generateVashistToken() }.await()
            if (vashistTokenResponse != null && vashistTokenResponse.code() == 200) {
                val token = vashistTokenResponse.body()?.token
                withContext(Dispatchers.Main) {
                    preferencesHelper.putString("VashistAccessToken", token)
                }
            }
        }
    }

    /**
     * Fetches the dasha dates chart for the current customer. The request is skipped when the
     * fragment has no view. It is replaced by the profile editor or the no-internet dialog when
     * the data is invalid or there is no connection. A customer missing from HomeActivity is first
     * restored from preferences, and onDashaDatesLoaded then caches the result and calls
     * setDashaData again.
     */
    private fun getDashaDatesData() {
        if ( isAdded && view != null) {
            if ( mHomeActivity?.isDataIsValid == false )
            {
                mHomeActivity?.editUserProfileDialog()
                return
            }
            if (!CheckInternet.isConnected(mHomeActivity)) {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
                return
            }
            if(HomeActivity.currentCustomerModel ==null){
                HomeActivity.currentCustomerModel = preferencesHelper.selectedCustomer
            }
            // !! requires a customer either in HomeActivity or in preferences.
            val customerObject = HomeActivity.currentCustomerModel!!
            val requestData = UtilityMethods.createLuckMeterRequest(customerObject)
            Log.e("Luck Meter Request Data " , Gson().toJson(requestData))
            predictionViewModel.getDashaDatesData(requestData).observe(viewLifecycleOwner) { resource -> onDashaDatesLoaded(this, resource) }
        }
    }

    /**
     * Handles the dasha prediction reply. On HTTP 200 with success 1, the forecast is cached in
     * dashForecastModel and bound to the main list; an empty list shows the error text instead.
     * Rejections whose message equals one of three texts, compared in lower case, request a new
     * token. Any other failure shows the error text, and codes of 500 or more also open the
     * maintenance screen.
     */
    private fun onDashaPredictionResult(res: Resource<*>?) {
        when (res?.status) {

            Resource.Status.SUCCESS -> {
                val response = res?.data as Response<*>?
                when (response?.code()) {
                    200 -> {
                        val resultResponse =
                            response?.body() as ResultResponse<*>?
                        if (resultResponse != null && resultResponse.success == 1) {
                            dashForecastModel =
                                resultResponse.result as ForecastPredictionModel?
                            if (dashForecastModel?.dashaprediction?.size == 0) {
                                predictionErrorView()
                                return
                            }
                            if (!isDownArrowClicked) {
                                binding.firstCardLayout.visibility = View.VISIBLE
                                predictionDownArrow()
                            }

                            binding.tabLayout.visibility = View.GONE
                            binding.predictionRecyclerView.visibility = View.VISIBLE
                            binding.predictionShimmerLayout.shimmerViewContainer.visibility = View.GONE

                            dashForecastModel?.let {
                                val dashaprediction = dashForecastModel?.dashaprediction!!
                                UtilityMethods.markSavedPredictions(
                                    HomeActivity.savedPredictionList,
                                    dashaprediction
                                )
                                it.dashaprediction = dashaprediction
                            }

                            predictionAdapter?.setItems(dashForecastModel?.dashaprediction!!)
                            scrollRecyclerView()
                        } else if (resultResponse?.message?.lowercase(Locale.ROOT) ==
                            "Invalid token".lowercase(Locale.ROOT) ||
                            resultResponse?.message?.lowercase(Locale.ROOT) ==
                            "Access denied".lowercase(Locale.ROOT) ||
                            resultResponse?.message?.lowercase(Locale.ROOT) ==
                            "Access denied! unauthorise user".lowercase(Locale.ROOT)
                        ) {
                            // The token was rejected, so a new one is requested
                            generateVashistToken()
                        } else {
                            predictionErrorView()
                            return
                        }
                    }
                    else -> {
                        /**Server not responding*/
                        if (response!!.code() >= 500) {
                            serverNotResponding(response.code())
                        }
                        predictionErrorView()
                    }
                }
            }

            Resource.Status.ERROR -> {
                predictionErrorView()
            }

            // While loading, the list and message area give way to the shimmer placeholder.
            Resource.Status.LOADING -> {
                binding.tabLayout.visibility = View.GONE
                binding.predictionRecyclerView.visibility = View.GONE
                binding.predictionShimmerLayout.shimmerViewContainer.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    /**Getting the data from intent*/
    private fun getDataFromIntent() {
        // Reads the kundliData parcel and the PredictionAction string. A missing action key yields
        // null, and null.toString() gives the text "null". That text matches no mode and, being
        // non-empty, stops onViewCreated from reading the arguments again.
        mBundle?.apply {
            kundliDashaModel = mBundle?.getParcelable("kundliData")
            predictionAction =
                mBundle?.getString("PredictionAction").toString()
        }
    }

    /**
     * Builds and sends the dasha prediction request from the chart in HomeActivity and the
     * selection for the current action. Maha, antar and pratyantar send the selected dasha's
     * planet and dates with product "150". LK dasha sends planetNumber and type "35years" with
     * product "151". For other actions those fields keep the model's defaults.
     */
    private fun getDashaPredictionData() {
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        } else if (isAdded && view != null) {

            val requestDashaPredModel = RequestDashaPredModel()
            // The four chart lists are required with !!, so callers reach this only after a chart
            // is loaded.
            requestDashaPredModel.kpChart =
                HomeActivity.horoscopeKundaliChartModel!!.newKpChart!!
            requestDashaPredModel.kundali =
                HomeActivity.horoscopeKundaliChartModel!!.newKmvLagan!!
            requestDashaPredModel.cuspChart =
                HomeActivity.horoscopeKundaliChartModel!!.newCuspChart!!
            requestDashaPredModel.nuk =
                HomeActivity.horoscopeKundaliChartModel!!.deskValueList!!
            requestDashaPredModel.mahadasha = selectedMahaDashModel

            if (predictionAction == "KundliMahaDashaPrediction") {
                requestDashaPredModel.dashaEnd = selectedMahaDashModel?.endDate.toString()
                requestDashaPredModel.dashaPlanet = selectedMahaDashModel?.planet.toString()
                requestDashaPredModel.dashaStart = selectedMahaDashModel?.startDate.toString()
                requestDashaPredModel.type = "mahadasha"
                requestDashaPredModel.product = "150"
            } else if (predictionAction == "KundliAntarDashaPrediction") {
                requestDashaPredModel.dashaEnd = selectedAntarDashModel?.endDate.toString()
                requestDashaPredModel.dashaPlanet = selectedAntarDashModel?.planet.toString()
                requestDashaPredModel.dashaStart = selectedAntarDashModel?.startDate.toString()
                requestDashaPredModel.type = "antardasha"
                requestDashaPredModel.product = "150"
            } else if (predictionAction == "KundliPrayantarDashaPrediction") {
                requestDashaPredModel.dashaEnd = selectedPratyantarDashModel?.endDate.toString()
                requestDashaPredModel.dashaPlanet = selectedPratyantarDashModel?.planet.toString()
                requestDashaPredModel.dashaStart =
                    selectedPratyantarDashModel?.startDate.toString()
                requestDashaPredModel.type = "preantardasha"
                requestDashaPredModel.product = "150"
            } else if (predictionAction == "KundliLKDashaPrediction") {
                requestDashaPredModel.dashaPlanet = selectedLkDashaModel?.planetNumber.toString()
                requestDashaPredModel.dashaStart = selectedLkDashaModel?.startDate.toString()
                requestDashaPredModel.dashaEnd = selectedLkDashaModel?.endDate.toString()
                requestDashaPredModel.type = "35years"
                requestDashaPredModel.product = "151"
            }

            requestDashaPredModel.showref = false
            requestDashaPredModel.showupay = true

            requestDashaPredModel.language = HomeActivity.Companion.currentCustomerModel?.vashishtLangId
            requestDashaPredModel.gender =
                UtilityMethods.getGenderName(HomeActivity.Companion.currentCustomerModel!!)

            val requestUserDetailsModel = RequestUserDetailsModel()
            requestUserDetailsModel.gender =
                UtilityMethods.getGenderName(HomeActivity.Companion.currentCustomerModel!!)
            requestUserDetailsModel.name = HomeActivity.Companion.currentCustomerModel?.name
            requestUserDetailsModel.relation = "Your Self"
            requestUserDetailsModel.pob =
                HomeActivity.Companion.currentCustomerModel?.placeofbirth

            // The converted birth time is split on ':' and its first two parts become hour and
            // minute, so 14:30 gives "14" and "30".
            val format = DateUtils.to24HourTime(
                HomeActivity.Companion.currentCustomerModel?.birthtime.toString()
            ).split(":")

            val birthTimeModel = BirthTimeModel(format[0], format[1])

            // The date part before 'T' is split on '-' and passed in day, month, year order, so
            // 1990-03-15T00:00:00 gives day "15", month "03" and year "1990".
            val date = HomeActivity.Companion.currentCustomerModel?.dob?.split("T")
                ?.get(0)?.split("-")

            val day: String? = date?.get(2)
            val month: String? = date?.get(1)
            val year: String? = date?.get(0)

            val birthDateModel = BirthDateModel(day, month, year)

            requestUserDetailsModel.tob = birthTimeModel
            requestUserDetailsModel.dob = birthDateModel

            requestDashaPredModel.userDetails = requestUserDetailsModel

            Log.e("Request OTP Data ", Gson().toJson(requestDashaPredModel))

            predictionViewModel.getDashaPredictionData(requestDashaPredModel)
                .observe(viewLifecycleOwner) { onDashaPredictionResult(it) }
        }
    }
    /**
     * Fetches the horoscope chart for the current customer; the modes that need it continue
     * loading from here. On success the chart goes into HomeActivity's companion field, the
     * activity's view model and preferences. Then the branch for predictionAction resumes: LK
     * dasha, twelve ghar, varshphal, or by default the lagna chart plus a dasha prediction
     * request.
     */
    internal fun getHoroscopeData() {

        if (!isAdded || view == null || mHomeActivity == null) {
            return
        }
        if(currentCustomerModel==null){
            return
        }
        if (!mHomeActivity!!.isDataIsValid) {
            mHomeActivity!!.editUserProfileDialog()
            return
        }
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        val LuckMeterModel = UtilityMethods.createLuckMeterRequest(currentCustomerModel!!)
        Log.e("Request OTP Data", Gson().toJson(LuckMeterModel))

        predictionViewModel.getHoroscopeData(LuckMeterModel).observe(
            viewLifecycleOwner
        ) { horoscopeDataResponse: Resource<Response<ResultResponse<HoroscopeKundaliChartModel>>>? ->
            when (horoscopeDataResponse?.status) {
                ApiStatus.SUCCESS -> {
                    val responseObject = horoscopeDataResponse?.data
                    val response = horoscopeDataResponse?.data
                    val body2: ResultResponse<HoroscopeKundaliChartModel>? = response?.body()
                    // Success needs HTTP 200, a body and success 1, all read from the same
                    // response object.
                    if (responseObject?.code() == 200 && body2 != null && body2.success == 1) {
                        horoscopeKundaliChartModel = body2.result
                        mHomeActivity?.predictionViewModel?.lalKitabChart = horoscopeKundaliChartModel
                        preferencesHelper.setHoroscopeChart(horoscopeKundaliChartModel)
                        
                        // Handle different prediction types based on predictionAction
                        val action = this@PredictionFragment.predictionAction
                        when {
                            action == "KundliLKDashaPrediction" -> {
                                setLkDashaData()
                            }
                            action == "Kundli12GharPrediction" -> {
                                set12GharData()
                            }
                            action == "KundliVarshphalPrediction" -> {
                                // Varshphal resumes only once an age is selected. A blank chart is
                                // drawn and shown, then the varshphal chart and antar list are
                                // requested.
                                if (selectedAgeRangeModel != null) {
                                    val age = selectedAgeRangeModel!!.age!!
                                    setChartData(varshfalChartList, true)
                                    binding.thirdCardLayout.setVisibility(View.VISIBLE)
                                    getVarshphalKundaliData(age, horoscopeKundaliChartModel)
                                    calculateVarshphalAntarDasha(selectedAgeRangeModel)
                                }
                            }
                            else -> {
                                // Default: Set main kundli data
                                horoscopeKundaliChartModel?.let { chartModel ->
                                    chartModel.newKmvLagan?.let { kundliList ->
                                        setChartData(kundliList, false)
                                        getDashaPredictionData()
                                    }
                                }
                            }
                        }
                    } else {
                        // Here the token texts are matched as substrings, unlike the exact match
                        // in the other handlers, so "Access denied! unauthorise user" is already
                        // caught by "access denied". A null body gives an empty message, which
                        // matches none and shows no toast.
                        var responseMessage = body2?.message?.lowercase(Locale.ROOT) ?: ""
                        // A rejected token is renewed instead of shown to the user
                        val isTokenError = "Invalid token".lowercase(Locale.ROOT) in responseMessage ||
                                "Access denied".lowercase(Locale.ROOT) in responseMessage ||
                                "Access denied! unauthorise user".lowercase(Locale.ROOT) in responseMessage
                        if (isTokenError) {
                            generateVashistToken()
                        } else {
                            body2?.message?.let { msg ->
                                Toaster.showToastMessage(msg)
                            }
                        }
                    }
                }

                ApiStatus.ERROR -> {
                    val somethingWentWrong =
                        getString(R.string.oops_something_went_wrong)
                    Toaster.showToast(somethingWentWrong)
                }

                // LOADING shows nothing here.
                ApiStatus.LOADING -> {}
                null -> {
                    Log.w("HoroscopeData", "Unexpected or null resource status")
                }
            }
        }
    }


    /**
     * Requests the predictions for one house of the cusp chart, using the chart's kp and cusp
     * lists and the customer's language id; onHousePredictionResult fills the house dialog.
     */
    private fun getHousePredictionData(horoscopeCuspChartModel: HoroscopeCuspChartModel?, predictionBinding: DialogPredictionLayoutBinding) {
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        val requestHousePredModel = RequestHousePredModel()
        requestHousePredModel.showref = false
        requestHousePredModel.house = horoscopeCuspChartModel?.house
        requestHousePredModel.kpChart = horoscopeKundaliChartModel?.newKpChart!!
        requestHousePredModel.cuspChart = horoscopeKundaliChartModel?.newCuspChart!!
        requestHousePredModel.language = currentCustomerModel?.vashishtLangId!!
        Log.e("Request OTP Data ", Gson().toJson(requestHousePredModel))

        predictionViewModel.getHousePredictionData(requestHousePredModel).observe(
            viewLifecycleOwner) { resource -> onHousePredictionResult(this, predictionBinding, resource) }
    }

    /**
     * Requests predictions for one chart house in the planet dialog. The customer's age comes from
     * the date before 'T'. The model's comma-separated planet text becomes a list of Ints, so
     * "3,7" is sent as [3, 7], and a non-numeric part throws NumberFormatException.
     */
    private fun getPlanetPrediction(horoscopeKundaliModel: HoroscopeKundaliModel, predictionBinding: DialogPredictionLayoutBinding) {
        if (!isAdded || view == null) {
            return
        }
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        val requestPlanetPredictionModel: RequestPlanetPredictionModel =
            RequestPlanetPredictionModel()
        requestPlanetPredictionModel.gender = UtilityMethods.getGenderName(currentCustomerModel!!)
        requestPlanetPredictionModel.language = currentCustomerModel?.vashishtLangId
        requestPlanetPredictionModel.house = horoscopeKundaliModel.house
        val dobSplit =
            currentCustomerModel?.dob?.split("T")
        val dobDateSplit =
            dobSplit?.get(0)?.split("-")
        requestPlanetPredictionModel.age =
            DateUtils.calculateAge(dobDateSplit?.get(0)?.toInt()!!, dobDateSplit!![1].toInt(), dobDateSplit[2].toInt())
        requestPlanetPredictionModel.planet = horoscopeKundaliModel.planet?.split(",")
            ?.map { it.toInt() }
        requestPlanetPredictionModel.kpChart = horoscopeKundaliChartModel?.newKpChart!!
        Log.e("Request OTP Data ", Gson().toJson(requestPlanetPredictionModel))

        // Sent through the activity's view model rather than this fragment's; when mHomeActivity
        // is null nothing is requested.
        mHomeActivity?.predictionViewModel?.getPlanetPrediction(requestPlanetPredictionModel)?.observe(
            viewLifecycleOwner
        ) { resource -> handlePlanetPrediction(this, predictionBinding, resource) }

    }

    /**
     * Loads the customer's folders. A missing customer id is sent as the text "null", since
     * toString on null yields that.
     */
    private fun getSavedPredictionFolder() {
        if (!isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        predictionViewModel.getSavedPredictionFolder(currentCustomerModel?.customerId.toString())
            .observe(viewLifecycleOwner) { handleSavedPredictionFolder(this, it) }
    }

    /**
     * Requests the yog predictions. The luck meter request for the customer is extended with fixed
     * flags, the language id and a severity: "Shubh" for the shubh action and "AShubh" for any
     * other action. handleSubhAshubhPrediction takes the result.
     */
    private fun getSubhAshubhPrediction() {
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }

        if (!isInternetAvailable(mHomeActivity)) {
            myDialog?.let { it.showNoInternetDialog(mHomeActivity!!) }
            return
        }

        val kundliRequest :RequestLuckMeterModel = UtilityMethods.createLuckMeterRequest(currentCustomerModel!!)
        kundliRequest.product = "151"
        kundliRequest.source = getString(R.string.app_name_)
        kundliRequest.dst = false
        kundliRequest.showref = false
        kundliRequest.generate = true
        kundliRequest.showupay = true
        kundliRequest.showpdf = false
        kundliRequest.showgochar = false
        kundliRequest.language = currentCustomerModel?.vashishtLangId
        kundliRequest.severity = if (predictionAction == "KundliShubhYogPrediction") "Shubh" else "AShubh"
        kundliRequest.userId = currentCustomerModel?.customerId.toString()
        Log.e("Request OTP Data ", Gson().toJson(kundliRequest))


        predictionViewModel.getSubhAshubhPrediction(kundliRequest)
            .observe(viewLifecycleOwner) { handleSubhAshubhPrediction(this, it) }
    }

    /**
     * Requests the varshphal prediction for an age and a varshphal antar row, handling the reply
     * inline the way onDashaPredictionResult does. The dasha planet fields come from
     * selectedLkDashaModel, and the antar fields and dates come from the passed row. ?. turns
     * either source into null when it is absent.
     */
    internal fun getVarshfalPredictionData(
        age: Int,
        selectedVarshfalDashaModel: HoroscopeVarshModel?
    ) {
        if (!isAdded || view == null)
            return


        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        val requestVarshfalPredModel = RequestVarshfalPredModel().apply {
            showupay = true
            showref = false
            kundali = HomeActivity.horoscopeKundaliChartModel?.newKmvLagan!!
            kpChart = HomeActivity.horoscopeKundaliChartModel?.newKpChart!!
            cuspChart = HomeActivity.horoscopeKundaliChartModel?.newCuspChart!!
            type = "varshfal"
            planet = selectedLkDashaModel?.planet
            planetNumber = selectedLkDashaModel?.planetNumber
            antar = selectedVarshfalDashaModel?.antar
            antarPlanetNumber = selectedVarshfalDashaModel?.antarplanetNumber
            endDate = selectedVarshfalDashaModel?.endDate
            startDate = selectedVarshfalDashaModel?.startDate
            product = "150"
            this.age = age.toString()
            month = false
            dashaPlanet = selectedLkDashaModel?.planetNumber
            this.gender =
                UtilityMethods.getGenderName(HomeActivity.currentCustomerModel!!)
            this.language = HomeActivity.currentCustomerModel?.vashishtLangId!!
        }

        Log.e("Request Varshfal Data ", Gson().toJson(requestVarshfalPredModel))

        predictionViewModel.getVarshfalPredictionData(requestVarshfalPredModel)
            .observe(viewLifecycleOwner) { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        val response: Response<ResultResponse<ForecastPredictionModel>>? = resource.data
                        // raw().code is the same HTTP status as code().
                        val code = response?.raw()?.code
                        if (code != null && code == 200) {
                            if (response.body()?.success != null && response.body()?.success == 1) {
                                dashForecastModel = response.body()?.result

                                // An empty list shows the error text; return@observe leaves only
                                // this callback.
                                if (dashForecastModel?.dashaprediction != null && dashForecastModel?.dashaprediction?.size == 0) {
                                    predictionErrorView()
                                    return@observe
                                }
                                if (!isDownArrowClicked) {
                                    binding.firstCardLayout.visibility = View.VISIBLE
                                    predictionDownArrow()
                                }
                                binding.tabLayout.visibility = View.GONE
                                binding.predictionRecyclerView.visibility = View.VISIBLE
                                binding.predictionShimmerLayout.root.visibility = View.GONE

                                // Flags the predictions the user has already saved
                                UtilityMethods.markSavedPredictions(
                                    HomeActivity.savedPredictionList,
                                    dashForecastModel?.dashaprediction!!
                                )
                                predictionAdapter?.setItems(dashForecastModel?.dashaprediction!!)

                                scrollRecyclerView()
                            } else if (response.body()?.message?.lowercase(Locale.ROOT) ==
                                "Invalid token".lowercase(Locale.ROOT) || response.body()?.message?.lowercase(
                                    Locale.ROOT
                                ) == "Access denied".lowercase(Locale.ROOT) || response.body()?.message?.lowercase(
                                    Locale.ROOT
                                ) == "Access denied! unauthorise user".lowercase(Locale.ROOT)
                            ) {
                                generateVashistToken()
                            } else {
                                predictionErrorView()
                            }
                        } else {
                            if (code!! >= 500)
                                serverNotResponding(code)

                            predictionErrorView()
                        }
                    }
                    Status.ERROR -> {
                        predictionErrorView()
                    }
                    Status.LOADING -> {
                        binding.tabLayout.visibility = View.GONE
                        binding.predictionRecyclerView.visibility = View.GONE
                        binding.predictionShimmerLayout.root.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
    }

    /**
     * Requests the varshphal chart for an age. The parameter shadows the imported
     * HomeActivity.horoscopeKundaliChartModel, so the charts sent are the ones the caller passes.
     * On success the houses go into varshfalChartList and are drawn; HTTP errors and request
     * errors show the blank chart layout.
     */
    internal fun getVarshphalKundaliData(
        age: Int,
        horoscopeKundaliChartModel: HoroscopeKundaliChartModel?
    ) {
        if (!isAdded || view == null)
            return
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
            return

        }

        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        val requestVarshfalModel = RequestVarshfalModel().apply {
            newKpChart = horoscopeKundaliChartModel?.newKpChart!!
            newKmvLagan = horoscopeKundaliChartModel.newKmvLagan
            this.age = age.toString()
            // Language here comes from getLanguageId, while the other requests use vashishtLangId.
            language = UtilityMethods.getLanguageId(HomeActivity.currentCustomerModel!!)
        }

        // Age 0 is sent as 1, so a first-year row asks for age 1.
        if (requestVarshfalModel.age == "0") {
            requestVarshfalModel.age = "1"
        }

        Log.e("Request OTP Data ", Gson().toJson(requestVarshfalModel))

        predictionViewModel.getVarshphalKundaliData(requestVarshfalModel)
            .observe(viewLifecycleOwner) { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        val response: Response<ResultResponse<ArrayList<HoroscopeKundaliModel>>>? =
                            resource.data
                        val code = response?.raw()?.code
                        if (code != null && code == 200) {
                            if (response.body()?.success != null && response.body()?.success == 1) {
                                val chartList = response.body()?.result!!
                                varshfalChartList = chartList
                                setChartData(
                                    chartList,
                                    false
                                )
                            } else if (response.body()?.message?.lowercase(Locale.ROOT) ==
                                "Invalid token".lowercase(Locale.ROOT) || response.body()?.message?.lowercase(
                                    Locale.ROOT
                                ) == "Access denied".lowercase(Locale.ROOT) || response.body()?.message?.lowercase(
                                    Locale.ROOT
                                ) == "Access denied! unauthorise user".lowercase(Locale.ROOT)
                            ) {
                                generateVashistToken()
                            } else {
                                response.body()?.message?.let { message ->
                                    Toaster.showToastMessage(message)
                                }
                            }
                        } else {
                            if (code!! >= 500)
                                serverNotResponding(code)

                            binding.blankChartLayout.visibility = View.VISIBLE
                        }
                    }
                    Status.ERROR -> {
                        binding.blankChartLayout.visibility = View.VISIBLE
                    }
                    // While loading, the chart is hidden and the blank layout is shown.
                    Status.LOADING -> {
                        binding.chartLayout.visibility = View.GONE
                        binding.blankChartLayout.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
    }

    /**
     * Builds the prediction dialog in one of two modes. With no kundali model it shows house
     * predictions for the cusp and sets isPlanetPrediction to false. With one it shows planet
     * predictions for that house and sets the flag to true. Both the close button and the dismiss
     * listener set the flag back to false, so list handlers return to predictionAdapter.
     */
    private fun gharPredictionDialog(model: HoroscopeCuspChartModel?, horoscopeKundali: HoroscopeKundaliModel?) {

        val predictionBinding =
            DialogPredictionLayoutBinding.inflate(layoutInflater, null, false)

        gharPredictionDialog = AlertDialog.Builder(mHomeActivity!!).create()

        gharPredictionDialog?.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)

        gharPredictionDialog?.setView(predictionBinding.root)

        if (horoscopeKundali == null) {
            isPlanetPrediction = false
            predictionBinding.labelTxt.text = "${model?.house} Ghar"
            gharPredictionAdapter = GharPredictionAdapter(this)
            val linearLayoutManager = LinearLayoutManager(mHomeActivity)
            predictionBinding.dialogPredictionRecyclerView.apply {
                layoutManager = linearLayoutManager
                adapter = gharPredictionAdapter
            }
            getHousePredictionData(model, predictionBinding)
        } else {
            isPlanetPrediction = true
            predictionBinding.labelTxt.text = "Planet Prediction"
            planetPredictionAdapter = PredictionAdapter(this)
            val linearLayoutManager = LinearLayoutManager(mHomeActivity)
            predictionBinding.dialogPredictionRecyclerView.apply {
                layoutManager = linearLayoutManager
                adapter = planetPredictionAdapter
            }
            getPlanetPrediction(horoscopeKundali, predictionBinding)
        }

        predictionBinding.deleteImg.setOnClickListener {
            isPlanetPrediction = false
            gharPredictionDialog?.dismiss()
        }

        // Dismissal also stops the dialog's shimmer, however the dialog was closed.
        gharPredictionDialog?.setOnDismissListener {
            isPlanetPrediction = false
            predictionBinding.dialogShimmerLayout.shimmerLayout.stopShimmer()
        }

        // The height is applied after show(), copying the attributes the shown window has.
        gharPredictionDialog?.show()

        // Limit the dialog to 70% of the screen height
        val displayMetrics = DisplayMetrics()
        mHomeActivity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(gharPredictionDialog?.window?.attributes)
        // 70% of the display height, so 2000 px gives 1400 px.
        lp.height = (displayMetrics.heightPixels * .70F).toInt()

        gharPredictionDialog?.window?.attributes = lp
    }

    /**
     * Creates MyDialog, wires the fragment as click listener and binds predictionAdapter.
     * onViewCreated runs this before setDataOfPrediction, whose loaders use both myDialog and
     * predictionAdapter.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        myDialog = MyDialog(mHomeActivity!!)

        binding.bottomImg.setOnClickListener(this)
        binding.kundliLayout.setOnClickListener(this)
        binding.contentLayout.setOnClickListener(this)
        binding.twelveGharLayout.setOnClickListener(this)
        binding.headerImg.setOnClickListener(this)
        // run returns the twelve rashi house views, and each one gets this fragment as its
        // listener.
        binding.rashiChartBinding.run {
            listOf(rashiHouse1Txt, rashiHouse2Txt, rashiHouse3Txt, rashiHouse4Txt, rashiHouse5Txt, rashiHouse6Txt,
                rashiHouse7Txt, rashiHouse8Txt, rashiHouse9Txt, rashiHouse10Txt, rashiHouse11Txt, rashiHouse12Txt)
        }.forEach { it.setOnClickListener(this) }
        binding.shareLayout.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow1.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow5.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow6.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow7.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow8.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow9.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow10.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow11.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow12.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow2.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow3.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow4.setOnClickListener(this)

        predictionAdapter = PredictionAdapter(this)
        val linearLayoutManager = LinearLayoutManager(mHomeActivity)

        binding.predictionRecyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = predictionAdapter
        }

        // Hide the title once the content is scrolled down
        binding.contentScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > oldScrollY) {
                    // Scrolling down hides the title; nothing in this listener shows it again.
                    binding.titleTxt.visibility = View.GONE
                }
            }
        )

        binding.predictionRecyclerView.addOnScrollListener(InitViewScrollListener())
    }

    /**
     * Filters HomeActivity's antar dashas to those of the selected maha dasha's planet, selects
     * the one whose dates contain today, and locks the rest for plan 0 customers. Selection fields
     * are reset first, and a missing model or list returns the cleared list. When none contains
     * today, the first entry is selected and unlocked. The returned value is the
     * filteredAntarDashaList field itself.
     */
    fun manageAntarDashaData(): ArrayList<AntarDashaModel> {
        selectedAntarDashModel = null
        selectedAntarDashaPosition = -1
        filteredAntarDashaList.clear()

        // Guard against null dashaDatesKundaliModel
        val dashaModel = HomeActivity.dashaDatesKundaliModel ?: return filteredAntarDashaList
        val antardashaList = dashaModel.antardasha ?: return filteredAntarDashaList

        for (item in antardashaList) {
            if (selectedMahaDashModel?.planet == item.mahadashaplanet) {
                filteredAntarDashaList.add(item)
            }
        }
        if (filteredAntarDashaList.isEmpty()) return filteredAntarDashaList
        val currentDate = Calendar.getInstance().time
        // If more than one entry contains today, each match overwrites the selection, so the last
        // one wins.
        for ((index, item) in filteredAntarDashaList.withIndex()) {
            val endDate = DateUtils.parseDate(item.endDate.toString(), "dd-MM-yyyy")
            val startDate = DateUtils.parseDate(item.startDate.toString(), "dd-MM-yyyy")
            if (DateUtils.isDateInRange(startDate, endDate, currentDate)) {
                item.isSelected = true
                item.isHighLighted = true
                item.isLocked = false

                selectedAntarDashaPosition = index
                selectedAntarDashModel = item
            } else {
                item.isSelected = false
                item.isHighLighted = false
                // Other antar dashas stay locked for customers on plan 0
                val customer = HomeActivity.currentCustomerModel
                // Locked only when a customer is present with planId 0; without a customer the
                // non-running entries stay unlocked.
                item.isLocked = customer != null && customer.planId == 0
            }
        }
        if (selectedAntarDashModel == null) {
            if (filteredAntarDashaList.isNotEmpty()) {
                filteredAntarDashaList[0].isSelected = true
                filteredAntarDashaList[0].isHighLighted = true
                filteredAntarDashaList[0].isLocked = false

                selectedAntarDashaPosition = 0
                selectedAntarDashModel = filteredAntarDashaList[0]
            }
        }
        return filteredAntarDashaList
    }
    // Marks the newly picked Dasha in the dialog and clears the previous one; returns -1 for an unknown Dasha type
    private fun manageDashaDialogViewOnItemSelect(position: Int, selectedPos: Int, dashaType: String): Int {
        // The returned position becomes the caller's buffer. For example, with 3 highlighted, a
        // move to 5 clears item 3, highlights item 5 and returns 5; with -1 as the old position
        // nothing is cleared.
        return when (dashaType) {
            "KundliMahaDashaPrediction" -> {
                var mahaDashaModel = mahaDashaDialogAdapter?.items?.get(position)
                if (selectedPos != -1) {
                    var selectedMahaDashaItem = mahaDashaDialogAdapter?.items?.get(selectedPos)
                    selectedMahaDashaItem?.isSelected = false
                    selectedMahaDashaItem?.isHighLighted = false
                    mahaDashaDialogAdapter?.updateItem(selectedPos, selectedMahaDashaItem!!)
                }
                mahaDashaModel?.isSelected = true
                mahaDashaModel?.isHighLighted = true
                mahaDashaDialogAdapter?.updateItem(position, mahaDashaModel!!)
                position
            }

            "KundliAntarDashaPrediction", "KundliPrayantarDashaPrediction" -> {
                val antarDashaModel = antarPratyantarDashaDialogAdapter?.items?.get(position)
                if (selectedPos != -1) {
                    val selectedAntarDashItem = antarPratyantarDashaDialogAdapter?.items?.get(selectedPos)
                    selectedAntarDashItem?.isSelected = false
                    selectedAntarDashItem?.isHighLighted = false
                    antarPratyantarDashaDialogAdapter?.updateItem(selectedPos, selectedAntarDashItem!!)
                }
                antarDashaModel?.isSelected = true
                antarDashaModel?.isHighLighted = true
                antarPratyantarDashaDialogAdapter?.updateItem(position, antarDashaModel!!)
                position
            }

            else -> -1
        }
    }
    // Finds and selects the running Mahadasha based on current date.
    fun manageMahaDashaData(): ArrayList<HoroscopeMahadashaModel> {
        // A new list holding the same objects as dashaDatesKundaliModel.mahadashaList, so the
        // flags set here also change the cached model. It shadows the mahaDashaList field, which
        // setDashaData assigns from the return value.
        val mahaDashaList = arrayListOf<HoroscopeMahadashaModel>()
        val date = Calendar.getInstance().time
        // Needs dashaDatesKundaliModel with a mahadashaList; setDashaData calls this only after
        // the model is loaded.
        for (i in dashaDatesKundaliModel?.mahadashaList?.indices!!) {
            val mahaDasha = dashaDatesKundaliModel?.mahadashaList?.get(i)
            val endDateSplit = DateUtils.parseDate(mahaDasha?.endDate.toString(), "dd-MM-yyyy")
            val startDateSplit = DateUtils.parseDate(mahaDasha?.startDate.toString(), "dd-MM-yyyy")
            val isInRange = DateUtils.isDateInRange(startDateSplit, endDateSplit, date)
            if (isInRange) {
                mahaDasha?.isSelected = true
                mahaDasha?.isHighLighted = true
                mahaDasha?.isLocked = false
                selectedMahaDashaPosition = i
                selectedMahaDashModel = mahaDasha
            } else {
                mahaDasha?.isSelected = false
                mahaDasha?.isHighLighted = false
                mahaDasha?.isLocked = (currentCustomerModel?.planId != null && currentCustomerModel?.planId == 0)
            }
            mahaDashaList.add(mahaDasha!!)
        }

        // Falls back to the first maha dasha. selectedMahaDashModel is not cleared at the start,
        // so a selection left from an earlier call also skips this fallback.
        if (selectedMahaDashModel == null) {
            var previousMahaDash = dashaDatesKundaliModel?.mahadashaList?.get(0)
            selectedMahaDashModel = previousMahaDash
            previousMahaDash?.isSelected = true
            selectedMahaDashModel?.isHighLighted = true
            selectedMahaDashModel?.isLocked = false
            selectedMahaDashaPosition = 0
            mahaDashaList[0]!!.isSelected = true
            mahaDashaList[0]!!.isHighLighted = true
            mahaDashaList[0]!!.isLocked = false
        }
        return mahaDashaList
    }
    // Filters the Pratyantardasha list for the selected Mahadasha and Antardasha and selects the running one by date.
    fun managePratyantarDashaData(): ArrayList<AntarDashaModel> {
        // Filters in two steps: pratyantar entries of the selected maha dasha's planet, then those
        // whose antardashaplanet is the selected antar dasha's planet. With maha 5 and antar 3,
        // only entries with mahadashaplanet 5 and antardashaplanet 3 remain. The running one by
        // date is selected, otherwise index 0, so the filter is expected to leave at least one
        // entry.
        selectedPratyantarDashModel = null
        filteredPratyantarDashaList.clear()
        selectedPratyantarDashaPosition = -1
        // This local list shadows the filteredAntarDashaList field and leaves the field untouched.
        val filteredAntarDashaList = ArrayList<AntarDashaModel>()
        for (i in dashaDatesKundaliModel?.pryatardasha?.indices!!) {
            val antarDasha = dashaDatesKundaliModel?.pryatardasha?.get(i)
            antarDasha?.isSelected = false
            antarDasha?.isHighLighted = false
            if (selectedMahaDashModel?.planet == antarDasha?.mahadashaplanet) filteredAntarDashaList.add(
                antarDasha!!
            )
        }

        for (i in filteredAntarDashaList.indices) {
            val antarDasha = filteredAntarDashaList[i]
            antarDasha.isSelected = false
            antarDasha.isHighLighted = false
            if (selectedAntarDashModel?.planet == antarDasha.antardashaplanet) filteredPratyantarDashaList.add(
                antarDasha
            )
        }

        val date = Calendar.getInstance().time
        for (i in filteredPratyantarDashaList.indices) {
            val pratyantarDasha = filteredPratyantarDashaList[i]
            val endDateSplit = DateUtils.parseDate(pratyantarDasha.endDate.toString(), "dd-MM-yyyy")
            val startDateSplit = DateUtils.parseDate(pratyantarDasha.startDate.toString(), "dd-MM-yyyy")
            val isInRange = DateUtils.isDateInRange(startDateSplit, endDateSplit, date)
            if (isInRange) {
                pratyantarDasha.isSelected = true
                pratyantarDasha.isHighLighted = true
                pratyantarDasha.isLocked = false
                selectedPratyantarDashaPosition = i
                selectedPratyantarDashModel = pratyantarDasha
            } else {
                pratyantarDasha.isSelected = false
                pratyantarDasha.isHighLighted = false
                pratyantarDasha.isLocked = (currentCustomerModel?.planId != null && currentCustomerModel?.planId == 0)
            }
        }

        if (selectedPratyantarDashModel == null) {
            selectedPratyantarDashaPosition = 0
            filteredPratyantarDashaList[0].isSelected = true
            filteredPratyantarDashaList[0].isHighLighted = true
            filteredPratyantarDashaList[0].isLocked = false
            selectedPratyantarDashModel = filteredPratyantarDashaList[0]
        }
        return filteredPratyantarDashaList

    }
     // Plays the down-arrow hint animation.
    private fun predictionDownArrow() {
        // Plays a fade-in together with the slide_down animation. When the slide ends, the
        // listener starts both again on the arrow, so the hint repeats until the arrow click in
        // onClick cancels and clears the animation. The GONE set in onAnimationEnd is undone by
        // the next onAnimationStart.
        val animator = ObjectAnimator.ofFloat(binding.arrowImg, "alpha", 0f, 1f)
        val slideDownAnimation =
            AnimationUtils.loadAnimation(mHomeActivity, R.anim.slide_down).apply {
                setAnimationListener(object : Animation.AnimationListener{
                    override fun onAnimationStart(animation: Animation?) {
                        binding.arrowImg.visibility = VISIBLE
                    }
                    override fun onAnimationEnd(downAnimation: Animation?) {
                        animator.start()
                        binding.arrowImg.startAnimation(downAnimation)
                        binding.arrowImg.visibility = GONE
                    }
                    override fun onAnimationRepeat(animation: Animation?) {
                        animation?.repeatMode
                    }
                })
            }
        animator.start()
        binding.arrowImg.startAnimation(slideDownAnimation)
    }

    // Displays prediction functionality unavailable message
    private fun predictionErrorView() {
        binding.tabLayout.visibility = VISIBLE
        binding.firstCardLayout.visibility = GONE
        binding.predictionRecyclerView.visibility = GONE
        binding.predictionShimmerLayout.root.visibility = GONE
        // Language id 1 picks the prediction_error_hindi text; any other value, including null,
        // picks the English one.
        if (currentCustomerModel?.vashishtLangId == 1) binding.descriptionTxt.text =
            getString(R.string.prediction_error_hindi)
        else binding.descriptionTxt.text = getString(R.string.prediction_error_english)
    }
    // Opens Rashi/Lagan chart prediction based on selected house number
    private fun rashiChartItemClick(houseNo: Int) {
        if (predictionAction == "KundliVarshphalPrediction"){
            // House numbers 1 to 12 map to positions 0 to 11. getOrNull opens nothing when the
            // varshphal chart is shorter or not loaded yet.
            val selectedModel = varshfalChartList.getOrNull(houseNo - 1)
            // Houses with empty content, or not yet loaded, open no dialog.
            if (selectedModel != null && selectedModel.content != "") gharPredictionDialog(
                null, selectedModel
            )
        }else{
            // The lagna chart is indexed directly by houseNo - 1.
            val selectedModel = horoscopeKundaliChartModel?.newKmvLagan?.get(houseNo - 1)
            if (selectedModel?.content != "") gharPredictionDialog(
                null, selectedModel
            )
        }
    }
    /**
     * Dropping the saved state makes the next scrollRecyclerViewPosted scroll to the top instead
     * of restoring the old position.
     */
    private fun resetScrollView() {
        predictionViewModel.parcelableState = null
        predictionViewModel.scrollPosition = 0
        predictionViewModel.scrollOffset = 0
    }


    /**
     * Shows one prediction as plain text with cancel, highlight and save buttons. Save opens the
     * folder picker for the same row and closes this dialog. After the first layout, the dialog
     * grows to show more of a long text, up to the visible window height.
     */
    private fun savePredictionDialog(
        pos: Int, model: PredictionModel?,
        gharPredictionModel: GharPredictionModel?
    ) {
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


        // Ghar mode takes the text from the house prediction; other modes take it from the general
        // model.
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

            // The highlight dialog is shown through the MyDialog class, and only once initView has
            // created myDialog.
            if (myDialog != null) {
                MyDialog.showHighLightDialog(mHomeActivity!!)
            }
        }


        savePredictionBinding.saveBtn.setOnClickListener {
            folderListPicker(pos, model, gharPredictionModel)
            dialog.dismiss()
        }

        dialog.show()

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
                        rootView.findViewById(com.draraZo.R.id.nestedScrollView)!!
                    val scrollViewVisibleHeight =
                        nestedScrollView.height - (nestedScrollView.paddingTop + nestedScrollView.paddingBottom)
                    val scrollViewContentHeight =
                        nestedScrollView.getChildAt(0).height

                    // Check if scroll is needed
                    if (scrollViewContentHeight > scrollViewVisibleHeight) {
                        // Grow the root layout, limited to the visible window height
                        val visibleDisplayFrame = Rect()
                        rootView.getWindowVisibleDisplayFrame(visibleDisplayFrame)
                        val availableHeight = visibleDisplayFrame.height() - (rootView.paddingTop + rootView.paddingBottom) -
                                (nestedScrollView.paddingTop + nestedScrollView.paddingBottom)

                        // Example: root 600 px, content 900 px and a visible scroll area of 400 px
                        // give a desired height of 1100 px; with 1000 px available, the minimum
                        // height becomes 1000.
                        val desiredHeight =
                            savePredictionBinding.rootLayout.height + nestedScrollView.getChildAt(
                                0
                            ).height - scrollViewVisibleHeight
                        savePredictionBinding.rootLayout.minHeight =
                            min(availableHeight, desiredHeight)
                    }
                }
            })
        }

    }

    /**
     * Saves one prediction into a folder and marks its row saved. Ghar mode sends the house
     * prediction's text, ids, haal severity and upay id; other modes send the general model's. On
     * a reply with Status 1, the row at pos in the current mode's adapter is flagged, the folder
     * picker closes and the host is asked to reload saved predictions.
     */
    private fun savePredictionInFolder(
        pos: Int,
        predictionModel: PredictionModel?,
        gharPredictionModel: GharPredictionModel?,
        folderModel: SavedPredictionFolderModel,
        folderListDialog: Dialog
    ) {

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

        if (predictionAction == "Kundli12GharPrediction") {
            dataModel.predictionContent = gharPredictionModel?.prediction
            dataModel.predictionId = gharPredictionModel?.predictionId
            dataModel.severityId = gharPredictionModel?.haalId
            dataModel.severityProperty = UtilityMethods.getPositivityLabel(gharPredictionModel?.haalId!!)
            dataModel.upaayId = gharPredictionModel!!.upayId

        } else {

            dataModel.predictionContent = predictionModel?.prediction

            // A predictionId of 0 or null falls back to ruleId, so id 0 with rule 42 sends 42,
            // while id 17 sends 17.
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

        predictionViewModel.savePredictionInFolder(savePredictionInFolderModel)
            .observe(viewLifecycleOwner, Observer {
                // A null resource is ignored.
                if (it == null) return@Observer
                when (it.status) {
                    Status.SUCCESS -> {
                        val response: Response<Result>? = it.data
                        val statusCode = response?.code()

                        if (statusCode == 200) {
                            val result: Result? = response?.body()

                            if (result != null && result.Status == 1) {
                                result.message?.let {
                                    Toaster.showToastMessage(it)
                                }

                                // pos is the row from the original bookmark tap, so the flag lands
                                // on whatever row holds that index when the reply arrives.
                                if (predictionAction == "Kundli12GharPrediction") {
                                    val model = gharPredictionAdapter?.items?.get(pos)
                                    model?.isSaved = true
                                    gharPredictionAdapter?.updateItem(pos, model!!)
                                } else {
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
                                folderListDialog.dismiss()
                                screenActionListener?.savePredictionDataReload()
                                return@Observer
                            } else {
                                result?.message?.let {
                                    Toaster.showToastMessage(it)
                                }
                            }

                        } else {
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


    /**
     * Waits 300 ms on the main thread, giving the newly bound list time to lay out before the
     * scroll view moves.
     */
    private fun scrollRecyclerView() {
        Handler(Looper.getMainLooper()).postDelayed({
            scrollRecyclerViewPosted()
        }, 300)
    }

    /**
     * With a saved list state, the scroll view moves in a posted runnable to the view model's
     * scrollPositionX and scrollPositionY; without one, it scrolls smoothly to the top. onPause
     * stores the offsets in selectedDashaIndex and selectedPredictionIndex, and the list state in
     * parcelableState.
     */
    private fun scrollRecyclerViewPosted() {
        if (predictionViewModel.parcelableState!=null) {
            binding.contentScrollView.post(Runnable {
                scrollRecyclerViewRestore()
            })
        } else {
            binding.contentScrollView.smoothScrollTo(0, 0) // No saved state, reset scroll to top
        }
    }

    private fun scrollRecyclerViewRestore() {
        binding.contentScrollView.smoothScrollTo(predictionViewModel.scrollPositionX,predictionViewModel.scrollPositionY)
    }

    // Shows a wheel picker dialog for choosing a maha, antar or pratyantar dasha
    private fun selectDashaDialog(dashaName: String) {
        // A local binding that shadows the fragment's binding property inside this method.
        val binding: DialogDashaHorizontalLayoutBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.dialog_dasha_horizontal_layout, null, false
        )
        val dashaDialog = AlertDialog.Builder(mHomeActivity!!).create()

        // Not cancelable, so back presses and outside touches do not close it; only the close and
        // select buttons do.
        dashaDialog.setCancelable(false)

        dashaDialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)

        //set views
        dashaDialog.setView(binding.root)

        var dashaList: ArrayList<HoroscopeMahadashaModel>? = null
        var dashaAntarList: ArrayList<AntarDashaModel>? = null
        var selectedPos = -1

        when (dashaName) {
            "KundliMahaDashaPrediction" -> {
                binding.labelDescText.text = getString(R.string.maha_dasha)

                dashaList = HomeActivity.dashaDatesKundaliModel?.mahadashaList

                // The picker starts at the committed position, and the same value seeds the shared
                // buffer below.
                selectedPos = selectedMahaDashaPosition

                mahaDashaDialogAdapter =
                    PredictionMahaDashaDialogAdapter { view -> view?.tag }

                binding.wheelPicker.setSelectedPosition(selectedPos)
                binding.wheelPicker.layoutManager = LinearLayoutManager(
                    mHomeActivity, RecyclerView.VERTICAL, false
                )
                binding.wheelPicker.adapter = mahaDashaDialogAdapter
                mahaDashaDialogAdapter?.apply {
                    // Binds HomeActivity's mahadashaList directly; these are the same objects
                    // manageMahaDashaData flags.
                    items = dashaList!!
                    notifyDataSetChanged()
                    notifyDataSetChanged()
                }

                binding.wheelPicker.scrollToPosition(selectedMahaDashaPosition)
            }
            "KundliAntarDashaPrediction" -> {
                binding.labelDescText.text = getString(R.string.antar_dasha)

                // The picker shows the filtered antar list object itself, so highlights made here
                // change that list.
                dashaAntarList = filteredAntarDashaList

                selectedPos = selectedAntarDashaPosition

                antarPratyantarDashaDialogAdapter =
                    PredictionAntarDashaDialogAdapter { view -> view?.tag }

                binding.wheelPicker.setSelectedPosition(selectedPos)
                binding.wheelPicker.layoutManager = LinearLayoutManager(
                    mHomeActivity, RecyclerView.VERTICAL, false
                )
                binding.wheelPicker.adapter = antarPratyantarDashaDialogAdapter
                antarPratyantarDashaDialogAdapter?.apply {
                    items = dashaAntarList
                    notifyDataSetChanged()
                    notifyDataSetChanged()
                }

                binding.wheelPicker.scrollToPosition(selectedAntarDashaPosition)
            }
            "KundliPrayantarDashaPrediction" -> {
                binding.labelDescText.text = getString(R.string.pratyantar_dasha)

                dashaAntarList = filteredPratyantarDashaList

                selectedPos = selectedPratyantarDashaPosition

                antarPratyantarDashaDialogAdapter =
                    PredictionAntarDashaDialogAdapter { view -> view?.tag }

                binding.wheelPicker.setSelectedPosition(selectedPos)
                binding.wheelPicker.layoutManager = LinearLayoutManager(
                    mHomeActivity, RecyclerView.VERTICAL, false
                )
                binding.wheelPicker.adapter = antarPratyantarDashaDialogAdapter
                antarPratyantarDashaDialogAdapter?.apply {
                    items = dashaAntarList
                    notifyDataSetChanged()
                    notifyDataSetChanged()
                }

                binding.wheelPicker.scrollToPosition(selectedPratyantarDashaPosition)
            }
        }

        // A mutable Int box shared by the wheel listener and the close and select handlers. It
        // holds the position shown in the picker, while the fragment field keeps the committed
        // one.
        val selectedPosition = Ref.IntRef()
        selectedPosition.element = selectedPos

        binding.deleteImage.setOnClickListener {
            onDashaDialogClose(dashaName, selectedPosition, dashaDialog)
        }

        binding.wheelPicker.addOnSelectedPositionChangeListener { position, _ ->
            onDashaPositionChanged(selectedPosition, dashaName, position)
        }

        binding.wheelPicker.removeOnSelectedPositionChangeListener { position, _ ->
            when (dashaName) {
                "KundliMahaDashaPrediction" -> {
                    val mahaDashaModel = mahaDashaDialogAdapter?.items?.get(position)
                }
                "KundliAntarDashaPrediction" -> {
                    val antarDashaModel = antarPratyantarDashaDialogAdapter?.items?.get(position)
                }
                "KundliPrayantarDashaPrediction" -> {
                    val pratyantarDashaModel = antarPratyantarDashaDialogAdapter?.items?.get(position)
                }
            }
        }

        binding.selectDashaButton.setOnClickListener {
            onDashaDialogApply(dashaName, selectedPosition, dashaDialog)
        }

        dashaDialog.show()
    }

    /**
     * Closing undoes an uncommitted move: if the buffer differs from the committed position, the
     * highlight goes back. For example, committed 2 and buffer 5 clears item 5, highlights item 2
     * and sets the buffer to 2.
     */
    private fun onDashaDialogClose(
        action: String,
        selectedbuffer: Ref.IntRef,
        dashaDialog: AlertDialog
    ) {
        when (action) {
            "KundliMahaDashaPrediction" -> {
                if (selectedMahaDashaPosition != selectedbuffer.element) {
                    selectedbuffer.element = manageDashaDialogViewOnItemSelect(
                        selectedMahaDashaPosition, selectedbuffer.element,
                        action
                    )
                }
            }
            "KundliAntarDashaPrediction" -> {
                if (selectedAntarDashaPosition != selectedbuffer.element) {
                    selectedbuffer.element = manageDashaDialogViewOnItemSelect(
                        selectedAntarDashaPosition, selectedbuffer.element,
                        action
                    )
                }
            }
            "KundliPrayantarDashaPrediction" -> {
                if (selectedPratyantarDashaPosition != selectedbuffer.element) {
                    selectedbuffer.element = manageDashaDialogViewOnItemSelect(
                        selectedPratyantarDashaPosition, selectedbuffer.element,
                        action
                    )
                }
            }
        }
        dashaDialog.dismiss()
    }

    /**
     * Each wheel move highlights the new row, clears the previous one and stores the new position
     * in the buffer.
     */
    private fun onDashaPositionChanged(
        selectedbuffer: Ref.IntRef,
        action: String,
        position: Int
    ) {
        selectedbuffer.element = manageDashaDialogViewOnItemSelect(
            position, selectedbuffer.element,
            action
        )
    }

    /**
     * Commits the picker choice. The model field takes the buffered row before the lock check, so
     * a locked choice stays in that field; the committed position does not change and the
     * subscription dialog opens. Unlocked choices reload through the antar or pratyantar loader
     * for the screen's action, passing null for the levels below. On the maha dasha screen neither
     * loader runs.
     */
    private fun onDashaDialogApply(
        action: String,
        selectedbuffer: Ref.IntRef,
        dashaDialog: AlertDialog
    ) {
        // The cached forecast is dropped first, so the next load asks the server again.
        dashForecastModel = null
        when (action) {
            "KundliMahaDashaPrediction" -> {
                selectedMahaDashModel = mahaDashaDialogAdapter?.items?.get(selectedbuffer.element)

                if (selectedMahaDashModel?.isLocked != null && selectedMahaDashModel!!.isLocked) {
                    mHomeActivity?.appSubscriptionDialog(0)
                } else {
                    selectedMahaDashaPosition = selectedbuffer.element

                    if (predictionAction == "KundliAntarDashaPrediction") {
                        setAntarDashaData(mahaDashaModel = selectedMahaDashModel, antarDashaModel = null)
                    } else if (predictionAction == "KundliPrayantarDashaPrediction") {
                        setPratyantarDashaData(
                            mahaDashaModel = selectedMahaDashModel,
                            antarDashaModel = null,
                            pratyantarDashaModel = null
                        )
                    }
                }
            }
            "KundliAntarDashaPrediction" -> {
                selectedAntarDashModel =
                    antarPratyantarDashaDialogAdapter?.items?.get(selectedbuffer.element)

                if (selectedAntarDashModel?.isLocked != null && selectedAntarDashModel!!.isLocked) {
                    mHomeActivity?.appSubscriptionDialog(0)
                } else {
                    selectedAntarDashaPosition = selectedbuffer.element

                    if (predictionAction == "KundliAntarDashaPrediction") {
                        setAntarDashaData(
                            mahaDashaModel = selectedMahaDashModel,
                            antarDashaModel = selectedAntarDashModel
                        )
                    } else if (predictionAction == "KundliPrayantarDashaPrediction") {
                        setPratyantarDashaData(
                            mahaDashaModel = selectedMahaDashModel,
                            antarDashaModel = selectedAntarDashModel,
                            pratyantarDashaModel = null
                        )
                    }
                }
            }
            "KundliPrayantarDashaPrediction" -> {
                selectedPratyantarDashModel =
                    antarPratyantarDashaDialogAdapter?.items?.get(selectedbuffer.element)

                if (selectedPratyantarDashModel?.isLocked != null && selectedPratyantarDashModel!!.isLocked) {
                    mHomeActivity?.appSubscriptionDialog(0)
                } else {
                    selectedPratyantarDashaPosition = selectedbuffer.element

                    if (predictionAction == "KundliAntarDashaPrediction") {
                        setAntarDashaData(mahaDashaModel = selectedMahaDashModel, antarDashaModel = null)
                    } else if (predictionAction == "KundliPrayantarDashaPrediction") {
                        setPratyantarDashaData(
                            mahaDashaModel = selectedMahaDashModel,
                            antarDashaModel = selectedAntarDashModel,
                            pratyantarDashaModel = selectedPratyantarDashModel
                        )
                    }
                }
            }
        }

        dashaDialog.dismiss()
    }

    /**
     * Handles a tap in the inline dasha list for the current action. Tapping the same row does
     * nothing, and a locked row opens the subscription dialog. Otherwise the highlight moves, and
     * for antar and pratyantar the header text and planet image are updated. The scroll state is
     * then reset and the prediction is requested again through callDashaPredictionAPI.
     */
    private fun selectDashaItemOnClick(position: Int) {
        if (predictionAction == "KundliMahaDashaPrediction") {
            if (selectedMahaDashaPosition == position) return
            val dashaItem = mahaDashaAdapter?.items?.get(position)
            if (dashaItem?.isLocked == true) {
                mHomeActivity?.appSubscriptionDialog(0)
            } else {
                if (selectedMahaDashaPosition != -1) {
                    val selectedModel =
                        mahaDashaAdapter?.items?.get(selectedMahaDashaPosition)
                    selectedModel?.isSelected = false
                    selectedModel?.isHighLighted = false
                    mahaDashaAdapter?.updateItem(selectedMahaDashaPosition, selectedModel!!)
                }
                dashaItem?.isSelected = true
                dashaItem?.isHighLighted = true
                mahaDashaAdapter?.updateItem(position, dashaItem!!)
                selectedMahaDashaPosition = position
                selectedMahaDashModel = dashaItem
                binding.gharScrollView.smoothScrollToPosition(selectedMahaDashaPosition)
                dashForecastModel = null

                resetScrollView()
                callDashaPredictionAPI()
            }
        } else if (predictionAction == "KundliAntarDashaPrediction") {
            if (selectedAntarDashaPosition == position) return

            val dashaItem = antarDashaAdapter?.items?.get(position)
            if (dashaItem?.isLocked == true) {
                mHomeActivity?.appSubscriptionDialog(0)
            } else {

                if (selectedAntarDashaPosition != -1) {
                    val selectedModel =
                        antarDashaAdapter?.items?.get(selectedAntarDashaPosition)
                    selectedModel?.isSelected = false
                    selectedModel?.isHighLighted = false
                    antarDashaAdapter?.updateItem(selectedAntarDashaPosition, selectedModel!!)
                }
                dashaItem?.isSelected = true
                dashaItem?.isHighLighted = true
                antarDashaAdapter?.updateItem(position, dashaItem!!)
                selectedAntarDashaPosition = position
                selectedAntarDashModel = dashaItem
                binding.titleTxt.text =
                    "Antar Dasha  |  ${selectedAntarDashModel?.planetName}"
                binding.subtitleTxt.text =
                    "${DateUtils.formatDuration("${selectedAntarDashModel?.duration}")}"
                // planet must be set; setPlanetImage maps 1 to 9 to planet drawables.
                setPlanetImage(binding.antarDashaImg, selectedAntarDashModel?.planet!!)
                binding.gharScrollView.smoothScrollToPosition(selectedAntarDashaPosition)

                resetScrollView()

                dashForecastModel = null
                callDashaPredictionAPI()
            }
        } else if (predictionAction == "KundliPrayantarDashaPrediction") {
            if (selectedPratyantarDashaPosition == position) return

            // Pratyantar rows are also read from antarDashaAdapter.
            val dashaItem = antarDashaAdapter?.items?.get(position)
            if (dashaItem?.isLocked == true) {
                mHomeActivity?.appSubscriptionDialog(0)
            } else {
                if (selectedPratyantarDashaPosition != -1) {
                    val selectedModel =
                        antarDashaAdapter?.items?.get(selectedPratyantarDashaPosition)
                    selectedModel?.isSelected = false
                    selectedModel?.isHighLighted = false
                    antarDashaAdapter?.updateItem(selectedPratyantarDashaPosition, selectedModel!!)
                }
                dashaItem?.isSelected = true
                dashaItem?.isHighLighted = true
                antarDashaAdapter?.updateItem(position, dashaItem!!)
                selectedPratyantarDashaPosition = position
                selectedPratyantarDashModel = dashaItem
                binding.shareTxt.text =
                    "Pratyantar Dasha  |  ${selectedPratyantarDashModel?.planetName}"

                binding.footerTxt.text =
                    "${DateUtils.formatDuration("${selectedPratyantarDashModel?.duration}")}"

                setPlanetImage(binding.pratyantarDashaImg, selectedPratyantarDashModel?.planet!!)

                binding.gharScrollView.smoothScrollToPosition(selectedPratyantarDashaPosition)
                resetScrollView()

                dashForecastModel = null
                callDashaPredictionAPI()
            }
        }
    }

    /**
     * Codes of 500 or more open MaintenanceActivity; lower codes show the generic error toast.
     * startActivity and getString throw IllegalStateException when the fragment is not attached,
     * and the catch prints that instead of crashing.
     */
    private fun serverNotResponding(errCode: Int) {
        try {
            if (errCode >= 500) {
                val intent = Intent(mHomeActivity, MaintenanceActivity::class.java)
                startActivity(intent)
            } else {
                Toaster.showToastMessage(
                    getString(R.string.oops_something_went_wrong)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the top-level loader, imported under the alias loadAntarDashaData, on Dispatchers.IO.
     * The alias matters: a call to setAntarDashaData here would resolve to this member and call
     * itself.
     */
    private fun setAntarDashaData(mahaDashaModel: HoroscopeMahadashaModel?,
                                  antarDashaModel: AntarDashaModel?) {
        lifecycleScope.launch(Dispatchers.IO) {
            loadAntarDashaData(mahaDashaModel, antarDashaModel)
        }
    }

    /**
     * Turns chart houses into the 12 slots of the kundli view. Houses map to slots in the order 2,
     * 12, 3, 1, 11, 4, 10, 5, 7, 9, 6, 8, so house 1 lands in slot 3 and house 8 in slot 11.
     * Entries with any other house number are skipped, and the list is sorted by slot. With
     * isBlankShow the same slots get empty placeholders.
     */
    fun setChartData(
        chartDataList: ArrayList<HoroscopeKundaliModel>,
        isBlankShow: Boolean
    ) {
        val list: List<HouseDataModel> = if (!isBlankShow) {
            val houseList = ArrayList<HouseDataModel>()
            for (planet in chartDataList) {
                // Slot of each house in the chart layout; other houses are skipped
                val houseIndex = when (planet.house) {
                    2 -> 0
                    12 -> 1
                    3 -> 2
                    1 -> 3
                    11 -> 4
                    4 -> 5
                    10 -> 6
                    5 -> 7
                    7 -> 8
                    9 -> 9
                    6 -> 10
                    8 -> 11
                    else -> continue
                }
                val builder: SpannableStringBuilder = UtilityMethods.buildHoroscopeText(planet, false)
                houseList.add(
                    HouseDataModel(
                        rashiNumber = "${planet.rashi}",
                        index = houseIndex,
                        AppUtils.getHouseOrThrow(planet),
                        builder.toString(),
                    )
                )
            }
            houseList.sortWith { first, second -> first.index.compareTo(second.index) }
            houseList
        } else {
            listOf(
                HouseDataModel(rashiNumber = "", index = 0, 2, ""),
                HouseDataModel(rashiNumber = "", index = 1, 12, ""),
                HouseDataModel(rashiNumber = "", index = 2, 3, ""),
                HouseDataModel(rashiNumber = "", index = 3, 1, ""),
                HouseDataModel(rashiNumber = "", index = 4, 11, ""),
                HouseDataModel(rashiNumber = "", index = 5, 4, ""),
                HouseDataModel(rashiNumber = "", index = 6, 10, ""),
                HouseDataModel(rashiNumber = "", index = 7, 5, ""),
                HouseDataModel(rashiNumber = "", index = 8, 7, ""),
                HouseDataModel(rashiNumber = "", index = 9, 9, ""),
                HouseDataModel(rashiNumber = "", index = 10, 6, ""),
                HouseDataModel(rashiNumber = "", index = 11, 8, ""),
            )
        }

        binding.kundliView.setHouseData(list)
        // Every call hides thirdCardLayout, so callers that need it visible set it after calling
        // this.
        binding.thirdCardLayout.visibility = View.GONE
    }

    /**
     * Prepares the dasha layout. The dasha dates chart is taken from the view model, else from
     * preferences, else fetched by getDashaDatesData, whose success handler calls this method
     * again. Maha mode computes its list off the main thread and then draws a blank chart and the
     * list. Antar and pratyantar modes show the selection rows and hand the current selections to
     * their loaders.
     */
    private fun setDashaData() {
        binding.layoutDasha.visibility = View.VISIBLE
        binding.layoutYog.visibility = View.GONE
        binding.layoutGhar.visibility = View.GONE
        binding.layoutChart.visibility = View.VISIBLE
        binding.layoutVarshfal.visibility = View.GONE
        // Restore the cached dasha dates chart when the view model has none
        if (mHomeActivity?.predictionViewModel?.kundaliChart == null) {
            val model = preferencesHelper.dashaDates
            if (model != null) {
                HomeActivity.dashaDatesKundaliModel = model
                mHomeActivity?.predictionViewModel?.kundaliChart = model
            }
        }
        if (HomeActivity.dashaDatesKundaliModel == null) {
            getDashaDatesData()
        } else if (predictionAction == "KundliMahaDashaPrediction") {
            binding.layoutDashaSelection.visibility = View.GONE
            binding.tvDashaTitle.visibility = View.GONE
            lifecycleScope.launch(Dispatchers.IO) {
                // Computed only while the list is empty, so returning to the screen keeps the
                // earlier selection.
                if (mahaDashaList.size == 0) {
                    mahaDashaList = manageMahaDashaData()
                }
                // View work goes back to the main thread.
                withContext(Dispatchers.Main) {
                    HomeActivity.dashaDatesKundaliModel?.newKmvLagan?.let { setChartData(it, true) }
                    setMahaDashaAdapterData()
                }
            }
        } else if (predictionAction == "KundliAntarDashaPrediction") {
            binding.layoutDashaSelection.visibility = View.VISIBLE
            binding.antarDashaLevel.visibility = View.VISIBLE
            binding.mahaDashaLevel.visibility = View.VISIBLE
            binding.pratyantarDashaLevel.visibility = View.GONE
            binding.tvDashaTitle.visibility = View.VISIBLE
            binding.tvDashaTitle.text = "Antar Dasha"
            setAntarDashaData(selectedMahaDashModel, selectedAntarDashModel)
        } else if (predictionAction == "KundliPrayantarDashaPrediction") {
            binding.layoutDashaSelection.visibility = View.VISIBLE
            binding.antarDashaLevel.visibility = View.VISIBLE
            binding.mahaDashaLevel.visibility = View.VISIBLE
            binding.pratyantarDashaLevel.visibility = View.VISIBLE
            binding.tvDashaTitle.visibility = View.VISIBLE
            binding.tvDashaTitle.text = "Pratyantar Dasha"
            setPratyantarDashaData(selectedMahaDashModel, selectedAntarDashModel, selectedPratyantarDashModel)
        }
    }

    /**
     * Sets the title and starts the setup for the current action; an unknown action does neither.
     * onResume later calls setPredictionTitle, whose LK and varshphal titles use lal_kitab_dasha
     * and varshphal_dasha, so those replace the titles set here.
     */
    fun setDataOfPrediction() {
        if (predictionAction == "KundliMahaDashaPrediction") {
            screenActionListener?.titleListener(getString(R.string.maha_dasha))
            setDashaData()
        } else if (predictionAction == "KundliAntarDashaPrediction") {
            screenActionListener?.titleListener(getString(R.string.antar_dasha))
            setDashaData()
        } else if (predictionAction == "KundliPrayantarDashaPrediction") {
            screenActionListener?.titleListener(getString(R.string.pratyantar_dasha))
            setDashaData()
        } else if (predictionAction == "KundliLKDashaPrediction") {
            screenActionListener?.titleListener(getString(R.string.lal_kitab))
            setLkDashaData()
        } else if (predictionAction == "Kundli12GharPrediction") {
            screenActionListener?.titleListener(getString(R.string.kundli_ke_12_ghar))
            set12GharData()
        } else if (predictionAction == "KundliVarshphalPrediction") {
            screenActionListener?.titleListener(getString(R.string.varshphal))
            setVarshfalData()
        } else if (predictionAction == "KundliShubhYogPrediction") {
            screenActionListener?.titleListener(getString(R.string.shubh_yog))
            setSubhAshubhData()
        } else if (predictionAction == "KundliAShubhYogPrediction") {
            screenActionListener?.titleListener(getString(R.string.ashubh_yog))
            setSubhAshubhData()
        }
    }

    /**
     * Prepares the LK dasha layout: draws the lagna chart, builds or re-binds the LK dasha list,
     * then re-binds the cached forecast or requests one. Without a chart it calls
     * getHoroscopeData, whose LK branch calls this method again.
     */
    private fun setLkDashaData() {
        binding.layoutDasha.visibility = View.VISIBLE
        binding.layoutYog.visibility = View.GONE
        binding.layoutGhar.visibility = View.GONE
        binding.layoutChart.visibility = View.VISIBLE
        binding.layoutDashaSelection.visibility = View.GONE
        binding.tvDashaTitle.visibility = View.GONE
        binding.layoutVarshfal.visibility = View.GONE
        // Restore the cached horoscope chart when the view model has none
        if (mHomeActivity?.predictionViewModel?.lalKitabChart == null) {
            val model = preferencesHelper.horoscopeChart
            if (model != null) {
                HomeActivity.horoscopeKundaliChartModel = model
                mHomeActivity?.predictionViewModel?.lalKitabChart = model
            }
        }
        if (HomeActivity.horoscopeKundaliChartModel != null) {
            val model = HomeActivity.horoscopeKundaliChartModel
            setChartData(model?.newKmvLagan!!, false)
            // An empty list means a first visit. Otherwise the existing rows and selection are
            // re-bound to rvLkDasha, and the list is scrolled to the selected row.
            if (lkDashaList.size == 0) {
                setLkDashaHorizontalList()
            } else {
                lkDashaAdapter = LKDashaAdapter(this)
                binding.rvLkDasha.adapter = lkDashaAdapter
                binding.rvLkDasha.addScrollListener { _, _, _, _, _ ->
                    Log.e("LK Dasha", "addScrollListener")
                }
                binding.rvLkDasha.addOnItemChangedListener { _, _ ->
                    Log.e("LK Dasha", "addOnItemChangedListener")
                }
                lkDashaAdapter?.let {
                    it.items = lkDashaList
                    it.notifyDataSetChanged()
                }
                binding.rvLkDasha.smoothScrollToPosition(selectLkDashaPosition)
            }
            if (dashForecastModel == null) {
                if (CheckInternet.isNetworkAvailable(mHomeActivity!!)) {
                    getDashaPredictionData()
                } else {
                    myDialog?.showNoInternetDialog(mHomeActivity!!)
                }
            } else {
                binding.predictionShimmerLayout.root.visibility = View.GONE
                // An empty cached list shows the error text and stops.
                if (dashForecastModel?.dashaprediction?.size == 0) {
                    predictionErrorView()
                    return
                }
                binding.layoutPredictionError.visibility = View.GONE
                binding.layoutNoPrediction.visibility = View.GONE
                binding.rvPrediction.visibility = View.VISIBLE
                predictionAdapter?.setItems(dashForecastModel?.dashaprediction!!)
                scrollRecyclerView()
            }
        } else {
            if (CheckInternet.isNetworkAvailable(mHomeActivity!!)) {
                getHoroscopeData()
            } else {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
            }
        }
    }


    /**
     * Marks the LK dasha whose dates contain today as selected and unlocked, locks the others for
     * plan 0 customers, and falls back to the first one when none matches. The flags are set on
     * the chart's own list, which then becomes lkDashaList and is bound to gharScrollView at the
     * selected position.
     */
    private fun setLkDashaHorizontalList() {
        val currentDate = Calendar.getInstance().time
        // Needs a chart with an lkDashaList.
        for (position in HomeActivity.horoscopeKundaliChartModel?.lkDashaList?.indices!!) {
            val model = HomeActivity.horoscopeKundaliChartModel?.lkDashaList?.get(position)

            val endDate = DateUtils.parseDate(model?.endDate.toString(), "dd-MM-yyyy")
            val startDate = DateUtils.parseDate(model?.startDate.toString(), "dd-MM-yyyy")

            if (DateUtils.isDateInRange(startDate, endDate, currentDate)) {
                model?.isSelected = true
                model?.isLocked = false
                selectLkDashaPosition = position
                selectedLkDashaModel = model
            } else {
                model?.isSelected = false

                // Dashas other than the running one stay locked for customers on plan 0
                model?.isLocked = HomeActivity.currentCustomerModel?.planId == 0

            }
        }

        if (selectedLkDashaModel == null) {
            // selectedLkDashaModel is not cleared first, so a model left from earlier also skips
            // this fallback.
            selectedLkDashaModel = HomeActivity.horoscopeKundaliChartModel?.lkDashaList?.get(0)
            selectedLkDashaModel?.isSelected = true
            selectedLkDashaModel?.isLocked = false
            selectLkDashaPosition = 0
            HomeActivity.horoscopeKundaliChartModel?.lkDashaList?.get(0)?.isSelected = true
            HomeActivity.horoscopeKundaliChartModel?.lkDashaList?.get(0)?.isLocked = false
        }
        lkDashaAdapter = LKDashaAdapter(this)
        binding.gharScrollView.setAdapter(lkDashaAdapter)
        // Both listeners only log.
        binding.gharScrollView.addScrollListener(
            DiscreteScrollView.ScrollListener<RecyclerView.ViewHolder> { _, _, _, _, _ ->
                Log.e("LK Dasha", "addScrollListener")
            })
        binding.gharScrollView.addOnItemChangedListener(
            DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> { _, _ ->
                Log.e("LK Dasha", "addOnItemChangedListener")
            })
        lkDashaList = HomeActivity.horoscopeKundaliChartModel?.lkDashaList!!
        lkDashaAdapter?.items = lkDashaList!!
        lkDashaAdapter?.notifyDataSetChanged()
        binding.gharScrollView.scrollToPosition(selectLkDashaPosition)
    }


    /**
     * Sets the drawable for planet numbers 1 to 9; any other number leaves the image as it was.
     */
    fun setPlanetImage(imageView: ImageView, planeName: Int) {

        when (planeName) {
            1 -> {
                imageView.setImageResource(R.drawable.ic_planet_sun)
            }

            2 -> {
                imageView.setImageResource(R.drawable.ic_planet_moon)
            }

            3 -> {
                imageView.setImageResource(R.drawable.ic_planet_mars)
            }

            4 -> {
                imageView.setImageResource(R.drawable.ic_planet_mercury)
            }

            5 -> {
                imageView.setImageResource(R.drawable.ic_planet_jupiter)
            }

            6 -> {
                imageView.setImageResource(R.drawable.ic_planet_venus)
            }

            7 -> {
                imageView.setImageResource(R.drawable.ic_planet_saturn)
            }

            8 -> {
                imageView.setImageResource(R.drawable.ic_planet_rahu)
            }

            9 -> {
                imageView.setImageResource(R.drawable.ic_planet_ketu)
            }
        }

    }


    /**
     * Runs the top-level pratyantar loader, imported as pratyantarDashaData, on
     * Dispatchers.Default. As with setAntarDashaData, the alias keeps the call from resolving to
     * this member.
     */
    private fun setPratyantarDashaData(
        mahaDashaModel: HoroscopeMahadashaModel?,
        antarDashaModel: AntarDashaModel?,
        pratyantarDashaModel: AntarDashaModel?


    ) {
        lifecycleScope.launch(Dispatchers.Default) {
            pratyantarDashaData(
                mahaDashaModel,
                antarDashaModel,
                pratyantarDashaModel
            )
        }
    }


    /**
     * Marks this screen as current in HomeActivity and in the listener, then sets the toolbar
     * title for the action. It is called from onResume, so it runs each time the fragment resumes.
     */
    private fun setPredictionTitle() {
        HomeActivity.currentFragment = FragmentsAvailable.PREDICTION
        screenActionListener?.currentFragment(FragmentsAvailable.PREDICTION)
        screenActionListener?.showHideViewListener("FromTitle")
        when (predictionAction) {
            "KundliMahaDashaPrediction" -> {
                screenActionListener?.titleListener(getString(R.string.maha_dasha))
            }

            "KundliAntarDashaPrediction" -> {
                screenActionListener?.titleListener(getString(R.string.antar_dasha))
            }

            "KundliPrayantarDashaPrediction" -> {
                screenActionListener?.titleListener(getString(R.string.pratyantar_dasha))
            }

            "KundliLKDashaPrediction" -> {
                screenActionListener?.titleListener(getString(R.string.lal_kitab_dasha))
            }

            "Kundli12GharPrediction" -> {
                screenActionListener?.titleListener(getString(R.string.kundli_ke_12_ghar))
            }

            "KundliVarshphalPrediction" -> {
                screenActionListener?.titleListener(getString(R.string.varshphal_dasha))
            }

            "KundliShubhYogPrediction" -> {
                screenActionListener?.titleListener(getString(R.string.shubh_yog))
            }

            "KundliAShubhYogPrediction" -> {
                screenActionListener?.titleListener(getString(R.string.ashubh_yog))
            }
        }


    }


    /**
     * Prepares the shubh or ashubh yog screen. The lagna chart is drawn from memory or
     * preferences, or fetched. Separately, a cached yog forecast is re-bound or a new one
     * requested. The two requests are independent, and when the chart is fetched,
     * getHoroscopeData's default branch also sends a dasha prediction request.
     */
    private fun setSubhAshubhData() {
        binding.twelveGharLayout.visibility = View.GONE
        binding.horizontalScrollView.visibility = View.GONE
        binding.thirdCardLayout.visibility = View.VISIBLE
        binding.bottomImg.visibility = View.GONE

        if (mHomeActivity?.predictionViewModel?.lalKitabChart == null) {
            val chartData = preferencesHelper.horoscopeChart
            if (chartData != null) {
                HomeActivity.horoscopeKundaliChartModel = chartData
                mHomeActivity?.predictionViewModel?.lalKitabChart = chartData
            }
        }

        if (HomeActivity.horoscopeKundaliChartModel != null) {
            setChartData(HomeActivity.horoscopeKundaliChartModel?.newKmvLagan!!, false)
        } else {
            if (CheckInternet.isConnected(mHomeActivity!!)) {
                getHoroscopeData()
            } else {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
            }
        }

        if (subhAshubForecastModel != null) {
            binding.predictionShimmerLayout.shimmerView.visibility = View.GONE
            // An empty cached list shows the error text.
            if (subhAshubForecastModel?.dashaprediction?.size == 0) {
                predictionErrorView()
            } else {
                binding.tabLayout.visibility = View.GONE
                binding.firstCardLayout.visibility = View.GONE
                binding.predictionRecyclerView.visibility = View.VISIBLE
                predictionAdapter?.setItems(subhAshubForecastModel?.dashaprediction!!)
                scrollRecyclerView()
            }
        } else {
            if (CheckInternet.isConnected(mHomeActivity!!)) {
                getSubhAshubhPrediction()
            } else {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
            }
        }
    }

    /**
     * Prepares the varshphal screen. On the first visit only the age rows are calculated. Later
     * visits re-bind the ages and scroll to the selected one, make sure a chart exists, then load
     * or redraw the varshphal chart, the antar rows and the prediction, reusing each piece that is
     * already cached.
     */
    private fun setVarshfalData() {
        val backImage = binding.bottomImg
        binding.twelveGharLayout.visibility = View.VISIBLE
        binding.horizontalScrollView.visibility = View.GONE
        binding.scrollBar.visibility = View.GONE
        binding.thirdCardLayout.visibility = View.VISIBLE
        binding.fourthCardLayout.visibility = View.GONE
        binding.nameTxt.visibility = View.GONE
        backImage.visibility = View.GONE
        ageAdapter = AgeListAdapter(this@PredictionFragment)
        binding.gharScrollView.adapter = ageAdapter
        if (ageRangeList.size == 0) {
            calculateAgeRange()
        } else {
            ageAdapter?.let {
                it.items = ageRangeList
                it.notifyDataSetChanged()
                ageAdapter?.notifyDataSetChanged()
            }
            // The stored dasha position is the adapter index; -1 means no age was picked yet.
            if (selectedVarshphalDashaPosition != -1)
                binding.gharScrollView.smoothScrollToPosition(selectedVarshphalDashaPosition)
            // Restore the saved chart when the view model has none yet
            if (mHomeActivity?.predictionViewModel?.lalKitabChart == null) {
                val horoscopeKundaliChartModel = preferencesHelper.horoscopeChart
                if (horoscopeKundaliChartModel != null) {
                    HomeActivity.horoscopeKundaliChartModel = horoscopeKundaliChartModel
                    mHomeActivity?.predictionViewModel?.lalKitabChart = horoscopeKundaliChartModel
                }
            }

            if (HomeActivity.horoscopeKundaliChartModel == null) {
                if (CheckInternet.isConnected(mHomeActivity!!)) {
                    getHoroscopeData()
                } else {
                    myDialog?.showNoInternetDialog(mHomeActivity!!)
                }
            } else {
                // With no varshphal chart yet, a blank one is drawn and shown while the request
                // runs; selectedAgeRangeModel and its age are required here.
                if (varshfalChartList.size == 0) {
                    setChartData(varshfalChartList, true)
                    binding.thirdCardLayout.visibility = View.VISIBLE
                    getVarshphalKundaliData(
                        selectedAgeRangeModel?.age!!,
                        HomeActivity.horoscopeKundaliChartModel
                    )
                } else {
                    setChartData(varshfalChartList, false)
                }

                // Antar rows are recalculated only while the list is empty; otherwise the saved
                // rows and position are re-bound.
                if (varshphalAntarList.size == 0) {
                    calculateVarshphalAntarDasha(selectedAgeRangeModel)
                } else {
                    varshphalAntarDashaAdapter =
                        VarshPhalAntarDashaAdapter(this@PredictionFragment)
                    binding.discreteScrollView.adapter = varshphalAntarDashaAdapter
                    varshphalAntarDashaAdapter?.let {
                        it.items = varshphalAntarList
                        it.notifyDataSetChanged()
                        varshphalAntarDashaAdapter?.notifyDataSetChanged()
                    }
                    binding.discreteScrollView.smoothScrollToPosition(selectedVarshphalAntarDashaPosition)
                    binding.discreteScrollView.visibility = View.VISIBLE
                    // The prediction is requested only when no forecast is cached, using the
                    // selected varshphal antar row.
                    if (dashForecastModel == null) {
                        getVarshfalPredictionData(
                            selectedAgeRangeModel?.age!!,
                            selectedVarshfalModel
                        )
                    } else {
                        if (!isDownArrowClicked) {
                            binding.firstCardLayout.visibility = View.VISIBLE
                            predictionDownArrow()
                        }
                        binding.tabLayout.visibility = View.GONE
                        binding.predictionRecyclerView.visibility = View.VISIBLE
                        binding.predictionShimmerLayout.root.visibility = View.GONE
                        dashForecastModel?.let { resultsearch ->
                            val savelist = HomeActivity.savedPredictionList
                            val resultlist: ArrayList<PredictionModel> =
                                dashForecastModel?.dashaprediction!!
                            UtilityMethods.markSavedPredictions(savelist, resultlist)
                            resultsearch.dashaprediction = resultlist
                        }

                        predictionAdapter?.setItems(dashForecastModel?.dashaprediction!!)
                        scrollRecyclerView()
                    }
                }
            }
        }
    }

    /**
     * Builds share text from the prediction_bold string, the prediction and a fixed store link,
     * and hands it to the activity's sharing dialog. The row comes from the house adapter in ghar
     * mode, and otherwise from the planet or main adapter. A missing adapter yields the text
     * "null" in place of the prediction, since string concatenation prints null that way.
     */
    private fun shareOnClick(pos: Int) {
        val dataText: String
        when (predictionAction) {
            "Kundli12GharPrediction" -> {
                val gharModelItem =
                    if (gharPredictionAdapter != null && gharPredictionAdapter?.items != null) {
                        gharPredictionAdapter?.items!![pos]
                    } else {
                        null
                    }
                dataText = getString(R.string.prediction_bold) + "\n\n" +
                        gharModelItem?.prediction + "\n\n Android App Link: https://play.google.com/store/apps/details?id=com.draraZo"
            }
            else -> {
                val predictionModelItem =
                    if (!isPlanetPrediction) {
                        if (predictionAdapter != null && predictionAdapter?.items != null) {
                            predictionAdapter?.items!![pos]
                        } else {
                            null
                        }
                    } else {
                        if (planetPredictionAdapter != null && planetPredictionAdapter?.items != null) {
                            planetPredictionAdapter?.items!![pos]
                        } else {
                            null
                        }
                    }
                dataText = getString(R.string.prediction_bold) + "\n\n" +
                        predictionModelItem?.prediction + "\n\n Android App Link: https://play.google.com/store/apps/details?id=com.draraZo"
            }
        }

        mHomeActivity?.showSharingDialog(dataText)
    }

    private fun updateListItem(pos: Int, isAudioPlaying: Boolean) {
        // Sets the play flag on one row of the current mode's adapter. Exceptions, such as a
        // position beyond the list, are caught and printed, so onStop can call this with an old
        // position.
        try {
            // Only the ghar and general prediction adapters are handled here. Planet predictions
            // fall into the else branch and update planetPredictionAdapter.
            when (predictionAction) {
                "Kundli12GharPrediction" -> {
                    val gharModel =
                        if (gharPredictionAdapter?.items != null) {
                            gharPredictionAdapter?.items!![pos]
                        } else {
                            null
                        }
                    gharModel?.isPlaying = isAudioPlaying
                    gharPredictionAdapter?.updateItem(pos, gharModel!!)
                }

                else -> {
                    val listAdapter = if (!isPlanetPrediction) predictionAdapter else planetPredictionAdapter
                    val predictionModel =
                        if ((listAdapter?.items != null)) {
                            listAdapter?.items!![pos]
                        } else {
                            null
                        }
                    predictionModel?.isPlaying = isAudioPlaying
                    listAdapter?.updateItem(pos, predictionModel!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears isSelected on every cusp of the chart's newCuspChart, which must be present.
     */
    private fun updateTwelveGharItem() {
        HomeActivity.horoscopeKundaliChartModel?.newCuspChart!!.forEach { it.isSelected = false }
    }


    /**
     * Opens the remedies screen for one row. Ghar mode passes the upay id, prediction id and text
     * as strings, where a null value becomes "null". Other modes pass the whole PredictionModel as
     * a parcelable, which may be null. The prediction dialog is dismissed afterwards.
     */
    private fun viewRemediesOnClick(pos: Int) {
        val predictionModel: PredictionModel?
        val gharModel: GharPredictionModel?
        val bundle = Bundle()
        when (predictionAction) {
            "Kundli12GharPrediction" -> {
                gharModel =
                    if (gharPredictionAdapter != null && gharPredictionAdapter?.items != null) {
                        gharPredictionAdapter?.items!![pos]
                    } else {
                        null
                    }
                bundle.putString("UpayId", gharModel?.upayId.toString())
                bundle.putString("PredictionId", gharModel?.predictionId.toString())
                bundle.putString("PredictionContent", gharModel?.prediction.toString())
                navController.navigate(R.id.viewRemediesFragment, bundle)
            }
            else -> {
                predictionModel =
                    if (!isPlanetPrediction) {
                        if (predictionAdapter != null && predictionAdapter?.items != null) {
                            predictionAdapter?.items!![pos]
                        } else {
                            null
                        }
                    } else {
                        if (planetPredictionAdapter != null && planetPredictionAdapter?.items != null) {
                            planetPredictionAdapter?.items!![pos]
                        } else {
                            null
                        }
                    }
                bundle.putParcelable("PredictionDetails", predictionModel)
                navController.navigate(R.id.viewRemediesFragment, bundle)
            }
        }
        gharPredictionDialog?.dismiss()
    }

    /**
     * Keeps the arguments and the host. The host must be a HomeActivity that implements
     * ScreenActionListener; both casts throw ClassCastException for any other activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }


    // Handles clicks on the prediction screen: arrows, dasha and age selection, saving, sharing, audio and chart items.
    override fun onClick(mView: View?) {
        isSavedState = true
        when {
            // Arrow tap: scrolls the content to 200 px, or to 600 px for antar, pratyantar and
            // varshphal. It then marks the hint as used, stops its animation and hides the first
            // card.
            mView?.id == R.id.arrowPredictionLayout -> {
                when (predictionAction) {
                    "KundliMahaDashaPrediction" -> {
                        binding.contentScrollView.smoothScrollTo(0, 200)
                    }

                    "KundliAntarDashaPrediction" -> {
                        binding.contentScrollView.smoothScrollTo(0, 600)
                    }

                    "KundliPrayantarDashaPrediction" -> {
                        binding.contentScrollView.smoothScrollTo(0, 600)
                    }

                    "KundliVarshphalPrediction" -> {
                        binding.contentScrollView.smoothScrollTo(0, 600)
                    }

                    "KundliLKDashaPrediction" -> {
                        binding.contentScrollView.smoothScrollTo(0, 200)
                    }

                    "Kundli12GharPrediction" -> {
                        binding.contentScrollView.smoothScrollTo(0, 200)
                    }

                    "KundliShubhYogPrediction" -> {
                        binding.contentScrollView.smoothScrollTo(0, 200)
                    }

                    "KundliAShubhYogPrediction" -> {
                        binding.contentScrollView.smoothScrollTo(0, 200)
                    }
                }

                isDownArrowClicked = true
                if (binding.arrowImg.animation != null) {
                    binding.arrowImg.animation.cancel()
                    binding.arrowImg.clearAnimation()
                }
                binding.firstCardLayout.visibility = View.GONE

            }

            mView?.id == R.id.twelveGharLayout -> {
                val tag = mView.tag
                // The row's tag carries its index; a non-Int tag throws ClassCastException.
                set12GharData(tag as Int)
            }

            mView?.id == R.id.twelveGharArrowLayout1 -> {
                // Each arrow id maps to a fixed zero-based ghar index, from arrow 1 to 0 through
                // arrow 12 to 11.
                set12GharData(0)
            }

            mView?.id == R.id.twelveGharArrowLayout2 -> {
                set12GharData(1)
            }

            mView?.id == R.id.twelveGharArrowLayout3 -> {
                set12GharData(2)
            }

            mView?.id == R.id.twelveGharArrowLayout4 -> {
                set12GharData(3)
            }

            mView?.id == R.id.twelveGharArrowLayout5 -> {
                set12GharData(4)
            }

            mView?.id == R.id.twelveGharArrowLayout6 -> {
                set12GharData(5)
            }

            mView?.id == R.id.twelveGharArrowLayout7 -> {
                set12GharData(6)
            }

            mView?.id == R.id.twelveGharArrowLayout8 -> {
                set12GharData(7)
            }

            mView?.id == R.id.twelveGharArrowLayout9 -> {
                set12GharData(8)
            }

            mView?.id == R.id.twelveGharArrowLayout10 -> {
                set12GharData(9)
            }

            mView?.id == R.id.twelveGharArrowLayout11 -> {
                set12GharData(10)
            }

            mView?.id == R.id.twelveGharArrowLayout12 -> {
                set12GharData(11)
            }

            // Dasha Layout
            mView?.id == R.id.mahaDashaLayout -> {
                // Each dasha layout opens the picker dialog for its level.
                selectDashaDialog("KundliMahaDashaPrediction")
            }

            mView?.id == R.id.antarDashaLayout -> {
                selectDashaDialog("KundliAntarDashaPrediction")
            }

            mView?.id == R.id.pratyantarDashaLayout -> {
                selectDashaDialog("KundliPrayantarDashaPrediction")
            }

            // LK dasha tap: a locked row opens the subscription dialog. Otherwise the highlight
            // moves, the forecast cache is dropped and the prediction is loaded again.
            mView?.id == R.id.lkDashaLayout -> {
                val tag = mView.tag
                val selectedModel = lkDashaAdapter?.items?.get(tag as Int)
                if (selectedModel?.isLocked == true) {
                    mHomeActivity?.appSubscriptionDialog(0)
                } else {
                    if (selectLkDashaPosition != -1) {
                        val previouslySelectedItem =
                            lkDashaAdapter?.items?.get(selectLkDashaPosition)
                        previouslySelectedItem?.isSelected = false
                        lkDashaAdapter?.updateItem(selectLkDashaPosition, previouslySelectedItem!!)
                    }

                    val newSelectedItem = lkDashaAdapter?.items?.get(tag as Int)
                    newSelectedItem?.isSelected = true
                    lkDashaAdapter?.updateItem(tag as Int, newSelectedItem!!)

                    selectLkDashaPosition = tag as Int
                    selectedLkDashaModel = newSelectedItem

                    binding.discreteScrollView.smoothScrollToPosition(selectLkDashaPosition)
                    dashForecastModel = null
                    callDashaPredictionAPI()
                }
            }

            // Age tap: the model is stored before the lock check, so a locked age still becomes
            // selectedAgeRangeModel. For an unlocked age the highlight moves, a blank chart is
            // shown, and the varshphal chart and antar rows are requested for that age.
            mView?.id == R.id.ageLayout -> {
                val tag = mView.tag
                val selectedModel = ageAdapter?.items?.get(tag as Int)
                selectedAgeRangeModel = selectedModel
                if (selectedModel?.isLocked == true) {
                    mHomeActivity?.appSubscriptionDialog(0)
                } else {
                    if (selectedVarshphalDashaPosition != -1) {
                        val previouslySelectedAgeModel =
                            ageAdapter?.items?.get(selectedVarshphalDashaPosition)
                        previouslySelectedAgeModel?.isSelected = false
                        ageAdapter?.updateItem(selectedVarshphalDashaPosition, previouslySelectedAgeModel!!)
                    }
                    selectedAgeRangeModel?.isSelected = true
                    ageAdapter?.updateItem(tag as Int, selectedAgeRangeModel!!)
                    selectedVarshphalDashaPosition = tag as Int
                    binding.discreteScrollView.smoothScrollToPosition(selectedVarshphalDashaPosition)

                    // Now Set varshphal data on theChart
                    setChartData(varshfalChartList, true)
                    binding.thirdCardLayout.visibility = View.VISIBLE
                    val age = selectedAgeRangeModel?.age!!
                    getVarshphalKundaliData(age, HomeActivity.horoscopeKundaliChartModel)
                    calculateVarshphalAntarDasha(selectedAgeRangeModel)
                }
            }

            // Varshphal antar tap: the same row returns early. Otherwise the highlight moves and
            // the prediction is requested for the selected age and this row.
            mView?.id == R.id.varshphalAntarDashaLayout -> {
                val tag = mView.tag
                if (tag is Int && selectedVarshphalAntarDashaPosition == tag) {
                    return
                }

                this::varshphalAntarList

                if (selectedVarshphalAntarDashaPosition != -1) {

                    val planetModel = varshphalAntarDashaAdapter?.items?.get(selectedVarshphalAntarDashaPosition)
                    planetModel?.isSelected = false
                    varshphalAntarDashaAdapter?.updateItem(selectedVarshphalAntarDashaPosition, planetModel!!)
                }

                val selectedPlanetModel = varshphalAntarDashaAdapter?.items?.get(tag as Int)
                selectedPlanetModel?.isSelected=true
                varshphalAntarDashaAdapter?.updateItem(tag as Int, selectedPlanetModel!!)

                selectedVarshfalModel = selectedPlanetModel

                selectedVarshphalAntarDashaPosition = tag as Int
                binding.varshphalAntarDashaScrollView.smoothScrollToPosition(selectedVarshphalAntarDashaPosition)

                if (CheckInternet.isNetworkAvailable(mHomeActivity!!)) {
                    getVarshfalPredictionData(selectedAgeRangeModel?.age!!, selectedPlanetModel)
                } else {
                    myDialog?.showNoInternetDialog(mHomeActivity!!)
                }

            }

            mView?.id == R.id.dashaLayout -> {
                val tag = mView.tag
                selectDashaItemOnClick(tag as Int)
            }

            // Logs an analytics event named by the consult_acharya string, creating the analytics
            // instance if needed, then navigates and closes any prediction dialog.
            mView?.id == R.id.consultAcharyaView -> {
                val bundle = Bundle()
                if (firebaseAnalytics == null) {
                    firebaseAnalytics =
                        com.google.firebase.ktx.Firebase.analytics
                }
                firebaseAnalytics?.logEvent(this.getString(R.string.consult_acharya), bundle)
                navController.navigate(R.id.acharyaListFragment)

                gharPredictionDialog?.dismiss()
            }

            // Plan 0 customers get the subscription dialog instead of remedies.
            mView?.id == R.id.viewRemediesView -> {
                val currentCustomerModel = HomeActivity.currentCustomerModel
                if (currentCustomerModel?.planId == 0) {
                    mHomeActivity?.appSubscriptionDialog(0)
                } else {
                    val model = mView.tag as Int
                    selectedPosition = model
                    viewRemediesOnClick(model)
                }
            }

            // Bookmark tap: a row already flagged as saved shows a toast. Otherwise the save
            // dialog opens for the row taken from the current mode's adapter.
            mView?.id == R.id.bookMarkImg -> {
                val model = mView.tag as Int
                selectedPosition = model
                if (predictionAction == "Kundli12GharPrediction") {
                    val item = gharPredictionAdapter?.items?.get(model)
                    if (item?.isSaved == true) {
                        Toaster.showToast("Already Saved")
                    } else {
                        savePredictionDialog(mView.tag as Int, null, item)
                    }
                } else {
                    val item = if (!isPlanetPrediction)
                        predictionAdapter?.items?.get(model)
                    else
                        planetPredictionAdapter?.items?.get(model)

                    if (item?.isSaved == true) {
                        Toaster.showToast("Already Saved")
                    } else {
                        savePredictionDialog(mView?.tag as Int, item, null)
                    }
                }
            }
            mView?.id == R.id.shareImg -> {
                val tag = mView?.tag
                selectedPosition = tag as Int
                shareOnClick(selectedPosition)
            }

            mView?.id == R.id.audioImg -> {
                val tag = mView?.tag
                selectedPosition = tag as Int
                audioOnClick(selectedPosition)
            }

            mView?.id == R.id.viewChartImg -> {

            }

            // Rashi house views pass their 1-based house number.
            mView?.id == R.id.rashiHouse1Txt -> {
                rashiChartItemClick(1)
            }

            mView?.id == R.id.rashiHouse2Txt -> {
                rashiChartItemClick(2)
            }

            mView?.id == R.id.rashiHouse3Txt -> {
                rashiChartItemClick(3)
            }

            mView?.id == R.id.rashiHouse4Txt -> {
                rashiChartItemClick(4)
            }

            mView?.id == R.id.rashiHouse5Txt -> {
                rashiChartItemClick(5)
            }

            mView?.id == R.id.rashiHouse6Txt -> {
                rashiChartItemClick(6)
            }

            mView?.id == R.id.rashiHouse7Txt -> {
                rashiChartItemClick(7)
            }

            mView?.id == R.id.rashiHouse8Txt -> {
                rashiChartItemClick(8)
            }

            mView?.id == R.id.rashiHouse9Txt -> {
                rashiChartItemClick(9)
            }

            mView?.id == R.id.rashiHouse10Txt -> {
                rashiChartItemClick(10)
            }

            mView?.id == R.id.rashiHouse11Txt -> {
                rashiChartItemClick(11)
            }

            mView?.id == R.id.rashiHouse12Txt -> {
                rashiChartItemClick(12)
            }
        }
    }

    /**
     * Registers the back handler with the fragment as lifecycle owner, so it is active only while
     * the fragment is at least started. Back pops to the kundali screen, keeping it, when that
     * screen is on the back stack, and otherwise navigates home.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            if (mHomeActivity?.isFragmentInBackStack(R.id.kundaliFragment) == true) {
                navController.popBackStack(
                    R.id.kundaliFragment,
                    false
                )  // Pops the back stack down to the kundali fragment
            } else {
                navController.navigate(R.id.nav_home)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            FragmentPredictionBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Order matters here. The action must be read before initView and setDataOfPrediction run, and
     * initView must create myDialog and predictionAdapter before the loaders use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        if (predictionAction.isNullOrEmpty()) {
            getDataFromIntent()
        }
        initView()
        setDataOfPrediction()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Stores the content scroll offsets and the prediction list's layout state in the view model,
     * so a later load can restore them.
     */
    override fun onPause() {
        super.onPause()
        /**
         * *Used to save scrollable position and current list position.
         * */
        predictionViewModel.selectedDashaIndex = binding.contentScrollView.scrollX
        predictionViewModel.selectedPredictionIndex = binding.contentScrollView.scrollY
        predictionViewModel.parcelableState =
            binding.predictionRecyclerView.layoutManager?.onSaveInstanceState()
        Log.e("Prediction Common List ", "onPause")
    }

    /**
     * Refreshes the title and the screen marker on every resume.
     */
    override fun onResume() {
        super.onResume()
        setPredictionTitle()
    }

    /**
     * Marks this screen as the current one in HomeActivity and notifies the listener.
     */
    override fun onStart() {
        super.onStart()
        //region Last Visited Screen
        HomeActivity.currentFragment = FragmentsAvailable.PREDICTION
        //endregion
        screenActionListener?.currentFragment(FragmentsAvailable.PREDICTION)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    /**
     * Stops both shimmers and turns off the play icon of the current row; audioPlyingPosition
     * keeps its value.
     */
    override fun onStop() {
        super.onStop()
        binding.apply {
            if (gharShimmerLayout.shimmerLayout.isShimmerStarted) {
                gharShimmerLayout.shimmerLayout.stopShimmer()
            }
        }
        binding.apply {
            if (predictionShimmerLayout.shimmerLayout.isShimmerStarted) {
                predictionShimmerLayout.shimmerLayout.stopShimmer()
            }
        }
        /**
         * *Manage play and stop icon
         */
        if (audioPlyingPosition != -1) {
            updateListItem(audioPlyingPosition, false)
        }
    }

    /**
     * Holds the result handlers and click helpers that take the fragment as a parameter. Because
     * they sit in the companion, they can reach the fragment's private members through that
     * parameter.
     */
    companion object {


        /**
         * Handles the dasha dates reply. A 200 reply with success 1 stores the chart in
         * HomeActivity's companion, the activity's view model and preferences, then calls
         * setDashaData again to continue the dasha screen. Any other 200 reply closes the progress
         * dialog, then requests a new token on one of three exact messages or otherwise toasts the
         * message. Non-200 codes toast an error and, at 500 or above, open the maintenance screen.
         */
        @Suppress("UNCHECKED_CAST")
        private fun onDashaDatesLoaded(
            fragment: PredictionFragment,
            it: Resource<*>?,
        ) {
            if (it == null) return

            // status ordinal 0 carries the server response, 1 a failed request
            when(it.status.ordinal){

                0 -> {
                    val response = it.data as Response<ResultResponse<HoroscopeKundaliChartModel>>?
                    if ( response?.code() == 200 ) {

                        val responseData = response.body()
                        if ( responseData?.success == 1 ) {
                            HomeActivity.dashaDatesKundaliModel = responseData.result as HoroscopeKundaliChartModel?

                            if (fragment.mHomeActivity?.predictionViewModel != null) {
                                fragment.mHomeActivity?.predictionViewModel?.kundaliChart =
                                    HomeActivity.dashaDatesKundaliModel
                            }
                            fragment.preferencesHelper.setDashaDates(HomeActivity.dashaDatesKundaliModel)

                            fragment.setDashaData()
                            return

                        }
                        fragment.myDialog?.dismissProgress()
                        val message = response.body()?.message

                        if( message?.lowercase(Locale.ROOT) == "Invalid token".lowercase(Locale.ROOT) ||
                            message?.lowercase(Locale.ROOT) == "Access denied".lowercase(Locale.ROOT) ||
                            message?.lowercase(Locale.ROOT) == "Access denied! unauthorise user".lowercase(Locale.ROOT)
                        ){
                            fragment.generateVashistToken()
                        }
                        else {
                            Toaster.showToast("${response.body()?.message}")
                        }
                    } else{
                        val errorCode = response?.code()!!
                        if(errorCode >= 500){
                            fragment.serverNotResponding(errorCode)
                        }
                        Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
                    }
                }

                1 -> {
                    Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
                }
            }
        }

        /**
         * A folder row tap saves the prediction into the folder at the row's tag index; other view
         * ids are ignored.
         */
        private fun onFolderSelected(
            fragment: PredictionFragment,
            predictionPos: Int,
            model: PredictionModel? = null,
            gharPredictionModel: GharPredictionModel? = null,
            view: View?
        ) {
            when(view?.id){
                R.id.folderLayout -> fragment.savePredictionInFolder(predictionPos,model, gharPredictionModel,fragment.folderAdapter?.items?.get(view.tag as Int)!!,fragment.folderListDialog!!)
            }
        }

        /**
         * Opens the add-folder sheet for the same prediction and closes the folder list; wired to
         * the create image.
         */
        private fun onAddFolderOptionClick(
            fragment: PredictionFragment,
            predictionPos: Int,
            model: PredictionModel?,
            gharPredictionModel: GharPredictionModel?,
            v: View?
        ) {
            fragment.addFolderPicker(predictionPos,model,gharPredictionModel)
            fragment.folderListDialog?.dismiss()
        }

        /**
         * Does the same as onAddFolderOptionClick, wired to the create layout instead of the
         * image.
         */
        private fun onNewFolderOptionClick(
            fragment: PredictionFragment,
            predictionPos: Int,
            model: PredictionModel?,
            gharPredictionModel: GharPredictionModel?,
            v: View?
        ) {
            fragment.addFolderPicker(predictionPos,model,gharPredictionModel)
            fragment.folderListDialog?.dismiss()
        }

        // Shows the house prediction response in the prediction dialog
        private fun onHousePredictionResult(
            fragment: PredictionFragment,
            predictionBinding: DialogPredictionLayoutBinding,
            listResource: Resource<Response<ResultResponse<ArrayList<GharPredictionModel>>>>?
        ) {
            // ERROR and LOADING change the fragment's main list views, not the dialog's, while
            // SUCCESS fills the dialog. A non-200 reply or an empty list shows the dialog's error
            // view. A failed body either requests a new token or shows the error view with the
            // message as a toast.
            val status = listResource?.status
            if (status != null) {
                when (status) {
                    ApiStatus.ERROR ->{

                        fragment.binding.tabLayout.setVisibility(View.VISIBLE)
                        fragment.binding.predictionRecyclerView.setVisibility(View.GONE)
                        fragment.binding.predictionShimmerLayout.root.setVisibility(View.GONE)
                    }

                    ApiStatus.SUCCESS -> {
                        val response: Response<ResultResponse<ArrayList<GharPredictionModel>>>? =
                            listResource?.data
                        val body = response?.body()
                        if (response?.code() != 200) {
                            val responseCode = response?.code()
                            if (responseCode!! >= 500) {
                                fragment.serverNotResponding(responseCode)
                            }
                            predictionBinding.errorViewLayout.setVisibility(View.VISIBLE)
                            predictionBinding.dialogPredictionRecyclerView.setVisibility(View.GONE)
                            predictionBinding.dialogShimmerLayout.root.setVisibility(View.GONE)
                        } else {
                            if (body != null && body.success == 1) {
                                val solutionResponseModel =
                                    response?.body()
                                // The list is replaced with the reply's result before it is
                                // checked against the saved predictions and bound.
                                fragment.gharPredictionList =
                                    if (solutionResponseModel != null) solutionResponseModel.result else null
                                if (fragment.gharPredictionList!!.size == 0) {
                                    predictionBinding.errorViewLayout.setVisibility(View.VISIBLE)
                                    predictionBinding.dialogPredictionRecyclerView.setVisibility(
                                        View.GONE
                                    )
                                    predictionBinding.dialogShimmerLayout.root.setVisibility(View.GONE)
                                } else {
                                    predictionBinding.errorViewLayout.setVisibility(View.GONE)
                                    predictionBinding.dialogPredictionRecyclerView.setVisibility(
                                        View.VISIBLE
                                    )
                                    predictionBinding.dialogShimmerLayout.root.setVisibility(View.GONE)

                                    UtilityMethods.markSavedGharPredictions(
                                        HomeActivity.savedPredictionList,
                                        fragment.gharPredictionList!!
                                    )
                                    fragment.gharPredictionAdapter?.items = fragment.gharPredictionList!!
                                    fragment.gharPredictionAdapter?.notifyDataSetChanged()
                                }
                            } else {
                                var responseMessage = body?.message?.lowercase(Locale.ROOT) ?: ""
                                val isTokenError = "Invalid token".lowercase(Locale.ROOT) in responseMessage ||
                                        "Access denied".lowercase(Locale.ROOT) in responseMessage ||
                                        "Access denied! unauthorise user".lowercase(Locale.ROOT) in responseMessage
                                if (isTokenError) {
                                    fragment.generateVashistToken()
                                } else {
                                    predictionBinding.errorViewLayout.setVisibility(View.VISIBLE)
                                    predictionBinding.dialogPredictionRecyclerView.setVisibility(
                                        View.GONE
                                    )
                                    predictionBinding.dialogShimmerLayout.root.setVisibility(View.GONE)
                                    Toaster.showToast(body?.message.toString())
                                }
                            }
                        }
                    }

                    ApiStatus.LOADING -> {
                        fragment.binding.tabLayout.setVisibility(View.GONE)
                        fragment.binding.predictionRecyclerView.setVisibility(View.GONE)
                        fragment.binding.predictionShimmerLayout.root.setVisibility(View.VISIBLE)
                    }

                    else -> {}
                }
            }
        }

        /**
         * On HTTP 200 the folder list from the reply replaces HomeActivity's shared list, and the
         * picker shows either the rows or, when the list is empty, the create prompt. Other codes
         * toast an error, and codes of 500 or more also open the maintenance screen.
         */
        private fun handleSavedPredictionFolder(
        fragment: PredictionFragment,
        it: Resource<*>?
    ) {
        it?.let {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val response: Response<Result> = it.data as Response<Result>
                    when (response.raw().code) {
                        HttpURLConnection.HTTP_OK -> {
                            // This assigns the companion property imported from HomeActivity, so
                            // later folder pickers see the new list.
                            savedPredictionFolderList = response.body()?.savedPredictionFolderList!!
                            fragment.folderAdapter?.updateItems(savedPredictionFolderList)

                            if (savedPredictionFolderList.size == 0) {
                                fragment.folderListBinding.createViewLayout.visibility = View.VISIBLE
                                fragment.folderListBinding.folderRecyclerView.visibility = View.GONE
                            } else {
                                fragment.folderListBinding.createViewLayout.visibility = View.GONE
                                fragment.folderListBinding.folderRecyclerView.visibility = View.VISIBLE
                                fragment.folderAdapter?.updateItems(savedPredictionFolderList)
                            }
                        }

                        else -> {
                            if (response.raw().code >= 500) {
                                fragment.serverNotResponding(response.raw().code)
                            }
                            fragment.getString(R.string.oops_something_went_wrong)
                                .toaster()
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    fragment.getString(R.string.oops_something_went_wrong)
                        .toaster()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Handles the yog reply. A successful reply is cached in subhAshubForecastModel. An empty list
     * shows the notes text and the error view; otherwise the list is bound and the down-arrow hint
     * plays. The prediction progress dialog opened on LOADING is dismissed on every finished
     * outcome.
     */
    private fun handleSubhAshubhPrediction(
        fragment: PredictionFragment,
        it: Resource<*>?
    ) {
        it?.let {
            when (it.status) {
                Resource.Status.SUCCESS -> {

                    val response: Response<ResultResponse<*>> =
                        it.data as Response<ResultResponse<*>>

                    when (response.raw().code) {
                        HttpURLConnection.HTTP_OK -> {
                            if (response.body() != null && response.body()!!.success == 1) {
                                fragment.myDialog?.dismissProgress()

                                fragment.subhAshubForecastModel = response.body()?.result as ForecastPredictionModel?

                                if (fragment.subhAshubForecastModel != null && fragment.subhAshubForecastModel?.dashaprediction != null
                                    && fragment.subhAshubForecastModel?.dashaprediction?.size == 0
                                ) {
                                    fragment.binding.tabLayout.visibility = View.VISIBLE
                                    fragment.binding.descriptionTxt.visibility = View.GONE
                                    fragment.binding.predictionRecyclerView.visibility = View.GONE
                                    fragment.binding.predictionShimmerLayout.root.visibility = View.GONE

                                    fragment.binding.notesTxt.text =
                                        fragment.subhAshubForecastModel?.notes

                                    fragment.predictionErrorView()

                                } else {
                                    fragment.binding.tabLayout.visibility = View.GONE
                                    fragment.binding.descriptionTxt.visibility = View.VISIBLE
                                    fragment.binding.predictionRecyclerView.visibility = View.VISIBLE
                                    fragment.binding.predictionShimmerLayout.root.visibility = View.GONE

                                    // The hint plays here whether or not isDownArrowClicked is
                                    // set.
                                    fragment.predictionDownArrow()

                                    if (fragment.subhAshubForecastModel != null) {
                                        UtilityMethods.markSavedPredictions(
                                            savedPredictionList,
                                            fragment.subhAshubForecastModel?.dashaprediction!!
                                        )
                                    }
                                    fragment.predictionAdapter?.setItems(fragment.subhAshubForecastModel?.dashaprediction!!)
                                    fragment.scrollRecyclerView()
                                }
                            } else {
                                fragment.myDialog?.dismissProgress()
                                if (response.body()?.message?.lowercase(Locale.ROOT)
                                        .equals("Invalid token".lowercase(Locale.ROOT)) ||
                                    response.body()?.message?.lowercase(Locale.ROOT)
                                        .equals("Access denied".lowercase(Locale.ROOT)) ||
                                    response.body()?.message?.lowercase(Locale.ROOT)
                                        .equals("Access denied! unauthorise user".lowercase(Locale.ROOT))
                                ) {
                                    fragment.generateVashistToken()
                                } else {
                                    fragment.predictionErrorView()
                                }

                            }
                        }

                        else -> {
                            //Server is not responding.
                            if (response.raw().code >= 500) {
                                fragment.serverNotResponding(response.raw().code)
                            }

                            fragment.myDialog?.dismissProgress()
                            fragment.predictionErrorView()
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    fragment.predictionErrorView()
                    fragment.myDialog?.dismissProgress()
                }

                Resource.Status.LOADING -> {
                    fragment.binding.tabLayout.visibility = View.GONE
                    fragment.binding.predictionRecyclerView.visibility = View.GONE
                    fragment.binding.predictionShimmerLayout.root.visibility = View.VISIBLE
                    fragment.myDialog?.showPredictionProgress()
                }
            }
        }
    }

    /**
     * Handles the planet prediction reply inside the dialog. A successful non-empty list is
     * checked against the saved predictions and bound to planetPredictionAdapter. An empty list, a
     * failed body that is not a token error, a non-200 code or a request error shows the dialog's
     * error view. LOADING shows the dialog shimmer.
     */
    private fun handlePlanetPrediction(
        fragment: PredictionFragment,
        predictionBinding: DialogPredictionLayoutBinding,
        it: Resource<*>?,
    ) {
        it?.let {
            when (it.status) {
                Resource.Status.SUCCESS -> {

                    val response: Response<ResultResponse<*>> =
                        it.data as Response<ResultResponse<*>>

                    when (response.raw().code) {
                        HttpURLConnection.HTTP_OK -> {
                            if (response.body() != null && response.body()!!.success == 1) {
                                fragment.planetPredictionList = (response.body()?.result as ArrayList<PredictionModel>?)!!
                                if (fragment.planetPredictionList.size == 0) {
                                    predictionBinding.errorViewLayout.visibility = View.VISIBLE
                                    predictionBinding.dialogPredictionRecyclerView.visibility =
                                        View.GONE
                                    predictionBinding.dialogShimmerLayout.root.visibility =
                                        View.GONE
                                    // return@let leaves the handler with the error view showing.
                                    return@let
                                }
                                predictionBinding.errorViewLayout.visibility = View.GONE
                                predictionBinding.dialogPredictionRecyclerView.visibility =
                                    View.VISIBLE
                                predictionBinding.dialogShimmerLayout.root.visibility = View.GONE

                                UtilityMethods.markSavedPredictions(
                                    savedPredictionList,
                                    fragment.planetPredictionList
                                )

                                fragment.planetPredictionAdapter?.setItems(fragment.planetPredictionList)

                            } else {
                                if (response.body()?.message?.lowercase(Locale.ROOT)
                                        .equals("Invalid token".lowercase(Locale.ROOT)) ||
                                    response.body()?.message?.lowercase(Locale.ROOT)
                                        .equals("Access denied".lowercase(Locale.ROOT)) ||
                                    response.body()?.message?.lowercase(Locale.ROOT)
                                        .equals("Access denied! unauthorise user".lowercase(Locale.ROOT))
                                ) {
                                    fragment.generateVashistToken()
                                } else {
                                    predictionBinding.errorViewLayout.visibility = View.VISIBLE
                                    predictionBinding.dialogPredictionRecyclerView.visibility =
                                        View.GONE
                                    predictionBinding.dialogShimmerLayout.root.visibility =
                                        View.GONE
                                }
                            }
                        }

                        else -> {
                            //Server is not responding.
                            if (response.raw().code >= 500) {
                                fragment.serverNotResponding(response.raw().code)
                            }
                            predictionBinding.errorViewLayout.visibility = View.VISIBLE
                            predictionBinding.dialogPredictionRecyclerView.visibility = View.GONE
                            predictionBinding.dialogShimmerLayout.root.visibility = View.GONE
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    predictionBinding.errorViewLayout.visibility = View.VISIBLE
                    predictionBinding.dialogPredictionRecyclerView.visibility = View.GONE
                    predictionBinding.dialogShimmerLayout.root.visibility = View.GONE

                }

                Resource.Status.LOADING -> {
                    predictionBinding.errorViewLayout.visibility = View.GONE
                    predictionBinding.dialogPredictionRecyclerView.visibility = View.GONE
                    predictionBinding.dialogShimmerLayout.root.visibility = View.VISIBLE
                }
            }
        }
    }

        /**
         * Scrolls horizontalScrollView to x = 5 and keeps the scroll bar shown; set12GharData
         * posts this with a half-second delay.
         */
        private fun scrollGharAndShowScrollBar(chartFragment: PredictionFragment) {
            chartFragment.binding.apply {
                horizontalScrollView.scrollTo(5, 0)
                scrollBar.setAlwaysShown(true)
            }
        }
    }
}
