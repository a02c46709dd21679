/*
 * Shows the saved-prediction folders of the currently selected profile, built by joining two
 * server lists kept in HomeActivity companion fields: the folder list and the flat list of saved
 * predictions. Because those lists are static, they outlive this fragment, and each resume can
 * rebuild the screen from them without a network call. setSavedPredictionData runs on every resume
 * and decides what to fetch. getSavedPredictionFolder and getSavedPredictionList each call the
 * other when the other list is still empty, so both end up loaded. savedPredictionFilter groups
 * predictions under their folders with counts for the adapter. Deleting a folder removes its
 * predictions first, then the folder, and then refetches.
 */
package com.draraZo.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.DialogDeleteFolderLayoutBinding
import com.draraZo.databinding.FragmentSavedPredictionBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.HomeActivity.Companion.currentCustomerModel
import com.draraZo.ui.activity.HomeActivity.Companion.currentFragment
import com.draraZo.ui.activity.HomeActivity.Companion.isActionPerform
import com.draraZo.ui.activity.HomeActivity.Companion.primaryCustomerModel
import com.draraZo.ui.activity.HomeActivity.Companion.savedPredictionFolderList
import com.draraZo.ui.activity.HomeActivity.Companion.savedPredictionList
import com.draraZo.ui.activity.HomeActivity.Companion.userMemberList
import com.draraZo.ui.adapter.SavePredictionMemberListAdapter
import com.draraZo.ui.adapter.SavedPredictionAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.PredictionViewModel
import com.draraZo.viewmodel.UserProfileViewModel
import com.draraZo.viewmodel.model.SavedPredictionFolderDetailsModel
import com.draraZo.viewmodel.model.SavedPredictionFolderModel
import com.draraZo.viewmodel.model.SavedPredictionModel
import com.draraZo.viewmodel.requestResponseData.GetSavedPredictionReModel
import com.draraZo.viewmodel.requestResponseData.RequestDeleteFolderDataModel
import com.draraZo.viewmodel.requestResponseData.RequestDeleteFolderModel
import com.draraZo.viewmodel.requestResponseData.RequestDeleteSavedPredDataModel
import com.draraZo.viewmodel.requestResponseData.RequestDeleteSavedPredModel
import com.draraZo.viewmodel.requestResponseData.RequestSavedPredictionModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

/**
 * Every click from the screen, the folder rows and the member rows lands in onClick and is
 * dispatched by view id. Rows carry their adapter position as an Int in the view tag.
 */
