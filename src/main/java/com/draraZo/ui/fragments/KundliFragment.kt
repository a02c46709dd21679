/*
 * A birth-chart screen that shows four chart tabs ("Vashist", "Lagan", "Gochar", "Varshphal"),
 * drawn either in KundliView's north diamond or in twelve south-style text boxes. Around the chart
 * it fills the planet list, the twelve-house strip, the Lal Kitab and Vedic dasha cards, the
 * luck-meter desk values and the category tiles. Chart data lives in HomeActivity's static models.
 * They are restored from preferences or fetched through predictionViewModel LiveData, then copied
 * into adapters. Any response that names a rejected token goes to renewTokenAndRetry, which stores
 * a fresh token and resends the request once. Tapping a house or planet opens one shared
 * prediction dialog whose rows can be bookmarked into folders, shared, played or opened as
 * remedies. The host activity is captured in onAttach and the binding is inflated in onCreateView,
 * so onViewCreated can then read arguments, build the views and start the tour, in that order.
 */
package com.draraZo.ui.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.alvevex.android.standalonescrollbar.attachTo
import com.draraZo.databinding.DialogAddFolderBinding
import com.draraZo.databinding.DialogFolderListBinding
import com.draraZo.databinding.DialogSavePredictionBinding
import com.draraZo.databinding.FragmentKundliBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.CategoryListAdapter
import com.draraZo.ui.adapter.FolderListAdapter
import com.draraZo.ui.adapter.GharKeHalatAdapter
import com.draraZo.ui.adapter.GharPredictionAdapter
import com.draraZo.ui.adapter.KundaliVivaranAdapter
import com.draraZo.ui.adapter.LalKitabVidhiAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.adapter.TwelveGharAdapter
import com.draraZo.ui.adapter.VedicVidhiAdapter
import com.draraZo.ui.customView.KundliView
import com.draraZo.ui.descriptionoverlay.DescriptionOverlayView
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.AccessTokenViewModel
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.model.GharPredictionModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import com.draraZo.viewmodel.model.KundliDashaModel
import com.draraZo.viewmodel.model.LuckMeterDataModel
import com.draraZo.viewmodel.model.PredictionModel
import com.draraZo.viewmodel.model.SavedPredictionFolderModel
import com.draraZo.viewmodel.requestResponseData.RequestAddFolderModel
import dagger.hilt.android.AndroidEntryPoint
import android.util.Log
import android.view.MotionEvent
import android.widget.RadioButton
import com.draraZo.R
import com.draraZo.databinding.DialogChildLayoutBinding
import com.draraZo.network.Status
import com.draraZo.utils.CheckInternet
import com.draraZo.viewmodel.model.LuckMeterDeskValueModel
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.draraZo.network.Resource
import com.draraZo.utils.DateUtils
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import com.draraZo.viewmodel.requestResponseData.VashistResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException
import com.draraZo.databinding.DialogPredictionLayoutBinding
import com.draraZo.viewmodel.model.HoroscopeCuspChartModel
import com.draraZo.viewmodel.requestResponseData.RequestHousePredModel
import com.draraZo.viewmodel.requestResponseData.RequestLuckMeterModel
import java.util.Locale
import com.draraZo.viewmodel.model.HoroscopeGocharKpChartModel
import com.draraZo.viewmodel.requestResponseData.PredictionResult
import com.draraZo.viewmodel.requestResponseData.RequestPlanetPredictionModel
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.draraZo.network.ApiStatus
import com.draraZo.viewmodel.requestResponseData.RequestVarshfalModel
import android.graphics.Rect
import android.text.Html
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.draraZo.databinding.DialogMarriageLayoutBinding
import kotlin.text.Regex
import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.draraZo.ui.activity.MaintenanceActivity
import com.draraZo.viewmodel.requestResponseData.RequestSavPredictionInFolderDataModel
import com.draraZo.viewmodel.requestResponseData.RequestSavPredictionInFolderModel
import android.annotation.SuppressLint
import com.draraZo.ui.customView.HouseDataModel
import app.listeners.AppUtils
import com.draraZo.viewmodel.model.AntarDashaModel
import com.draraZo.viewmodel.model.HoroscopeMahadashaModel
import java.util.Calendar
import android.content.Context
import androidx.core.graphics.drawable.toDrawable
import com.draraZo.app.AstroScienceApp
import com.draraZo.viewmodel.model.HoroscopeLkDashaModel
import com.draraZo.viewmodel.model.HoroscopeVarshModel
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.draraZo.ui.descriptionoverlay.DescriptionOverlayListener
import com.draraZo.ui.descriptionoverlay.targets.ViewTarget
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback

