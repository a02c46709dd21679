/*
 * Shows one of four prediction lists in a single fragment, chosen by the PredictionAction
 * argument: daily or weekly forecasts built from DayFalModel rows, category dasha predictions, and
 * KundaliVivaran planet-yog predictions built from PredictionModel rows. onAttach keeps the
 * arguments and the hosting HomeActivity, onCreate prepares text-to-speech, onCreateView inflates
 * the binding, and onViewCreated reads the arguments before initView picks a branch. Each branch
 * fetches through PredictionViewModel LiveData calls and caches results in HomeActivity statics,
 * the activity's view model and preferencesHelper, so a later visit can render without a request.
 * Row buttons reach onClick by view id and row tag, which leads to reading aloud, sharing,
 * remedies or a save-to-folder dialog chain. Shared positions such as audioPlyingPosition and
 * selectedMahaDashaPosition tie the adapters, the speech state and those dialogs together.
 */
package com.draraZo.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import android.graphics.drawable.ColorDrawable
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
import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.HoroscopeLkDashaModel
import com.draraZo.viewmodel.requestResponseData.VashistResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.requestResponseData.BirthDateModel
import com.draraZo.viewmodel.requestResponseData.BirthTimeModel
import com.draraZo.viewmodel.requestResponseData.RequestDashaPredModel
import com.draraZo.viewmodel.requestResponseData.RequestUserDetailsModel
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import retrofit2.Response
import com.draraZo.viewmodel.model.AddressDetailsModel
import java.util.Locale
import androidx.fragment.app.Fragment
import com.draraZo.viewmodel.requestResponseData.RequestPlanetYogDataModel
import com.draraZo.viewmodel.requestResponseData.Result
import android.media.AudioFocusRequest
import com.draraZo.texttospeech.audiofocus.AudioFocusManager
import com.draraZo.texttospeech.state.SpeakingState
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import android.graphics.Rect
import android.text.Html
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import com.draraZo.texttospeech.Sentence
import com.draraZo.texttospeech.sentenceDelimiters
import com.draraZo.viewmodel.requestResponseData.RequestSavPredictionInFolderDataModel
import com.draraZo.viewmodel.requestResponseData.RequestSavPredictionInFolderModel
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import ui.clicks.ListItemClickListener
import com.draraZo.ui.activity.MaintenanceActivity
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import androidx.activity.addCallback
import com.draraZo.texttospeech.state.InitializationState
import com.draraZo.ui.dialogView.CalendarDialog

/**
 * The adapters receive this fragment as their click listener, so every row button is routed
 * through onClick by view id, and week chips arrive through onItemClick from WeekClickListener.
 */
@AndroidEntryPoint
class PredictionCommonListFragment : Hilt_PredictionCommonListFragment(), View.OnClickListener, WeekClickListener {



    /**
     * Assigned in onCreateView; onPause and onStop read it, so they rely on onCreateView having
     * run first.
     */
    lateinit var binding: FragmentPredictionCommonListBinding

    /**
     * Set in onAttach by casting the activity; many calls use it with !!, so they expect the
     * fragment to be attached to a HomeActivity.
     */
    var mHomeActivity: HomeActivity? = null
    /**
     * Receives title, back and reload events; onAttach sets it with a hard cast, so the host
     * activity has to implement ScreenActionListener.
     */
    private var screenActionListener: ScreenActionListener? = null
    private var commonPredictionAdapter: CommonPredictionAdapter? = null
    private var predictionAdapter: PredictionAdapter? = null
    private var mahaDashaAdapter: PredictionMahaDashaAdapter? = null
    /**
     * Compared by exact string with "Daily", "Weekly", "ProductCategory" and "KundaliVivaran";
     * UtilityMethods.isWeeklyOrDaily on it decides whether rows come from commonPredictionAdapter
     * (DayFalModel) or predictionAdapter (PredictionModel).
     */
    var predictionType: String = ""

    private var myDialog: MyDialog? = null
    private var categoryModel: HoroscopeCategoryModel? = null
    private var mBundle: Bundle? = null
    private var isSavedState: Boolean = false
    /**
     * Row index taken from the tag of the last clicked row button.
     */
    private var selectedPosition: Int = -1
    /**
     * Row index of the prediction being read aloud, in whichever adapter predictionType selects;
     * -1 means no row has been played yet.
     */
    private var audioPlyingPosition: Int = -1
    /**
     * Index into the maha dasha list of the highlighted period; -1 until manageMahaDashaData finds
     * the period that contains today or the user picks one.
     */
    private var selectedMahaDashaPosition: Int = -1
    /**
     * Built once by manageMahaDashaData on an IO coroutine and reused while its size is non-zero.
     */
    private var mahaDashaList: ArrayList<HoroscopeMahadashaModel> = ArrayList()
    /**
     * Cached dasha prediction response; while it is non-null callDashaPredictionAPI shows it
     * without a request, and selectDashaItemOnClick sets it back to null to force a new fetch.
     */
    private var lkDashForecastModel: ForecastPredictionModel? = null
    /**
     * Read from the "DeskValue" argument; supplies the planet, house, ptype and category values of
     * the KundaliVivaran request and that screen's title.
     */
    private var deskValueModel: LuckMeterDeskValueModel? = null
    /**
     * Period whose start date, end date and planet are sent in the mahadasha-type dasha prediction
     * request.
     */
    private var selectedMahaDashModel: HoroscopeMahadashaModel? = null
    /**
     * Kept across view recreation; when it is non-empty initView shows it again instead of calling
     * getPlanetYogPrediction.
     */
    private var kundaliVivranPredictionList: ArrayList<PredictionModel> = ArrayList()
    /**
     * Created in onCreate by setupTextToSpeech; onDestroy checks isInitialized before shutting it
     * down.
     */
    private lateinit var textToSpeechManager: TextToSpeechManager
    /**
     * Fragment-scoped view model that performs the requests and holds the scroll state saved in
     * onPause.
     */
    private val predictionViewModel by viewModels<PredictionViewModel>()
    /**
     * While null, manageWeeklyUiData builds the week list and may fetch; once set, it rebuilds the
     * adapter from weekPredictionList instead.
     */
    var weekModel: WeekModel? = null
    /**
     * Taken when the fragment object is created and used as the first selected day of the daily
     * view.
     */
    private var currentDate: Date = Calendar.getInstance().time
    var weekList: List<WeekModel> = ArrayList()
    /**
     * Null until manageDailyUiData first runs; the day arrows and the calendar move it one step at
     * a time and pass it to getForecastData.
     */
    private var selectedDate: Date? = null
    /**
     * Weekly rows kept so a recreated view can refill commonPredictionAdapter without a new
     * request.
     */
    private var weekPredictionList: ArrayList<DayFalModel> = ArrayList()
    lateinit var weekAdapter: WeekAdapter
    /**
     * Upper bound for the day arrows, set once to one month after the first daily visit.
     */
    private var maxDateLimit: Date? = null
    /**
     * Lower bound for the day arrows, set once to one month before the first daily visit.
     */
    private var minDateLimit: Date? = null
    /**
     * Re-inflated each time addFolderPicker opens the new-folder sheet.
     */
    private lateinit var addFolderBinding: DialogAddFolderBinding
    private var addFolderDialog: Dialog? = null
    private var folderAdapter: FolderListAdapter? = null
    /**
     * Re-inflated each time folderListPicker opens, so listeners from an older sheet are not
     * reused.
     */
    private lateinit var folderListBinding: DialogFolderListBinding
    private var folderListDialog: BottomSheetDialog? = null
    /**
     * Re-inflated each time savePredictionDialog opens; the layout listener there reads its
     * rootLayout.
     */
    private lateinit var savePredictionBinding: DialogSavePredictionBinding


    /**
     * Opens the new-folder bottom sheet for one prediction; pos and the two models are passed on
     * unchanged so the folder list, and later the save, still refer to the same row.
     */
    private fun addFolderPicker(pos: Int, model: DayFalModel?, predictionModel: PredictionModel?) {
        addFolderBinding = DialogAddFolderBinding.inflate(layoutInflater, null, false)
        addFolderDialog = BottomSheetDialog(mHomeActivity!!)
        // A zero ColorDrawable is fully transparent, so only the sheet layout's own background
        // shows.
        addFolderDialog?.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        addFolderDialog?.setContentView(addFolderBinding.root)

        // Going back from the new-folder sheet reopens the folder list
        addFolderBinding.folderListTxt.setOnClickListener {
            // The folder list sheet is opened before this sheet is dismissed, keeping one sheet on
            // screen during the switch.
            folderListPicker(pos, model, predictionModel)
            addFolderDialog?.dismiss()
        }

        addFolderBinding.saveBtn.setOnClickListener {
            // Only a completely empty name is refused; a name of spaces is sent as typed.
            if (addFolderBinding.folderNameEdt.text.toString() == "") {
                Toaster.showToast("Please enter Folder Name")
                return@setOnClickListener
            }
            val requestModel = RequestAddFolderModel()
            val customerModel: CustomerModel? = HomeActivity.currentCustomerModel
            val customerId = customerModel?.customerId
            val folderName = addFolderBinding.folderNameEdt.text.toString()
            // The local model is built with id 0 and the typed name; addSavedPredictionFolder
            // later builds the cached copy from the folderId the response returns.
            requestModel.predictionFolder =
                SavedPredictionFolderModel(0, false, "", customerId, false, folderName)
            addSavedPredictionFolder(pos, model, predictionModel, requestModel)
        }

        addFolderDialog?.show()
    }