@AndroidEntryPoint
class SavedPredictionFragment : Hilt_SavedPredictionFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView. Every method that touches views assumes it has already been
     * inflated.
     */
    private lateinit var binding: FragmentSavedPredictionBinding
    /**
     * Created in initView and stays null until then, which is why its calls are null-safe.
     */
    private var savedPredictionAdapter: SavedPredictionAdapter? = null
    /**
     * Holds the latest output of savedPredictionFilter, which is the list most recently pushed to
     * the adapter.
     */
    private var savedPredictionDetailsList = arrayListOf<SavedPredictionFolderDetailsModel>()
    private val profileViewModel: UserProfileViewModel by viewModels()
    private val predictionViewModel: PredictionViewModel by viewModels()
    /**
     * Set in onAttach. Many calls use it with !!, so they assume the fragment is attached to a
     * HomeActivity.
     */
    private var mHomeActivity: HomeActivity? = null
    private var mBundle: Bundle? = null
    private var isDeleteEnable: Boolean = false
    private var memberAdapter: SavePredictionMemberListAdapter? = null
    private var memberListDialog: Dialog? = null
    private var screenActionListener: ScreenActionListener? = null
    private var profileUpdateListener: ProfileUpdateListener? = null

    companion object {
        /**
         * Points at the most recently created instance, set in onCreate. Being lateinit, reading
         * it before any instance has been created throws UninitializedPropertyAccessException.
         */
        lateinit var savePrediction: SavedPredictionFragment
    }

    private var myDialog: MyDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        // The host is cast to HomeActivity and to both listener interfaces. The plain casts on the
        // next lines throw ClassCastException if the host does not implement them.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
        profileUpdateListener = activity as ProfileUpdateListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savePrediction = this
        // The callback is registered with this fragment as lifecycle owner, so it intercepts back
        // only while the fragment is started. It notifies the host before popping the navigation
        // stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_saved_prediction, container, false
        )
        // initView runs right after inflation, so the adapter and the dialog helper exist before
        // onStart and onResume use them.
        initView()
        return binding.root
    }

    override fun onClick(mView: View?) {
        when {
            // Opens the popup that re-filters the folder list.
            mView?.id == R.id.filterOrderImg -> {
                predictionFilter()
            }
            mView?.id == R.id.savePredictionLayout -> {
                // The tag is the row position stored by the adapter. A tag that is not an Int
                // makes the cast throw.
                val position = mView.tag
                val data = savedPredictionAdapter?.items?.get(position as Int)
                val mBundle = Bundle()
                // The whole folder detail model, with its predictions already grouped by
                // savedPredictionFilter, goes to the details screen under the key "FolderDetails".
                mBundle.putParcelable("FolderDetails", data)
                navController.navigate(
                    R.id.savedPredictionDetailsListFragment, mBundle
                )

            }
            mView?.id == R.id.userListView -> {
                mHomeActivity?.userMemberDialog()
            }

            // Picking a member in the member dialog. Tapping the member who is already current
            // only closes the dialog.
            mView?.id == R.id.profileLayout -> {
                val index = mView.tag
                val listData = memberAdapter?.members?.get(index as Int)
                if (currentCustomerModel?.id == listData?.id) {
                    memberListDialog?.dismiss()
                } else {
                    listData?.isSelectedUser = true
                    // Clears the selected flag on the previously current member. It is searched
                    // for first in the adapter's list. When absent there (index -1), it is
                    // searched for in the shared userMemberList instead. Example: if the current
                    // member sits at adapter index 2, members[2].isSelectedUser becomes false.
                    val i = UtilityMethods.indexOfCustomer(
                        currentCustomerModel!!, memberAdapter?.members!!
                    )
                    if (i == -1) {
                        val j = UtilityMethods.indexOfCustomer(
                            currentCustomerModel!!,
                            userMemberList
                        )
                        userMemberList[j].isSelectedUser = false
                    } else {
                        val members = memberAdapter?.members
                        val itm = members?.get(i)
                        itm?.isSelectedUser = false
                    }
                    screenActionListener?.currentSelectedUser(
                        listData!!,
                        true,
                        true,
                        false,
                        false
                    )
                    // Static flag that other screens read to learn that the saved-prediction
                    // member was changed here.
                    HomeActivity.isSavePredictionUserChange = true
                    // Keeps the date part of an ISO timestamp before reformatting, e.g.
                    // "1990-05-01T06:30:00" becomes "1990-05-01".
                    val strDate = listData?.dob?.split("T")?.get(0)
                    val formattedDate = DateUtils.reformatIsoDate(strDate)
                    binding.userNameTxt.text = listData?.name
                    binding.userBirthAndPlaceTxt.text =
                        "$formattedDate | ${listData?.placeofbirth}"
                    // Both caches are emptied so nothing from the previous member is rendered. The
                    // folder fetch then finds no predictions cached and fetches them for the new
                    // member.
                    savedPredictionList = arrayListOf()
                    savedPredictionFolderList = arrayListOf()
                    if (CheckInternet.isConnected(mHomeActivity!!)) {
                        getSavedPredictionFolder()
                    } else {
                        myDialog?.showNoInternetDialog(mHomeActivity!!)
                    }
                    memberListDialog?.dismiss()
                }
            }

            mView?.id == R.id.deletePredImg -> {
                // Toggles the row's selection flag, writes the same object back at its position,
                // and redraws only that row. The list size is passed as the change payload.
                val position = mView.tag
                val folderItems = savedPredictionAdapter?.items?.get(position as Int)
                if (folderItems != null) {
                    if (folderItems.isSelected) {
                        folderItems.isSelected = false
                    } else {
                        folderItems.isSelected = true
                    }
                }
                savedPredictionAdapter?.let {
                    val itemPosition = position as Int
                    val selectedItem = folderItems!!
                    it.items?.set(itemPosition, selectedItem)
                    it.notifyItemChanged(itemPosition, it.items?.size)
                }
            }

            mView?.id == R.id.deletePredictionImg -> {
                // Opens the delete confirmation for the folder at the tapped position.
                val position = mView.tag
                val folderData = savedPredictionAdapter?.items?.get(position as Int)
                deleteFolderDialog(folderData)
            }
        }
    }

    /**
     * Returns true if any adapter row is selected. The scan always runs over the whole list, and
     * an empty list yields false.
     */
    private fun checkItemSelected(): Boolean {
        var flag = false
        for (items: SavedPredictionFolderDetailsModel in savedPredictionAdapter?.items!!) {
            if (items.isSelected) {
                flag = true
            }
        }
        return flag
    }

    /**
     * Builds a confirmation dialog with the layout's cancel and save buttons. Save assembles the
     * delete requests for the given folder and starts the delete chain.
     */
    private fun deleteFolderDialog(data: SavedPredictionFolderDetailsModel?) {
        val dialogBinding = DialogDeleteFolderLayoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(mHomeActivity!!).create()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        dialog.setView(dialogBinding.root)
        dialogBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.saveButton.setOnClickListener {
            val requestFolderModel = RequestDeleteFolderModel()
            val requestDeliedId = arrayListOf<Int>()
            val requestDeletePredictionModel = RequestDeleteSavedPredModel()
            val deletePredictionId = arrayListOf<Int>()
            // Folder with an empty prediction list: only the folder request is built.
            // deletePredictionId stays empty, which later routes straight to the folder delete.
            if (data != null && data.savedPredictionList != null && data.savedPredictionList?.size == 0) {
                requestDeliedId.add(data.folderId!!)
                val deleteFolderData = RequestDeleteFolderDataModel()
                deleteFolderData.customerId = currentCustomerModel?.customerId
                deleteFolderData.folderId = requestDeliedId
                requestFolderModel.deleteSavedPredictionFolder = deleteFolderData
            } else {
                // Folder with predictions: both requests are built. Example: folder 7 holding
                // predictions 11, 12 and 13 gives a prediction request with folderId 7 and
                // predictionId [11, 12, 13], plus a folder request with folderId [7].
                requestDeliedId.add(data?.folderId!!)
                val deleteFolderData = RequestDeleteFolderDataModel()
                deleteFolderData.customerId = currentCustomerModel?.customerId
                deleteFolderData.folderId = requestDeliedId
                requestFolderModel.deleteSavedPredictionFolder = deleteFolderData

                for (items in data.savedPredictionList!!) {
                    deletePredictionId.add(items.predictionId!!)
                }
                val deleteRequestData = RequestDeleteSavedPredDataModel()
                deleteRequestData.customerId = currentCustomerModel?.customerId
                deleteRequestData.memberId = currentCustomerModel?.id
                deleteRequestData.folderId = data.folderId!!
                deleteRequestData.predictionId = deletePredictionId
                requestDeletePredictionModel.deleteSavePredictionModel = deleteRequestData
            }
            // The route is chosen by whether any prediction ids were collected. When there are
            // any, the folder request is only sent after the prediction delete succeeds.
            if (deletePredictionId.size > 0) {
                deleteSavedPrediction(requestDeletePredictionModel, requestFolderModel)
            } else {
                deleteSavedPredictionFolder(requestFolderModel)
            }
            // The dialog closes at once. The requests keep running, with observers bound to the
            // view lifecycle.
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * First step of the delete chain. Progress is shown on LOADING and left up on success, because
     * deleteSavedPredictionFolder continues and dismisses it. Any failure dismisses progress and
     * shows an alert, so the folder is not deleted.
     */
    private fun deleteSavedPrediction(
        requestDeletePredModel: RequestDeleteSavedPredModel,
        requestModel: RequestDeleteFolderModel,
    ) {
        if (CheckInternet.isConnected(mHomeActivity)) {
            predictionViewModel.deleteSavedPrediction(requestDeletePredModel)
                .observe(viewLifecycleOwner) { it ->
                    when (it?.status) {
                        Status.SUCCESS -> {
                            // HTTP status read from the Retrofit Response wrapped in the resource.
                            val responseCode = (it.data as Response<*>?)?.code()
                            if (responseCode != null && responseCode == 200) {
                                val result = (it.data as Response<*>?)?.body() as Result?
                                if (result?.Status != null && result.Status == 1) {
                                    deleteSavedPredictionFolder(requestModel)
                                } else {
                                    myDialog?.dismissProgress()
                                    myDialog?.showAlert(
                                        mHomeActivity!!,
                                        ((it.data as Response<*>?)?.body() as Result?)?.message
                                    )
                                }
                            } else {
                                myDialog?.dismissProgress()
                                myDialog?.showAlert(
                                    mHomeActivity!!,
                                    getString(R.string.oops_something_went_wrong)
                                )
                            }
                        }
                        Status.ERROR -> {
                            myDialog?.dismissProgress()
                            myDialog?.showAlert(
                                mHomeActivity!!,
                                getString(R.string.oops_something_went_wrong)
                            )

                        }
                        Status.LOADING -> myDialog?.showProgress()
                        else -> {}
                    }
                }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen becomes visible again, including on return from the details
        // screen, so the list is rebuilt or refetched every time.
        screenActionListener?.titleListener(getString(R.string.saved_predictions))
        setSavedPredictionData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Final step of the delete chain, also called directly for empty folders. On success it starts
     * a folder refetch, pushes the list it already holds to the adapter with the flag true, and
     * tells the host to reload its saved-prediction data. The refetch response then replaces the
     * rows.
     */
    private fun deleteSavedPredictionFolder(requestModel: RequestDeleteFolderModel) {
        if (CheckInternet.isConnected(mHomeActivity)) {
            predictionViewModel.deleteSavedPredictionFolder(requestModel)
                .observe(viewLifecycleOwner) { it ->
                    when (it?.status) {
                        Status.SUCCESS -> {
                            val responseCode = (it.data as Response<*>?)?.code()
                            if (responseCode != null && responseCode == 200) {
                                val result = (it.data as Response<*>?)?.body() as Result?
                                if (result?.status == true) {
                                    getSavedPredictionFolder()
                                    binding.errorViewLayout.root.visibility = GONE
                                    savedPredictionAdapter?.updateItems(
                                        savedPredictionDetailsList, true
                                    )
                                    screenActionListener?.savePredictionDataReload()
                                    myDialog?.dismissProgress()
                                } else {
                                    myDialog?.dismissProgress()
                                    myDialog?.showAlert(
                                        mHomeActivity!!,
                                        ((it.data as Response<*>?)?.body() as Result?)?.message
                                    )
                                }
                            } else {
                                myDialog?.dismissProgress()
                                myDialog?.showAlert(
                                    mHomeActivity!!,
                                    getString(R.string.oops_something_went_wrong)
                                )
                            }
                        }
                        Status.ERROR -> {
                            myDialog?.showAlert(
                                mHomeActivity!!,
                                getString(R.string.oops_something_went_wrong)
                            )
                            myDialog?.dismissProgress()
                        }
                        Status.LOADING -> myDialog?.showProgress()
                        else -> {}
                    }
                }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    override fun onStart() {
        super.onStart()
        // Records this screen in the static currentFragment and tells the host, which adjusts its
        // chrome using the "FromTitle" key.
        currentFragment = FragmentsAvailable.SAVED_PREDICTION
        screenActionListener?.currentFragment(FragmentsAvailable.SAVED_PREDICTION)
        screenActionListener?.showHideViewListener("FromTitle")
    }


    override fun onStop() {
        super.onStop()
        // Stops a running shimmer animation when the screen leaves view. Its visibility is left as
        // it was.
        if (binding.shimmerLayout.root.isShimmerStarted) {
            binding.shimmerLayout.root.stopShimmer()
        }
    }

    /**
     * Decides how to fill the screen. Offline, it shows the no-internet view. With isActionPerform
     * set, it drops cached predictions and refetches them. If either cache is empty, it fetches
     * the missing side. With both cached, it rebuilds rows locally without a request. The profile
     * header is then filled, fetching all members first when none are loaded.
     */
    fun setSavedPredictionData() {
        if (CheckInternet.isConnected(mHomeActivity!!)) {
            // isActionPerform is cleared only when getSavedPredictionList gets a success status of
            // 1, so a failed refetch repeats on the next resume.
            if (isActionPerform) {
                savedPredictionList.clear()
                getSavedPredictionList()
            } else if (savedPredictionList.size == 0 || savedPredictionFolderList.size == 0) {
                // When both lists are empty, folders are fetched first. That fetch then requests
                // predictions itself.
                if (savedPredictionFolderList.size == 0) {
                    getSavedPredictionFolder()
                } else {
                    getSavedPredictionList()
                }
            } else {
                // Returning to this screen always resets the view to the "AllFolder" filter,
                // whatever was chosen in the popup.
                savedPredictionDetailsList = savedPredictionFilter("AllFolder")
                binding.predictionRecyclerView.visibility = VISIBLE
                binding.shimmerLayout.root.visibility = GONE
                binding.errorViewLayout.root.visibility = GONE
                savedPredictionAdapter?.updateItems(savedPredictionDetailsList, false)
            }
            if (userMemberList.size == 0) {
                getAllProfileMemberData()
            } else {
                // Header text is the member's name plus the formatted birth date and place, e.g.
                // "01-05-1990 | Pune" if DateUtils yields that format.
                val strDate = currentCustomerModel?.dob?.split("T")?.get(0)
                val formattedDate = DateUtils.reformatIsoDate(strDate)
                binding.userNameTxt.text = currentCustomerModel?.name
                binding.userBirthAndPlaceTxt.text =
                    "$formattedDate | ${currentCustomerModel?.placeofbirth}"
            }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            setUIData(
                R.drawable.no_internet, getString(R.string.no_internet), ""
            )
            binding.predictionRecyclerView.visibility = GONE
            binding.shimmerLayout.root.visibility = GONE
            binding.errorViewLayout.root.visibility = VISIBLE
        }
    }

    /**
     * Loads every profile for the current customer into the shared userMemberList. It then
     * re-finds the current member in the fresh list and refreshes the header. Only SUCCESS is
     * handled; LOADING and ERROR do nothing.
     */
    private fun getAllProfileMemberData() {
        if (CheckInternet.isConnected(mHomeActivity)) {
            profileViewModel.getAllProfiles(currentCustomerModel?.customerId.toString())
                .observe(viewLifecycleOwner) {
                    when (it?.status) {
                        Status.SUCCESS -> {
                            val responseStatus = (it.data as Response<Result>?)?.code()
                            if (responseStatus != null && responseStatus == 200) {
                                val result: Result? = (it.data as Response<Result>?)?.body()
                                // The response's customerHoroscope list replaces the shared member
                                // list wholesale.
                                userMemberList = result?.customerHoroscope!!
                                userMemberList.forEach { member ->
                                    if (primaryCustomerModel?.id == member.id) {
                                        member.isPrimaryUser = true
                                    } else {
                                        member.isPrimaryUser = false
                                    }
                                    // Only an empty string is replaced by the stored "MobileNo"
                                    // preference. A null number is left as it is.
                                    if (member.mobilenumber == "") {
                                        member.mobilenumber = preferencesHelper.getString("MobileNo")
                                    }
                                }
                                // The fresh object replaces currentCustomerModel so later flag
                                // changes apply to the list entry. If the old current member is
                                // missing (index -1), the first profile becomes current.
                                var currentModelIndex = UtilityMethods.indexOfCustomer(
                                    currentCustomerModel!!, userMemberList
                                )
                                if (currentModelIndex == -1) {
                                    currentModelIndex = 0
                                }
                                currentCustomerModel = userMemberList[currentModelIndex]
                                currentCustomerModel?.isSelectedUser = true
                                val strDate = currentCustomerModel?.dob?.split("T")?.get(0)
                                val formattedDate = DateUtils.reformatIsoDate(strDate)
                                binding.userNameTxt.text = currentCustomerModel?.name
                                binding.userBirthAndPlaceTxt.text =
                                    "$formattedDate | ${currentCustomerModel?.placeofbirth}"
                            } else {
                                Toaster.showToast(
                                    getString(R.string.oops_something_went_wrong)
                                )
                            }
                        }
                        else -> {
                        }
                    }
                }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * Fetches folders for the current customer and stores them in the shared folder list. A
     * non-empty result is rendered at once and always followed by a prediction fetch. An empty
     * result shows the no-data view and fetches nothing more.
     */
    private fun getSavedPredictionFolder() {
        if (CheckInternet.isConnected(mHomeActivity)) {
            predictionViewModel.getSavedPredictionFolder(currentCustomerModel?.customerId.toString())
                .observe(viewLifecycleOwner) {
                    when (it?.status) {
                        Status.SUCCESS -> {
                            val responseCode = (it.data as Response<*>?)?.code()
                            if (responseCode != null && responseCode == 200) {
                                val result = (it.data as Response<*>?)?.body() as Result?
                                savedPredictionFolderList =
                                    result?.savedPredictionFolderList!!
                                // When predictions are already cached, the folders are shown
                                // immediately from the cache and the predictions are then
                                // refetched. With no cached predictions, the folders are shown
                                // with zero counts and the predictions are then fetched.
                                if (savedPredictionFolderList.size != 0) {
                                    if (savedPredictionList.size != 0) {
                                        binding.predictionRecyclerView.visibility = VISIBLE
                                        savedPredictionDetailsList =
                                            savedPredictionFilter("AllFolder")
                                        savedPredictionAdapter?.updateItems(
                                            savedPredictionDetailsList,
                                            false
                                        )
                                        binding.errorViewLayout.root.visibility = GONE
                                        getSavedPredictionList()
                                    } else {
                                        getSavedPredictionList()
                                        binding.predictionRecyclerView.visibility = VISIBLE
                                        binding.errorViewLayout.root.visibility = GONE
                                        binding.shimmerLayout.root.visibility = GONE
                                        savedPredictionDetailsList =
                                            savedPredictionFilter("AllFolder")
                                        savedPredictionAdapter?.updateItems(
                                            savedPredictionDetailsList,
                                            false
                                        )
                                    }
                                } else {
                                    // No folders: the no-data view is shown and predictions are
                                    // not requested, so the chain with getSavedPredictionList ends
                                    // here.
                                    binding.predictionRecyclerView.visibility = GONE
                                    binding.errorViewLayout.root.visibility = VISIBLE
                                    binding.shimmerLayout.root.visibility = GONE
                                    setUIData(
                                        R.drawable.no_data,
                                        getString(R.string.no_data_found), ""
                                    )
                                }
                            } else {
                                binding.predictionRecyclerView.visibility = GONE
                                binding.shimmerLayout.root.visibility = GONE
                                binding.errorViewLayout.root.visibility = VISIBLE
                                setUIData(
                                    R.drawable.no_data,
                                    getString(R.string.oops_something_went_wrong), ""
                                )

                            }
                        }
                        Status.ERROR -> {
                            binding.predictionRecyclerView.visibility = GONE
                            binding.shimmerLayout.root.visibility = GONE
                            binding.errorViewLayout.root.visibility = VISIBLE
                            setUIData(
                                R.drawable.no_data,
                                getString(R.string.oops_something_went_wrong), ""
                            )
                        }
                        Status.LOADING -> {
                            // The shimmer replaces the list only when the adapter holds no rows. A
                            // refresh over existing rows keeps them visible. A null item list
                            // never triggers it.
                            if (savedPredictionAdapter?.items?.size == 0) {
                                binding.predictionRecyclerView.visibility = GONE
                                binding.shimmerLayout.root.visibility = VISIBLE
                                binding.errorViewLayout.root.visibility = GONE
                            }
                        }
                        else -> {}
                    }
                }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * Fetches all saved predictions for the current member. The request sends zero for both
     * prediction and folder id, plus the member id and customer id, and the request JSON is logged
     * at error level. Success with status 1 replaces the shared prediction list and renders it
     * against the folders.
     */
    private fun getSavedPredictionList() {
        if (CheckInternet.isConnected(mHomeActivity)) {
            val requestServerModel = RequestSavedPredictionModel()
            val mSavedPredictionModel = GetSavedPredictionReModel()
            mSavedPredictionModel.predictionId = 0
            mSavedPredictionModel.folderId = 0
            mSavedPredictionModel.memberId = currentCustomerModel?.id
            mSavedPredictionModel.customerId = currentCustomerModel?.customerId

            requestServerModel.getSavedPrediction = mSavedPredictionModel
            Log.e("Request Data ", Gson().toJson(requestServerModel))
            predictionViewModel.getSavedPredictionList(requestServerModel)
                .observe(viewLifecycleOwner) {
                    when (it?.status) {
                        Status.SUCCESS -> {
                            val responseCode = (it.data as Response<*>?)?.code()
                            if (responseCode != null && responseCode == 200) {
                                val body = (it.data as Response<*>?)?.body() as ResultResponse<*>?
                                if (body?.status != null && body.status == 1) {
                                    // Clearing the flag makes the next resume rebuild from the
                                    // cache instead of refetching.
                                    isActionPerform = false
                                    val result =
                                        ((it.data as Response<*>?)?.body() as ResultResponse<*>?)?.result as ArrayList<SavedPredictionModel>?
                                    savedPredictionList = result!!
                                    // Without folders, the rows cannot be built, so folders are
                                    // fetched. That fetch finds predictions cached, renders them
                                    // and requests this list once more. The second response sees
                                    // folders present and ends the chain.
                                    if (savedPredictionFolderList.size != 0) {
                                        binding.errorViewLayout.root.visibility = GONE
                                        binding.predictionRecyclerView.visibility = VISIBLE
                                        binding.shimmerLayout.root.visibility = GONE
                                        savedPredictionDetailsList =
                                            savedPredictionFilter("AllFolder")
                                        savedPredictionAdapter?.updateItems(
                                            savedPredictionDetailsList,
                                            false
                                        )
                                    } else
                                        getSavedPredictionFolder()
                                } else {
                                    // A status other than 1 only shows the server message as a
                                    // toast; the views are left as they are.
                                    val message = ((it.data as Response<*>?)?.body() as ResultResponse<*>?)?.message
                                    message?.let { mMessage ->
                                        Toaster.showToastMessage(mMessage)
                                    }
                                }
                            } else {
                                binding.predictionRecyclerView.visibility = GONE
                                binding.shimmerLayout.root.visibility = GONE
                                binding.errorViewLayout.root.visibility = VISIBLE
                                setUIData(
                                    R.drawable.no_data,
                                    getString(R.string.oops_something_went_wrong), ""
                                )
                            }
                        }
                        Status.ERROR -> {
                            // Gson reports this text when the response holds a string where the
                            // prediction array was expected. The screen then renders folders
                            // against the prediction list as it stands, so after a member switch
                            // every folder shows zero counts.
                            if (it.message?.contains("Expected BEGIN_ARRAY but was STRING") == true) {
                                binding.predictionRecyclerView.visibility = VISIBLE
                                binding.shimmerLayout.root.visibility = GONE
                                binding.errorViewLayout.root.visibility = GONE
                                savedPredictionDetailsList =
                                    savedPredictionFilter("AllFolder")
                                savedPredictionAdapter?.updateItems(
                                    savedPredictionDetailsList,
                                    false
                                )
                            } else {
                                // Any other error shows the raw error text, then the error view.
                                Toaster.showToastMessage(it.message.toString())
                                binding.predictionRecyclerView.visibility = GONE
                                binding.shimmerLayout.root.visibility = GONE
                                binding.errorViewLayout.root.visibility = VISIBLE
                                setUIData(
                                    R.drawable.no_data,
                                    getString(R.string.oops_something_went_wrong), ""
                                )
                            }
                        }
                        Status.LOADING -> {
                            // Same rule as in the folder fetch: the shimmer appears only over an
                            // empty list.
                            if (savedPredictionAdapter?.items?.size == 0) {
                                binding.predictionRecyclerView.visibility = GONE
                                binding.shimmerLayout.root.visibility = VISIBLE
                                binding.errorViewLayout.root.visibility = GONE
                            }
                        }
                        else -> {
                        }
                    }
                }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    private fun initView() {
        // MyDialog needs the activity captured in onAttach, so initView must run after attachment.
        myDialog = MyDialog(mHomeActivity!!)
        binding.userListView.setOnClickListener(this)
        binding.filterOrderImg.setOnClickListener(this)
        // The adapter receives this fragment and is expected to route row clicks back to onClick.
        savedPredictionAdapter = SavedPredictionAdapter(this)
        binding.predictionRecyclerView.layoutManager = LinearLayoutManager(
            binding.predictionRecyclerView.context, LinearLayoutManager.VERTICAL, false
        )
        binding.predictionRecyclerView.adapter = savedPredictionAdapter
        // The prediction cache is static, so selection flags left by an earlier instance are
        // cleared before any rows are built.
        updatePredItemSelected()
    }

    /**
     * Shows a popup with three filters. Each one re-runs savedPredictionFilter with its type
     * string and shows either the rows or the no-data view. Returning true tells PopupMenu that
     * the click was handled.
     */
    private fun predictionFilter() {
        val popup = PopupMenu(mHomeActivity!!, binding.filterOrderImg)
        val inflater = SupportMenuInflater(mHomeActivity!!)
        inflater.inflate(R.menu.save_prediction_menu, popup.menu)
        popup.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item: MenuItem? ->
            when {
                item?.itemId == R.id.allFolderMenu -> {
                    // Shows every folder. Empty only when no folders are cached.
                    savedPredictionDetailsList = savedPredictionFilter("AllFolder")
                    if (savedPredictionDetailsList.size != 0) {
                        savedPredictionAdapter?.updateItems(savedPredictionDetailsList, false)
                        binding.predictionRecyclerView.visibility = VISIBLE
                        binding.errorViewLayout.root.visibility = GONE
                        binding.shimmerLayout.root.visibility = GONE
                    } else {
                        setUIData(
                            R.drawable.no_data,
                            getString(R.string.no_data_found), ""
                        )
                        binding.errorViewLayout.root.visibility = VISIBLE
                        binding.predictionRecyclerView.visibility = GONE
                        binding.shimmerLayout.root.visibility = GONE
                    }
                }
                item?.itemId == R.id.madeByYouMenu -> {
                    // Keeps folders whose isDefault is false.
                    savedPredictionDetailsList = savedPredictionFilter("MadeByYou")
                    if (savedPredictionDetailsList.size != 0) {
                        savedPredictionAdapter?.updateItems(savedPredictionDetailsList, false)
                        binding.predictionRecyclerView.visibility = VISIBLE
                        binding.errorViewLayout.root.visibility = GONE
                        binding.shimmerLayout.root.visibility = GONE
                    } else {
                        setUIData(
                            R.drawable.no_data,
                            getString(R.string.no_data_found), ""
                        )
                        binding.errorViewLayout.root.visibility = VISIBLE
                        binding.predictionRecyclerView.visibility = GONE
                        binding.shimmerLayout.root.visibility = GONE
                    }
                }
                item?.itemId == R.id.defaultMenu -> {
                    // Keeps folders whose isDefault is true.
                    savedPredictionDetailsList = savedPredictionFilter("Default")
                    if (savedPredictionDetailsList.size != 0) {
                        savedPredictionAdapter?.updateItems(savedPredictionDetailsList, false)
                        binding.predictionRecyclerView.visibility = VISIBLE
                        binding.errorViewLayout.root.visibility = GONE
                        binding.shimmerLayout.root.visibility = GONE
                    } else {
                        setUIData(
                            R.drawable.no_data,
                            getString(R.string.no_data_found), ""
                        )
                        binding.errorViewLayout.root.visibility = VISIBLE
                        binding.predictionRecyclerView.visibility = GONE
                        binding.shimmerLayout.root.visibility = GONE
                    }
                }
            }
            true
        })

        popup.show()
    }

    /**
     * Joins every cached folder with the cached predictions whose folderId equals the folder's id.
     * It builds a fresh detail model per folder, so counts never accumulate across calls.
     * Predictions matching no folder are left out, and a type other than the three handled yields
     * an empty list. Cost grows with folders times predictions.
     */
    private fun savedPredictionFilter(type: String): ArrayList<SavedPredictionFolderDetailsModel> {
        val folderPredictionList = arrayListOf<SavedPredictionFolderDetailsModel>()
        for (folderList: SavedPredictionFolderModel in savedPredictionFolderList) {
            val folderModel = SavedPredictionFolderDetailsModel()
            folderModel.isHide = folderList.isHide
            folderModel.isDefault = folderList.isDefault
            folderModel.password = folderList.password
            folderModel.folderId = folderList.id
            folderModel.folderName = folderList.folderName
            val savedPredict = arrayListOf<SavedPredictionModel>()
            for (predictionList: SavedPredictionModel in savedPredictionList) {
                if (predictionList.folderId == folderList.id) {
                    // Example: a folder holding three predictions, with severities Positive,
                    // Negative and another value and upaayId 0, 5 and null, ends with total 3,
                    // positive 1, negative 1 and remedies 2. Here 5 and null count as remedies,
                    // but 0 does not.
                    folderModel.totalPredictionCount++
                    if (predictionList.severityProperty == "Positive") {
                        folderModel.positivePredictionCount++
                    } else if (predictionList.severityProperty == "Negative") {
                        folderModel.negativePredictionCount++
                    }
                    if (predictionList.upaayId == null || predictionList.upaayId != 0) {
                        folderModel.remediesPredictionCount++
                    }
                    // Recomputed on each match, so after the loop it equals positive plus
                    // negative. Predictions with any other severity count only toward the total.
                    folderModel.folderPredictionCount =
                        folderModel.positivePredictionCount + folderModel.negativePredictionCount
                    savedPredict.add(predictionList)
                }
            }

            // The matched predictions travel with the folder, and the details screen receives them
            // through the bundle.
            folderModel.savedPredictionList = savedPredict
            // Keep only the folders that match the requested filter type.
            when (type) {
                "AllFolder" -> {
                    folderPredictionList.add(folderModel)
                }
                "MadeByYou" -> {
                    if (!folderModel.isDefault) {
                        folderPredictionList.add(folderModel)
                    }
                }
                "Default" -> {
                    if (folderModel.isDefault) {
                        folderPredictionList.add(folderModel)
                    }
                }
            }
        }
        return folderPredictionList
    }

    /**
     * Fills the image and the two message lines of the error layout. Showing or hiding that layout
     * is left to callers.
     */
    private fun setUIData(img: Int, msg: String?, UpdateMsg: String?) {
        binding.errorViewLayout.errorImg.setImageResource(img)
        binding.errorViewLayout.tvMessage.text = msg
        binding.errorViewLayout.tvMessageUpdate.text = UpdateMsg
    }

    /**
     * Resets the selection flag on the cached predictions only. The folder rows' own isSelected
     * flags are untouched.
     */
    private fun updatePredItemSelected() {
        for (items: SavedPredictionModel in savedPredictionList) {
            items.isSelected = false
        }
    }
}