@AndroidEntryPoint
class KundliFragment : Hilt_KundliFragment(), View.OnClickListener,
    KundliView.OnDiamondSelectedListener {

    /**
     * Host activity captured in onAttach. Nearly every request reaches predictionViewModel through
     * it, and many dialogs are built with mHomeActivity!!, so it must be set before initView runs.
     */
    var mHomeActivity: HomeActivity? = null
    /**
     * Host activity seen as a ScreenActionListener. It receives the title, the current-fragment
     * marker, back presses and the reload signal after a prediction is saved to a folder.
     */
    private var screenActionListener: ScreenActionListener? = null
    /**
     * Fragment arguments captured in onAttach. getDataFromIntent reads "param" and
     * "isSubscriptionDialog" from them before initView uses those values.
     */
    private var mBundle: Bundle? = null

    /**
     * Key of the chart tab on screen. setChartValue writes it on every draw.
     * filterLuckMeterDeskValue and rashiChartItemClick branch on it, and initView redraws the
     * matching tab from it when the chart is already cached.
     */
    var currentTab: String = "Vashist"
    /**
     * Created in onCreateView. The click handlers recreate it from Firebase.analytics when it is
     * null before they log an event.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    var vedicVidhiDashaAdapter: VedicVidhiAdapter? = null
    var lalKitabDashaAdapter: LalKitabVidhiAdapter? = null
    /**
     * Rebuilt each time a planet prediction dialog opens. The bookmark, share, audio and remedies
     * branches of onClick read rows from it while isGharPrediction is false.
     */
    private var predictionAdapter: PredictionAdapter? = null
    private var twelveGharAdapter: TwelveGharAdapter? = null
    private var kundaliVivaranAdapter: KundaliVivaranAdapter? = null
    private var gharKeHalatAdapter: GharKeHalatAdapter? = null
    /**
     * Rebuilt each time a house prediction dialog opens. The row handlers use it instead of
     * predictionAdapter while isGharPrediction is true.
     */
    private var gharPredictionAdapter: GharPredictionAdapter? = null
    var categoryAdapter: CategoryListAdapter? = null
    /**
     * Mirrors chartSwitch. setChartData uses it to pick between the south text boxes and the
     * diamond view. Every tab setter resets it to false and unchecks the switch.
     */
    private var isSouthChartEnable: Boolean = false
    /**
     * Becomes true only when the 500 ms long-press runnable actually fires, so a release dismisses
     * the reaction dialog only if that dialog was shown.
     */
    private var isLongPressed: Boolean = false
    /**
     * Adapter position of the last prediction row whose remedies, bookmark, share or audio icon
     * was tapped.
     */
    private var selectedPosition = -1
    /**
     * Index in twelveGharAdapter.items of the highlighted house, or -1 when none is highlighted.
     * set12GharData(pos) uses it to clear the old highlight before setting a new one.
     */
    private var selectedGharPosition = -1
    /**
     * Row whose isPlaying flag audioOnClick last turned on, or -1. It is a position in whichever
     * prediction adapter isGharPrediction selects.
     */
    private var audioPlyingPosition = -1
    /**
     * Vedic dasha cards filled by setDashaData. When this list is not empty, initView rebinds it
     * as it is instead of recomputing the dates.
     */
    internal var vedicVidhiList: ArrayList<KundliDashaModel> = ArrayList()
    /**
     * Lal Kitab dasha cards filled by setLkDashaData. initView reuses them in the same way when
     * the list is not empty.
     */
    internal var lalKitabVidhiList: ArrayList<KundliDashaModel> = ArrayList()
    /**
     * Category tiles after setCategoryData filters and sorts them. The unfiltered list is also
     * kept in homeViewModel.blogList so a later visit can skip the fetch.
     */
    var categoryList: ArrayList<HoroscopeCategoryModel> = ArrayList()
    private var planetPredictionList: ArrayList<PredictionModel> = ArrayList()
    /**
     * The one dialog used for both house and planet predictions. set12GharData(pos) opens a new
     * one only when this is null or no longer showing.
     */
    private var gharPredictionDialog: AlertDialog? = null
    /**
     * Chooses which adapter and model type the position-based row handlers use.
     * gharPredictionDialog sets it to true for house mode and false for planet mode, and
     * dismissing the dialog clears it.
     */
    private var isGharPrediction = false
    private var gharPredictionList: ArrayList<GharPredictionModel> = ArrayList()

    /**
     * Houses of the Varshphal chart. The list stays empty until getVarshphalKundaliData succeeds,
     * and setVarshphalKundaliData starts that fetch while it is empty.
     */
    private var varshfalChartList: ArrayList<HoroscopeKundaliModel> = ArrayList()
    /**
     * Subscription dialog argument read from the "param" argument. getInt yields 0 when the key is
     * absent.
     */
    private var param = 0
    /**
     * Set by every click and cleared by onSaveInstanceState, which stores the chart scroll
     * position only while it is set.
     */
    private var isSavedState: Boolean = false

    // Binding
    lateinit var binding: FragmentKundliBinding
    /**
     * Re-inflated each time the add-folder sheet opens, so it always belongs to the newest sheet.
     */
    private lateinit var addFolderBinding: DialogAddFolderBinding
    /**
     * Re-inflated by each folderListPicker call. handleSavedFolderResponse writes to this field,
     * so the picker must have been opened before the folder fetch returns.
     */
    private lateinit var folderListBinding: DialogFolderListBinding
    private var addFolderDialog: Dialog? = null
    private var folderListDialog: Dialog? = null

    /**
     * Dialog shown while the chart is held down. It is created anew on every long press and
     * dismissed on release.
     */
    private var reactionDialog: Dialog? = null
    /**
     * Binding of the latest save-prediction dialog. Its global-layout listener reads rootLayout
     * through this field.
     */
    private lateinit var savePredictionBinding: DialogSavePredictionBinding
    /**
     * Folder rows of the newest picker. folderListPickerSelect uses the tapped row's tag as an
     * index into its items.
     */
    private var folderAdapter: FolderListAdapter? = null
    private val homeViewModel: HomeViewModel by viewModels()
    val accessTokenViewModel: AccessTokenViewModel by viewModels()
    /**
     * From the "isSubscriptionDialog" argument. When true, initView scrolls the chart and may show
     * the subscription dialog.
     */
    private var isSubscriptionDialog: Boolean = false

    /**
     * True while getHoroscopeData has a request in flight. During that time, tab taps and the
     * chart switch show a wait toast instead of redrawing.
     */
    private var isHoroscopeLoading = false
    /**
     * One-shot guard for renewTokenAndRetry. A renewal sets it, and any response that reports
     * success clears it. A second rejection with no success in between therefore ends the retry
     * chain.
     */
    private var isTokenRenewed = false
    /**
     * Planet last sent by getPlanetPrediction, so the token-renewal retry in
     * handlePlanetPredictionResponse can resend the same request.
     */
    private var lastPlanetKundaliModel: HoroscopeKundaliModel? = null
    /**
     * Created in initView and used for the progress and no-internet dialogs. Calls made before
     * initView find it null and do nothing.
     */
    private var myDialog: MyDialog? = null

    /**
     * Cached luck-meter result. setKundaliVivaranData fetches it when null and otherwise lists its
     * desk values filtered for the current tab.
     */
    private var luckMeterDataModel: LuckMeterDataModel?= null
    /**
     * Description overlay currently built. onView ignores callbacks while it is null, and the back
     * handler swallows presses while it is shown.
     */
    private var showCaseView : DescriptionOverlayView? = null

    /**
     * Main-looper handler whose pending runnable is the long-press trigger. ACTION_UP and
     * ACTION_CANCEL remove every message it holds.
     */
    private val longPressHandler = Handler(Looper.getMainLooper())
    /**
     * Host activity seen as a ProfileUpdateListener, captured in onAttach.
     */
    private var updateListener : ProfileUpdateListener? = null
    val bundle: Bundle? = null
    var mySubAnimationOuterList2: MutableList<Int>? = null
    var mySubAnimationInnerListNew2: MutableList<Int>? = null


    /**
     * Builds the twelve-house strip from the chart's newCuspChart and swaps it in for the shimmer.
     * The cusp list must be loaded, because it is read with !! both here and in
     * updateTwelveGharItem.
     */
    private fun set12GharData() {
        binding.secondScrollBar.apply {
            attachTo(binding.twelveGharScrollView)
            setAlwaysShown(true)
        }
        // A fresh adapter on each call drops any earlier row state. The highlight flags are reset
        // on the model items just below.
        twelveGharAdapter = TwelveGharAdapter(this)

        // A grid with one span and horizontal orientation puts every house in a single row that
        // scrolls sideways.
        binding.thirdRecyclerView.layoutManager =
            GridLayoutManager(binding.thirdRecyclerView.context, 1, RecyclerView.HORIZONTAL, false)
        binding.thirdRecyclerView.adapter = twelveGharAdapter

        // Clears isSelected on every cusp item before they are bound, so a reload never shows a
        // stale highlight.
        updateTwelveGharItem()

        twelveGharAdapter?.apply {
            this.items = HomeActivity.horoscopeKundaliChartModel?.newCuspChart!!
            notifyDataSetChanged()
        }

        twelveGharAdapter?.notifyDataSetChanged()
        binding.thirdRecyclerView.visibility = View.VISIBLE
        binding.lastDividerView.visibility = View.VISIBLE
        binding.secondGharShimmerBinding.root.visibility = View.GONE
        // Refresh the views half a second after the list is shown
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ resetGharScroll(this) }, 500)
    }

    // Moves the selection to the tapped house and opens its prediction dialog
    private fun set12GharData(pos: Int) {
        // Clears the previous selection first so only one house stays highlighted; -1 means
        // nothing is selected yet. Assumes selectedGharPosition is still a valid index in the
        // current items list, otherwise get() throws.
        if (selectedGharPosition != -1) {
            val item =  twelveGharAdapter?.items?.get(selectedGharPosition)
            item?.isSelected = false
            twelveGharAdapter?.updateItem(selectedGharPosition, item!!)

        }
        // pos is either the tapped row's tag or a fixed arrow index from 0 to 11 (see onClick), so
        // it is a zero-based list index.
        val item =  twelveGharAdapter?.items?.get(pos)
        item?.isSelected = true
        twelveGharAdapter?.updateItem(pos, item!!)
        // Remembered so the next tap can clear this highlight, even when no dialog is opened for
        // it.
        this.selectedGharPosition = pos

        // When a prediction dialog is already on screen, the highlight still moves but no second
        // dialog is stacked on top.
        if (gharPredictionDialog == null || !gharPredictionDialog!!.isShowing)
            gharPredictionDialog(item, null)
    }

    /**
     * Bottom sheet for creating a folder while saving a prediction. pos and the two models only
     * pass through, so that after the folder is created the picker can save the same prediction
     * row.
     */
    private fun addFolderPicker(
        pos: Int, model: GharPredictionModel?,
        predictionModel: PredictionModel?
    ) {
        addFolderBinding = DialogAddFolderBinding.inflate(layoutInflater)
        addFolderDialog = BottomSheetDialog(mHomeActivity!!)
        addFolderDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        addFolderDialog?.setContentView(addFolderBinding.root)
        // The "folder list" link returns to the picker without creating anything and closes this
        // sheet.
        addFolderBinding.folderListTxt.setOnClickListener {
            folderListPicker(pos, model, predictionModel)
            addFolderDialog?.dismiss()
        }

        addFolderBinding.saveBtn.setOnClickListener {
            // Only an exactly empty name is rejected. A name made only of spaces is sent as typed.
            if (addFolderBinding.folderNameEdt.text.toString() == "") {
                Toaster.showToast("Please enter Folder Name")
                return@setOnClickListener
            }
            val requestModel = RequestAddFolderModel()
            // The folder is sent with id 0 and empty flags. The id kept locally comes later from
            // the response body in addSavedPredictionFolder.
            requestModel.predictionFolder = SavedPredictionFolderModel(
                0, false, "", HomeActivity.currentCustomerModel?.customerId, false,
                addFolderBinding.folderNameEdt.text.toString()
            )
            addSavedPredictionFolder(pos, model, predictionModel, requestModel)
        }

        // Show the dialog after setup
        addFolderDialog?.show()
    }

    /**
     * Creates a saved-prediction folder and, on success, reopens the folder picker.
     */
    private fun addSavedPredictionFolder(
        pos: Int,
        model: GharPredictionModel?,
        singleModel: PredictionModel?,
        requestModel: RequestAddFolderModel
    ) {
        // With no connection, only the no-internet dialog is shown and the sheet stays open.
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        } else {
            // Each emission of the LiveData drives the progress dialog. The observer is tied to
            // viewLifecycleOwner, so it stops when the view is destroyed.
            mHomeActivity?.predictionViewModel?.addSavedPredictionFolder(requestModel)?.observe(viewLifecycleOwner) { resource ->
                if (resource != null) {
                    when (resource.status) {
                        Status.LOADING -> {
                            myDialog?.showProgress()
                        }

                        Status.SUCCESS -> {
                            val response = resource.data
                            val statusCode = response?.code()
                            // Only HTTP 200 adds the folder. It is rebuilt from the body's id,
                            // customer id and name and appended to the shared list, so later
                            // pickers show it without refetching.
                            if (statusCode == 200) {
                                val folderModel = SavedPredictionFolderModel(
                                    response?.body()?.folderId,
                                    false,
                                    "",
                                    response?.body()?.customerId,
                                    false,
                                    response?.body()?.folderName
                                )
                                HomeActivity.savedPredictionFolderList.add(folderModel)
                                // The picker opens before this sheet closes, leaving the user on
                                // the folder list where the new folder now appears.
                                folderListPicker(pos, model, singleModel)
                                addFolderDialog?.dismiss()
                            } else {
                                val errorResponse = getString(R.string.oops_something_went_wrong)
                                Toaster.showToast(errorResponse)
                            }
                            // Progress is closed for both the 200 and non-200 outcomes.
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

    /**
     * Toggles a row's playing state. Example: a row at 2 is playing and row 5 is tapped, so row 2
     * turns off, row 5 flips to playing and audioPlyingPosition becomes 5. Tapping 5 again turns
     * it off and sets the position back to -1. Only isPlaying flags and adapter rows change in
     * this method.
     */
    private fun audioOnClick(pos: Int) {
        if (pos == audioPlyingPosition) {
            if (audioPlyingPosition != -1)
                // isGharPrediction picks the adapter, so the stored position is read from the same
                // list it was recorded in.
                if (isGharPrediction) {
                    val model = gharPredictionAdapter?.items?.get(audioPlyingPosition) as GharPredictionModel?
                    model?.isPlaying = false
                    gharPredictionAdapter?.updateItem(audioPlyingPosition, model!!)
                } else {
                    val model = predictionAdapter?.items?.get(audioPlyingPosition) as PredictionModel?
                    model?.isPlaying = false
                    predictionAdapter?.updateItem(audioPlyingPosition, model!!)
                }
            audioPlyingPosition = -1
        } else {
            var isCurrentItemPlaying = false
            if (isGharPrediction) {
                val model = gharPredictionAdapter?.items?.get(pos) as GharPredictionModel?
                model?.prediction
                if (audioPlyingPosition != -1) {
                    val model = gharPredictionAdapter?.items?.get(audioPlyingPosition) as GharPredictionModel?
                    model?.isPlaying = false
                    gharPredictionAdapter?.updateItem(audioPlyingPosition, model!!)
                }
                // Reads the tapped row's own flag after the old row is turned off, so that a row
                // marked playing through some other path is flipped back off.
                isCurrentItemPlaying = model?.isPlaying == true
            } else {
                val model = predictionAdapter?.items?.get(pos) as PredictionModel?
                model?.prediction
                if (audioPlyingPosition != -1) {
                    val model = predictionAdapter?.items?.get(audioPlyingPosition) as PredictionModel?
                    model?.isPlaying = false
                    predictionAdapter?.updateItem(audioPlyingPosition, model!!)
                }
                isCurrentItemPlaying = model?.isPlaying == true
            }
            // updateListItem writes the new flag to the tapped row and refreshes it in the adapter
            // chosen by isGharPrediction.
            updateListItem(pos, !isCurrentItemPlaying)
            audioPlyingPosition = pos
        }
    }

    // Shows the reaction dialog while the chart is held down and closes it on release
    private fun chartLongPress() {
        // Returning true consumes every touch event, so the view's own click and long-click
        // handling never sees them and this listener alone decides what the press does.
        binding.rashiChartBinding.chartView.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Reset on each press, so a later short tap does not dismiss anything left
                    // over from an earlier long press.
                    isLongPressed = false
                    // The trigger runs only if no ACTION_UP or ACTION_CANCEL arrives within 500
                    // ms.
                    longPressHandler.postDelayed({

                        isLongPressed = true
                        showReactionDialog(view.context)

                    }, 500) // 500ms delay for long press
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Clears the pending trigger, so a release before 500 ms never opens the
                    // reaction dialog.
                    longPressHandler.removeCallbacksAndMessages(null)
                    if (isLongPressed) {
                        // Handle the long press finished behavior
                        reactionDialog?.dismiss()
                    }
                }
            }
            true
        }
    }


    /**
     * Asks for the child status before opening a category. The radio choice decides the
     * destination, and both destinations get the same "ProductCategory" action and category
     * parcel.
     */
    private fun childDialog(categoryModel: HoroscopeCategoryModel) {
        val dialogLayout = DialogChildLayoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(mHomeActivity!!).create()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        dialog.setView(dialogLayout.root)

        // A mutable int box shared by the radio and save lambdas. Its element starts at 0, so
        // saving without a choice goes to the prediction list.
        val selectedItem = Ref.IntRef()

        dialogLayout.childStatusGroup.setOnCheckedChangeListener { group, checkedId ->
            val radio: RadioButton = group.findViewById(checkedId)!!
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
            bundle.putString("PredictionAction", "ProductCategory")
            bundle.putParcelable("CategoryDetails", categoryModel)

            // Choices 1 and 2 open the same date screen with the same bundle. Each branch
            // dismisses the dialog after navigating.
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
        // Builds a new list and leaves the input untouched. Example: on "Lagan" an entry whose yog
        // is "Rashi" is kept and one whose yog is "vashishtlagna" is dropped, while on "Gochar"
        // the opposite holds.
        val filteredDeskValueList = ArrayList<LuckMeterDeskValueModel>()
        for (deskValue in deskValueList) {
            // Entries with these two index ids are dropped on every tab, before the tab rules
            // apply.
            if (deskValue.indexID == 11 || deskValue.indexID == 15) {
                Log.e("Kundli Vivaraan", "Not Add Index 11 and 15")
                continue
            }

            // The yog comparisons are exact and case-sensitive. Entries with null content pass on
            // every tab, and any tab key other than the four known ones keeps everything.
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
        // Callers get a list they may hand straight to an adapter.
        return filteredDeskValueList
    }

    /**
     * Lets the user pick the folder that a prediction row is saved into. The row callback captures
     * pos and the models, so the save targets the row that opened the dialog.
     */
    private fun folderListPicker(
        pos: Int,
        model: GharPredictionModel?,
        singleModel: PredictionModel?
    ) {
        // A new binding and sheet each time. handleSavedFolderResponse fills whichever binding is
        // newest.
        folderListBinding = DialogFolderListBinding.inflate(layoutInflater)
        folderListDialog = BottomSheetDialog(mHomeActivity!!)
        folderListDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        folderListDialog?.setContentView(folderListBinding.root)
        // If the shared folder list is empty, folders are requested and the create-folder view is
        // shown instead. The recycler is filled when the fetched folders arrive.
        if (HomeActivity.savedPredictionFolderList.size == 0) {
            // No folders loaded yet: fetch them and show the create-folder view
            folderAdapter = FolderListAdapter { v -> folderListPickerSelect(pos, model, singleModel, v) }
            folderListBinding.folderRecyclerView.adapter = folderAdapter
            getSavedPredictionFolder()
            folderListBinding.createViewLayout.visibility = View.VISIBLE
            folderListBinding.folderRecyclerView.visibility = View.GONE
        } else {
            // The folder list is already loaded, so rows are bound at once and nothing is fetched.
            folderAdapter = FolderListAdapter { v -> folderListPickerSelect(pos, model, singleModel, v) }
            folderListBinding.createViewLayout.visibility = View.GONE
            folderListBinding.folderRecyclerView.visibility = View.VISIBLE
            folderListBinding.folderRecyclerView.adapter = folderAdapter
            folderAdapter?.updateItems(HomeActivity.savedPredictionFolderList)
        }
        // Both the icon and the empty-state view open the add-folder sheet and close this picker.
        folderListBinding.createFolderImage.setOnClickListener {
            folderListPickerCreateFolder(pos, model, singleModel, it)
        }
        folderListBinding.createViewLayout.setOnClickListener {
            folderListPickerNewFolder(pos, model, singleModel, it)
        }
        folderListDialog?.show()
    }

    /**
     * The fetched list goes to horoscopeCategoryListLoaded. With no internet, only the no-internet
     * dialog appears and the tiles stay as they are.
     */
    private fun getHoroscopeCategoryList() {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        homeViewModel.getHoroscopeCategoryList()
            .observe(viewLifecycleOwner) { resource -> horoscopeCategoryListLoaded(resource) }
    }

    /**
     * Runs before initView, which reads param and isSubscriptionDialog. With no arguments, both
     * keep their defaults of 0 and false.
     */
    private fun getDataFromIntent() {
        if (mBundle != null) {
            param = mBundle?.getInt("param")!!
            isSubscriptionDialog =
                mBundle?.getBoolean("isSubscriptionDialog", false)!!
        }
    }

    /**
     * Requests the dasha date ranges, which dashaDatesDataLoaded stores and passes to
     * setDashaData. It is also the retry target after a token renewal, hence the guards at the
     * top.
     */
    internal fun getDashaDatesData() {
        // viewLifecycleOwner is only available while a view exists, so a late retry on a fragment
        // without a view must stop here.
        if (!isAdded || view == null) {
            return
        }
        // An incomplete profile opens the edit dialog in place of the request.
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // Falls back to the customer stored in preferences when the static model is empty. The !!
        // below then requires one of the two to exist.
        if (HomeActivity.currentCustomerModel == null) {
            HomeActivity.currentCustomerModel =
                preferencesHelper.selectedCustomer
        }
        val customerModel: CustomerModel = HomeActivity.currentCustomerModel!!
        // The same createLuckMeterRequest builder serves the horoscope, dasha-date and luck-meter
        // requests.
        val luckMeterModel = UtilityMethods.createLuckMeterRequest(customerModel)
        Log.e("Luck Meter Request Data ", Gson().toJson(luckMeterModel))
        mHomeActivity?.predictionViewModel?.getDashaDatesData(luckMeterModel)
            ?.observe(viewLifecycleOwner) { resource -> dashaDatesDataLoaded(resource) }
    }

    /**
     * Token renewal whose retry reruns the dasha-date request.
     */
    private fun generateVashistToken() {
        renewTokenAndRetry { getDashaDatesData() }
    }

    private fun renewTokenAndRetry(retry: () -> Unit) {
        // A request rejected again right after a renewal is not renewed a second time, so a token
        // that keeps failing ends the retry rather than looping.
        if (isTokenRenewed) {
            // Example: a first rejection renews the token and sets the flag. If the resent request
            // is rejected again, this branch clears the flag and stops, so the next separate
            // request may renew once more.
            isTokenRenewed = false
            return
        }
        // Runs the token call on the IO dispatcher. An IOException becomes null and ends the
        // attempt without a retry.
        lifecycleScope.launch(Dispatchers.IO) {
            val d = async { try { accessTokenViewModel.getVashistToken() } catch (e: IOException) { null } }
            val res = d.await() ?: return@launch
            // Any status other than 200 also ends the attempt and leaves isTokenRenewed unchanged.
            if (res.code() == 200) {
                val result: VashistResult? = res.body()
                val token = result?.token
                // Preferences and the retry run on the main thread, because the retried request
                // observes LiveData with viewLifecycleOwner.
                withContext(Dispatchers.Main) {
                    // The new token is stored under "VashistAccessToken". The flag is set before
                    // the retry, so a second rejection of the resent call reaches the early return
                    // above.
                    preferencesHelper.putString("VashistAccessToken", token)
                    isTokenRenewed = true
                    // Retrying after storing the new token lets the resent request carry it; the
                    // request needs the fragment's view to observe its result.
                    if (isAdded && view != null) retry()
                }
            }
        }
    }

    /**
     * Converts "dd-MM-yyyy" text to "dd MMM yyyy". For example, "05-03-2020" becomes "05 Mar 2020"
     * in an English locale. A null date is parsed as an empty string, and the result then depends
     * on DateUtils.
     */
    private fun formatDate(date: String?): String {
        return DateUtils.formatDate("dd MMM yyyy", DateUtils.parseDate(date ?: "", "dd-MM-yyyy"))
    }

    /**
     * Handles the dasha-date response. On success the chart is stored and setDashaData runs. A
     * token message starts a renewal, and any other failure shows a toast.
     */
    private fun dashaDatesDataLoaded(resource: Resource<*>?) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                myDialog?.dismissProgress()
                val response = resource.data as Response<*>?
                if (response == null || response.code() != 200) {
                    // Codes of 500 and above also open the maintenance screen through
                    // serverNotResponding before the generic error shows.
                    if (response?.code()!! >= 500) {
                        serverNotResponding(response.code())
                    }
                    val error = getString(R.string.oops_something_went_wrong)
                    Toaster.showError(error)
                } else if ((response.body() as ResultResponse<*>?)?.success == 1) {
                    // Success ends the renewal chain, so a later rejection may renew again.
                    isTokenRenewed = false

                    // The result is kept in three places: the HomeActivity static, the view
                    // model's kundaliChart and preferences. initView reads preferences first and
                    // fetches only when none of them has a chart.
                    val kundaliChart = response.body() as ResultResponse<*>?
                    HomeActivity.dashaDatesKundaliModel =
                        kundaliChart?.result as HoroscopeKundaliChartModel?
                    mHomeActivity?.predictionViewModel?.kundaliChart =
                        HomeActivity.dashaDatesKundaliModel
                    preferencesHelper.setDashaDates(
                        HomeActivity.dashaDatesKundaliModel)
                    setDashaData()
                } else {
                    myDialog?.dismissProgress()
                    // A rejected token is renewed, any other message is shown
                    val json = (response.body() as ResultResponse<*>?)?.message?.lowercase()
                    // The message is lowercased before the comparison, so "INVALID TOKEN" also
                    // renews. Every token check in this class matches these same three phrases.
                    if (json == "Invalid token".lowercase() || json == "Access denied".lowercase() || json == "Access denied! unauthorise user".lowercase()) {
                        generateVashistToken()
                    } else {
                        Toaster.showToast((response.body() as ResultResponse<*>?)?.message.toString())
                    }
                }
            }

            // An error status may still carry a body. Its message is checked for a token rejection
            // in the same way, and otherwise it is shown as text.
            Resource.Status.ERROR -> {
                myDialog?.dismissProgress()
                val response = resource.data as Response<*>?
                val json = (response?.body() as ResultResponse<*>?)?.message?.lowercase()
                if (json == "Invalid token".lowercase() || json == "Access denied".lowercase() || json == "Access denied! unauthorise user".lowercase()) {
                    generateVashistToken()
                } else {
                    Toaster.showToast((response?.body() as ResultResponse<*>?)?.message.toString())
                }
            }

            else -> {}
        }
    }

    /**
     * On HTTP 200 the body's category list replaces categoryList and is drawn. Any other code, and
     * an error status, hide the tiles and shimmer and show chartTitleText. Loading shows only the
     * shimmer.
     */
    private fun horoscopeCategoryListLoaded(resource: Resource<*>?) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                val response = resource.data as Response<*>?
                if (response?.code() == 200) {
                    val result: Result? = response.body() as Result?
                    categoryList = result?.horoscopeCategoryList!!
                    // Shared with homeViewModel, so initView can reuse the list on a later visit
                    // while it is not empty.
                    mHomeActivity?.homeViewModel?.blogList =
                        categoryList
                    setCategoryData()
                } else if (response?.code()!! >= 500) {
                    serverNotResponding(response.code())
                    binding.chartTitleText.visibility = View.VISIBLE
                    binding.planetRecyclerView.visibility = View.GONE
                    binding.horizontalShimmerBinding.shimmerLayout.visibility =
                        View.GONE
                } else {
                    binding.chartTitleText.visibility = View.VISIBLE
                    binding.planetRecyclerView.visibility = View.GONE
                    binding.horizontalShimmerBinding.shimmerLayout.visibility =
                        View.GONE
                }
            }

            Resource.Status.LOADING -> {
                binding.horizontalShimmerBinding.shimmerLayout.visibility =
                    View.VISIBLE
                binding.planetRecyclerView.visibility = View.GONE
            }

            Resource.Status.ERROR -> {
                binding.chartTitleText.visibility = View.VISIBLE
                binding.planetRecyclerView.visibility = View.GONE
                binding.horizontalShimmerBinding.shimmerLayout.visibility =
                    View.GONE
            }

            else -> {}
        }
    }

    /**
     * Reacts only to taps on a folder row. The row's tag is its index in folderAdapter.items, and
     * the picker dialog is passed along so the save handler can close it.
     */
    private fun folderListPickerSelect(
        pos: Int,
        gharPredictionModel: GharPredictionModel?,
        predictionModel: PredictionModel?,
        v: View?
    ) {
        if (v != null && v.id == R.id.folderLayout) {
            val tag = v.tag as Int
            val folderModel = folderAdapter?.items!![tag]
            savePredictionInFolder(
                pos,
                gharPredictionModel = gharPredictionModel,
                predictionModel = predictionModel,
                folderModel = folderModel,
                folderListDialog!!
            )
        }
    }

    /**
     * Opens the add-folder sheet with the same row context and closes the picker. The clicked view
     * is not used.
     */
    private fun folderListPickerCreateFolder(
        pos: Int, gharPredictionModel: GharPredictionModel?,
        predictionModel: PredictionModel?,
        v: View?
    ) {
        addFolderPicker(pos, gharPredictionModel, predictionModel)
        folderListDialog?.dismiss()
    }

    /**
     * Same path as folderListPickerCreateFolder, reached from the empty-state view instead of the
     * icon.
     */
    private fun folderListPickerNewFolder(
        pos: Int,
        gharPredictionModel: GharPredictionModel?,
        predictionModel: PredictionModel?,
        v: View?
    ) {
        addFolderPicker(pos, gharPredictionModel, predictionModel)
        folderListDialog?.dismiss()
    }

    /**
     * Fetches the main horoscope. On success it stores the chart and draws the Vashist tab, the
     * planet list, the twelve houses, the Lal Kitab dasha and the desk values. Nothing happens
     * unless the fragment is added and has a view.
     */
    fun getHoroscopeData() {
        if (isAdded && view != null){
            // Set before the profile and network checks; each early return and each finished
            // response clears it again.
            isHoroscopeLoading = true
            if (mHomeActivity?.isDataIsValid == false) {
                isHoroscopeLoading = false
                mHomeActivity?.editUserProfileDialog()
                return
            }
            if (!CheckInternet.isNetworkAvailable(mHomeActivity)) {
                isHoroscopeLoading = false
                myDialog?.showNoInternetDialog(mHomeActivity!!)
                return
            } else {
                // The customer must already be loaded, because the request builder receives it
                // with !!.
                val customerModel = HomeActivity.currentCustomerModel
                val reqKundliModel: RequestLuckMeterModel =
                    UtilityMethods.createLuckMeterRequest(customerModel!!)
                Log.e("Request OTP Data ", Gson().toJson(reqKundliModel))
                mHomeActivity?.predictionViewModel?.getHoroscopeData(reqKundliModel)
                    ?.observe(viewLifecycleOwner) { resource ->
                        when (resource?.status) {
                            Status.SUCCESS -> {
                                // Progress is closed before the status check, so every outcome of
                                // this branch leaves no spinner.
                                myDialog?.dismissProgress()
                                val responseBody: Response<ResultResponse<*>?>? =
                                    resource?.data as Response<ResultResponse<*>?>?
                                val statuscode: Int? = responseBody?.code()
                                if (statuscode == null || statuscode != 200) {
                                    isHoroscopeLoading = false
                                    if (statuscode!! >= 500) serverNotResponding(statuscode)
                                    Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                                } else {
                                    // Cleared for a 200 response, whether or not the body
                                    // reports success.
                                    isHoroscopeLoading = false
                                    if (responseBody!!.body()?.success == 1) {
                                        // Stored in the HomeActivity static, the view model's
                                        // lalKitabChart and preferences. initView restores it from
                                        // preferences on the next visit.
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
                                        // Also sets currentTab to "Vashist", which the desk-value
                                        // filter in setKundaliVivaranData relies on.
                                        setChartValue("Vashist", false)
                                        // A one-span grid gives a vertical list of the planet rows
                                        // from newKpChart, which must be present here.
                                        gharKeHalatAdapter = GharKeHalatAdapter(this@KundliFragment)
                                        binding.dashaRecyclerView.layoutManager =
                                            GridLayoutManager(context, 1)
                                        binding.dashaRecyclerView.adapter = gharKeHalatAdapter
                                        gharKeHalatAdapter?.apply {
                                            items =
                                                HomeActivity.horoscopeKundaliChartModel?.newKpChart!!
                                            notifyDataSetChanged()
                                            notifyDataSetChanged()
                                        }
                                        binding.dashaRecyclerView.visibility = View.VISIBLE
                                        binding.gharShimmerBinding.root.visibility = View.GONE

                                        binding.scrollBar!!.attachTo(binding.grahonKeHalatScrollView)
                                        // Nudge the chart once laid out so the scroll bar is drawn
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            binding.grahonKeHalatScrollView.scrollTo(5, 0)
                                            binding.scrollBar.isAlwaysShown = true
                                        }, 500)
                                        // These read the static chart assigned above, so they have
                                        // to run after it. setKundaliVivaranData may start the
                                        // luck-meter fetch.
                                        set12GharData()
                                        setLkDashaData()
                                        setKundaliVivaranData()
                                    } else {
                                        // A 200 response without success only shows the server's
                                        // message, if there is one. No token renewal is tried on
                                        // this path.
                                        myDialog?.dismissProgress()
                                        responseBody.body()?.message?.let { Toaster.showToastMessage(it) }
                                    }
                                }

                            }

                            Status.ERROR -> {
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

    /**
     * Loads the predictions for one house into the open dialog's binding. The request carries the
     * house number, both chart lists from the static chart and the customer's language id, and
     * showref is false.
     */
    private fun getHousePredictionData(
        model: HoroscopeCuspChartModel?,
        predictionBinding: DialogPredictionLayoutBinding
    ) {
        // With no network, only the no-internet dialog appears and the dialog keeps whatever it
        // showed before.
        if (!CheckInternet.isNetworkAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        } else {
            val housePredictionRequest = RequestHousePredModel()
            housePredictionRequest.showref = false
            housePredictionRequest.house = model?.house
            housePredictionRequest.kpChart =
                HomeActivity.horoscopeKundaliChartModel?.newKpChart!!
            housePredictionRequest.cuspChart =
                HomeActivity.horoscopeKundaliChartModel?.newCuspChart!!
            housePredictionRequest.language = HomeActivity.currentCustomerModel?.vashishtLangId!!
            Log.e("Request OTP Data ", Gson().toJson(housePredictionRequest))
            mHomeActivity?.predictionViewModel?.getHousePredictionData(housePredictionRequest)
                ?.observe(viewLifecycleOwner) { resource ->
                    when (resource?.status) {

                        // While loading, the shimmer replaces both the error view and the list.
                        Status.LOADING -> {
                            predictionBinding.errorViewLayout.visibility = View.GONE
                            predictionBinding.dialogPredictionRecyclerView.visibility = View.GONE
                            predictionBinding.dialogShimmerLayout.root.visibility = View.VISIBLE
                        }

                        Status.SUCCESS -> {

                            val responseBody: Response<ResultResponse<*>?>? =
                                resource?.data as Response<ResultResponse<*>?>?
                            val statuscode: Int? = responseBody?.code()
                            // A missing or non-200 code shows the error view, and codes of 500 and
                            // above also open the maintenance screen.
                            if (statuscode == null || statuscode != 200) {
                                if (statuscode!! >= 500) serverNotResponding(statuscode)
                                predictionBinding.errorViewLayout.visibility = View.VISIBLE
                                predictionBinding.dialogPredictionRecyclerView.visibility = View.GONE
                                predictionBinding.dialogShimmerLayout.root.visibility = View.GONE
                            } else {
                                if (responseBody?.body()?.success == 1) {
                                    // Success ends the token renewal chain.
                                    isTokenRenewed = false
                                    gharPredictionList =
                                        (responseBody?.body()?.result as ArrayList<GharPredictionModel>?)!!

                                    // An empty result shows the error view rather than an empty
                                    // list.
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
                                        // The shared saved list and this result go to
                                        // markSavedGharPredictions before binding. The bookmark
                                        // branch of onClick refuses rows whose isSaved flag is
                                        // set.
                                        val savedList = HomeActivity.savedPredictionList
                                        gharPredictionList!!.let {
                                            UtilityMethods.markSavedGharPredictions(savedList,
                                                it
                                            )
                                        }
                                        // Items are bound to the adapter that gharPredictionDialog
                                        // created for this same dialog.
                                        gharPredictionAdapter?.apply {
                                            this.items = gharPredictionList!!
                                            notifyDataSetChanged()
                                            notifyDataSetChanged()
                                        }
                                    }

                                } else if (responseBody?.body()?.message?.lowercase(Locale.ROOT) == "Invalid token".lowercase() ||
                                    responseBody?.body()?.message?.lowercase(Locale.ROOT) == "Access denied".lowercase() ||
                                    responseBody?.body()?.message?.lowercase(Locale.ROOT) == "Access denied! unauthorise user".lowercase()) {
                                    // The token was rejected, so fetch a new one and send the request again
                                    predictionBinding.errorViewLayout.visibility = View.VISIBLE
                                    predictionBinding.dialogShimmerLayout.root.visibility = View.GONE
                                    // The retry reruns this method with the same house and the
                                    // same dialog binding, so the rows load into the dialog that
                                    // is still open.
                                    renewTokenAndRetry { getHousePredictionData(model, predictionBinding) }
                                } else {
                                    // Any other failure message leaves only the error view shown.
                                    predictionBinding.errorViewLayout.visibility = View.VISIBLE
                                    predictionBinding.dialogPredictionRecyclerView.visibility = View.GONE
                                    predictionBinding.dialogShimmerLayout.root.visibility = View.GONE

                                }
                            }
                        }

                        Status.ERROR -> {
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
     * Four Lal Kitab cards in a fixed order. setLkDashaData fills the first two with dates, and
     * onClick turns each dashaType into the matching PredictionAction. Only the first card starts
     * with progress set.
     */
    private fun getLalKitabVidhiList(): ArrayList<KundliDashaModel>{
        val vidhiItemsList = ArrayList<KundliDashaModel>()
        val vidhiModel1 = KundliDashaModel()
        vidhiModel1.dashaType = "KundliLKDashaPrediction"
        vidhiModel1.dashaTitle = getString(R.string.lal_kitab_dasha)
        vidhiModel1.progress = true
        vidhiModel1.isVedic = false
        val vidhiModel2 = KundliDashaModel()
        vidhiModel2.dashaType = "KundliVarshphalPrediction"
        vidhiModel2.dashaTitle = getString(R.string.varshphal_dasha)
        vidhiModel2.progress = false
        vidhiModel2.isVedic = false
        val vidhiModel3 = KundliDashaModel()
        vidhiModel3.dashaType = "KundliShubhYogPrediction"
        vidhiModel3.dashaTitle = getString(R.string.shubh_yog)
        vidhiModel3.progress = false
        vidhiModel3.isVedic = false
        val vidhiModel4 = KundliDashaModel()
        vidhiModel4.dashaType = "KundliAShubhYogPrediction"
        vidhiModel4.dashaTitle = getString(R.string.ashubh_yog)
        vidhiModel4.progress = false
        vidhiModel4.isVedic = false

        vidhiItemsList.add(vidhiModel1)
        vidhiItemsList.add(vidhiModel2)
        vidhiItemsList.add(vidhiModel3)
        vidhiItemsList.add(vidhiModel4)
        return vidhiItemsList
    }

    /**
     * Requests the luck-meter data behind the desk-value list. handleLuckMeterResponse stores it
     * and calls setKundaliVivaranData again, which then binds the cached model.
     */
    private fun getLuckMeterData() {
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
        } else if (!CheckInternet.isNetworkAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        } else {
            val customerModel = HomeActivity.currentCustomerModel!!
            val requestLuckMeterModel: RequestLuckMeterModel = UtilityMethods.createLuckMeterRequest(customerModel)
            Log.e(
                "Luck Meter Request Data ",
                Gson().toJson(requestLuckMeterModel)
            )

            // Without an activity or view model nothing is requested, and the desk-value shimmer
            // stays.
            if (mHomeActivity != null && mHomeActivity!!.predictionViewModel != null) {
                val responseLiveData = mHomeActivity!!.predictionViewModel
                    ?.getLuckMeterData(requestLuckMeterModel)
                responseLiveData?.observe(viewLifecycleOwner) { resource ->
                    handleLuckMeterResponse(this, resource)
                }
            }
        }
    }

    /**
     * Builds and sends the prediction request for one chart house. The request holds the gender,
     * language, house, age from the birth date, planet ids and the KP chart. The result fills the
     * open dialog through handlePlanetPredictionResponse.
     */
    private fun getPlanetPrediction(
        horoscopeKundaliModel: HoroscopeKundaliModel?,
        predictionBinding: DialogPredictionLayoutBinding?
    ) {
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
        } else if (!CheckInternet.isNetworkAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        } else {
            val model = RequestPlanetPredictionModel()
            model.gender = UtilityMethods.getGenderName(HomeActivity.currentCustomerModel!!)
            model.language = HomeActivity.currentCustomerModel?.vashishtLangId
            // Kept so the token-renewal retry can resend exactly this house.
            lastPlanetKundaliModel = horoscopeKundaliModel
            model.house = horoscopeKundaliModel!!.house
            // Date of birth arrives as "yyyy-MM-ddT..."; keep the date part split into year, month, day
            val dob = HomeActivity.currentCustomerModel?.dob?.split("T")?.get(0)?.split("-")
            model.age = DateUtils.calculateAge(
                Integer.valueOf(dob!![0]),
                Integer.valueOf(dob[1]),
                Integer.valueOf(dob[2])
            )

            // The comma-separated planet ids become integers. For example, "3,7" gives [3, 7].
            // Every id must be a plain integer with no spaces, or Integer.valueOf throws.
            model.planet =
                horoscopeKundaliModel.planet?.split(",")?.map { it -> Integer.valueOf(it) }

            // The static chart's newKpChart must be an ArrayList for this cast to succeed.
            model.kpChart =
                HomeActivity.horoscopeKundaliChartModel?.let { it1 -> it1.newKpChart } as ArrayList<HoroscopeGocharKpChartModel>

            Log.e("Request OTP Data ", Gson().toJson(model))

            if (mHomeActivity != null && mHomeActivity!!.predictionViewModel != null) {
                val responseLiveData = mHomeActivity!!.predictionViewModel
                    ?.getPlanetPrediction(model)
                responseLiveData?.observe(viewLifecycleOwner) { resource ->
                    handlePlanetPredictionResponse(this, predictionBinding!!, resource)
                }
            }
        }
    }

    /**
     * Fetches the customer's folders for the picker. handleSavedFolderResponse stores them in the
     * shared list and fills the newest picker's views.
     */
    private fun getSavedPredictionFolder() {
        if (!CheckInternet.isNetworkAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        } else {
            if (mHomeActivity != null && mHomeActivity!!.predictionViewModel != null) {
                val responseLiveData = mHomeActivity!!.predictionViewModel
                    ?.getSavedPredictionFolder(
                        (HomeActivity.currentCustomerModel?.customerId).toString()
                    )
                responseLiveData?.observe(viewLifecycleOwner) { resource ->
                    handleSavedFolderResponse(this, resource)
                }
            }
        }
    }

    /**
     * Returns the vertical pixel distance from the top of chartScrollView to the top of view on
     * screen. For example, a scroll view at y 200 and a view at y 950 give 750. The tour adds
     * fixed offsets to this value before scrolling.
     */
    private fun getSpecificViewPosition(view: View): Int {
        val coordinates = IntArray(2)
        val workshopCoordinates = IntArray(2)
        binding!!.chartScrollView!!.getLocationOnScreen(coordinates)
        view.getLocationOnScreen(workshopCoordinates)

        return workshopCoordinates[1] - coordinates[1]
    }

    /**
     * Requests the Varshphal houses for the customer's current age. On success it stores them and
     * draws the Varshphal tab, and a token message renews and retries through handleApiError.
     */
    internal fun getVarshphalKundaliData() {
        val activity = mHomeActivity ?: return
        if (!activity.isDataIsValid) {
            activity.editUserProfileDialog()
            return
        }

        if (!CheckInternet.isNetworkAvailable(activity)) {
            myDialog?.showNoInternetDialog(activity)
            return
        }

        // A missing customer or birth date ends the call silently, with no dialog and no toast.
        val customerModel = HomeActivity.currentCustomerModel ?: return
        val dateOfBirth = customerModel.dob ?: return

        val date = dateOfBirth.split("T").getOrNull(0) ?: return
        // Every part of the date must be numeric. For example, "2001-09-30" gives year 2001, month
        // 9 and day 30.
        val dobValues = date.split("-").map { it.toInt() }

        val year = dobValues[0]
        val month = dobValues[1]
        val day = dobValues[2]

        val varshfalModel = RequestVarshfalModel()
        // Missing chart lists are sent as empty lists instead of null.
        varshfalModel.newKpChart = (HomeActivity.horoscopeKundaliChartModel?.newKpChart as ArrayList<HoroscopeGocharKpChartModel>? ?: ArrayList())
        varshfalModel.newKmvLagan = (HomeActivity.horoscopeKundaliChartModel?.newKmvLagan as ArrayList<HoroscopeKundaliModel>? ?: ArrayList())
        varshfalModel.language = UtilityMethods.getLanguageId(HomeActivity.currentCustomerModel!!)
        varshfalModel.age = DateUtils.calculateAge(year, month, day).toString()
        // An age of 0 is sent as 1
        if (varshfalModel.age == "0")
            varshfalModel.age = "1"

        Log.e("Request OTP Data", Gson().toJson(varshfalModel))
        // Only a non-null emission is handled, and the LOADING state does nothing.
        activity.predictionViewModel.getVarshphalKundaliData(varshfalModel).observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe

            when (response.status) {
                ApiStatus.LOADING -> {}
                ApiStatus.SUCCESS -> {
                    myDialog?.dismissProgress()
                    val serverResponse = response.data as Response<ResultResponse<*>?>?
                    val statusCode = serverResponse?.code()
                    val responseBody = serverResponse?.body()
                    // Both an HTTP 200 and a success flag of 1 are required. The result is copied
                    // into a new list, so later changes to the response list do not reach the
                    // chart.
                    if (statusCode == 200 && responseBody?.success == 1) {
                        isTokenRenewed = false
                        varshfalChartList = ArrayList(responseBody.result as ArrayList<HoroscopeKundaliModel>? ?: emptyList())
                        setChartValue("Varshphal", false)
                    } else {
                        // Every failure passes through handleApiError first, so a token message
                        // starts a renewal, and the generic error toast is still shown after it.
                        handleApiError(responseBody?.message)
                        if (statusCode != null && statusCode != 200 && statusCode >= 500) {
                            serverNotResponding(statusCode)
                        }
                        Toaster.showError(getString(R.string.oops_something_went_wrong))
                    }
                }
                // An error status only goes through handleApiError, with no generic toast.
                ApiStatus.ERROR -> {
                    handleApiError(((response.data as Response<*>?)?.body() as ResultResponse<*>?)?.message)
                }
            }
        }
    }



    /**
     * Three Vedic dasha cards in a fixed order: maha, antar, pratyantar. setDashaData fills
     * indexes 0 to 2 in that order, and onClick turns each dashaType into its PredictionAction.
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


    /**
     * One dialog serves both modes. A null planet model means house mode. The mode decides
     * isGharPrediction, the adapter and the request, and the rows load into this dialog's own
     * binding.
     */
    private fun gharPredictionDialog(housePredictionModel: HoroscopeCuspChartModel?, planetPredictionModel: HoroscopeKundaliModel?) {
        val predictionBinding = DialogPredictionLayoutBinding.inflate(layoutInflater)

        gharPredictionDialog = AlertDialog.Builder(mHomeActivity!!).create()
        gharPredictionDialog?.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        gharPredictionDialog?.setView(predictionBinding.root)
        if(planetPredictionModel == null) {
            isGharPrediction = true
            // The title is the house number followed by " Ghar"; planet mode uses a fixed title.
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
            // Closing through the icon clears the mode before dismissing. The dismiss listener
            // below clears it again for every other way of closing.
            isGharPrediction = false
            gharPredictionDialog?.dismiss()
        }

        gharPredictionDialog?.setOnDismissListener { isGharPrediction = false }
        // Window attributes are copied after show() and then changed. The height becomes 70% of
        // the display, so a 2400 px display gives a 1680 px dialog.
        gharPredictionDialog?.show()

        val displayMetrics = DisplayMetrics()
        mHomeActivity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(gharPredictionDialog?.window?.attributes)

        layoutParams.height = (displayMetrics.heightPixels * 0.7f).toInt()

        gharPredictionDialog?.window?.attributes = layoutParams
    }

    // Token errors refresh the token and resend the Varshphal request; any other message is shown to the user
    private fun handleApiError(message: String?) {
        val tempMsg = message?.lowercase()
        // The message is lowercased and compared with the same three token phrases as the other
        // handlers of this class.
        if (tempMsg == "invalid token" || tempMsg == "access denied" || tempMsg == "access denied! unauthorise user") {
            renewTokenAndRetry { getVarshphalKundaliData() }
        } else {
            // A null message gives an empty toast.
            Toaster.showToast(message ?: "")
        }
    }




    /**
     * Builds the whole screen. It registers click targets, restores or fetches the horoscope, the
     * dasha dates and the categories, wires the chart switch and handles the subscription prompt.
     * mHomeActivity must already be set by onAttach.
     */
    private fun initView() {
        // Created first, because every branch below may show progress or the no-internet dialog
        // through it.
        myDialog = MyDialog(mHomeActivity!!)
        // This fragment is the click listener, and onClick dispatches on the view id.
        binding.houseTitleText.setOnClickListener(this)
        binding.detailText.setOnClickListener(this)
        binding.footerDetailText.setOnClickListener(this)
        binding.footerTitleText.setOnClickListener(this)
        binding.nameText.setOnClickListener(this)
        // The north and south house boxes share the same ids, so onClick maps a box to its house
        // number 1 to 12 whichever chart is shown.
        binding.rashiChartBinding.run {
            listOf(rashiHouse1Txt, rashiHouse2Txt, rashiHouse3Txt, rashiHouse4Txt, rashiHouse5Txt, rashiHouse6Txt,
                rashiHouse7Txt, rashiHouse8Txt, rashiHouse9Txt, rashiHouse10Txt, rashiHouse11Txt, rashiHouse12Txt)
        }.forEach { it.setOnClickListener(this) }
        binding.southRashiChartBinding.run {
            listOf(rashiHouse1Txt, rashiHouse2Txt, rashiHouse3Txt, rashiHouse4Txt, rashiHouse5Txt, rashiHouse6Txt,
                rashiHouse7Txt, rashiHouse8Txt, rashiHouse9Txt, rashiHouse10Txt, rashiHouse11Txt, rashiHouse12Txt)
        }.forEach { it.setOnClickListener(this) }
        binding.twelveGharArrowLayout.run {
            listOf(gharArrow1, gharArrow2, gharArrow3, gharArrow4, gharArrow5, gharArrow6,
                gharArrow7, gharArrow8, gharArrow9, gharArrow10, gharArrow11, gharArrow12)
        }.forEach { it.setOnClickListener(this) }
        // Diamond taps on the custom chart view reach onDiamondSelected.
        binding.kundliView.onDiamondSelectedListener = this

        // Opens the planet dialog for the first entry of newKmvLagan whatever tab is shown, and
        // only when its content is not the empty string.
        binding.rashiChartBinding.chartView.setOnLongClickListener {

           var showData= HomeActivity.horoscopeKundaliChartModel?.newKmvLagan?.get(0)
            UtilityMethods.buildHoroscopeText(showData!!, isSouthChartEnable)
            if (showData.content != ""){
                gharPredictionDialog(null, showData)
            }
            Log.e("","")
            true
        }

        // Without a connection none of the cached or fetched data is drawn, and only the
        // no-internet dialog appears.
        if (CheckInternet.isOnline(mHomeActivity)) {

            // Fall back to the saved chart when the view model has none yet
            if (mHomeActivity?.predictionViewModel?.lalKitabChart==null) {

                val kmvModel = preferencesHelper.horoscopeChart
                if (kmvModel!=null){
                    HomeActivity.horoscopeKundaliChartModel = kmvModel
                    mHomeActivity?.predictionViewModel?.lalKitabChart = HomeActivity.horoscopeKundaliChartModel
                }
            }

            // With no chart anywhere it is fetched, and getHoroscopeData draws everything on
            // success. Otherwise the cached chart is drawn for the tab in currentTab.
            if (HomeActivity.horoscopeKundaliChartModel == null) {
                getHoroscopeData()
            } else {
                binding.dashaTitleText.setText(HomeActivity.horoscopeKundaliChartModel?.notes)
                binding.dashaTitleText.visibility = View.VISIBLE
                myDialog?.dismissProgress()
                if (currentTab == "Vashist") {
                    setVashistKundaliData()
                } else if (currentTab == "Lagan") {
                    setLaganKundaliData()
                } else if (currentTab == "Gochar") {
                    setGocharKundaliData()
                } else if (currentTab == "Varshphal") {
                    setVarshphalKundaliData()
                }

                // Here the planet list uses a vertical LinearLayoutManager, which
                // ScrollShowListener receives along with the fragment.
                gharKeHalatAdapter = GharKeHalatAdapter(this)
                val layoutManager = LinearLayoutManager(mHomeActivity)
                binding.dashaRecyclerView.layoutManager = layoutManager
                binding.dashaRecyclerView.adapter = gharKeHalatAdapter
                gharKeHalatAdapter?.let { adapter ->
                    adapter.items =
                        HomeActivity.horoscopeKundaliChartModel?.newKpChart!!
                    adapter.notifyDataSetChanged()
                    adapter.notifyDataSetChanged()
                }

                binding.dashaRecyclerView.visibility = View.VISIBLE
                binding.gharShimmerBinding.root.visibility = View.GONE
                binding.scrollBar.attachTo(binding.grahonKeHalatScrollView)
                val dashaScrollListener = ScrollShowListener(layoutManager, this)

                binding.dashaRecyclerView.addOnScrollListener(dashaScrollListener)


                set12GharData()


                // Cards computed during an earlier view of this fragment are rebound as they are.
                // An empty list means setLkDashaData has to compute them from the chart.
                if (lalKitabVidhiList.size != 0) {
                    lalKitabDashaAdapter = LalKitabVidhiAdapter(this)
                    binding.secondRecyclerView.layoutManager =
                        GridLayoutManager(mHomeActivity, 2)
                    binding.secondRecyclerView.adapter = lalKitabDashaAdapter

                    lalKitabDashaAdapter?.let {
                        it.items = lalKitabVidhiList
                        it.notifyDataSetChanged()
                        it.notifyDataSetChanged()
                    }

                    binding.secondRecyclerView.visibility = View.VISIBLE
                    binding.secondDashaRow2ShimmerBinding.root.visibility = View.GONE
                } else {
                    setLkDashaData()
                }
            }


            // The dasha dates follow the same order: the view model, then preferences, and a fetch
            // only when both are empty.
            if (mHomeActivity?.predictionViewModel?.kundaliChart==null) {
                val kmvModel = preferencesHelper.dashaDates
                if (kmvModel!=null){
                    HomeActivity.dashaDatesKundaliModel = kmvModel
                    mHomeActivity?.predictionViewModel?.kundaliChart = HomeActivity.dashaDatesKundaliModel
                }
            }

            if (HomeActivity.dashaDatesKundaliModel == null) {
                getDashaDatesData()
            } else {
                // Previously computed Vedic cards are reused, and otherwise setDashaData derives
                // them from the cached dates.
                if (vedicVidhiList.size != 0) {
                    vedicVidhiDashaAdapter = VedicVidhiAdapter(this)
                    binding.lastRecyclerView.layoutManager = GridLayoutManager(mHomeActivity, 2)
                    binding.lastRecyclerView.adapter = vedicVidhiDashaAdapter

                    vedicVidhiDashaAdapter?.let {
                        it.items = vedicVidhiList
                        it.notifyDataSetChanged()
                        it.notifyDataSetChanged()
                    }

                    binding.lastRecyclerView.visibility = View.VISIBLE
                    binding.dashaRow1ShimmerBinding.root.visibility = View.GONE
                } else {
                    setDashaData()
                }
            }


            // An empty shared category list is fetched. A non-empty one has its selection cleared
            // and is drawn without a request.
            if (mHomeActivity?.homeViewModel?.blogList?.size==0) {
                getHoroscopeCategoryList()
            } else {
                var categories: ArrayList<HoroscopeCategoryModel>? = null
                if (mHomeActivity != null && mHomeActivity?.homeViewModel != null) {
                    categories = mHomeActivity?.homeViewModel?.blogList!!
                    HomeViewModel.deselectAllCategories(categories)
                }
                categoryList = categories!!
                setCategoryData()
            }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }



        // Toggling swaps the diamond view for the south chart and redraws the current tab in the
        // new style. While the horoscope is loading, only the wait toast appears and nothing is
        // redrawn.
        binding.chartSwitch.setOnCheckedChangeListener { compoundButton, b ->
            isSouthChartEnable = b

            if (b) {
                binding.kundliView.visibility = View.GONE
                binding.southRashiChartBinding.southChartView.visibility = View.VISIBLE
                if (isHoroscopeLoading) {
                    Toaster.showToast("Please Waite Loading Content")
                } else {
                    setChartValue(currentTab, false)

                }

            } else {
                binding.kundliView.visibility = View.VISIBLE
                binding.southRashiChartBinding.southChartView.visibility = View.GONE
                if (isHoroscopeLoading) {
                    Toaster.showToast("Please Waite Loading Content")
                } else {
                    setChartValue(currentTab, false)
                }
            }
        }

        binding.planetRecyclerView.addOnScrollListener(LayoutManagerScrollListener())


        // After a subscription prompt request, the chart scrolls down 130 px. Customers whose
        // planId is 0 get the subscription dialog with param, which is 0 when the argument was
        // absent.
        if (isSubscriptionDialog) {
            binding.chartScrollView.scrollTo(0, 130)
            val customerModel = HomeActivity.currentCustomerModel
            if (customerModel != null) {
                val planId = customerModel.planId
                if (planId != null) {
                    if (planId == 0) {
                        if (param == 0) {
                            mHomeActivity?.appSubscriptionDialog(0)
                        } else {
                            mHomeActivity?.appSubscriptionDialog(param)
                        }
                    }
                }
            }
        }

        // Installed last, so the long-press touch handling of the chart view is the final listener
        // set on it.
        chartLongPress()
    }

    /**
     * Asks for the marital status before opening a category. Choice 0, also the default of the
     * IntRef, goes to the prediction list, and 1 or 2 go to the date screen. The dialog closes
     * after any choice.
     */
    private fun marriageDialog(categoryModel: HoroscopeCategoryModel) {
        val marriageBinding: DialogMarriageLayoutBinding = DialogMarriageLayoutBinding.inflate(layoutInflater)
        val builder: androidx.appcompat.app.AlertDialog.Builder = AlertDialog.Builder(mHomeActivity!!)
        val dialog: AlertDialog = builder.create()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        dialog.setView(marriageBinding.root)
        val selectedItem = Ref.IntRef()
        marriageBinding.marriageStatusGroup.setOnCheckedChangeListener { group, checkedId ->
            when (group.findViewById<RadioButton>(
                checkedId
            )!!.id) {
                R.id.marriedRadio -> {
                    selectedItem.element = 0
                }

                R.id.unmarriedRadio -> {
                    selectedItem.element = 1
                }

                R.id.widowerRadio -> {
                    selectedItem.element = 2
                }
            }
        }
        marriageBinding.saveButton.setOnClickListener {
            val bundles = Bundle()
            bundles.putString("PredictionAction", "ProductCategory")
            bundles.putParcelable("CategoryDetails", categoryModel)
            if (selectedItem.element == 0) {
                /*Marry*/
                navController.navigate(
                    R.id.predictionCommonListFragment,
                    bundles
                )
            } else if (selectedItem.element == 1) {
                /*Unmarry*/
                navController.navigate(
                    R.id.categoryDateFragment,
                    bundles
                )
            } else if (selectedItem.element == 2) {
                /*Widower*/
                navController.navigate(
                    com.draraZo.R.id.categoryDateFragment,
                    bundles
                )
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * pos is the house number from 1 to 12 given by onClick, so pos - 1 indexes the current tab's
     * list. For example, the fourth box on the "Lagan" tab opens newShodhitKundali[3]. Only
     * content that is not the empty string opens a dialog.
     */
    private fun rashiChartItemClick(pos: Int) {
        if (currentTab == "Vashist") {
            val horoscopeKundali: HoroscopeKundaliModel? =
                HomeActivity.horoscopeKundaliChartModel?.newKmvLagan?.get(pos - 1)
            if (horoscopeKundali?.content != "") {
                gharPredictionDialog(null, horoscopeKundali)
            }
        } else if (currentTab == "Lagan") {
            val horoscopeKundali: HoroscopeKundaliModel? =
                HomeActivity.horoscopeKundaliChartModel?.newShodhitKundali?.get(pos - 1)
            if (horoscopeKundali?.content != "") {
                gharPredictionDialog(null, horoscopeKundali)
            }
        } else if (currentTab == "Gochar") {
            val horoscopeKundali: HoroscopeKundaliModel? =
                HomeActivity.horoscopeKundaliChartModel?.gocharKmvLagan?.shodhitkundali?.get(pos - 1)
            if (horoscopeKundali?.content != "") {
                gharPredictionDialog(null, horoscopeKundali)
            }
        } else if (currentTab == "Varshphal") {
            // The Varshphal list must already be loaded, because it is indexed directly.
            val horoscopeKundali: HoroscopeKundaliModel =
                varshfalChartList[pos - 1]
            if (horoscopeKundali.content != "") {
                gharPredictionDialog(null, horoscopeKundali)
            }
        }
    }

    /**
     * Shows a prediction's text before it is saved, with cut and copy removed from the selection
     * menu. Saving opens the folder picker for the same row. isGharPrediction decides which of the
     * two models the text comes from.
     */
    private fun savePredictionDialog(
        pos: Int,
        model: GharPredictionModel?,
        predictionModel: PredictionModel?
    ) {
        savePredictionBinding = DialogSavePredictionBinding.inflate(mHomeActivity?.layoutInflater!!)
        val builder: androidx.appcompat.app.AlertDialog.Builder = AlertDialog.Builder(mHomeActivity!!,com.draraZo.R.style.my_dialog)
        val dialog: AlertDialog = builder.create()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        dialog.setView(savePredictionBinding.root)
        savePredictionBinding.nestedScrollView.isNestedScrollingEnabled = true
        // Asks the parent not to intercept touches that start on the text, so the text can scroll
        // inside the dialog's NestedScrollView. Returning false lets the text view handle the
        // event too.
        savePredictionBinding.predictionValueTxt.setOnTouchListener { v, event ->
            savePredictionBinding.predictionValueTxt.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        val text: String
        if (isGharPrediction) {
            // The regex removes every tag, and fromHtml then decodes the remaining entities. For
            // example, "<b>Good</b> &amp; bad" becomes "Good & bad".
            text = model?.prediction?.replace(Regex("<[^>]*>"), "") ?: ""
        } else {
            text = predictionModel?.prediction?.replace(Regex("<[^>]*>"), "") ?: ""
        }

        savePredictionBinding.predictionValueTxt.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY))
        // Returning true from onCreateActionMode keeps the selection mode after cut and copy are
        // removed, so the text stays selectable but cannot be copied from this menu.
        savePredictionBinding.predictionValueTxt.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                if (menu != null) {
                    menu.removeItem(android.R.id.cut) // Removes Cut
                    menu.removeItem(android.R.id.copy)
                }
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                Log.d("KundliFragment", "onPrepareActionMode: ")
                // Returning false means the menu is not changed again when the mode is prepared.
                return false
            }
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                Log.d("KundliFragment", "onActionItemClicked: ")
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
                Log.d("KundliFragment", "onDestroyActionMode: ")
            }

        }
        savePredictionBinding.cancelBtn.setOnClickListener { dialog.dismiss() }
        // The highlight dialog opens only after myDialog has been created in initView.
        savePredictionBinding.highLightImg.setOnClickListener {
            if (myDialog != null) {
                MyDialog.showHighLightDialog(mHomeActivity!!)
            }
        }
        savePredictionBinding.saveBtn.setOnClickListener {
            folderListPicker(pos, model, predictionModel)
            dialog.dismiss()
        }
        dialog.show()

// When the prediction text does not fit, grow the dialog up to the visible screen height
        dialog.window?.decorView?.let { view ->
            view.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first call, so the sizing runs once, after the first layout.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val scrollView = view.findViewById<NestedScrollView>(R.id.nestedScrollView)!!
                    // Height available to the content inside the scroll view's padding.
                    val contentHeight = scrollView.height - scrollView.paddingTop - scrollView.paddingBottom
                    val childHeight = scrollView.getChildAt(0).height
                    if (childHeight <= contentHeight) {
                        return // Fits fine
                    }
// Max height is the visible display frame minus the window and scroll view paddings
                    val displayFrame = Rect()
                    view.getWindowVisibleDisplayFrame(displayFrame)
                    val maxHeight = displayFrame.height() - view.paddingTop - view.paddingBottom -
                        scrollView.paddingTop - scrollView.paddingBottom
                    // Example: a root of 800 px, content room of 600 px and text of 900 px give a
                    // desired 1100 px. minHeight then becomes 1100, or the visible maximum if that
                    // is smaller.
                    val desiredHeight = savePredictionBinding.rootLayout.height + (childHeight - contentHeight)
                    savePredictionBinding.rootLayout.minHeight =
                        Math.min(maxHeight, desiredHeight)
                }
                })
        }
    }

    
    /*method to save predictions to the specified folder*/
    private fun savePredictionInFolder(
        pos: Int,
        gharPredictionModel: GharPredictionModel?,
        predictionModel: PredictionModel?,
        folderModel: SavedPredictionFolderModel,
        folderListDialog: Dialog
    ) {

        // With no internet, only the no-internet dialog appears and the picker stays open.
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        /*set the request*/
        val request = RequestSavPredictionInFolderModel()
        val data = RequestSavPredictionInFolderDataModel()

        // Both the member id and the customer id come from the current customer. The folder fields
        // come from the tapped folder row.
        data.memberId = HomeActivity.currentCustomerModel?.id
        data.customerId = HomeActivity.currentCustomerModel?.customerId
        data.folderId = folderModel.id
        data.folderName = folderModel.folderName
        data.createdDate = DateUtils.getCurrentDateTime()

        // Set prediction content and related properties based on prediction type
        if (isGharPrediction) {
            // House predictions are saved with their own predictionId, haal id and upay id. The
            // haal id must be present, because it is read with !! for the label.
            data.predictionContent = gharPredictionModel?.prediction
            data.predictionId = gharPredictionModel?.predictionId
            data.severityId = gharPredictionModel?.haalId
            data.severityProperty =
                UtilityMethods.getPositivityLabel(gharPredictionModel?.haalId!!)
            data.upaayId = gharPredictionModel!!.upayId

        } else {
            data.predictionContent = predictionModel?.prediction
            // A planet prediction without a predictionId is saved under its ruleId.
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
        // Fixed values sent with every save from this screen.
        data.seletedTextList = ""
        data.highlightedColor = ""
        data.type = "ViewPredictions"
        data.predictionName = "ViewPredictions"
        data.upayCategoryId = 15
        request.savedPrediction = data

        Log.e("Request Data ", Gson().toJson(request))

        // API CALL
        mHomeActivity?.predictionViewModel?.savePredictionInFolder(request)?.observe(
            viewLifecycleOwner
        ) { savePredictionInFolderResult(this, pos, folderListDialog, it) }
    }

    /**
     * Handles the save result. A Status of 1 marks the row at pos as saved, closes the picker and
     * tells the host to reload saved predictions. Any other status only shows the message, and an
     * error status shows the resource message.
     */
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
                        result.Status.let {
                            if (it == 1) {
                                result.message?.let { it1 -> Toaster.showToastMessage(it1) }

                                // isGharPrediction is read when the result arrives, so the row is
                                // looked up in whichever adapter matches the dialog mode at that
                                // moment.
                                if (fragment.isGharPrediction) {
                                    var gharPredictionModel: GharPredictionModel? = null
                                    gharPredictionModel =
                                        fragment.gharPredictionAdapter?.items?.get(pos)
                                    if (gharPredictionModel != null) {
                                        gharPredictionModel.isSaved = true
                                    }

                                    fragment.gharPredictionAdapter?.updateItem(
                                        pos,
                                        gharPredictionModel!!
                                    )
                                } else {
                                    var predictionModel: PredictionModel? = null
                                    predictionModel = fragment.predictionAdapter?.items?.get(pos)
                                    if (predictionModel != null) {
                                        predictionModel.isSaved = true
                                    }

                                    fragment.predictionAdapter?.updateItem(pos, predictionModel!!)
                                }

                                // The picker closes only on success. After a failure it stays
                                // open, so another folder can be chosen.
                                folderListDialog.dismiss()
                                fragment.screenActionListener?.savePredictionDataReload()


                            } else {
                                result.message?.let { it1 -> Toaster.showToastMessage(it1) }
                            }
                        }
                    }
                }

                Status.ERROR -> Toaster.showToastMessage(apiResponse.message.toString())

                Status.LOADING -> {}
            }
        }
    }

    /**
     * Marks a tab as selected with white text on the dark gradient. unSelectedViewBackground
     * undoes this.
     */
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
        // getString and startActivity both throw when the fragment is no longer attached, so the
        // catch keeps a late response from crashing the app.
        try {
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
        fragment.binding.secondHorizontalScrollView.scrollTo(5, 0)
        fragment.binding.scrollBar.setAlwaysShown(true)
    }

    /**
     * Set category data for display
     */
    private fun setCategoryData() {
        // Filtering and sorting run on the IO dispatcher. Only the adapter update returns to the
        // main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // Rows marked "N" are dropped first, then rows with a null isDisplay. For example,
            // rows marked "Y", "N" and null leave only the "Y" row.
            val tempList = categoryList.filter { it.isDisplay != "N" } as ArrayList<HoroscopeCategoryModel>
            categoryList = tempList.filter { it.isDisplay != null } as ArrayList<HoroscopeCategoryModel>

            
            // compareValues orders by index ascending and puts a null index before any number.
            categoryList.sortWith(Comparator { first, second ->
                compareValues(first.index, second.index)
            })

            withContext(Dispatchers.Main) {
                // CategoryListUpdater receives this fragment after the list is final.
                CategoryListUpdater(this@KundliFragment).update()
            }
        }
    }

    /**
     * Draws a chart list in the current style. The south style writes each house into its own text
     * box by house number. The north style builds twelve slot models for KundliView. isBlankShow
     * clears every house instead of drawing data.
     */
    @SuppressLint("SetTextI18n")
    private fun setChartData(
        chartDataList: ArrayList<HoroscopeKundaliModel>,
        isBlankShow: Boolean,
    ) {

        val houseIndexMap = mapOf(
            1 to binding.northChart.tvHouse1, 2 to binding.northChart.tvHouse2, 3 to binding.northChart.tvHouse3,
            4 to binding.northChart.tvHouse4, 5 to binding.northChart.tvHouse5, 6 to binding.northChart.tvHouse6,
            7 to binding.northChart.tvHouse7, 8 to binding.northChart.tvHouse8, 9 to binding.northChart.tvHouse9,
            10 to binding.northChart.tvHouse10, 11 to binding.northChart.tvHouse11, 12 to binding.northChart.tvHouse12,
        )

        val houseIndexMapSouth = mapOf(
            1 to binding.southChart.tvHouse1, 2 to binding.southChart.tvHouse2, 3 to binding.southChart.tvHouse3,
            4 to binding.southChart.tvHouse4, 5 to binding.southChart.tvHouse5, 6 to binding.southChart.tvHouse6,
            7 to binding.southChart.tvHouse7, 8 to binding.southChart.tvHouse8, 9 to binding.southChart.tvHouse9,
            10 to binding.southChart.tvHouse10, 11 to binding.southChart.tvHouse11, 12 to binding.southChart.tvHouse12,
        )

        if (isSouthChartEnable) {

            // The blank south chart clears the text of both the south and north boxes.
            if (isBlankShow) {
                houseIndexMap.values.forEach { it.text = "" }
                houseIndexMapSouth.values.forEach { it.text = "" }
            } else {

                for (houseData in chartDataList) {

                    val diamondView = if (isSouthChartEnable) {
                        houseIndexMapSouth[houseData.house]
                    } else {
                        houseIndexMap[houseData.house]
                    }

                    // A house with blank content shows only its rashi number.
                    val diamondText: CharSequence = if (!houseData.content.isNullOrBlank()) {
                        UtilityMethods.buildHoroscopeText(houseData, isSouthChartEnable)
                    } else {
                        "${houseData.rashi}"
                    }

                    // House numbers outside 1 to 12 have no box and are skipped.
                    if (diamondView == null) {
                        continue
                    }

                    diamondView.text = diamondText.trim()

                }
            }

        } else {

            if (isBlankShow) {
                // The blank north chart still needs all twelve slots with their house numbers, in
                // the same arrangement as houseMapping below, so the diamond keeps its layout with
                // empty text.
                val houseDataList = listOf(
                    HouseDataModel(rashiNumber = "", index = 0, houseNo = 2, houseValue = ""),
                    HouseDataModel(rashiNumber = "", index = 1, houseNo = 12, houseValue = ""),
                    HouseDataModel(rashiNumber = "", index = 2, houseNo = 3, houseValue = ""),

                    HouseDataModel(rashiNumber = "", index = 3, houseNo = 1, houseValue = ""),
                    HouseDataModel(rashiNumber = "", index = 4, houseNo = 11, houseValue = ""),
                    HouseDataModel(rashiNumber = "", index = 5, houseNo = 4, houseValue = ""),

                    HouseDataModel(rashiNumber = "", index = 6, houseNo = 10, houseValue = ""),
                    HouseDataModel(rashiNumber = "", index = 7, houseNo = 5, houseValue = ""),
                    HouseDataModel(rashiNumber = "", index = 8, houseNo = 7, houseValue = ""),

                    HouseDataModel(rashiNumber = "", index = 9, houseNo = 9, houseValue = ""),
                    HouseDataModel(rashiNumber = "", index = 10, houseNo = 6, houseValue = ""),
                    HouseDataModel(rashiNumber = "", index = 11, houseNo = 8, houseValue = ""),
                )

                binding.kundliView.setHouseData(houseDataList)

            } else {

                val houseDataList = ArrayList<HouseDataModel>()

                // Maps a house number to its slot in the north Indian diamond chart
                val houseMapping = mapOf(
                    2 to 0, 12 to 1, 3 to 2,
                    1 to 3, 11 to 4, 4 to 5,
                    10 to 6, 5 to 7, 7 to 8,
                    9 to 9, 6 to 10, 8 to 11
                )

                for (houseData in chartDataList) {
                    // Houses with an unknown number are skipped, so KundliView then gets fewer
                    // than twelve slots.
                    val index = houseMapping[houseData.house] ?: continue

                    val diamondText = UtilityMethods.buildHoroscopeText(houseData, isSouthChartEnable)

                    houseDataList.add(
                        HouseDataModel(
                            index = index,
                            houseNo = AppUtils.getHouseOrThrow(houseData),
                            rashiNumber = "${houseData.rashi}",
                            houseValue = diamondText.toString()
                        )
                    )
                }

                // The first key is whether the house is 1, and false sorts before true, so house 1
                // moves to the end. The rest are in house order: houses 1, 2 and 3 sort as 2, 3,
                // 1.
                houseDataList.sortWith { first, second ->
                    compareValuesBy(first, second, { it.houseNo == 1 }, { it.houseNo })
                }


                binding.kundliView.setHouseData(houseDataList)

            }

        }

        // Hidden after every draw. The tab setters make it visible again just before drawing.
        binding.firstChartLayout.visibility = View.GONE

    }

    /**
     * Records the tab and draws its list. For example, "Gochar" draws
     * gocharKmvLagan.shodhitkundali. A null list, or an unknown key, still updates currentTab but
     * leaves the chart as it was.
     */
    private fun setChartValue(actionKey: String, isBlankShow: Boolean) {
        currentTab = actionKey
        val selectedList = when (actionKey) {
            "Vashist" -> HomeActivity.horoscopeKundaliChartModel?.newKmvLagan
            "Lagan" -> HomeActivity.horoscopeKundaliChartModel?.newShodhitKundali
            "Gochar" -> HomeActivity.horoscopeKundaliChartModel?.gocharKmvLagan?.shodhitkundali
            "Varshphal" -> varshfalChartList
            else -> null
        }

        if (selectedList != null) {
            setChartData(selectedList, isBlankShow)
        }
    }

    /**
     * Builds the three Vedic dasha cards from HomeActivity.dashaDatesKundaliModel. The date search
     * runs on the IO dispatcher, and VedicDashaUpdater runs on the main thread afterwards.
     */
    private fun setDashaData() {
        lifecycleScope.launch(Dispatchers.IO) {
            var antarDasha: AntarDashaModel? = null
            var mahadasha: HoroscopeMahadashaModel? = null
            // One instant is used for all three searches, so they agree on what "now" is.
            val currentDate = Calendar.getInstance().time

            // Find Mahadasha that includes the current date, else take the first one
            mahadasha = HomeActivity.dashaDatesKundaliModel?.mahadashaList?.firstOrNull {
                val start = DateUtils.parseDate(it.startDate.toString(), "dd-MM-yyyy")
                val end = DateUtils.parseDate(it.endDate.toString(), "dd-MM-yyyy")
                DateUtils.isDateInRange(start, end, currentDate)
            } ?: HomeActivity.dashaDatesKundaliModel?.mahadashaList?.firstOrNull()

            // Find Antardasha that includes the current date, else take the first one
            antarDasha = HomeActivity.dashaDatesKundaliModel?.antardasha?.firstOrNull {
                val start = DateUtils.parseDate(it.startDate.toString(), "dd-MM-yyyy")
                val end = DateUtils.parseDate(it.endDate.toString(), "dd-MM-yyyy")
                DateUtils.isDateInRange(start, end, currentDate)
            } ?: HomeActivity.dashaDatesKundaliModel?.antardasha?.firstOrNull()

            // Find Pryantardasha of the selected dashas that includes the current date, else take the first one
            var pryantardasha: AntarDashaModel? =
                HomeActivity.dashaDatesKundaliModel?.pryatardasha?.firstOrNull {
                    mahadasha?.planet == it.mahadashaplanet &&
                            antarDasha?.planet == it.antardashaplanet &&
                            DateUtils.isDateInRange(
                                DateUtils.parseDate(it.startDate.toString(), "dd-MM-yyyy"),
                                DateUtils.parseDate(it.endDate.toString(), "dd-MM-yyyy"),
                                currentDate
                            )
                } ?: HomeActivity.dashaDatesKundaliModel?.pryatardasha?.firstOrNull()

            // Each range is shown as "dd MMM yyyy". For example, "01-01-2020" to "01-01-2038"
            // becomes "01 Jan 2020 - 01 Jan 2038".
            val mahadashaEndDate =
                DateUtils.formatDate(
                    "dd MMM yyyy",
                    DateUtils.parseDate(mahadasha?.endDate.toString(), "dd-MM-yyyy")
                )
            val mahadashaStartDate =
                DateUtils.formatDate(
                    "dd MMM yyyy",
                    DateUtils.parseDate(mahadasha?.startDate.toString(), "dd-MM-yyyy")
                )
            val antardashaEndDate =
                DateUtils.formatDate(
                    "dd MMM yyyy",
                    DateUtils.parseDate(antarDasha?.endDate.toString(), "dd-MM-yyyy")
                )
            val antardashaStartDate =
                DateUtils.formatDate(
                    "dd MMM yyyy",
                    DateUtils.parseDate(antarDasha?.startDate.toString(), "dd-MM-yyyy")
                )
            val pryantardashaEndDate =
                DateUtils.formatDate(
                    "dd MMM yyyy",
                    DateUtils.parseDate(pryantardasha?.endDate.toString(), "dd-MM-yyyy")
                )
            val pryantardashaStartDate =
                DateUtils.formatDate(
                    "dd MMM yyyy",
                    DateUtils.parseDate(pryantardasha?.startDate.toString(), "dd-MM-yyyy")
                )

            // The list is rebuilt from scratch and then filled by index, so getVedicVidhiList must
            // keep maha, antar and pratyantar in positions 0, 1 and 2.
            vedicVidhiList = getVedicVidhiList()
            vedicVidhiList[0].apply {
                dashaValue = mahadasha?.planetname
                dashaRange = "$mahadashaStartDate - $mahadashaEndDate"
                planetId = mahadasha?.planet
            }
            vedicVidhiList[1].apply {
                dashaValue = antarDasha?.planetName
                dashaRange = "$antardashaStartDate - $antardashaEndDate"
                planetId = antarDasha?.planet
            }
            vedicVidhiList[2].apply {
                dashaValue = pryantardasha?.planetName
                dashaRange = "$pryantardashaStartDate - $pryantardashaEndDate"
                planetId = pryantardasha?.planet
            }
            withContext(Dispatchers.Main) {
                VedicDashaUpdater(this@KundliFragment).update()
            }

        }
    }

    /**
     * Switches to the Gochar tab: the north chart, a reset switch, tab highlights, a redraw and
     * then the desk values.
     */
    private fun setGocharKundaliData() {
        isSouthChartEnable = false
        binding.chartSwitch.isChecked = false
        binding.kundliView.visibility = View.VISIBLE
        binding.southRashiChartBinding.planetRecyclerView.visibility = View.GONE
        binding.firstChartLayout.visibility = View.VISIBLE

        // Change selection tabs background
        selectedViewBackground(binding.gocharTxt)
        unSelectedViewBackground(binding.laganTxt)
        unSelectedViewBackground(binding.vashistTxt)
        unSelectedViewBackground(binding.varshphalTxt)
        // setChartValue sets currentTab before setKundaliVivaranData runs, so the desk values are
        // filtered for this tab.
        setChartValue("Gochar",false)
        setKundaliVivaranData()
    }

    /**
     * The first call starts the luck-meter fetch, and handleLuckMeterResponse calls this method
     * again once the model is stored. Every later call rebuilds the adapter from the cached model
     * for the current tab.
     */
    private fun setKundaliVivaranData() {
        if (luckMeterDataModel == null) {
            getLuckMeterData()
        } else {
            kundaliVivaranAdapter = KundaliVivaranAdapter(this)
            binding.houseRecyclerView.layoutManager = GridLayoutManager(mHomeActivity, 2)
            binding.houseRecyclerView.adapter = kundaliVivaranAdapter
            // The luck-meter model's deskValueList must be present, because it is passed with !!.
            kundaliVivaranAdapter?.items = filterLuckMeterDeskValue(luckMeterDataModel?.deskValueList!!)
            kundaliVivaranAdapter?.notifyDataSetChanged()
            kundaliVivaranAdapter?.notifyDataSetChanged()
            binding.houseRecyclerView.visibility = View.VISIBLE
            binding.dashaRow2ShimmerBinding.root.visibility = View.GONE
        }
    }

    /**
     * Switches to the Lagan tab in the same order as the Gochar setter, so the desk-value filter
     * sees "Lagan".
     */
    private fun setLaganKundaliData() {
        isSouthChartEnable = false
        binding.chartSwitch.isChecked = false
        binding.kundliView.visibility = View.VISIBLE
        binding.southRashiChartBinding.planetRecyclerView.visibility = View.GONE
        binding.firstChartLayout.visibility = View.VISIBLE

        // Change selection tabs background
        selectedViewBackground(binding.laganTxt)
        unSelectedViewBackground(binding.gocharTxt)
        unSelectedViewBackground(binding.vashistTxt)
        unSelectedViewBackground(binding.varshphalTxt)
        setChartValue("Lagan",false)
        setKundaliVivaranData()
    }

    /**
     * Fills the first two Lal Kitab cards from the chart's lkDashaList on the IO dispatcher, then
     * runs LalKitabDashaUpdater on the main thread. The last two cards keep only their titles.
     */
    private fun setLkDashaData() {
        lifecycleScope.launch(Dispatchers.IO) {
            lalKitabVidhiList = getLalKitabVidhiList()
            val currentDate = Calendar.getInstance().time
            var currentDasha: HoroscopeLkDashaModel? =
                HomeActivity.horoscopeKundaliChartModel?.lkDashaList?.firstOrNull {
                    DateUtils.isDateInRange(
                        DateUtils.parseDate(it.startDate.toString(), "dd-MM-yyyy"),
                        DateUtils.parseDate(it.endDate.toString(), "dd-MM-yyyy"),
                        currentDate
                    )
                }
            // Falls back to the first dasha when none covers the current date
            if (currentDasha == null) {
                val lkDashaList = HomeActivity.horoscopeKundaliChartModel?.lkDashaList
                if (!lkDashaList.isNullOrEmpty()) {
                    currentDasha = HomeActivity.horoscopeKundaliChartModel?.lkDashaList?.get(0)
                }
            }
            // When the list is empty, currentDasha stays null and the range is built from the text
            // "null".
            val endDate = DateUtils.parseDate(currentDasha?.endDate.toString(), "dd-MM-yyyy")
            val startDate = DateUtils.parseDate(currentDasha?.startDate.toString(), "dd-MM-yyyy")
            val endDateStr = DateUtils.formatDate("dd MMM yyyy", endDate)
            val startDateStr = DateUtils.formatDate("dd MMM yyyy", startDate)
            var currentVarsh: HoroscopeVarshModel? = currentDasha?.varsh?.firstOrNull {
                DateUtils.isDateInRange(
                    DateUtils.parseDate(it.startDate.toString(), "dd-MM-yyyy"),
                    DateUtils.parseDate(it.endDate.toString(), "dd-MM-yyyy"),
                    currentDate
                )
            }
            // Falls back to the first varsh of the dasha when none covers the current date
            if (currentVarsh == null) {
                if (!currentDasha?.varsh.isNullOrEmpty()) {
                    currentVarsh = currentDasha?.varsh?.get(0)
                }
            }
            // The dasha card always becomes clickable and shows the dasha's planet and range.
            val dashaModel = lalKitabVidhiList[0]
            dashaModel.isClickable = true
            dashaModel.dashaValue = currentDasha?.planet
            dashaModel.dashaRange = "$startDateStr - $endDateStr"
            // The second card is filled only when a varsh exists. It shows the planet and varsh
            // antar, so "Sun" and "Moon" give "Sun / Moon".
            if (currentVarsh != null) {
                val antarModel = lalKitabVidhiList[1]
                antarModel.isClickable = true
                antarModel.dashaValue = "${currentDasha?.planet} / ${currentVarsh.antar}"
                antarModel.dashaRange =
                    formatDate(currentVarsh.startDate) + " - " + formatDate(currentVarsh.endDate)
            }
            withContext(Dispatchers.Main) {
                LalKitabDashaUpdater(this@KundliFragment).update()
            }
        }
    }

    /**
     * Switches to the Varshphal tab. A loaded list is drawn at once. An empty one is drawn blank
     * while getVarshphalKundaliData fetches it, and that fetch calls setChartValue("Varshphal") on
     * success.
     */
    private fun setVarshphalKundaliData() {
        isSouthChartEnable = false
        binding.chartSwitch.isChecked = false
        binding.kundliView.visibility = View.VISIBLE
        binding.southRashiChartBinding.chartLayout.visibility = View.GONE
        binding.firstChartLayout.visibility = View.VISIBLE
        selectedViewBackground(binding.varshphalTxt)
        unSelectedViewBackground(binding.laganTxt)
        unSelectedViewBackground(binding.gocharTxt)
        unSelectedViewBackground(binding.vashistTxt)
        if (varshfalChartList.size != 0) {
            setChartValue("Varshphal", false)
        } else {
            // isSouthChartEnable was just set to false, so the blank chart is the north diamond.
            setChartData(varshfalChartList, true)
            getVarshphalKundaliData()
        }
        setKundaliVivaranData()
    }

    /**
     * Switches to the Vashist tab with the same steps as the other tab setters, ending with the
     * desk values filtered for "Vashist".
     */
    private fun setVashistKundaliData() {
        isSouthChartEnable = false
        binding.chartSwitch.isChecked = false
        binding.kundliView.visibility = View.VISIBLE
        binding.southRashiChartBinding.chartLayout.visibility = View.GONE
        binding.firstChartLayout.visibility = View.VISIBLE
        selectedViewBackground(binding.vashistTxt)
        unSelectedViewBackground(binding.laganTxt)
        unSelectedViewBackground(binding.gocharTxt)
        unSelectedViewBackground(binding.varshphalTxt)
        setChartValue("Vashist", false)
        setKundaliVivaranData()
    }
    /**
     * The dialog cannot be cancelled, so only the touch release handled in chartLongPress closes
     * it. A new dialog replaces reactionDialog on every long press.
     */
    private fun showReactionDialog(context: Context) {
        reactionDialog = Dialog(context)
        reactionDialog?.setContentView(R.layout.dialog_chart_details)
        reactionDialog?.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        reactionDialog?.setCancelable(false)
        reactionDialog?.show()

    }

    /**
     * The tour starts only while the "HomeAppTour" preference is false. Posting to the planet list
     * delays it until after the current layout pass.
     */
    private fun startCouchMarkView() {
        try {
            if (!preferencesHelper.getBoolean("HomeAppTour")) {
                binding.planetRecyclerView.post { showLaganCouchMark(this) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * First step of the tour. It scrolls to the top and clears isExitShowCase so onView continues
     * the chain. A language id of 1 selects the _hi description string, and any other id selects
     * the _en one.
     */
    private fun showLaganCouchMark(fragment: KundliFragment) {
        fragment.binding.chartScrollView.smoothScrollTo(0, 0)
        AstroScienceApp.isExitShowCase = false
        val strDesc =
            if (UtilityMethods.getLanguageId(HomeActivity.currentCustomerModel!!) == 1) fragment.getString(
                R.string.couch_mark_lagan_kundli_des_hi
            ) else fragment.getString(
                R.string.couch_mark_lagan_kundli_des_en
            )
        userProfileShowCase(
            fragment.binding.laganTxt,
            fragment.getString(R.string.couch_mark_lagan_kundli_title_en),
            strDesc,
            "LaganKundliView",
            fragment.getString(R.string.next),
            fragment.getString(R.string.exit)
        )
    }

    /**
     * Restores a tab to black text on the white outlined background.
     */
    private fun unSelectedViewBackground(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        textView.setBackgroundResource(R.drawable.gradient_stroke_rectangle_white_bg)
    }

    /**
     * Writes the playing flag to one row of the adapter chosen by isGharPrediction. Exceptions
     * such as an out-of-range position are printed and swallowed.
     */
    private fun updateListItem(pos: Int, isAudioPlaying: Boolean) {
        try {
            var gharModel: GharPredictionModel? = null
            var dataModel: PredictionModel? = null
            if (isGharPrediction) {
                gharModel = gharPredictionAdapter?.items?.get(pos)
                gharModel?.isPlaying = isAudioPlaying
                gharPredictionAdapter?.updateItem(pos, gharModel!!)
            } else {
                dataModel = predictionAdapter?.items?.get(pos)
                dataModel?.isPlaying = isAudioPlaying
                predictionAdapter?.updateItem(pos, dataModel!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the highlight flag on every cusp item of the static chart. The cusp list must be
     * present.
     */
    private fun updateTwelveGharItem() {
        for (newCuspChartModel in HomeActivity.horoscopeKundaliChartModel?.newCuspChart!!) {
            newCuspChartModel.isSelected = false
        }
    }



    /**
     * Shows one step of the guided tour on targetView. currentKey names the step, and onView uses
     * it to pick the next one: "LaganKundliView", "ShubhAshubhKundliView", "12GharKundliView",
     * "KundliVivranView", then "AllCategoryView", which logs an event and opens the category list.
     */
    fun userProfileShowCase(
        targetView: View,
        title: String,
        des: String,
        currentKey: String,
        dismissStr: String,
        exitStr: String
    ) {
        if (!isAdded) return
        val descriptionOverlayView = DescriptionOverlayView.Builder(requireActivity())
            .setTarget(ViewTarget(targetView))
            .setDismissText(dismissStr)
            .setExitText(exitStr)
            .setTitle(title)
            .setDescription(des)
            .setAnimationDuration(250)
            .setStyle(DescriptionOverlayView.Style.RECTANGULAR)
            .setBackgroundColor(Color.parseColor("#CC000000"))
            .reset()
            .setShowCaseCurrentId(currentKey)
            .refresh()
            .setListener(object : DescriptionOverlayListener {
                override fun onView(view: DescriptionOverlayView?) {
                    // Callbacks are ignored once the fragment is detached, before any overlay has
                    // been stored, or after isExitShowCase was set.
                    if (!isAdded) return
                    if (showCaseView == null) return
                    if (!AstroScienceApp.isExitShowCase) {
                        val customerModel =
                            HomeActivity.currentCustomerModel ?: return
                        val languageID = UtilityMethods.getLanguageId(customerModel)

                        when (view?.getShowCaseCurrentId()) {
                            "LaganKundliView" -> {
                                // Each step scrolls first and shows the next overlay 400 ms later,
                                // so the target is on screen when it is highlighted.
                                binding.chartScrollView.smoothScrollTo(0, 1000)
                                binding.chartScrollView.postDelayed({
                                    userProfileShowCase(
                                        binding.shubhAshubhKundliView,
                                        requireContext().getString(R.string.shubh_aashub_ghar_title),
                                        DashaShowCaseDescription.getString(
                                            requireContext(), DashaShowCaseDescription.shubhAshubhGhar,
                                            languageID
                                        ),
                                        "ShubhAshubhKundliView",
                                        requireContext().getString(R.string.next),
                                        requireContext().getString(R.string.ok)
                                    )
                                }, 400)
                            }

                            "ShubhAshubhKundliView" -> {
                                binding.chartScrollView.smoothScrollTo(
                                    0,
                                    getSpecificViewPosition(binding.twelveGharRecyclerView) + 600
                                )
                                binding.chartScrollView.postDelayed({
                                    userProfileShowCase(
                                        binding.twelveGharRecyclerView,
                                        requireContext().getString(R.string.bhav_12_gharon_se_kundli),
                                        DashaShowCaseDescription.getString(
                                            requireContext(),
                                            DashaShowCaseDescription.bhav12GharKundli, languageID
                                        ),
                                        "12GharKundliView",
                                        requireContext().getString(R.string.next),
                                        requireContext().getString(R.string.ok)
                                    )
                                }, 400)

                            }

                            "12GharKundliView" -> {
                                binding.chartScrollView.smoothScrollTo(
                                    0,
                                    getSpecificViewPosition(binding.kundliVivaranRecyclerView) + 1800
                                )
                                binding.chartScrollView.postDelayed({
                                    userProfileShowCase(
                                        binding.kundliVivaranRecyclerView,
                                        requireContext().getString(R.string.kundli_vivaran),
                                        DashaShowCaseDescription.getString(
                                            requireContext(),
                                            DashaShowCaseDescription.kundliVivaran,
                                            languageID
                                        ),
                                        "KundliVivranView",
                                        requireContext().getString(R.string.next),
                                        requireContext().getString(R.string.ok)
                                    )
                                }, 400)
                            }

                            "KundliVivranView" -> {
                                // The last target sits at the bottom, so the view simply scrolls
                                // to the end.
                                binding.chartScrollView.fullScroll(View.FOCUS_DOWN)
                                binding.chartScrollView.postDelayed({
                                    userProfileShowCase(
                                        binding.allCategoryView,
                                        requireContext().getString(R.string.view_all_category),
                                        DashaShowCaseDescription.getString(
                                            requireContext(),
                                            DashaShowCaseDescription.allCategory, languageID
                                        ),
                                        "AllCategoryView",
                                        requireContext().getString(R.string.exit),
                                        requireContext().getString(R.string.ok)
                                    )
                                }, 400)
                            }

                            "AllCategoryView" -> {
                                // Final step: it logs the view-all-category event and leaves for
                                // the category list.
                                if (firebaseAnalytics == null) {
                                    firebaseAnalytics = Firebase.analytics
                                }
                                firebaseAnalytics?.logEvent(
                                    getString(R.string.view_all_category), Bundle()
                                )
                                navController.navigate(R.id.categoryListFragment)

                            }


                        }
                    }
                }

            })
            .build()
        // Stored after build(). onView and the back handler both read this field.
        showCaseView = descriptionOverlayView
    }


    /**
     * Captures the arguments and the host. The host must implement ProfileUpdateListener and
     * ScreenActionListener, or these non-null casts throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mBundle = arguments
        mHomeActivity = activity as HomeActivity?
        updateListener = activity as ProfileUpdateListener
        screenActionListener = activity as ScreenActionListener
    }

    /**
     * Dispatches every click registered in this fragment and its adapters by view id. Adapter rows
     * carry their position in the view tag. Every click also marks the scroll position to be
     * saved.
     */
    override fun onClick(mView: View?) {
        isSavedState = true
        when {
            mView?.id == R.id.laganTxt -> {
                // Tab switches are refused with a toast while the horoscope request is in flight.
                if (isHoroscopeLoading) {
                    Toaster.showToast("Please Waite Loading Content")
                } else {
                    setLaganKundaliData()
                }
            }
            mView?.id == R.id.gocharTxt -> {
                if (isHoroscopeLoading) {
                    Toaster.showToast("Please Waite Loading Content")
                } else {
                    setGocharKundaliData()
                }
            }
            mView?.id == R.id.vashistTxt -> {
                if (isHoroscopeLoading) {
                    Toaster.showToast("Please Waite Loading Content")
                } else {
                    setVashistKundaliData()
                }
            }
            mView?.id == R.id.varshphalTxt -> {
                if (isHoroscopeLoading) {
                    Toaster.showToast("Please Waite Loading Content")
                } else {
                    setVarshphalKundaliData()
                }
            }
            mView?.id == R.id.kundaliVivranLayout -> {
                // The tag is the row index in the desk-value adapter. Only rows with isPrediction
                // "Yes" react, and a planId of 0 gets the subscription dialog instead.
                val mDeskValue = kundaliVivaranAdapter?.items?.get(mView.tag as Int)
                if (mDeskValue?.isPrediction == "Yes") {
                    if (HomeActivity.currentCustomerModel?.planId == 0) {
                        mHomeActivity?.appSubscriptionDialog(0)
                        return
                    }
                    val mBundle = Bundle()

                    if (firebaseAnalytics == null) {
                        firebaseAnalytics = Firebase.analytics
                    }
                    firebaseAnalytics?.logEvent("kundli_vivaran", mBundle)

                    val bundle = Bundle()
                    bundle.apply {
                        putString("PredictionAction",
                            "KundaliVivaran")
                        putParcelable("DeskValue", mDeskValue)
                    }
                    navController.navigate(R.id.predictionCommonListFragment, bundle)
                }
            }
            mView?.id == R.id.categorySeeAllTxt -> {
                val mBundle = Bundle()

                if (firebaseAnalytics == null) {
                    firebaseAnalytics = Firebase.analytics
                }
                firebaseAnalytics?.logEvent(getString(R.string.view_all_category), mBundle)

                navController.navigate(R.id.categoryListFragment)
            }
            // Category tiles log "home_locked " (with a trailing space) or "home_" followed by the
            // name. A planId of 0 then stops at the subscription dialog, so the event is logged
            // even for locked users.
            mView?.id == R.id.categoryLayout -> {
                val mModel = categoryAdapter?.items?.get(mView.tag as Int)

                val mBundle = Bundle()

                if (firebaseAnalytics == null) {
                    firebaseAnalytics = Firebase.analytics
                }
                var isSubscribe = ""
                if (HomeActivity.currentCustomerModel != null && HomeActivity.currentCustomerModel?.planId == 0) {
                    isSubscribe = "home_locked "
                }
                else{
                    isSubscribe = "home_"
                }
                firebaseAnalytics?.logEvent(isSubscribe+mModel?.name, mBundle)

                if (HomeActivity.currentCustomerModel?.planId == 0) {
                    mHomeActivity?.appSubscriptionDialog(0)
                    return
                }

                val bundle = Bundle()

                // Category 3 opens the marriage dialog, 5 the child dialog, 44 match making, and 7
                // and 10 the date screen with their own actions. Any other id goes to the
                // prediction list with "ProductCategory".
                if (mModel?.id == 3) {
                    marriageDialog(mModel)
                    return
                }

                if (mModel?.id == 5) {
                    childDialog(mModel)
                    return
                }

                if (mModel?.id == 44) {
                    bundle.putString("PredictionAction",
                        "MatchMaking")
                    bundle.putParcelable("CategoryDetails", mModel)

                    navController.navigate(R.id.matchMakingFragment, bundle)

                    return
                }

                if (mModel?.id == 7) {
                    bundle.putString("PredictionAction",
                        "ForeignTrip")
                    bundle.putParcelable("CategoryDetails", mModel)

                    navController.navigate(R.id.categoryDateFragment, bundle)

                    return
                }

                if (mModel?.id == 10) {
                    bundle.putString("PredictionAction",
                        "MakaanAndVahaanYog")
                    bundle.putParcelable("CategoryDetails", mModel)

                    navController.navigate(R.id.categoryDateFragment, bundle)

                    return

                }

                bundle.putString("PredictionAction",
                    "ProductCategory")
                bundle.putParcelable("CategoryDetails", mModel)
                navController.navigate(R.id.predictionCommonListFragment, bundle)
            }
            mView?.id == R.id.lalKitabVidhiLayout -> {
                val dashaModel = lalKitabDashaAdapter?.items?.get(mView.tag as Int)

                val bundle = Bundle()
                bundle.putParcelable("kundliData", dashaModel)
                // A card's dashaType is passed on unchanged as the PredictionAction, together with
                // the card itself as "kundliData".
                if (dashaModel?.dashaType == "KundliLKDashaPrediction") {
                    bundle.putString("PredictionAction",
                        "KundliLKDashaPrediction")
                    navController.navigate(R.id.predictionFragment, bundle)
                } else if (dashaModel?.dashaType == "Kundli12GharPrediction") {
                    bundle.putString("PredictionAction",
                        "Kundli12GharPrediction")
                    navController.navigate(R.id.predictionFragment, bundle)
                } else if (dashaModel?.dashaType == "KundliVarshphalPrediction") {
                    bundle.putString("PredictionAction",
                        "KundliVarshphalPrediction")
                    navController.navigate(R.id.predictionFragment, bundle)

                } else if (dashaModel?.dashaType == "KundliShubhYogPrediction") {
                    bundle.putString("PredictionAction",
                        "KundliShubhYogPrediction")
                    navController.navigate(R.id.predictionFragment, bundle)

                } else if (dashaModel?.dashaType == "KundliAShubhYogPrediction") {
                    bundle.putString("PredictionAction",
                        "KundliAShubhYogPrediction")
                    navController.navigate(R.id.predictionFragment, bundle)
                }

            }
            mView?.id == R.id.vedicLayout -> {
                val dashaModel = vedicVidhiDashaAdapter?.items?.get(mView.tag as Int)
                val bundle = Bundle()
                bundle.putParcelable("kundliData", dashaModel)

                if (dashaModel?.dashaType == "KundliMahaDashaPrediction") {
                    bundle.putString("PredictionAction",
                        "KundliMahaDashaPrediction")
                    navController.navigate(R.id.predictionFragment, bundle)
                } else if (dashaModel?.dashaType == "KundliAntarDashaPrediction") {
                    bundle.putString("PredictionAction",
                        "KundliAntarDashaPrediction")
                    navController.navigate(R.id.predictionFragment, bundle)
                } else if (dashaModel?.dashaType == "KundliPrayantarDashaPrediction") {
                    bundle.putString("PredictionAction",
                        "KundliPrayantarDashaPrediction")
                    navController.navigate(R.id.predictionFragment, bundle)
                }
            }
            // Each house box passes its house number 1 to 12, and rashiChartItemClick reads index
            // number - 1 of the current tab's list.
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
            // A row tap passes its tag, which is its list index, to the highlight-and-dialog path.
            mView?.id == R.id.twelveGharLayout -> {
                val mTag = mView.tag as Int
                set12GharData(mTag)
            }
            // The arrows pass fixed indexes, so arrow 1 selects index 0 and arrow 12 selects index
            // 11.
            mView?.id == R.id.twelveGharArrowLayout1 -> {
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
            mView?.id == R.id.consultAcharyaView -> {
                val mBundle = Bundle()

                if (firebaseAnalytics == null) {
                    firebaseAnalytics = Firebase.analytics
                }
                firebaseAnalytics?.logEvent(getString(R.string.consult_acharya), mBundle)

                navController.navigate(R.id.acharyaListFragment)

                // The dialog is closed after navigating, and the mode is cleared first.
                isGharPrediction = false
                gharPredictionDialog?.dismiss()
            }
            mView?.id == R.id.viewRemediesView -> {
                // Customers whose planId is 0 see the subscription dialog, and the prediction
                // dialog closes.
                if (HomeActivity.currentCustomerModel?.planId == 0) {
                    mHomeActivity?.appSubscriptionDialog(0)
                    gharPredictionDialog?.dismiss()
                    return
                }

                val i = mView.tag as Int
                selectedPosition = i
                val bundle = Bundle()

                // A house row passes three strings built from its ids and text. A planet row
                // passes the whole model as a parcel.
                if (isGharPrediction) {
                    val mModel = gharPredictionAdapter?.items?.get(i)
                    bundle.putString("UpayId", mModel?.upayId.toString())
                    bundle.putString("PredictionId", mModel?.predictionId.toString())
                    bundle.putString("PredictionContent",
                        mModel?.prediction.toString())
                } else {
                    val mModel = predictionAdapter?.items?.get(i)
                    bundle.putParcelable("PredictionDetails", mModel)
                }

                navController.navigate(R.id.viewRemediesFragment, bundle)

                isGharPrediction = false
                gharPredictionDialog?.dismiss()
            }
            mView?.id == R.id.bookMarkImg -> {
                val i = mView.tag as Int
                selectedPosition = i
                if (isGharPrediction) {
                    val gharModel = gharPredictionAdapter?.items?.get(i)
                    // A row already flagged as saved is refused. Otherwise the save dialog opens
                    // for that row's model and a null for the other type.
                    if (gharModel != null && gharModel.isSaved) {
                        Toaster.showToast("Already Saved")
                    } else {
                        savePredictionDialog(mView.tag as Int, gharModel, null)
                    }
                } else {
                    val predictionModel = predictionAdapter?.items?.get(i)
                    if (predictionModel != null && predictionModel.isSaved) {
                        Toaster.showToast("Already Saved")
                    } else {
                        savePredictionDialog(mView.tag as Int, null, predictionModel)
                    }
                }
            }
            mView?.id == R.id.shareImg -> {
                val i = mView.tag as Int
                selectedPosition = i
                // The shared text is the bold label, the prediction text and the store link,
                // separated by blank lines.
                val contentText = if (isGharPrediction) {
                    val gharModel = gharPredictionAdapter?.items?.get(i)
                    "${getString(R.string.prediction_bold)}\n\n${gharModel?.prediction}\n\n Android App Link: ${
                        getString(R.string.astro_science_play_store_url)
                    }"
                } else {
                    val predictionModel = predictionAdapter?.items?.get(i)
                    "${getString(R.string.prediction_bold)}\n\n${predictionModel?.prediction}\n\n Android App Link: ${
                        getString(R.string.astro_science_play_store_url)
                    }"
                }

                mHomeActivity?.showSharingDialog(contentText)
            }
            mView?.id == R.id.audioImg -> {
                val i = mView.tag as Int
                selectedPosition = i
                // Starts or stops the row's playing state through audioOnClick.
                audioOnClick(mView.tag as Int)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        try {
            if (savedInstanceState != null) {
                val lastChartScrollPosition =
                    savedInstanceState.getIntArray("KUNDALI_SCROLL_POSITION")
                if (lastChartScrollPosition != null) {
                    binding.chartScrollView.post {
                        binding.chartScrollView.scrollX = lastChartScrollPosition[0]
                        binding.chartScrollView.scrollY = lastChartScrollPosition[1]
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Handle back button press
        requireActivity().onBackPressedDispatcher.addCallback(
            this  // Bind the callback's lifecycle to the fragment
        ) {
            // The listener is told about every back press, including the ones swallowed while the
            // tour overlay is shown.
            screenActionListener?.backActionListener(true)

            // While the description overlay is shown, the back press is consumed without navigating
            if (showCaseView == null || !showCaseView!!.isShown) {
                // If home is already in the back stack the fragment pops. Otherwise it navigates
                // to home, so back never leaves the app straight from this screen.
                if (mHomeActivity != null && mHomeActivity!!.isFragmentInBackStack(R.id.nav_home)) {
                    navController.popBackStack()
                } else navController.navigate(R.id.nav_home)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding exists from here on. onViewCreated and every later callback depend on it.
        binding = FragmentKundliBinding.inflate(inflater, container, false)
        firebaseAnalytics = Firebase.analytics
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are read before initView, which uses isSubscriptionDialog and param. The
        // tour starts last, once the views are filled.
        getDataFromIntent()
        initView()
        startCouchMarkView()
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume, so it returns after another screen changes it.
        screenActionListener?.titleListener(getString(R.string.janam_kundli))
    }

    /**
     * Prints a drawable's intrinsic size and bounds to standard output, tagged with TAG. A null
     * drawable prints a short note, and exceptions are ignored.
     */
    fun printDrawable(draw: Drawable?) {
        if (draw == null) {
            println("$TAG drawable null")
            return
        }
        try {
            println(
                TAG + " drawable width = " + draw.intrinsicWidth + ", height = " + draw
                    .intrinsicHeight
            )
            println(TAG + " drawable padding = " + draw.bounds)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Lets other code set the flag that decides whether a touch release dismisses the reaction
     * dialog.
     */
    fun setLongPressed(isLongPressed: Boolean) {
        this.isLongPressed = isLongPressed
    }


    override fun onStop() {
        super.onStop()
        // Stops any shimmer animation still running, so none keeps going while the screen is
        // stopped.
        if (binding.gharShimmerBinding.shimmerLayout.isShimmerStarted()) {
            binding.gharShimmerBinding.shimmerLayout.stopShimmer()
        }
        if (binding.secondGharShimmerBinding.shimmerLayout.isShimmerStarted()) {
            binding.secondGharShimmerBinding.shimmerLayout.stopShimmer()
        }
        if (binding.horizontalShimmerBinding.shimmerLayout.isShimmerStarted()) {
            binding.horizontalShimmerBinding.shimmerLayout.stopShimmer()
        }
        if (binding.dashaRow2ShimmerBinding.shimmerLayout.isShimmerStarted()) {
            binding.dashaRow2ShimmerBinding.shimmerLayout.stopShimmer()
        }
        if (binding.secondHorizontalShimmerBinding.shimmerLayout.isShimmerStarted()) {
            binding.secondHorizontalShimmerBinding.shimmerLayout.stopShimmer()
        }
        if (binding.secondDashaRow2ShimmerBinding.shimmerLayout.isShimmerStarted()) {
            binding.secondDashaRow2ShimmerBinding.shimmerLayout.stopShimmer()
        }
    }


    override fun onStart() {
        super.onStart()
        // Records this screen both in HomeActivity's companion and with the host listener, then
        // asks the host to show or hide its views for "FromTitle".
        HomeActivity.Companion.currentFragment = FragmentsAvailable.KUNDALI_DETAILS
        screenActionListener?.currentFragment(FragmentsAvailable.KUNDALI_DETAILS)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    /**
     * Replaces the dialog that a touch release dismisses after a long press.
     */
    fun setReactionDialog(reactionDialog: Dialog?) {
        this.reactionDialog = reactionDialog
    }

    /**
     * Diamond taps are only printed to standard output.
     */
    override fun onDiamondSelected(houseRashi: String) {
        println("Selected House Rashi : $houseRashi")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The position is saved only if a click happened since the last save, and the flag is
        // cleared either way.
        if (isSavedState) {
            outState.putIntArray(
                "KUNDALI_SCROLL_POSITION",
                intArrayOf(binding.chartScrollView.scrollX, binding.chartScrollView.scrollY)
            )
        }
        isSavedState = false
    }

    /**
     * The response handlers are static and take the fragment as an explicit parameter, through
     * which they reach its private state.
     */
    companion object {

        /**
         * Dispatches on the status enum's ordinal. Ordinal 0 reads the HTTP response, ordinal 1
         * only closes progress, and any other ordinal is ignored.
         */
        private fun handleLuckMeterResponse(
            kundliFragment: KundliFragment,
            resource: Resource<*>?
        ) {
            if (resource == null) return
            when (resource.status.ordinal) {
                0 -> {
                    val response = resource.data as Response<*>?
                    val code: Int? = response?.code()
                    // A non-200 code opens the maintenance screen when it is 500 or above, and
                    // then shows the generic error toast.
                    if (code != 200) {
                        if (code!! >= 500) {
                            kundliFragment.serverNotResponding(code)
                        }
                        Toaster.showToastMessage(kundliFragment.getString(com.draraZo.R.string.oops_something_went_wrong))
                    } else {
                        kundliFragment.myDialog?.dismissProgress()
                        val result = response?.body() as PredictionResult?
                        if (result?.success == 1) {
                            kundliFragment.isTokenRenewed = false
                            kundliFragment.luckMeterDataModel = result.luckMeterDataModel
                            kundliFragment.setKundaliVivaranData()
                        } else {
                            kundliFragment.myDialog?.dismissProgress()
                            // An expired or rejected token is renewed instead of being shown
                            if (result?.message?.lowercase() == "Invalid token".lowercase() ||
                                result?.message?.lowercase() == "Access denied".lowercase() ||
                                result?.message?.lowercase() == "Access denied! unauthorise user".lowercase()
                            ) {
                                kundliFragment.renewTokenAndRetry { kundliFragment.getLuckMeterData() }
                            } else {
                                Toaster.showToast((result?.message).toString())
                            }
                        }
                    }
                }

                1 -> kundliFragment.myDialog?.dismissProgress()
            }
        }

        /**
         * Drives the prediction dialog's views by status ordinal. Ordinal 2 shows the shimmer,
         * ordinal 0 reads the response, and ordinal 1 shows the error view.
         */
        private fun handlePlanetPredictionResponse(
            kundliFragment: KundliFragment,
            predictionBinding: DialogPredictionLayoutBinding,
            resource: Resource<*>?
        ) {
            if (resource == null) return
            when (resource.status.ordinal) {
                2 -> {
                    predictionBinding.errorViewLayout!!.visibility = View.GONE
                    predictionBinding.dialogPredictionRecyclerView!!.visibility = View.GONE
                    predictionBinding.dialogShimmerLayout!!.root.visibility = View.VISIBLE
                }

                0 -> {
                    val response = resource.data as Response<*>?
                    val code: Int? = response?.code()
                    if (code == 200) {
                        val result = response?.body() as ResultResponse<*>?
                        if (result?.success == 1) {
                            kundliFragment.isTokenRenewed = false
                            // The result list replaces planetPredictionList. An empty list shows
                            // the error view instead of rows.
                            kundliFragment.planetPredictionList =
                                (result.result as ArrayList<PredictionModel>?)!!
                            if (kundliFragment.planetPredictionList.size == 0) {
                                predictionBinding.errorViewLayout!!.visibility = View.VISIBLE
                                predictionBinding.dialogPredictionRecyclerView!!.visibility = View.GONE
                                predictionBinding.dialogShimmerLayout!!.root.visibility = View.GONE
                            } else {
                                predictionBinding.errorViewLayout!!.visibility = View.GONE
                                predictionBinding.dialogPredictionRecyclerView!!.visibility = View.VISIBLE
                                predictionBinding.dialogShimmerLayout!!.root.visibility = View.GONE
                                // Flags the predictions the user has already saved
                                UtilityMethods.markSavedPredictions(
                                    HomeActivity.savedPredictionList,
                                    kundliFragment.planetPredictionList
                                )
                                // The adapter is the one gharPredictionDialog created for this
                                // planet dialog.
                                kundliFragment.predictionAdapter?.setItems(kundliFragment.planetPredictionList)

                            }
                        } else {
                            // An expired or rejected token is renewed instead of being shown
                            if (result?.message?.lowercase() == "Invalid token".lowercase() ||
                                result?.message?.lowercase() == "Access denied".lowercase() ||
                                result?.message?.lowercase() == "Access denied! unauthorise user".lowercase()
                            ) {
                                predictionBinding.errorViewLayout!!.visibility = View.VISIBLE
                                predictionBinding.dialogShimmerLayout!!.root.visibility = View.GONE
                                // The retry resends the planet kept in lastPlanetKundaliModel,
                                // into the same dialog binding.
                                kundliFragment.renewTokenAndRetry {
                                    kundliFragment.getPlanetPrediction(kundliFragment.lastPlanetKundaliModel, predictionBinding)
                                }
                            } else {
                                predictionBinding.errorViewLayout!!.visibility = View.VISIBLE
                                predictionBinding.dialogPredictionRecyclerView!!.visibility = View.GONE
                                predictionBinding.dialogShimmerLayout!!.root.visibility = View.GONE
                                Toaster.showToast((result?.message).toString())
                            }
                        }
                    } else {
                        // A non-200 code shows the error view, and codes of 500 and above also
                        // open the maintenance screen.
                        if (code!! >= 500) {
                            kundliFragment.serverNotResponding(code)
                        }
                        predictionBinding.errorViewLayout!!.visibility = View.VISIBLE
                        predictionBinding.dialogPredictionRecyclerView!!.visibility = View.GONE
                        predictionBinding.dialogShimmerLayout!!.root.visibility = View.GONE
                    }
                }

                1 -> {
                    predictionBinding.errorViewLayout!!.visibility = View.VISIBLE
                    predictionBinding.dialogPredictionRecyclerView!!.visibility = View.GONE
                    predictionBinding.dialogShimmerLayout!!.root.visibility = View.GONE
                }
            }
        }

        /**
         * Only ordinal 0 is handled. On HTTP 200 the body's folders replace the shared list, and
         * the newest picker shows either the rows or the create-folder view when the list is
         * empty.
         */
        private fun handleSavedFolderResponse(
            kundliFragment: KundliFragment,
            resource: Resource<*>?
        ) {
            if (resource != null && resource.status.ordinal == 0) {
                val response = resource.data as Response<*>?
                val code: Int? = response?.code()
                if (code == 200) {
                    HomeActivity.savedPredictionFolderList = (response?.body() as Result?)?.savedPredictionFolderList!!

                    kundliFragment.folderAdapter?.updateItems(HomeActivity.savedPredictionFolderList)
                    if (HomeActivity.savedPredictionFolderList.size == 0) {
                        kundliFragment.folderListBinding.createViewLayout.visibility = View.VISIBLE
                        kundliFragment.folderListBinding.folderRecyclerView.visibility = View.GONE
                    } else {
                        kundliFragment.folderListBinding.createViewLayout.visibility = View.GONE
                        kundliFragment.folderListBinding.folderRecyclerView.visibility =  View.VISIBLE
                        kundliFragment.folderAdapter?.updateItems(HomeActivity.savedPredictionFolderList)
                    }
                } else {
                    // Non-200 codes of 500 and above open the maintenance screen, and every
                    // non-200 code shows the generic error toast.
                    if (code!! >= 500) {
                        kundliFragment.serverNotResponding(code)
                    }
                    Toaster.showToast(kundliFragment.getString(com.draraZo.R.string.oops_something_went_wrong))
                }
            }
        }

        /**
         * Prefix for the printDrawable output.
         */
        private const val TAG = "KundliFragment"
        const val CONTENT_TYPE: String = "content"
    }
}