    /**
     * Sends the new folder, and on a 200 reply adds it to HomeActivity.savedPredictionFolderList
     * and returns to the folder list; the list there is non-empty, so folderListPicker shows it
     * without refetching.
     */
    private fun addSavedPredictionFolder(
        pos: Int,
        model: DayFalModel?,
        predictionModel: PredictionModel?,
        requestModel: RequestAddFolderModel
    ) {
        // Without a connection the request is not sent and the no-internet dialog appears instead.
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
                        // Any code other than 200 ends in an error toast, and codes of 500 or more
                        // also start the maintenance screen through serverNotResponding.
                        if (responseCode == null || responseCode != 200) {
                            if (responseCode!! >= 500) {
                                serverNotResponding(responseCode)
                            }
                            Toaster.showErrorToast()
                        } else {
                            val folderName = response?.body()?.folderName
                            val folderId = response?.body()?.folderId
                            val customerId = response?.body()?.customerId
                            val folder = SavedPredictionFolderModel(folderId, false, "", customerId, false, folderName)
                            // Appending to the shared static list makes the new folder appear in
                            // every later folder picker without another folder request.
                            HomeActivity.savedPredictionFolderList.add(folder)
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

    /**
     * Toggles reading of row pos. Example: row 2 playing, tap row 5: row 2's isPlaying is cleared,
     * audioPlyingPosition becomes 5 and row 5 is read and marked playing. Tap row 5 again: pos
     * equals audioPlyingPosition, the row's flag is cleared and onPauseClicked pauses or resumes
     * the queue.
     */
    private fun audioOnClick(pos: Int) {
        if (pos == audioPlyingPosition) {
            // The adapter holding the rows depends on the screen type, and so does the row class
            // cast below: DayFalModel for daily or weekly, PredictionModel otherwise.
            if (UtilityMethods.isWeeklyOrDaily(predictionType)) {
                if (audioPlyingPosition != -1) {
                    var model: DayFalModel? = null
                    if (commonPredictionAdapter?.predictions != null)
                        model = commonPredictionAdapter?.predictions!![audioPlyingPosition] as DayFalModel
                    model?.isPlaying = false
                    commonPredictionAdapter?.updatePrediction(audioPlyingPosition, model!!)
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
            audioPlyingPosition = pos
            onPauseClicked()
        } else if (UtilityMethods.isWeeklyOrDaily(predictionType)) {
            var model: DayFalModel? = null
            if (commonPredictionAdapter?.predictions != null)
                model = commonPredictionAdapter?.predictions!![pos] as DayFalModel
            val speechText = model?.prediction.toString()
            // Clears the play flag of the previously playing row before a new row takes over, so
            // at most one row shows as playing.
            if (audioPlyingPosition != -1) {
                var playingModel: DayFalModel? = null
                if (commonPredictionAdapter?.predictions != null)
                    playingModel = commonPredictionAdapter?.predictions!![audioPlyingPosition] as DayFalModel
                playingModel?.isPlaying = false
                commonPredictionAdapter?.updatePrediction(audioPlyingPosition, playingModel!!)
            }
            audioPlyingPosition = pos
            // A row still flagged as playing is toggled through onPauseClicked rather than
            // restarted from its first sentence.
            if (model != null && model.isPlaying) {
                onPauseClicked()
            } else {
                // The current utterance is stopped before the new text is queued and spoken.
                textToSpeechManager.stop()
                readText(speechText)
                updateListItem(audioPlyingPosition, true)
            }
        } else {
            var model: PredictionModel? = null
            if (predictionAdapter?.items != null)
                model = predictionAdapter?.items!![pos] as PredictionModel
            // extraPrediction, when present, replaces prediction as the spoken text; sharing,
            // saving and remedies use the same preference.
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

    /**
     * Sets up the category screen: hides the header, attaches a fresh PredictionAdapter and then
     * either loads the maha dasha list first or requests the prediction directly.
     */
    private fun categoryPredictionData() {
        binding.headerLayout.visibility = View.GONE

        predictionAdapter = PredictionAdapter(this)
        binding.predictionRecyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = predictionAdapter
        }

        // Categories 4 and 45 show the dasha data full width; the others load it from the API
        if (categoryModel?.id == 4 || categoryModel?.id == 45) {
            binding.titleLayout.visibility = View.GONE
            binding.dashaLayout.rootLayout.visibility = View.GONE
            // MarginLayoutParams values are pixels, so these zero margins let the list span the
            // full width of its parent.
            val params = binding.predictionRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
            params.apply {
                marginStart = 0
                marginEnd = 0
                topMargin = 0
            }
            binding.predictionRecyclerView.layoutParams = params
            // setDashaData makes sure the dasha dates exist, builds the maha dasha list and then
            // calls callDashaPredictionAPI through setDashaDataMainStep.
            setDashaData()
        } else {
            binding.titleLayout.visibility = View.GONE
            binding.dashaLayout.rootLayout.visibility = View.GONE
            // Margins of 10 pixels on the start, end and top sides.
            val params = binding.predictionRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
            params.apply {
                marginStart = 10
                marginEnd = 10
                topMargin = 10
            }
            binding.predictionRecyclerView.layoutParams = params
            // Goes straight to the prediction chain, which may first fetch the horoscope chart.
            callDashaPredictionAPI()
        }
    }

    /**
     * Attaches a fresh CommonPredictionAdapter and requests the forecast for today's date string
     * from DateUtils.
     */
    private fun dailyWeeklyPredictionData() {
        commonPredictionAdapter = CommonPredictionAdapter(this)
        binding.predictionRecyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = commonPredictionAdapter
        }
        getForecastData(DateUtils.getCurrentDate())
    }

    /**
     * Three cases once online: no chart loaded means getHoroscopeData, which then calls
     * getDashaPredictionData; a chart but no cached prediction means getDashaPredictionData; both
     * present means the cached rows are shown at once.
     */
    fun callDashaPredictionAPI() {
        if (CheckInternet.isConnected(mHomeActivity!!)) {
           // When the activity's view model has no chart, one stored in preferences is copied into
           // it and into HomeActivity.horoscopeKundaliChartModel before that static is checked.
           mHomeActivity?.predictionViewModel?.lalKitabChart?: kotlin.run {
               val chartModel = preferencesHelper.horoscopeChart
               chartModel?.let {
                   HomeActivity.horoscopeKundaliChartModel = chartModel
                   mHomeActivity?.predictionViewModel?.lalKitabChart = chartModel
               }
           }
            if (HomeActivity.horoscopeKundaliChartModel == null) {
               getHoroscopeData()
            } else if (lkDashForecastModel == null) {
                getDashaPredictionData()
            } else {
                binding.loaderLayout.visibility = View.GONE
                binding.predictionRecyclerView.visibility = View.VISIBLE
                binding.noDataLayout.rootLayout.visibility = View.GONE
                lkDashForecastModel?.let {model->
                    val dashaprediction = lkDashForecastModel?.dashaprediction!!
                    // markSavedPredictions receives the saved list and the rows before they reach
                    // the adapter; onClick later reads isSaved on a row to refuse a second save.
                    UtilityMethods.markSavedPredictions(HomeActivity.savedPredictionList, dashaprediction)
                    model.dashaprediction = dashaprediction
                }
                predictionAdapter?.setItems(lkDashForecastModel?.dashaprediction!!)
                // Restores the saved scroll offset or scrolls to the top after a short delay.
                scrollRecyclerView()
            }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * Returns the lkDasha period whose dd-MM-yyyy start and end enclose the current time. Example:
     * periods A, B, C with today inside B gives B; today in none gives A. A missing or empty list
     * gives null.
     */
    private fun getCurrentDateDashaItem(): HoroscopeLkDashaModel? {
        HomeActivity.horoscopeKundaliChartModel?.lkDashaList?.let { model ->
            if (model.isNotEmpty()) {
                var horoscopeLkDashaModel1 = model.first()
                val currentDate = Calendar.getInstance().time
                model.forEach { horoscopeLkDashaModel ->
                    val startDate: Date? = DateUtils.parseDate(horoscopeLkDashaModel.startDate.toString(), "dd-MM-yyyy")
                    val endDate: Date? = DateUtils.parseDate(horoscopeLkDashaModel.endDate.toString(), "dd-MM-yyyy")
                    if (DateUtils.isDateInRange(startDate, endDate, currentDate)) {
                        horoscopeLkDashaModel1 = horoscopeLkDashaModel
                        // The first matching period wins, so when ranges overlap the earlier entry
                        // in the list is returned.
                        return horoscopeLkDashaModel1
                    }
                }
                return horoscopeLkDashaModel1
            }
        }

        return null
    }

    /**
     * Shows the folder bottom sheet; tapping a folder row saves the prediction there, and the plus
     * image switches to the new-folder sheet.
     */
    private fun folderListPicker(predictionPos: Int, model: DayFalModel?, predictionModel: PredictionModel?) {
        folderListBinding = DialogFolderListBinding.inflate(layoutInflater)
        folderListDialog = BottomSheetDialog(mHomeActivity!!)
        folderListDialog!!.window?.statusBarColor = Color.TRANSPARENT
        folderListDialog!!.setContentView(folderListBinding.root)
        // Each folder row's tag holds its index in folderAdapter.items, which selects the folder
        // to save into.
        folderAdapter = FolderListAdapter { view ->
            if (view != null && view.id == R.id.folderLayout) {
                val tag = view.tag
                val folderModel = folderAdapter?.items?.get(tag as Int)
                // The sheet itself is passed along so savePredictionInFolderResult can dismiss it
                // after a successful save.
                savePredictionInFolder(predictionPos, model, folderModel!!, folderListDialog!!, predictionModel)
            }
        }
        folderListBinding.folderRecyclerView.adapter = folderAdapter
        // An empty static folder list triggers getSavedPredictionFolder, which fills the adapter
        // when the reply arrives; otherwise the cached folders are shown at once.
        if (HomeActivity.savedPredictionFolderList.size == 0) {
            getSavedPredictionFolder()
        } else {
            folderAdapter?.updateItems(HomeActivity.savedPredictionFolderList)
        }
        folderListBinding.createFolderImage.setOnClickListener {
            addFolderPicker(predictionPos, model, predictionModel)
            folderListDialog?.dismiss()
        }
        folderListDialog?.show()
    }

    /**
     * Fetches the dasha dates chart for the current customer; the result is handled in
     * handleDashaDatesResult. An invalid profile opens the edit dialog and no connection opens the
     * no-internet dialog.
     */
    private fun getDashaDatesData() {
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
        } else if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        } else {
            // Falls back to the customer stored in preferences and caches it in
            // HomeActivity.currentCustomerModel for the other requests.
            val customerModel = HomeActivity.currentCustomerModel ?: preferencesHelper.selectedCustomer.apply {
                HomeActivity.currentCustomerModel = this
            }

            val requestModel = customerModel?.let { UtilityMethods.createLuckMeterRequest(it) }!!

            Log.e("Dasha Dates Request Data ", Gson().toJson(requestModel))
            predictionViewModel.getDashaDatesData(requestModel)
                .observe(viewLifecycleOwner) { dashaDates ->
                    handleDashaDatesResult(dashaDates)
                }
        }
    }

    /**
     * Requests a new Vashist token on an IO coroutine and stores it in preferences under
     * "VashistAccessToken" on the main thread when the reply code is 200. Only the token is
     * stored; the caller's request is not sent again by this method.
     */
    private fun generateVashistToken() {
        lifecycleScope.launch(Dispatchers.IO) {
            // async followed straight by await runs the call in sequence within this coroutine.
            val vashistTokenResponse = async { predictionViewModel.generateVashistToken() }
            val response = vashistTokenResponse.await()
            if(response?.code() == 200) {
                val token = (response.body() as VashistResult?)?.token
                withContext(Dispatchers.Main) { preferencesHelper.putString("VashistAccessToken", token) }
            }
        }
    }

    /**
     * Builds and sends the dasha prediction request; it can be reached from a response observer,
     * so it first checks that the fragment is still added and has a view.
     */
    private fun getDashaPredictionData() {
        if (!isAdded || view == null) return
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        val dashaPredModel = RequestDashaPredModel()

        // Category ids 4 and 45 request the mahadasha prediction, all others the 35 years one
        if (categoryModel?.id == 4 || categoryModel?.id == 45) {
            dashaPredModel.dashaEnd = selectedMahaDashModel?.endDate.toString()
            dashaPredModel.dashaPlanet = selectedMahaDashModel?.planet.toString()
            dashaPredModel.dashaStart = selectedMahaDashModel?.startDate.toString()
            dashaPredModel.type = "mahadasha"
            // The mahadasha type also sends every period from HomeActivity.dashaDatesKundaliModel,
            // which setDashaData has loaded before this path runs.
            dashaPredModel.allMahadashaList = HomeActivity.dashaDatesKundaliModel?.mahadashaList!!
        } else {
            // Other categories send the lkDasha period containing today, picked by
            // getCurrentDateDashaItem, with its planetNumber as the planet.
            val currentDashaModel = getCurrentDateDashaItem()
            dashaPredModel.dashaPlanet = currentDashaModel?.planetNumber.toString()
            dashaPredModel.dashaStart = currentDashaModel?.startDate.toString()
            dashaPredModel.dashaEnd = currentDashaModel?.endDate.toString()
            dashaPredModel.type = "35years"
        }
        dashaPredModel.showupay = true
        dashaPredModel.showref = false
        dashaPredModel.language = HomeActivity.currentCustomerModel?.vashishtLangId
        dashaPredModel.gender = UtilityMethods.getGenderName(HomeActivity.currentCustomerModel!!)
        dashaPredModel.product = categoryModel?.goodProductId
        // kpChart, kundali and cuspChart come from the chart loaded by getHoroscopeData or
        // restored from preferences in callDashaPredictionAPI.
        dashaPredModel.kpChart = HomeActivity.horoscopeKundaliChartModel?.newKpChart!!
        dashaPredModel.kundali = HomeActivity.horoscopeKundaliChartModel?.newKmvLagan!!
        dashaPredModel.cuspChart = HomeActivity.horoscopeKundaliChartModel?.newCuspChart!!
        // Only the first entry of the chart's own mahadasha list is sent in this field.
        dashaPredModel.mahadasha = HomeActivity.horoscopeKundaliChartModel?.mahadashaList?.get(
            0
        )
        val requestUserDetailsModel = RequestUserDetailsModel()
        requestUserDetailsModel.gender = UtilityMethods.getGenderName(HomeActivity.currentCustomerModel!!)
        requestUserDetailsModel.name = HomeActivity.currentCustomerModel?.name
        requestUserDetailsModel.relation = "Your Self"
        requestUserDetailsModel.pob = HomeActivity.currentCustomerModel?.placeofbirth
        // Birth time goes through DateUtils.to24HourTime and is split on ":"; if that returns
        // "19:45", the hour part is "19" and the minute part "45".
        val birthTimeArr = DateUtils.to24HourTime(
            HomeActivity.currentCustomerModel?.birthtime.toString()
        ).split(":")
        val timeModel = BirthTimeModel(
            birthTimeArr[0],
            birthTimeArr[1]
        )
        // dob is cut at "T" and split on "-", so a value shaped YYYY-MM-DDT... gives [YYYY, MM,
        // DD], and BirthDateModel receives them in day, month, year order.
        val birthDateArr = HomeActivity.currentCustomerModel?.dob?.split("T")?.get(0)?.split("-")
        val dateModel = BirthDateModel(
            birthDateArr?.get(2), birthDateArr?.get(1),
            birthDateArr?.get(0)
        )
        requestUserDetailsModel.tob = timeModel
        requestUserDetailsModel.dob = dateModel
        dashaPredModel.userDetails = requestUserDetailsModel

        val gson = Gson()
        val dashaPredStr = gson.toJson(dashaPredModel)
        Log.e("Dasha Prediction Request Data ", dashaPredStr)

        // The observer lives as long as the view lifecycle, so a reply arriving after the view is
        // destroyed is not delivered.
        predictionViewModel.getDashaPredictionData(dashaPredModel).observe(viewLifecycleOwner
        ) { handleDashaPredictionResult(it) }

    }

    /**
     * Handles the dasha dates API response.
     */
    private fun handleDashaDatesResult(it: Resource<*>?) {
        // On success with code 200 and success equal to 1, the chart is cached in three places and
        // setDashaData runs again, now finding it. Other bodies either refresh the token or show
        // the server's message.
        if (it != null) {
            when (it.status) {
                Status.SUCCESS -> {
                    val result: Response<*>? = it.data as Response<*>?
                    val restResponseCode = result?.code()
                    if (restResponseCode != null && restResponseCode == 200) {
                        val resultResponse: ResultResponse<*>? =
                            result!!.body() as ResultResponse<*>?
                        if (resultResponse != null && resultResponse.success != null && resultResponse.success == 1) {
                            // The static, the activity's view model and preferences all receive
                            // the same chart, matching the three places setDashaData reads from.
                            HomeActivity.dashaDatesKundaliModel = resultResponse.result as HoroscopeKundaliChartModel?
                            mHomeActivity?.predictionViewModel?.kundaliChart = HomeActivity.dashaDatesKundaliModel
                            preferencesHelper.setDashaDates(HomeActivity.dashaDatesKundaliModel)
                            setDashaData()
                        } else {
                            myDialog?.dismissProgress()
                            // Messages are lowercased and matched with contains, so any message
                            // mentioning the token or access error refreshes the token instead of
                            // showing a toast.
                            if ((result.body() as ResultResponse<*>?)?.message?.lowercase()?.contains("Invalid token".lowercase()) == true ||
                                (result.body() as ResultResponse<*>?)?.message?.lowercase()
                                    ?.contains("Access denied".lowercase()) == true || (result.body() as ResultResponse<*>?)?.message?.lowercase()
                                    ?.contains("Access denied! unauthorise user".lowercase()) == true
                            ) {
                                generateVashistToken()
                            } else {
                                Toaster.showToast("${(result.body() as ResultResponse<*>?
                                )?.message}")
                            }
                        }
                    } else {
                        if (restResponseCode!! >= 500)
                            serverNotResponding(restResponseCode)
                        Toaster.showToast(getString(R.string.oops_something_went_wrong))
                    }

                }
                Status.ERROR -> Toaster.showToast(getString(R.string.oops_something_went_wrong))
                Status.LOADING -> {
                }
            }
        }
    }

    /**
     * Reads the screen type and the two parcelable models from the fragment arguments saved in
     * onAttach.
     */
    private fun getDataFromIntent() {
        // Get data from the intent
        if (mBundle != null) {
            // toString on a missing key gives the text "null", which matches no branch of
            // initView.
            predictionType = mBundle?.getString("PredictionAction").toString()
            categoryModel = mBundle?.getParcelable("CategoryDetails")
            deskValueModel = mBundle?.getParcelable("DeskValue")
        }
    }

    // for getting prediction data
    fun getForecastData(endDate: String) {
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        // create request of prediction model
        val requestModel = UtilityMethods.createForecastRequest(HomeActivity.currentCustomerModel!!, endDate)

        if(predictionType == "Daily"){
            // Daily requests use type "D"; a day or month of 0 is raised to 1.
            requestModel.type = arrayListOf("D")
            if (requestModel.day == 0) requestModel.day = requestModel.day?.plus(1)
            if (requestModel.month == 0) requestModel.month = requestModel.month?.plus(1)
            val addressDetailsModel = AddressDetailsModel()
            // A stored "lat lon" string, split on one space, replaces the profile's coordinates;
            // an empty stored value keeps the profile's latitude and longitude.
            val storedLatLong = preferencesHelper.getString("StoreAddressLatLong")
            if (storedLatLong == "") {
                addressDetailsModel.lat = HomeActivity.currentCustomerModel?.latitude
                addressDetailsModel.lon = HomeActivity.currentCustomerModel?.longitude
            } else {
                val coordinates : List<String>? = storedLatLong?.split(" ")
                addressDetailsModel.lat = coordinates?.get(0)
                addressDetailsModel.lon = coordinates?.get(1)
            }
            // The daily request always uses this fixed time zone, whatever the coordinates.
            addressDetailsModel.timeZone = "Asia/Kolkata"
            requestModel.currentDetails = addressDetailsModel
        } else if (predictionType == "Weekly"){
            requestModel.type = arrayListOf("W")
            if (requestModel.month == 0) requestModel.month = requestModel.month?.plus(1)
            if (requestModel.day == 0){
                requestModel.week = requestModel.week?.plus(1)
            } else{
                requestModel.week = requestModel.day?.div(7)
                val remainingDays = requestModel.day?.rem(7)
                if(remainingDays != null && remainingDays >= 0){
                    requestModel.week = requestModel.week?.plus(1)
                }
                if (requestModel.day == 0) requestModel.week = requestModel.week?.plus(1)
                if (requestModel.week == 0) requestModel.week = requestModel.week?.plus(1)
            }
        }

         // data for prediction
        if (!isAdded || view == null) {
            return
        }
        Log.e("Request OTP Data ", Gson().toJson(requestModel))
        predictionViewModel.getForecastData(requestModel).observe(viewLifecycleOwner) { onForecastResponse(it) }


    }

    /**
     * Renders the dasha prediction reply. Loading shows the shimmer; a 200 reply with success
     * equal to 1 is cached in lkDashForecastModel and shown, possibly after flattening date ranges
     * into rows; other replies show the error view or refresh the token.
     */
    private fun handleDashaPredictionResult(response: Resource<Response<ResultResponse<ForecastPredictionModel>>>?) {
        if (response == null) return
        when (response.status) {
            Status.LOADING -> {
                myDialog?.showPredictionProgress()
                binding.errorLayout.setVisibility(View.GONE)
                binding.predictionRecyclerView.setVisibility(View.GONE)
                binding.shimmerLayout.shimmerContainer.setVisibility(View.VISIBLE)
            }

            Status.SUCCESS -> {
                myDialog?.dismissProgress()
                val result = response.data
                val errorCode = result?.code()
                if (errorCode == 200) {
                    if (result?.body()?.success == 1) {
                        lkDashForecastModel = result?.body()?.result
                        // With showAllOccupation set on the two full-width categories, rows are
                        // rebuilt from predictionDateRangeList instead of taking dashaprediction
                        // as sent.
                        if (lkDashForecastModel?.showAllOccupation == true && (categoryModel?.id == 4 || categoryModel?.id == 45)) {
                            val predictionList: ArrayList<PredictionModel> = ArrayList()
                            var previousDate: String? = null
                            lkDashForecastModel?.predictionDateRangeList!!.forEach {


                                    val startDate = DateUtils.convertDateFormat(it.startDate, "dd MMM yyyy")
                                    val endDate = DateUtils.convertDateFormat(it.endDate, "dd MMM yyyy")

                                    if (it.prediction.size != 0) {
                                        //for OccupationPrediction
                                        for (occupationPrediction in it.prediction) {
                                            occupationPrediction.planet = it.planet
                                            occupationPrediction.planetName = it.planetname
                                            occupationPrediction.isHeaderPredictionAvailable = true
                                            // Only the first row of a run with the same start date
                                            // carries the "start - end" label. Example: a range
                                            // with three predictions gives one labelled row
                                            // followed by two rows whose label is empty.
                                            if (previousDate != null && previousDate == startDate) {
                                                occupationPrediction.startEndDate = ""
                                            } else {
                                                occupationPrediction.startEndDate =
                                                    "$startDate - $endDate"
                                            }
                                            predictionList.add(occupationPrediction)
                                            previousDate = startDate
                                        }
                                    } else {
                                        // A range without predictions still gets one row holding
                                        // its date label, planet name and note.
                                        val prediction = PredictionModel()
                                        prediction.isHeaderPredictionAvailable = true
                                        prediction.startEndDate = "$startDate - $endDate"
                                        prediction.planetName = it.planetname
                                        prediction.note = it.note
                                        predictionList.add(prediction)
                                    }

                            }
                            lkDashForecastModel?.dashaprediction = predictionList
                        }

                        //below condition not found the data in the list
                        if (lkDashForecastModel != null && lkDashForecastModel?.dashaprediction != null && lkDashForecastModel?.dashaprediction?.size == 0) {
                            predictionErrorView()
                            return
                        }

                        binding.errorLayout.setVisibility(View.GONE)
                        binding.predictionRecyclerView.setVisibility(View.VISIBLE)
                        binding.shimmerLayout.shimmerContainer.setVisibility(View.GONE)

                        lkDashForecastModel?.apply {
                            val savedList = HomeActivity.savedPredictionList
                                UtilityMethods.markSavedPredictions(savedList, lkDashForecastModel?.dashaprediction!!)
                            dashaprediction = lkDashForecastModel?.dashaprediction!!
                        }
                        predictionAdapter?.setItems(lkDashForecastModel?.dashaprediction!!)
                        scrollRecyclerView()
                    } else {
                        binding.predictionRecyclerView.setVisibility(View.GONE)
                        binding.shimmerLayout.shimmerContainer.setVisibility(View.GONE)
                        // Here the lowercased message must equal one of the three texts exactly,
                        // unlike the contains match in handleDashaDatesResult.
                        if (result?.body()?.message?.lowercase(Locale.ROOT) == "invalid token" || result?.body()?.message?.lowercase(
                                Locale.ROOT
                            ) == "access denied" ||
                            result?.body()?.message?.lowercase(Locale.ROOT) == "access denied! unauthorise user"
                        ) {
                            generateVashistToken()
                        } else {
                            predictionErrorView()
                            Toaster.showToast(getString(R.string.oops_something_went_wrong))
                        }

                    }

                } else {
                    if (errorCode!! >=500) serverNotResponding(errorCode)
                    predictionErrorView()
                    Toaster.showToast(getString(R.string.oops_something_went_wrong))

                }

            }

            Status.ERROR -> {
                myDialog?.dismissProgress()
                predictionErrorView()
            }
        }
    }

    // Handles the forecast response observed in getForecastData
    private fun onForecastResponse(resource: Resource<Response<ResultResponse<ForecastPredictionModel>>>?) {
        if (resource == null) {
            return
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val apiResponse = resource.data
                val code = apiResponse?.code()
                if (apiResponse == null || code != 200) {
                    if (code!! >= 500) {
                        serverNotResponding(code)
                    }
                    binding.recyclerView.visibility = View.VISIBLE
                    predictionErrorView()
                    return
                }
                if (apiResponse.body()?.success == 1) {
                    val result = apiResponse.body()?.result
                    // The daily branch returns after rendering, so the weekly checks below run
                    // only for other screen types.
                    if (predictionType == "Daily") {
                        binding.tvDate.text =
                            DateUtils.formatDate("dd MMMM, yyyy", selectedDate)

                        if (selectedDate == Date()) {
                            mHomeActivity?.predictionViewModel?.forecastPrediction = result
                            mHomeActivity?.predictionViewModel?.chaughadiaList = result?.dayfal!!
                            setDailyForecast(result!!.dayfal!!)
                            return
                        }
                        setDailyForecast(result?.dayfal!!)
                        return
                    }

                    if (mHomeActivity?.predictionViewModel?.yearForecastPrediction?.weekfal?.size == 0) {
                        predictionErrorView()
                        return
                    }

                    if (selectedDate == Date()) {
                        mHomeActivity?.predictionViewModel?.yearForecastPrediction = result
                        mHomeActivity?.predictionViewModel?.panchangList = result?.weekfal!!
                    }
                    binding.noDataView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.loadingLayout.root.visibility = View.GONE

                    // Rows are marked against the saved list before the adapter gets them, which
                    // lets onClick refuse saving a row twice.
                    if (result != null) {
                        val weekfalList = result.weekfal!!
                        UtilityMethods.markSavedDayPredictions(
                            HomeActivity.savedPredictionList, weekfalList
                        )
                        result.weekfal = weekfalList
                    }
                    commonPredictionAdapter?.setPredictions(result!!.weekfal)

                    // Kept so manageWeeklyUiData can rebuild the adapter after the view is
                    // recreated without a new request.
                    weekPredictionList = result!!.weekfal
                    scrollRecyclerView()
                    return
                }
                binding.recyclerView.visibility = View.VISIBLE
                val locale = Locale.ROOT
                if (apiResponse.body()?.message?.lowercase(locale) == "Invalid token".lowercase(locale)
                    || apiResponse.body()?.message?.lowercase(locale) == "Access denied".lowercase(locale)
                    || apiResponse.body()?.message?.lowercase(locale) == "Access denied! unauthorise user".lowercase(locale)
                ) {
                    generateVashistToken()
                } else {
                    predictionErrorView()
                    Toaster.showToast(apiResponse.body()?.message.toString())
                }
            }
            Resource.Status.ERROR -> {
                predictionErrorView()
            }
            // INVISIBLE rather than GONE keeps the list's space in the layout while the loader
            // shows.
            Resource.Status.LOADING -> {
                binding.noDataView.visibility = View.GONE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.loadingLayout.root.visibility = View.VISIBLE
            }

            else -> {}
        }
    }


    /**
     * Fetches the horoscope chart; on success it is cached in the static, the activity's view
     * model and preferences, and getDashaPredictionData is called, completing the chain started by
     * callDashaPredictionAPI.
     */
    fun getHoroscopeData() {
        if (!isAdded || view == null) {
            return
        }
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }
        if (!CheckInternet.isNetworkAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        val requestLuckMeterModel = UtilityMethods.createLuckMeterRequest(
            HomeActivity.currentCustomerModel!!
        )
        Log.e("Request OTP Data ", Gson().toJson(requestLuckMeterModel))
        predictionViewModel.getHoroscopeData(requestLuckMeterModel)
            .observe(viewLifecycleOwner) { resource ->
            if (resource == null) {
                return@observe
            }
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val apiResponse = resource.data
                    val code = apiResponse?.code()
                    if (apiResponse == null || code != 200) {
                        if (code!! >= 500) {
                            serverNotResponding(code)
                        }
                        Toaster.showToast(getString(R.string.oops_something_went_wrong))
                        return@observe
                    }
                    if (apiResponse.body()?.success == 1) {
                        HomeActivity.horoscopeKundaliChartModel = apiResponse.body()?.result

                        mHomeActivity?.predictionViewModel?.lalKitabChart =
                            HomeActivity.horoscopeKundaliChartModel
                        preferencesHelper.setHoroscopeChart(HomeActivity.horoscopeKundaliChartModel)

                        // The prediction request depends on the chart just stored, so it is only
                        // sent from here once the chart is in place.
                        getDashaPredictionData()
                        return@observe
                    }
                    binding.recyclerView.visibility = View.VISIBLE
                    val locale = Locale.ROOT
                    if (apiResponse.body()?.message?.lowercase(locale) == "Invalid token".lowercase(locale)
                        || apiResponse.body()?.message?.lowercase(locale) == "Access denied".lowercase(locale)
                        || apiResponse.body()?.message?.lowercase(locale) == "Access denied! unauthorise user".lowercase(locale)
                    ) {
                        generateVashistToken()
                    } else {
                        predictionErrorView()
                        Toaster.showToast(apiResponse.body()?.message.toString())
                    }
                }
                Resource.Status.ERROR -> {
                    Toaster.showToast(getString(R.string.oops_something_went_wrong))
                }

                else -> {}
            }
        }
    }

