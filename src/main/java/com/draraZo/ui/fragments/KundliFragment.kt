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

@AndroidEntryPoint
class KundliFragment : Hilt_KundliFragment(), View.OnClickListener,
    KundliView.OnDiamondSelectedListener {
    private var mHomeActivity: HomeActivity? = null
    private var screenActionListener: ScreenActionListener? = null
    private var mBundle: Bundle? = null
    private var currentTab: String = "Vashist"
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var vedicVidhiDashaAdapter: VedicVidhiAdapter? = null
    private var lalKitabDashaAdapter: LalKitabVidhiAdapter? = null
    private var predictionAdapter: PredictionAdapter? = null
    private var twelveGharAdapter: TwelveGharAdapter? = null
    private var kundaliVivaranAdapter: KundaliVivaranAdapter? = null
    private var gharKeHalatAdapter: GharKeHalatAdapter? = null
    private var gharPredictionAdapter: GharPredictionAdapter? = null
    private var categoryAdapter: CategoryListAdapter? = null
    private var isSouthChartEnable: Boolean = false
    private var isLongPressed: Boolean = false
    private var selectedPosition = -1
    private var audioPlyingPosition = -1
    private var vedicVidhiList: ArrayList<KundliDashaModel> = ArrayList()
    private var lalKitabVidhiList: ArrayList<KundliDashaModel> = ArrayList()
    private var categoryList: ArrayList<HoroscopeCategoryModel> = ArrayList()
    private var planetPredictionList: ArrayList<PredictionModel> = ArrayList()
    private var gharPredictionDialog: AlertDialog? = null
    private var isGharPrediction = false
    private var gharPredictionList: ArrayList<GharPredictionModel> = ArrayList()
    private var varshfalChartList: ArrayList<HoroscopeKundaliModel> = ArrayList()
    private var param = 0
    private var isSavedState: Boolean = false

    lateinit var binding: FragmentKundliBinding
    private lateinit var addFolderBinding: DialogAddFolderBinding
    private lateinit var folderListBinding: DialogFolderListBinding
    private var addFolderDialog: Dialog? = null
    private var folderListDialog: Dialog? = null
    private var reactionDialog: Dialog? = null
    private lateinit var savePredictionBinding: DialogSavePredictionBinding
    private var folderAdapter: FolderListAdapter? = null
    private val homeViewModel: HomeViewModel by viewModels()
    private val accessTokenViewModel: AccessTokenViewModel by viewModels()
    private var isSubscriptionDialog: Boolean = false

    private var isHoroscopeLoading = false
    private var myDialog: MyDialog? = null

    private var luckMeterDataModel: LuckMeterDataModel?= null
    private var showCaseView : DescriptionOverlayView? = null

    private val longPressHandler = Handler(Looper.getMainLooper())
    private var updateListener : ProfileUpdateListener? = null

    companion object

    private fun set12GharData() {
        // The standalone scrollbar is attached to the house scroll view and kept always visible,
        // instead of fading out when idle.
        binding.secondScrollBar.apply {
            attachTo(binding.twelveGharScrollView)
            setAlwaysShown(true)
        }
        twelveGharAdapter = TwelveGharAdapter(this)

        // A one-row horizontal grid, so all houses sit side by side and scroll sideways.
        binding.thirdRecyclerView.layoutManager =
            GridLayoutManager(binding.thirdRecyclerView.context, 1, RecyclerView.HORIZONTAL, false)
        binding.thirdRecyclerView.adapter = twelveGharAdapter

        // Runs before the items are assigned, so it sees the adapter's initial contents rather
        // than the new cusp chart.
        updateTwelveGharItem()

        twelveGharAdapter?.apply {
            // Requires the shared chart model and its newCuspChart to be loaded before this runs;
            // the !! throws a NullPointerException when either is null.
            this.items = HomeActivity.horoscopeKundaliChartModel?.newCuspChart!!
            notifyDataSetChanged()
        }

        twelveGharAdapter?.notifyDataSetChanged()
        binding.thirdRecyclerView.visibility = View.VISIBLE
        binding.lastDividerView.visibility = View.VISIBLE
        // The shimmer placeholder is hidden only after the list and divider are made visible, so
        // the section never shows empty.
        binding.secondGharShimmerBinding.root.visibility = View.GONE
        // Refresh the views half a second after the list is shown
        val handler = Handler(Looper.getMainLooper())
        // The handler runs on the main looper, so updateViews touches views on the UI thread even
        // though it runs later.
        handler.postDelayed({ updateViews() }, 500)
    }

    // Moves the selection to the tapped house and opens its prediction dialog
    private fun set12GharData(pos: Int) {
        // Clears the previous selection first so only one house stays highlighted; -1 means
        // nothing is selected yet. Assumes selectedPosition is still a valid index in the current
        // items list, otherwise get() throws.
        if (selectedPosition != -1) {
            val item =  twelveGharAdapter?.items?.get(selectedPosition)
            item?.isSelected = false
            twelveGharAdapter?.updateItem(selectedPosition, item!!)

        }
        val item =  twelveGharAdapter?.items?.get(pos)
        item?.isSelected = true
        // The !! throws if the adapter is not set up yet, so this must only run after the
        // parameterless set12GharData has created the adapter.
        twelveGharAdapter?.updateItem(pos, item!!)
        // Recorded after the update so the next tap can unselect this item.
        this.selectedPosition = pos

        // Opens a new prediction dialog only when none is showing, so repeated taps just move the
        // highlight instead of stacking dialogs.
        if (gharPredictionDialog == null || !gharPredictionDialog!!.isShowing)
            gharPredictionDialog(item, null)
    }

    /**
     * Opens a bottom sheet for creating a new folder. pos, model and predictionModel are passed
     * through so that the chosen prediction can be saved once a folder exists.
     */
    private fun addFolderPicker(
        pos: Int, model: GharPredictionModel?,
        predictionModel: PredictionModel?
    ) {
        addFolderBinding = DialogAddFolderBinding.inflate(layoutInflater)
        // Requires mHomeActivity to be set, which means the fragment must be attached; otherwise
        // the !! throws.
        addFolderDialog = BottomSheetDialog(mHomeActivity!!)
        // A transparent window background lets the layout's own rounded shape show instead of the
        // default sheet background.
        addFolderDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        addFolderDialog?.setContentView(addFolderBinding.root)
        // Switching to the existing-folder list opens the other picker and then dismisses this
        // sheet.
        addFolderBinding.folderListTxt.setOnClickListener {
            folderListPicker(pos, model, predictionModel)
            addFolderDialog?.dismiss()
        }

        addFolderBinding.saveBtn.setOnClickListener {
            // An empty name is rejected with a toast and the sheet stays open. Whitespace-only
            // names are not trimmed, so they pass this check.
            if (addFolderBinding.folderNameEdt.text.toString() == "") {
                Toaster.showToast("Please enter Folder Name")
                return@setOnClickListener
            }
            val requestModel = RequestAddFolderModel()
            // The new folder carries the current customer's id, which may be null if no customer
            // is loaded. The name is read again from the field here rather than cached.
            requestModel.predictionFolder = SavedPredictionFolderModel(
                0, false, "", HomeActivity.currentCustomerModel?.customerId, false,
                addFolderBinding.folderNameEdt.text.toString()
            )
            // The sheet is not dismissed here; the save call receives the same arguments to finish
            // saving the prediction.
            addSavedPredictionFolder(pos, model, predictionModel, requestModel)
        }

        // Show the dialog after setup
        addFolderDialog?.show()
    }

}
