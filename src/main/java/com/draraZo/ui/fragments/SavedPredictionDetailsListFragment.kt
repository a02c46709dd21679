/*
 * Lists the saved predictions that belong to one folder and lets the user open one or delete it.
 * The folder comes from the fragment arguments. Its id filters the shared static
 * `HomeActivity.savedPredictionList` into this screen's list. The order of calls matters:
 * `onAttach` captures the arguments and host, `onCreateView` reads the folder before `initView`
 * filters, and row clicks come back through `onClick`. A delete is confirmed in a dialog, sent
 * through `PredictionViewModel`, and observed as a `Resource`. On success the row is removed, the
 * screen pops back if the folder is now empty, and the host is asked to reload saved predictions.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.draraZo.R
import com.draraZo.databinding.DialogDeleteFolderLayoutBinding
import com.draraZo.databinding.FragmentSavedPredictionDetailsListBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.FolderSavedPredictionAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.viewmodel.PredictionViewModel
import com.draraZo.viewmodel.model.SavedPredictionFolderDetailsModel
import com.draraZo.viewmodel.model.SavedPredictionModel
import com.draraZo.viewmodel.requestResponseData.RequestDeleteSavedPredDataModel
import com.draraZo.viewmodel.requestResponseData.RequestDeleteSavedPredModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import retrofit2.Response

/**
 * Serves as the click listener for adapter rows, so every row tap and delete-icon tap reaches
 * `onClick` with the row position stored in the view's tag.
 */