    /**
     * Builds the KundaliVivaran request from deskValueModel and the customer's birth data, then
     * shows the returned rows in rvPredictions or an error.
     */
    private fun getPlanetYogPrediction() {
        if (isAdded && view != null) {
            if (mHomeActivity?.isDataIsValid == false) {
                mHomeActivity?.editUserProfileDialog()
                return
            }
            if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
                return
            }

            val requestPredictionDataModel = RequestPlanetYogDataModel()
            val ptypeModelList = deskValueModel?.content?.ptype
            val categoryModelList = deskValueModel?.content?.category

            requestPredictionDataModel.planet = deskValueModel?.content?.planet
            requestPredictionDataModel.house = deskValueModel?.content?.house

            val newPtypeListValue = arrayListOf<Int>()
            val newCategoryListValue = arrayListOf<Int>()

            // Gson reads untyped JSON numbers as Double, so the value's text can hold ".0"
            // suffixes. Example: a list [3.0, 7.0] becomes "[3, 7]" and is parsed into ints 3 and
            // 7; a single 0.0 becomes "0" and gives [0].
            val ptypeValue = ptypeModelList.toString().replace(".0", "")
            val categoryValue = categoryModelList.toString().replace(".0", "")

            // An Int value becomes a one-element list; any other value goes through its text form.
            if (ptypeModelList is Int) {
                newPtypeListValue.add(ptypeModelList)
            } else {

                if (ptypeValue == "0") {
                    newPtypeListValue.add(0)
                } else {
                    val listData = Gson().fromJson(ptypeValue, ArrayList::class.java) as List<*>

                    for (i in listData.indices) {
                        newPtypeListValue.add((listData[i] as Number).toInt())
                    }
                }
            }

            if (categoryModelList is Int) {
                newCategoryListValue.add(categoryModelList)
            } else {

                if (categoryValue == "0") {
                    newCategoryListValue.add(0)
                } else {
                    val listData = Gson().fromJson(categoryValue, ArrayList::class.java) as List<*>

                    for (i in listData.indices) {
                        newCategoryListValue.add((listData[i] as Number).toInt())
                    }
                }
            }

            requestPredictionDataModel.ptype = newPtypeListValue
            requestPredictionDataModel.category = newCategoryListValue
            requestPredictionDataModel.isbad = deskValueModel?.content?.isbad!!
            requestPredictionDataModel.lagteghar = deskValueModel?.content?.lagteghar
            requestPredictionDataModel.yog = deskValueModel?.content?.yog
            val birthTimeList = DateUtils.to24HourTime(HomeActivity.currentCustomerModel?.birthtime.toString()).split(":")
            val birthTimeModel = BirthTimeModel(birthTimeList[0], birthTimeList[1])
            val newBirthDate = HomeActivity.currentCustomerModel?.dob?.split("T")?.get(0)?.split("-")

            val birthDateModel = BirthDateModel(
                newBirthDate?.get(2),
                newBirthDate?.get(1),
                newBirthDate?.get(0)
            )
            requestPredictionDataModel.birthDate = birthDateModel
            requestPredictionDataModel.birthTime = birthTimeModel
            requestPredictionDataModel.longitude = HomeActivity.currentCustomerModel?.longitude
            requestPredictionDataModel.latitude = HomeActivity.currentCustomerModel?.latitude
            requestPredictionDataModel.timezone = HomeActivity.currentCustomerModel?.timezone
            requestPredictionDataModel.gender =
                UtilityMethods.getGenderName(HomeActivity.currentCustomerModel!!)
            requestPredictionDataModel.language = HomeActivity.currentCustomerModel?.vashishtLangId
            requestPredictionDataModel.showref = false

            Log.e("Request OTP Data ", Gson().toJson(requestPredictionDataModel))

            predictionViewModel.getPlanetYogPrediction(requestPredictionDataModel)
                .observe(viewLifecycleOwner) { resource ->
                    resource?.let {
                        when (it.status) {
                            Status.SUCCESS -> {
                                val data = it.data as Response<*>?
                                if (data?.code() == 200) {
                                    val response = data.body() as ResultResponse<*>?
                                    if (response != null && response.success == 1) {
                                        // The result is cast to a PredictionModel list and
                                        // replaces the cached list read by initView.
                                        kundaliVivranPredictionList = data.body()?.let { if (it is ResultResponse<*>) it.result as ArrayList<PredictionModel>? else null }!!

                                        // An empty result is shown as an error.
                                        if (kundaliVivranPredictionList.isEmpty()) {
                                            predictionErrorView()
                                        } else {
                                            binding.rlPredictions.visibility = View.GONE
                                            binding.rvPredictions.visibility = View.VISIBLE
                                            binding.progress.root.visibility = View.GONE
                                            UtilityMethods.markSavedPredictions(
                                                HomeActivity.savedPredictionList, kundaliVivranPredictionList
                                            )
                                            predictionAdapter?.setItems(kundaliVivranPredictionList)
                                            scrollRecyclerView()
                                        }
                                    } else {
                                        // A failed body hides the list and the progress view
                                        // before choosing between a token refresh and an error
                                        // message.
                                        binding.rvPredictions.visibility = View.GONE
                                        binding.progress.root.visibility = View.GONE

                                        if (data.body()?.let { if (it is ResultResponse<*>) it.message?.lowercase(Locale.ROOT) else null } == "invalid token" ||
                                            data.body()?.let { if (it is ResultResponse<*>) it.message?.lowercase(Locale.ROOT) else null } == "access denied" ||
                                            data.body()?.let { if (it is ResultResponse<*>) it.message?.lowercase(Locale.ROOT) else null } == "access denied! unauthorise user"
                                        ) {
                                            generateVashistToken()
                                        } else {
                                            predictionErrorView()
                                            Toaster.showToast("${ data.body()?.let { if (it is ResultResponse<*>) it.message else null }}")
                                        }
                                    }
                                } else if (data?.code()!! >= 500) {
                                    serverNotResponding(data.code())
                                    predictionErrorView()
                                    binding.rvPredictions.visibility = View.GONE
                                    binding.progress.root.visibility = View.GONE
                                } else {
                                    predictionErrorView()
                                    binding.rvPredictions.visibility = View.GONE
                                    binding.progress.root.visibility = View.GONE
                                }
                            }

                            Status.ERROR -> {
                                predictionErrorView()
                            }

                            Status.LOADING -> {
                                binding.rlPredictions.visibility = View.GONE
                                binding.rvPredictions.visibility = View.GONE
                                binding.progress.root.visibility = View.VISIBLE
                            }
                        }
                    }
                }
        }
    }

    /**
     * Loads the customer's folders into HomeActivity.savedPredictionFolderList and refreshes the
     * folder sheet's adapter if one is showing.
     */
    private fun getSavedPredictionFolder() {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        predictionViewModel.getSavedPredictionFolder(HomeActivity.currentCustomerModel?.customerId.toString())
            .observe(viewLifecycleOwner) { resource ->
                resource?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            val data = it.data as Response<*>?

                            if (data?.code() == 200) {
                                // The reply replaces the whole static list rather than merging
                                // with it.
                                HomeActivity.savedPredictionFolderList =
                                    (data.body() as Result?)?.savedPredictionFolderList!!
                                folderAdapter?.updateItems(HomeActivity.savedPredictionFolderList)
                            } else if (data?.code()!! >= 500) {
                                serverNotResponding(data.code())
                                Toaster.showErrorToast()
                            } else {
                                Toaster.showErrorToast()
                            }
                        }

                        Status.ERROR -> {
                            Toaster.showErrorToast()
                        }

                        Status.LOADING -> {
                        }
                    }
                }
            }
    }

    /**
     * Dispatches on predictionType to set up the matching screen; myDialog is created first
     * because every branch reports progress or errors through it. A type matching none of the four
     * leaves the screen as inflated.
     */
    private fun initView() {
        myDialog = MyDialog(mHomeActivity!!)
        if (predictionType == "Daily") {
            manageDailyUiData()
        } else if (predictionType == "Weekly") {
            manageWeeklyUiData()
        } else if (predictionType == "ProductCategory") {
            screenActionListener?.titleListener(categoryModel?.name.orEmpty())
            categoryPredictionData()
        } else if (predictionType == "KundaliVivaran") {
            binding.cbMonths.visibility = View.GONE
            binding.btnClear.visibility = View.GONE
            binding.dateView.visibility = View.GONE
            // An empty desk value hides the date range text; equals on a null value is false, so
            // the text stays visible then.
            if (deskValueModel?.value.equals("")) {
                binding.tvDateRange.visibility = View.GONE
            } else {
                binding.tvDateRange.visibility = View.VISIBLE
            }
            binding.tvDateRange.text = deskValueModel?.value
            screenActionListener?.titleListener(deskValueModel?.desk.toString())

            predictionAdapter = PredictionAdapter(this)
            binding.rvPredictions.layoutManager =
                LinearLayoutManager(binding.rvPredictions.context, LinearLayoutManager.VERTICAL, false)
            binding.rvPredictions.adapter = predictionAdapter
            // A list kept from an earlier view is shown again with fresh saved marks instead of
            // being fetched.
            if (kundaliVivranPredictionList.size == 0) {
                getPlanetYogPrediction()
            } else {
                binding.rlPredictions.visibility = View.GONE
                binding.rvPredictions.visibility = View.VISIBLE
                binding.progress.root.visibility = View.GONE
                UtilityMethods.markSavedPredictions(HomeActivity.savedPredictionList, kundaliVivranPredictionList)
                predictionAdapter?.setItems(kundaliVivranPredictionList)
                scrollRecyclerView()
            }
        }
    }

    /**
     * Sets up the single-day view. On the first visit it fixes the one-month bounds, selects today
     * and shows the activity's cached forecast or fetches one; later visits re-render the rows the
     * adapter still holds.
     */
    private fun manageDailyUiData() {
        binding.previousDayButton.setOnClickListener(this)
        binding.nextDayButton.setOnClickListener(this)
        binding.calendarButton.setOnClickListener(this)
        binding.dailyDateLayout.visibility = View.VISIBLE
        binding.weekRecyclerView.visibility = View.GONE
        binding.weekLoader.root.visibility = View.GONE
        if (selectedDate == null) {
            val calender = Calendar.getInstance()
            calender.add(Calendar.MONTH, -1)
            minDateLimit = calender.time
            val calender1 = Calendar.getInstance()
            calender1.add(Calendar.MONTH, 1)
            maxDateLimit = calender1.time
            selectedDate = currentDate
            // The activity's view model keeps the daily result across fragment instances, so a
            // cached result is shown without a request.
            if (mHomeActivity?.predictionViewModel?.forecastPrediction == null) {
                dailyWeeklyPredictionData()
            } else {
                if (mHomeActivity?.predictionViewModel?.chaughadiaList?.size == 0) {
                    predictionErrorView()
                } else {
                    setDailyForecast(mHomeActivity?.predictionViewModel?.chaughadiaList!!)
                }
            }
        } else {
            commonPredictionAdapter?.predictions?.let { setDailyForecast(it) }
        }
        binding.selectedDateText.text = DateUtils.formatDate("dd MMMM, yyyy", selectedDate)
        screenActionListener?.titleListener(getString(R.string.today_forecast))
    }

    /**
     * Builds the period list from HomeActivity.dashaDatesKundaliModel. The period containing today
     * is selected, highlighted and unlocked and stored as selectedMahaDashaPosition and
     * selectedMahaDashModel; others are locked when the customer's planId is 0. Example: today
     * inside the fourth period gives position 3.
     */
    private fun manageMahaDashaData(): ArrayList<HoroscopeMahadashaModel> {
        val mahaDashaList = ArrayList<HoroscopeMahadashaModel>()
        val currentDate = Calendar.getInstance().time
        // It runs on an IO coroutine and writes fields that setDashaDataMainStep reads after the
        // switch back to the main thread.
        for (i in HomeActivity.dashaDatesKundaliModel?.mahadashaList?.indices!!) {
            val horoscopeMahadashaModel = HomeActivity.dashaDatesKundaliModel?.mahadashaList?.get(i)
            val endDate = DateUtils.parseDate(
                horoscopeMahadashaModel?.endDate.toString(),
                "dd-MM-yyyy"
            )
            val startDate = DateUtils.parseDate(
                horoscopeMahadashaModel?.startDate.toString(),
                "dd-MM-yyyy"
            )

            if (DateUtils.isDateInRange(startDate, endDate, currentDate)) {
                horoscopeMahadashaModel?.isSelected = true
                horoscopeMahadashaModel?.isHighLighted = true
                horoscopeMahadashaModel?.isLocked = false
                selectedMahaDashaPosition = i
                selectedMahaDashModel = horoscopeMahadashaModel
            } else {
                horoscopeMahadashaModel?.isSelected = false
                horoscopeMahadashaModel?.isHighLighted = false
                horoscopeMahadashaModel?.isLocked =
                    HomeActivity.currentCustomerModel?.planId == 0
            }
            mahaDashaList.add(horoscopeMahadashaModel!!)
        }
        return mahaDashaList
    }

    /**
     * Sets up the weekly view: the week strip and, unless a week was chosen, the current weekly
     * rows from memory, the activity's cache or the network.
     */
    private fun manageWeeklyUiData() {
        binding.dailyDateLayout.visibility = View.GONE
        binding.weekRecyclerView.visibility = View.VISIBLE
        binding.weekLoader.root.visibility = View.VISIBLE
        screenActionListener?.titleListener(getString(R.string.weekly_forecast))

        if (weekModel == null) {
            // Nine Monday-to-Sunday weeks: four before the current week, the current week and four after.
            fun getWeekRange(targetDate: LocalDate): List<WeekModel> {
                // previousOrSame moves to the Monday of the given week, or keeps the date if it
                // already is Monday. Example: for a Wednesday the start is two days earlier;
                // indices 0 to 3 are past weeks, 4 the current week and 5 to 8 later weeks.
                val currentWeekStart = targetDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                val weekRanges = ArrayList<Pair<LocalDate, LocalDate>>()
                for (i in 4 downTo 1) {
                    val weekStart = currentWeekStart.minusWeeks(i.toLong())
                    weekRanges.add(weekStart to weekStart.plusDays(6L))
                }
                weekRanges.add(currentWeekStart to currentWeekStart.plusDays(6L))
                for (i in 1 until 5) {
                    val weekStart = currentWeekStart.plusWeeks(i.toLong())
                    weekRanges.add(weekStart to weekStart.plusDays(6L))
                }
                return weekRanges.map { (weekStart, weekEnd) ->
                    val isCurrentWeek = weekStart <= targetDate && weekEnd >= targetDate
                    WeekModel(weekEnd, weekStart, targetDate, isCurrentWeek)
                }
            }
            val today = LocalDate.now()
            if (weekList.isEmpty()) weekList = getWeekRange(today).toMutableList()
        }

        weekAdapter = WeekAdapter(
            weekList,
            this)
        binding.weekRecyclerView.adapter = weekAdapter

        binding.weekLoader.root.visibility = View.GONE
        // Scrolls to the first week whose isSelected is true; with none, the strip stays at its
        // start.
        val selectedPosition = weekList.indexOfFirst { it.isSelected }
        if (selectedPosition != -1) {
            binding.weekRecyclerView.smoothScrollToPosition(selectedPosition)
        }

        if (weekModel == null) {
            if (weekPredictionList.size == 0) {
                if (mHomeActivity?.predictionViewModel?.yearForecastPrediction == null) {
                    dailyWeeklyPredictionData()
                } else {
                    // A cached weekly result with no rows shows the error view instead of an empty
                    // list.
                    if (mHomeActivity?.predictionViewModel?.panchangList?.size == 0) {
                        predictionErrorView()
                    } else {
                        binding.errorLayout.visibility = View.GONE
                        binding.predictionRecyclerView.visibility = View.VISIBLE
                        binding.predictionLoader.root.visibility = View.GONE
                        val savedPredictionList = HomeActivity.savedPredictionList
                        val panchangList = mHomeActivity?.predictionViewModel?.panchangList!!
                        UtilityMethods.markSavedDayPredictions(savedPredictionList, panchangList)
                        weekPredictionList = panchangList

                        commonPredictionAdapter =
                            CommonPredictionAdapter(
                                this
                            )
                        binding.predictionRecyclerView.layoutManager = LinearLayoutManager(
                            binding.predictionRecyclerView.context, RecyclerView.VERTICAL, false
                        )
                        binding.predictionRecyclerView.adapter = commonPredictionAdapter
                        commonPredictionAdapter?.setPredictions(weekPredictionList)
                        scrollRecyclerView()
                    }
                }
            }
        } else {
            // A chosen week reuses weekPredictionList in a fresh adapter without a request.
            binding.errorLayout.visibility = View.GONE
            binding.predictionRecyclerView.visibility = View.VISIBLE
            binding.predictionLoader.root.visibility = View.GONE
            commonPredictionAdapter =
                CommonPredictionAdapter(this)
            binding.predictionRecyclerView.layoutManager = LinearLayoutManager(
                binding.predictionRecyclerView.context, RecyclerView.VERTICAL, false
            )
            binding.predictionRecyclerView.adapter = commonPredictionAdapter
            commonPredictionAdapter?.setPredictions(weekPredictionList)
            scrollRecyclerView()
        }
    }

    /**
     * Collects a Flow in lifecycleScope, calling function for each value until the fragment's
     * lifecycle scope is cancelled; it is used for the text-to-speech state flows, unlike
     * LiveData's observe.
     */
    private fun <T> Flow<T>.observe(function: (T) -> Unit) {
        lifecycleScope.launch {
            onEach {
                function(it)
            }.collect()
        }
    }

    /**
     * When speech is paused and sentences remain in the queue, audio focus is requested if needed
     * and speech resumes; in any state other than Paused it pauses. Paused with an empty queue
     * does nothing.
     */
    private fun onPauseClicked() {
        if (textToSpeechManager.isReady() && textToSpeechManager.speakingState.value is SpeakingState.Paused) {
            if (textToSpeechManager.isReady() && textToSpeechManager.speechQueue.isNotEmpty()) {
                val manager: AudioFocusManager = textToSpeechManager.audioFocusManager
                // Request audio focus again unless it is already held
                if (manager.focusState != 1) {
                    val request: AudioFocusRequest = manager.focusRequest
                    manager.audioManager.requestAudioFocus(request)
                }
                textToSpeechManager.resume()
            }
        } else textToSpeechManager.pause()
    }

    /**
     * Shows the error layout and hides the list and loader; customers whose vashishtLangId is 1
     * get the Hindi error string, everyone else the English one.
     */
    private fun predictionErrorView() {
        binding.errorLayout.visibility = View.VISIBLE
        binding.predictionRecyclerView.visibility = View.GONE
        binding.predictionLoader.root.visibility = View.GONE
        if (HomeActivity.currentCustomerModel?.vashishtLangId == 1) {
            binding.errorText.text = getString(R.string.prediction_error_hindi)
        } else {
            binding.errorText.text = getString(R.string.prediction_error_english)
        }
    }

    /**
     * Opens the remedies screen for the tapped row. Customers with planId 0 get the subscription
     * dialog instead. The bundle carries the remedy id and text and the prediction id and text of
     * that row.
     */
    private fun predictionViewRemediesOnClick(mView: View?) {
        val currentCustomerModel = HomeActivity.currentCustomerModel
        if (currentCustomerModel != null && currentCustomerModel.planId != null && currentCustomerModel.planId == 0) {
            mHomeActivity?.appSubscriptionDialog(0)
            return
        }
        selectedPosition = mView?.tag as Int
        val isWeeklyOrDaily = UtilityMethods.isWeeklyOrDaily(predictionType)
        val bundle = Bundle()
        if (isWeeklyOrDaily) {
            var predictionModel: DayFalModel? = null
            if (commonPredictionAdapter != null && commonPredictionAdapter!!.predictions != null) {
                predictionModel = commonPredictionAdapter!!.predictions?.get(selectedPosition)
            }
            // Daily and weekly rows take their remedy from the first entry of their upay list.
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
            // Rows without a predictionId send their ruleId under the same key.
            if (predictionModel?.predictionId == null) {
                bundle.putString("PredictionId", predictionModel?.ruleId.toString())
            } else {
                bundle.putString("PredictionId", predictionModel.predictionId.toString())
            }
            bundle.putString("UpayId", predictionModel?.upayId?.toString())
            bundle.putString("Upay", predictionModel?.upay)

            if (predictionModel?.extraPrediction == null) {
                bundle.putString("PredictionContent", predictionModel?.prediction)
            } else {
                bundle.putString("PredictionContent", predictionModel.extraPrediction)
            }
        }
        navController.navigate(R.id.viewRemediesFragment, bundle)
    }

    /**
     * Clears the saved scroll state so the next scrollRecyclerViewOnLoad scrolls to the top.
     */
    fun resetScrollView() {
        predictionViewModel.parcelableState = null
        predictionViewModel.scrollPosition = 0
        predictionViewModel.scrollOffset = 0
    }

    /**
     * Replaces the speech queue with the text split on sentenceDelimiters, blank pieces dropped,
     * then requests audio focus if needed and speaks. Nothing happens while the manager is not
     * ready or the queue ends up empty.
     */
    private fun readText(speechText: String) {
        if (textToSpeechManager.isReady()) {
            val inputList: List<String> = speechText.split(*sentenceDelimiters).filter { it.isNotBlank() }
            val sentenceQueue = textToSpeechManager.sentenceQueue
            sentenceQueue.clear()
            val sentences = inputList.map { Sentence(it) }
            sentenceQueue.addAll(sentences)
        }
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

    /**
     * Shows the save dialog for one prediction with its text stripped of markup, a highlight
     * helper and a save button leading to the folder list. dayPredictionModel is set for daily or
     * weekly rows, predictionModel for the others.
     */
    private fun savePredictionDialog(
        pos: Int,
        dayPredictionModel: DayFalModel?,
        predictionModel: PredictionModel?
    ) {
        val from = mHomeActivity?.layoutInflater!!
        val inflate: DialogSavePredictionBinding =
            DialogSavePredictionBinding.inflate(from, null as ViewGroup?, false)
        savePredictionBinding = inflate
        val create = AlertDialog.Builder(mHomeActivity!!).create()
        val window = create.window
        window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        val s = savePredictionBinding.root
        create.setView(s)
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
        // The custom callback is installed on the text's selection action mode; it adds no menu
        // items and handles no clicks itself.
        this.savePredictionBinding.predictionValueTxt.customSelectionActionModeCallback =
            object : ActionMode.Callback {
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
            MyDialog.showHighLightDialog(mHomeActivity!!)
        }
        // The folder sheet is opened before this dialog is dismissed, carrying the same position
        // and models.
        this.savePredictionBinding.saveBtn.setOnClickListener { view: View? ->
            folderListPicker(
                pos,
                dayPredictionModel,
                predictionModel
            )
            create.dismiss()
        }
        create.show()
        val window1 = create.window
        val decorView = window1?.decorView
        if (decorView != null) {
            // After the first layout, a body taller than its scroll area grows the root by the
            // overflow, capped by the visible window. Example: window 800, decor padding 0, scroll
            // padding 20 gives a cap of 780; scroll area 400, body 550, root 600 gives 750, so
            // minHeight is 750.
            decorView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself so the height is fixed only once.
                    decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val nestedScrollView = decorView.findViewById<NestedScrollView>(R.id.nestedScrollView)!!
                    val scrollParams = nestedScrollView.paddingTop + nestedScrollView.paddingBottom
                    val scrollHeight = nestedScrollView.height - scrollParams
                    val child = nestedScrollView.getChildAt(0)
                    // Content that already fits leaves the dialog height unchanged.
                    if (child.height <= scrollHeight) {
                        return
                    }

                    val dialogFrame = Rect()
                    decorView.getWindowVisibleDisplayFrame(dialogFrame)
                    val decorParams = decorView.paddingTop + decorView.paddingBottom
                    val frameHeight = dialogFrame.height()
                    val maxHeight = frameHeight - decorParams - scrollParams
                    val desiredHeight =
                        this@PredictionCommonListFragment.savePredictionBinding.rootLayout.height + (child.height - scrollHeight)
                    this@PredictionCommonListFragment.savePredictionBinding.rootLayout.minHeight = minOf(maxHeight, desiredHeight)
                }
            })
        }
    }

    /**
     * Builds the save request for one prediction into the chosen folder and sends it; the reply is
     * handled by savePredictionInFolderResult with the same row position and sheet.
     */
    private fun savePredictionInFolder(
        pos: Int,
        dayPredictionModel: DayFalModel?,
        savedPredictionFolderModel: SavedPredictionFolderModel,
        bottomSheetDialog: BottomSheetDialog,
        predictionModel: PredictionModel?
    ) {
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
            requestSavePredictionInFolderDataModel.highlightedColor = ""
            requestSavePredictionInFolderDataModel.seletedTextList = ""
            requestSavePredictionInFolderDataModel.upayCategoryId = 15
            // Daily and weekly rows supply their own id, content and severity; other rows prefer
            // extraPrediction and fall back to ruleId for the id.
            if (dayPredictionModel != null) {
                requestSavePredictionInFolderDataModel.predictionContent =
                    dayPredictionModel.prediction
                requestSavePredictionInFolderDataModel.predictionId =
                    dayPredictionModel.predictionId
                requestSavePredictionInFolderDataModel.severityId =
                    dayPredictionModel.haalId
                requestSavePredictionInFolderDataModel.severityProperty =
                    UtilityMethods.getPositivityLabel(dayPredictionModel.haalId!!)
                // A remedy id is sent only when the row has at least one upay entry.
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
            predictionViewModel.savePredictionInFolder(requestSavePredictionInFolderModel)
                .observe(viewLifecycleOwner) { savePredictionInFolderResult(dayPredictionModel, this, pos, bottomSheetDialog, it) }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * On code 200 with Status equal to 1, the row at position is marked saved in the adapter that
     * itemData's presence selects, the sheet is dismissed and the listener is asked to reload
     * saved predictions; other replies show a message.
     */
    private fun savePredictionInFolderResult(
        itemData: DayFalModel?,
        fragment: PredictionCommonListFragment,
        position: Int,
        bottomSheetDialog: BottomSheetDialog,
        it: Resource<Any>?,
    ) {
        when (it?.status) {
            Resource.Status.SUCCESS -> {
                val response = it?.data as Response<*>?
                var responseContent: Result? = null

                when (response?.code()) {
                    200 -> {
                        responseContent = response?.body() as Result?
                        if (responseContent != null && responseContent.Status == 1) {
                            responseContent = response?.body() as Result?

                            responseContent?.message?.let { message ->
                                Toaster.showToastMessage(message)
                            }

                            if (itemData != null) {
                                val item: DayFalModel? =
                                    fragment.commonPredictionAdapter?.predictions?.get(position) as DayFalModel?
                                item?.isSaved = true

                                fragment.commonPredictionAdapter?.updatePrediction(position, item!!)
                            } else {
                                val item: PredictionModel? =
                                    fragment.predictionAdapter?.items?.get(position) as PredictionModel?
                                item?.isSaved = true

                                fragment.predictionAdapter?.updateItem(position, item!!)
                            }
                            bottomSheetDialog.dismiss()

                            fragment.screenActionListener?.savePredictionDataReload()
                        } else {
                            responseContent?.message?.let { message ->
                                Toaster.showToastMessage(message)
                            }
                        }
                    }

                    else -> {
                        val errorCode: Int = response!!.code()

                        if (errorCode >= 500) {
                            fragment.serverNotResponding(errorCode)
                        }
                        val message: String =
                            fragment.getString(R.string.oops_something_went_wrong)

                        Toaster.showToastMessage(message)
                    }
                }
            }

            Resource.Status.ERROR -> {
                val message: String =
                    fragment.getString(R.string.oops_something_went_wrong)

                Toaster.showToastMessage(message)
            }

            else -> {}
        }
    }

    /**
     * Waits 300 ms on the main looper before restoring scroll, letting the adapter lay out its new
     * rows first.
     */
    private fun scrollRecyclerView() {
        Handler(Looper.getMainLooper()).postDelayed(
            { scrollRecyclerViewOnLoad(this) },
            300
        )
    }

    /**
     * With saved state from onPause, scrolls to the offsets stored then; without it, scrolls
     * smoothly to the top.
     */
    fun scrollRecyclerViewOnLoad(fragment: PredictionCommonListFragment) {
        val data: Parcelable? = fragment.predictionViewModel.parcelableState

        if (data != null) {
            fragment.binding.scrollView.post {
                scrollRecyclerViewToSaved(fragment)
            }
        } else {
            fragment.binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    /**
     * onPause stored scrollX in selectedDashaIndex and scrollY in selectedPredictionIndex, so
     * these are pixel offsets, not list indices.
     */
    fun scrollRecyclerViewToSaved(fragment: PredictionCommonListFragment) {
        fragment.binding.scrollView.smoothScrollTo(
            fragment.predictionViewModel.selectedDashaIndex,
            fragment.predictionViewModel.selectedPredictionIndex
        )
    }

    /**
     * Moves the highlight to period pos and fetches its prediction. Tapping the current period
     * does nothing, and a locked period opens the subscription dialog instead.
     */
    private fun selectDashaItemOnClick(pos: Int) {
        if (selectedMahaDashaPosition == pos) {
            return
        }

        //mahadasha item
        val item = mahaDashaAdapter?.items?.get(pos)

        if (item?.isLocked == true) {
            mHomeActivity?.appSubscriptionDialog(0)
        } else {
            if (selectedMahaDashaPosition != -1) {
                val oldSelectedPos = mahaDashaAdapter?.items?.get(selectedMahaDashaPosition)
                oldSelectedPos?.isSelected = false
                oldSelectedPos?.isHighLighted = false
                mahaDashaAdapter?.updateItem(selectedMahaDashaPosition, oldSelectedPos!!)
            }
            item?.isSelected = true
            item?.isHighLighted = true

            mahaDashaAdapter?.updateItem(pos, item!!)
            selectedMahaDashaPosition = pos
            selectedMahaDashModel = item
            binding.mahaDashaRecyclerView.smoothScrollToPosition(selectedMahaDashaPosition)

            // Clearing the cache makes callDashaPredictionAPI request the prediction for the newly
            // selected period instead of showing the old one.
            lkDashForecastModel = null
            callDashaPredictionAPI()
        }
    }

    /**
     * Codes of 500 or more start MaintenanceActivity; lower codes show the generic error toast.
     * Fragment.startActivity throws when the fragment is not attached, which the catch turns into
     * a printed stack trace.
     */
    private fun serverNotResponding(errorCode: Int) {
        try {
            if (errorCode >= 500) {
                startActivity(
                    Intent(
                        mHomeActivity,
                        MaintenanceActivity::class.java
                    )
                )
            } else {
                val message: String = getString(R.string.oops_something_went_wrong)

                Toaster.showToastMessage(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a day's rows in commonPredictionRecyclerView with a new CommonPredictionAdapter each
     * time, after marking rows already saved.
     */
    private fun setDailyForecast(dayfalPredictionList: ArrayList<DayFalModel>) {
        binding.predictionLayout.visibility = View.GONE
        binding.commonPredictionRecyclerView.visibility = View.VISIBLE
        binding.noDataLayout.root.visibility = View.GONE

        UtilityMethods.markSavedDayPredictions(
            HomeActivity.savedPredictionList,
            dayfalPredictionList
        )

        // Replacing the adapter also replaces the object audioOnClick, onClick and updateListItem
        // read rows from.
        commonPredictionAdapter = CommonPredictionAdapter(this)

        binding.commonPredictionRecyclerView.layoutManager = LinearLayoutManager(
            binding.commonPredictionRecyclerView.context,
            RecyclerView.VERTICAL, false
        )

        binding.commonPredictionRecyclerView.adapter = commonPredictionAdapter
        commonPredictionAdapter?.setPredictions(dayfalPredictionList)
        scrollRecyclerView()
    }

    /**set both dasha datas like current data and maha dasha data*/
    private fun setDashaData() {
        var dashaDatesModel: HoroscopeKundaliChartModel? = null

        // The chart is looked up in the activity's view model first, then preferences, and only
        // then fetched by getDashaDatesData.
        dashaDatesModel = mHomeActivity?.predictionViewModel?.kundaliChart
        if (dashaDatesModel == null) {
            dashaDatesModel = preferencesHelper.dashaDates

            if (dashaDatesModel != null) {
                HomeActivity.dashaDatesKundaliModel = dashaDatesModel

                mHomeActivity?.predictionViewModel?.kundaliChart = dashaDatesModel
            }
        }

        if (HomeActivity.dashaDatesKundaliModel == null) {
            getDashaDatesData()
        } else {
            // The list is built off the main thread, and the adapter is set up only after
            // switching back to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                if (mahaDashaList.size == 0) {
                    mahaDashaList = manageMahaDashaData()
                }

                withContext(Dispatchers.Main) {
                    setDashaDataMainStep(this@PredictionCommonListFragment)
                }
            }
        }
    }

    /**
     * Runs on every resume to re-announce this screen to the host and restore the title matching
     * predictionType.
     */
    private fun setPredictionTitle() {
        HomeActivity.currentFragment = FragmentsAvailable.PREDICTION
        screenActionListener?.currentFragment(FragmentsAvailable.PREDICTION)
        screenActionListener?.showHideViewListener("FromTitle")

        if (predictionType == "Daily") {
            screenActionListener?.titleListener(getString(R.string.today_s_forecast))
        } else if (predictionType == "Weekly") {
            screenActionListener?.titleListener(getString(R.string.weekly_forecast))
        } else if (predictionType == "ProductCategory") {
            screenActionListener?.titleListener(categoryModel?.name.orEmpty())
        } else if (predictionType == "KundaliVivaran") {
            if (deskValueModel?.value == "") {
                binding.deskValueText.visibility = View.GONE
            } else {
                binding.deskValueText.visibility = View.VISIBLE
            }
            binding.deskValueText.text = deskValueModel?.value

            screenActionListener?.titleListener(deskValueModel?.desk.toString())
        }
    }

    /**
     * Creates the speech manager and watches its flows: after a successful start the customer's
     * language is checked, and speaking state changes update the play flag of the current row.
     */
    private fun setupTextToSpeech() {
        //  Initialize Text-To-Speech
        textToSpeechManager = TextToSpeechManager(mHomeActivity!!)
        textToSpeechManager.initializationState.observe { state ->
            if (state is InitializationState.Success) {
                val localeId = HomeActivity.currentCustomerModel?.languageCulture
                if (localeId != "" && localeId != null) {
                    // languageCulture is split on "-"; "hi-IN" gives Locale("hi", "IN") and a bare
                    // "en" gets the country "IN".
                    val languageList = localeId.split("-")
                    val language: String = if (languageList.size == 1) {
                        languageList[0]
                    } else {
                        languageList[0]
                    }
                    val country = if (languageList.size == 1) {
                        "IN"
                    } else {
                        languageList[1]
                    }
                    val locale = Locale(language, country)

                    if (textToSpeechManager.isLanguageSupported(locale)) {
                        Toaster.showToast("Supported")
                    } else {
                        // An unsupported locale launches the platform's text-to-speech data
                        // installer.
                        val installIntent = Intent()
                        installIntent.action =
                            TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                        startActivity(installIntent)
                        Toaster.showToast("Not Supported")
                    }
                } else {
                    textToSpeechManager.isLanguageSupported(Locale.ENGLISH)
                }
            }
        }
        textToSpeechManager.speakingState.observe { state ->
            Log.e("Text To Speech Status : ", state.toString())
            // Speaking sets the current row's play flag and Paused or Finished clear it, so the
            // row icon follows the engine rather than the tap.
            if (state is SpeakingState.Speaking) {
                updateListItem(audioPlyingPosition, true)
            } else if (state is SpeakingState.Paused) {
                updateListItem(audioPlyingPosition, false)
            } else if (state is SpeakingState.Finished) {
                updateListItem(audioPlyingPosition, false)
            } else if (state is SpeakingState.None){

            }
        }

    }

    /**
     * Sets isPlaying on row pos of the adapter that predictionType selects and pushes the change
     * to the list.
     */
    private fun updateListItem(pos: Int, isAudioPlaying: Boolean) {
        if (UtilityMethods.isWeeklyOrDaily(predictionType)) {
            val item = commonPredictionAdapter?.predictions?.get(pos)
            item?.isPlaying = isAudioPlaying
            commonPredictionAdapter?.updatePrediction(pos, item!!)
        } else {
            val item = predictionAdapter?.items?.get(pos )
            item?.isPlaying = isAudioPlaying
            predictionAdapter?.updateItem(pos, item!!)
        }

    }

    /**
     * Arguments are kept here and read in onViewCreated; the activity is cast both to HomeActivity
     * and to ScreenActionListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        this.mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    /**
     * Dispatches row and header clicks by view id; row buttons carry their adapter position as the
     * view tag.
     */
    override fun onClick(mView: View?) {
        isSavedState = true;
        if (mView != null && mView.id == R.id.consultAcharyaView) {
            val layoutPosition: Int = mView.tag as Int

            selectedPosition = layoutPosition
            navController.navigate(R.id.acharyaListFragment)
        } else if (mView != null && mView.id == R.id.viewRemediesView) {
            predictionViewRemediesOnClick(mView)
        } else if (mView != null && mView.id == R.id.bookMarkImg) {
            val pos: Int = mView.tag as Int
            selectedPosition = pos

            // A row already marked saved only gets a toast; otherwise the save dialog opens with
            // the row from the matching adapter.
            if (UtilityMethods.isWeeklyOrDaily(predictionType)) {
                val predictionModel =
                    commonPredictionAdapter?.predictions?.get(pos)

                if (predictionModel?.isSaved == true) {
                    Toaster.showToast("Already Saved")
                } else {
                    savePredictionDialog(pos, predictionModel, null)
                }


            } else {
                val predictionModel =
                    predictionAdapter?.items?.get(pos)
                if (predictionModel?.isSaved == true) {
                    Toaster.showToast("Already Saved")
                } else {
                    savePredictionDialog(pos, null, predictionModel)
                }
            }
        } else if (mView != null && mView.id == R.id.shareImg) {
            val pos: Int = mView.tag as Int
            selectedPosition = pos
            var prediction = ""
            if (UtilityMethods.isWeeklyOrDaily(predictionType)) {
                val predictionModel =
                    commonPredictionAdapter?.predictions?.get(pos)

                prediction = predictionModel?.prediction.toString()

            } else {
                val predictionModel =
                    predictionAdapter?.items?.get(pos)

                prediction =
                    if (predictionModel?.extraPrediction == null) {
                        predictionModel?.prediction.toString()
                    } else {
                        predictionModel.extraPrediction.toString()
                    }
            }
            // The share text is the bold prediction heading, a blank line, the prediction and a
            // fixed app-link line.
            val mShareTxt =
                "" + getString(R.string.prediction_bold) + "\n\n" + prediction + "\n\n Android App Link: https://play.google.com/store/apps/details?id=com.example.predictionapp"
            mHomeActivity?.showSharingDialog(mShareTxt)
        } else if (mView != null && mView.id == R.id.audioImg) {
            val pos: Int = mView.tag as Int
            audioOnClick(pos)
        } else if (mView != null && mView.id == R.id.dateView) {
            // Calendar To Set
            val maxCal = Calendar.getInstance()
            // The calendar opens at the selected day; the picked day becomes selectedDate and is
            // fetched as MM/dd/yyyy.
            maxCal.time = selectedDate

            CalendarDialog(
                mHomeActivity!!,
                maxCal
            ) { selectedCalDate ->
                selectedDate = selectedCalDate.time
                val forecastDate = DateUtils.formatDate("MM/dd/yyyy", selectedDate)
                getForecastData(forecastDate)
            }.show()

        } else if (mView != null && mView.id == R.id.forwardDateImg) {
            val tomorrow = Calendar.getInstance().apply { time = selectedDate }.apply {
                add(Calendar.DATE, 1)
            }.time
            // Days after maxDateLimit are refused with a toast, so the arrow stops one month after
            // the first daily visit.
            if (tomorrow > maxDateLimit) {
                Toaster.showToast("You will see max One Month Panchang")
            } else {
                selectedDate = tomorrow
                getForecastData(DateUtils.formatDate("MM/dd/yyyy", selectedDate))
            }
        } else if (mView != null && mView.id == R.id.backwardDateImg) {
            val yesterday = Calendar.getInstance().apply { time = selectedDate }.apply {
                add(Calendar.DATE, -1)
            }.time
            // Check if yesterday is before the minimum allowed date
            if (yesterday < minDateLimit) {
                Toaster.showToast("You will see min One Month Panchang")
            } else {

                selectedDate = yesterday
                getForecastData(DateUtils.formatDate("MM/dd/yyyy", selectedDate))
            }
        } else if (mView != null && mView.id == R.id.dashaLayout) {
            val pos: Int = mView.tag as Int
            selectDashaItemOnClick(pos)

        }
    }

    /**
     * Speech is set up before any view exists so it is ready when rows appear; the back callback
     * is tied to this fragment's lifecycle and pops the navigation stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTextToSpeech()


        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPredictionCommonListBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager may not exist if onCreate did not finish, hence the isInitialized check.
        if (::textToSpeechManager.isInitialized) textToSpeechManager.shutdown()
    }

    /**
     * Saves the scroll offsets and list state in the fragment's view model for
     * scrollRecyclerViewOnLoad after the view is recreated.
     */
    override fun onPause() {
        super.onPause()
        predictionViewModel.selectedDashaIndex = binding.scrollView.scrollX
        predictionViewModel.selectedPredictionIndex = binding.scrollView.scrollY
        predictionViewModel.parcelableState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        Log.e("Prediction Common List ", "onPause")
    }

    override fun onResume() {
        super.onResume()
        setPredictionTitle()
    }

    override fun onStart() {
        super.onStart()
        HomeActivity.currentFragment = FragmentsAvailable.PREDICTION

        screenActionListener?.currentFragment(FragmentsAvailable.PREDICTION)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    /**
     * Stops running shimmers and clears the current row's play flag; the speech engine itself is
     * shut down only in onDestroy.
     */
    override fun onStop() {
        super.onStop()

        if (binding.shimmerTop.shimmerLayout.isShimmering) {
            binding.shimmerTop.shimmerLayout.stopShimmer()
        }
        if (binding.shimmerBottom.shimmerLayout.isShimmering) {
            binding.shimmerBottom.shimmerLayout.stopShimmer()
        }

        if (audioPlyingPosition != -1) {
            updateListItem(audioPlyingPosition, false)
        }
    }

    /**
     * Arguments are read before initView because initView branches on predictionType.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDataFromIntent()
        initView()
    }

    /**
     * Week selection is handled by ListItemClickListener with the week adapter, the position and
     * the tapped week.
     */
    override fun onItemClick(position: Int, weekModel: WeekModel) {
        ListItemClickListener(weekAdapter, position, weekModel, 1).onClick(binding.weekRecyclerView)
    }

    /** Shows the maha dasha list built by setDashaData and loads the prediction of the selected one. */
    private fun setDashaDataMainStep(fragment: PredictionCommonListFragment) {
        fragment.mahaDashaAdapter = PredictionMahaDashaAdapter(fragment)
        fragment.binding.mahaDashaRecyclerView.adapter = fragment.mahaDashaAdapter
        // The adapter receives the same list object the fragment keeps, so later flag changes on
        // items show through it.
        fragment.mahaDashaAdapter?.items = fragment.mahaDashaList
        fragment.mahaDashaAdapter?.notifyDataSetChanged()
        fragment.binding.mahaDashaRecyclerView.scrollToPosition(fragment.selectedMahaDashaPosition)
        // Runs once the list is visible, so the prediction follows the period that
        // manageMahaDashaData selected.
        fragment.callDashaPredictionAPI()
    }

    companion object
}