@AndroidEntryPoint
class SavedPredictionDetailsListFragment : Hilt_SavedPredictionDetailsListFragment(),
    View.OnClickListener {
    private lateinit var binding: FragmentSavedPredictionDetailsListBinding

    /**
     * Arguments captured in `onAttach`, read later by `getDataFromIntent`.
     */
    private var mBundle: Bundle? = null
    private var mHomeActivity: HomeActivity? = null
    private var myDialog: MyDialog? = null
    private var folderSavedPredictionAdapter: FolderSavedPredictionAdapter? = null
    /**
     * Rows shown for this folder; after a delete it is replaced by the adapter's own list.
     */
    private var folderSavedPredictionList = arrayListOf<SavedPredictionModel>()
    /**
     * Holds the folder from the "FolderDetails" argument. Its `folderId` drives filtering and goes
     * into delete requests, and its `folderName` becomes the title.
     */
    private var predictionFolderDetailModel: SavedPredictionFolderDetailsModel? = null
    private val predictionViewModel: PredictionViewModel by viewModels()
    private var screenActionListener: ScreenActionListener? = null

    companion object {

    }

    /**
     * Both casts use the same activity, so the host must be a `HomeActivity` that also implements
     * `ScreenActionListener`; otherwise the non-null `as` cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so it only intercepts back while the
        // fragment is active; it tells the host before popping.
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
        binding = FragmentSavedPredictionDetailsListBinding.inflate(inflater, container, false)
        // Must run before `initView`, because the filter compares against
        // `predictionFolderDetailModel?.folderId`.
        getDataFromIntent()
        initView()
        return binding.root
    }


    private fun initView() {
        myDialog = MyDialog(mHomeActivity!!)
        folderSavedPredictionAdapter = FolderSavedPredictionAdapter(this)

        binding.predictionRecyclerView.layoutManager = LinearLayoutManager(binding.predictionRecyclerView.context, RecyclerView.VERTICAL, false)
        binding.predictionRecyclerView.adapter = folderSavedPredictionAdapter
        // Cleared first so that recreating the view, for example on returning from the detail
        // screen, does not duplicate rows. Example: a shared list with folderIds 3, 5, 3 and
        // folder 3 yields two rows.
        folderSavedPredictionList.clear()
        HomeActivity.savedPredictionList.forEach {
            if (it.folderId == predictionFolderDetailModel?.folderId) {
                folderSavedPredictionList.add(it)
            }
        }
        // With no matches only the error view is shown and the adapter's items are left as they
        // were.
        if (folderSavedPredictionList.size == 0) {
            binding.errorViewLayout.visibility = View.VISIBLE
        } else {
            folderSavedPredictionAdapter?.items = folderSavedPredictionList
            folderSavedPredictionAdapter?.notifyDataSetChanged()
            folderSavedPredictionAdapter?.notifyDataSetChanged()
        }

    }


    override fun onStart() {
        super.onStart()
        // Records this screen in the static `currentFragment` and reports it, so the host can
        // adapt its toolbar when this screen becomes visible.
        HomeActivity.currentFragment = FragmentsAvailable.SAVED_PREDICTION_DETAILS_LIST
        screenActionListener?.currentFragment(HomeActivity.currentFragment)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so the title is restored after returning from another screen; with
        // no folder the title is empty.
        screenActionListener?.titleListener(predictionFolderDetailModel?.folderName.orEmpty())
    }


    override fun onStop() {
        super.onStop()
    }


    override fun onClick(mView: View?) {
        // Opens the detail screen with the tapped row's model, located by the `Int` position in
        // the tag.
        if (mView?.id == R.id.folderPredictionLayout) {
            val bundle = Bundle()
            bundle.putParcelable(
                "SavedPredictionDetails",
                folderSavedPredictionAdapter?.items?.get(mView.tag as Int)
            )
            navController.navigate(R.id.savedPredictionDetailFragment, bundle)
        } else if (mView?.id == R.id.deletePredImg) {
            val mPos = mView.tag as Int
            deleteFolderDialog(mPos, folderSavedPredictionAdapter?.items?.get(mPos))
        }
    }

    /**
     * The confirm button builds a request that deletes a single prediction id from this folder,
     * for the current customer and member, then closes the dialog. `model` and the folder id must
     * be non-null, or `!!` throws.
     */
    private fun deleteFolderDialog(pos: Int, model: SavedPredictionModel?) {
        val binding = DialogDeleteFolderLayoutBinding.inflate(layoutInflater)
        val mDialog = AlertDialog.Builder(mHomeActivity!!).create()
        mDialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        mDialog.setView(binding.root)
        binding.labelText.text = "Delete Prediction"
        binding.labelSubText.text = "Are you sure, you want to delete Prediction?"
        binding.cancelButton.setOnClickListener {
            mDialog.dismiss()
        }
        binding.saveButton.setOnClickListener {
            val predictionList = arrayListOf<Int>()
            predictionList.add(model?.predictionId!!)
            val deleteSavedPredictionModel = RequestDeleteSavedPredModel()
            val savedPredictionModel = RequestDeleteSavedPredDataModel()
            savedPredictionModel.customerId = HomeActivity.currentCustomerModel?.customerId
            savedPredictionModel.memberId = HomeActivity.currentCustomerModel?.id
            savedPredictionModel.folderId = predictionFolderDetailModel?.folderId!!
            savedPredictionModel.predictionId = predictionList
            deleteSavedPredictionModel.deleteSavePredictionModel = savedPredictionModel
            deleteSavedPrediction(pos, deleteSavedPredictionModel)
            mDialog.dismiss()
        }

        mDialog.show()
    }

    private fun deleteSavedPrediction(
        pos: Int,
        requestDeletePredModel: RequestDeleteSavedPredModel
    ) {
        // Without connectivity no request is made and only the no-internet dialog appears.
        if (!CheckInternet.checkInternet(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // Observed with `viewLifecycleOwner`, so updates stop when the view is destroyed; each
        // delete attaches its own observer.
        predictionViewModel.deleteSavedPrediction(requestDeletePredModel)
            .observe(viewLifecycleOwner) {
                it?.let { resource ->
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            val response: Response<*>? = resource.data
                            // Success needs both HTTP 200 and a body `Status` of 1; a 200 with
                            // another status shows the server message, and any other code shows
                            // the generic error.
                            if (response?.code() == 200) {
                                val status = (response.body() as Result?)?.Status
                                if (status != null && status == 1) {
                                    myDialog?.dismissProgress()
                                    HomeActivity.isActionPerform = true
                                    // The row is removed from the adapter's current list by
                                    // position. Example: 3 rows, delete pos 1 leaves 2 rows;
                                    // deleting the only row pops back instead of showing an empty
                                    // list.
                                    folderSavedPredictionList =
                                        folderSavedPredictionAdapter?.items as ArrayList<SavedPredictionModel>
                                    folderSavedPredictionList.removeAt(pos)
                                    if (folderSavedPredictionList.size == 0) {
                                        navController.popBackStack()
                                    } else {
                                        folderSavedPredictionAdapter?.items =
                                            folderSavedPredictionList
                                        folderSavedPredictionAdapter?.notifyDataSetChanged()
                                        folderSavedPredictionAdapter?.notifyDataSetChanged()
                                    }
                                    // Signals the host to refetch saved predictions, and
                                    // `isActionPerform` records that something changed.
                                    screenActionListener?.savePredictionDataReload()
                                } else {
                                    myDialog?.dismissProgress()
                                    myDialog?.showAlert(
                                        mHomeActivity!!,
                                        (response?.body() as Result?)?.message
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

                        // Progress stays up until a SUCCESS or ERROR update dismisses it; ERROR
                        // shows no message.
                        Resource.Status.LOADING -> {
                            myDialog?.showProgress()
                        }

                        Resource.Status.ERROR -> {
                            myDialog?.dismissProgress()
                        }
                    }
                }
            }
    }


    /**
     * Leaves the folder model null when there are no arguments.
     */
    private fun getDataFromIntent() {
        mBundle?.let {
            predictionFolderDetailModel =
                it.getParcelable("FolderDetails")
        }
    }
}
