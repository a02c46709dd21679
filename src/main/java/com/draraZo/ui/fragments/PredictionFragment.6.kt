package com.draraZo.ui.fragments

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.DialogFolderListBinding
import com.draraZo.databinding.DialogPredictionLayoutBinding
import com.draraZo.databinding.FragmentPredictionBinding
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.HomeActivity.Companion.currentCustomerModel
import com.draraZo.ui.activity.HomeActivity.Companion.savedPredictionFolderList
import com.draraZo.ui.activity.HomeActivity.Companion.savedPredictionList
import com.draraZo.ui.adapter.FolderListAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet.isInternetAvailable
import com.draraZo.utils.UtilityMethods
import com.draraZo.utils.toaster
import com.draraZo.viewmodel.PredictionViewModel
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.PredictionModel
import com.draraZo.viewmodel.requestResponseData.RequestLuckMeterModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Locale
import retrofit2.Response

@AndroidEntryPoint
class PredictionFragment : Fragment(), View.OnClickListener {

    lateinit var binding: FragmentPredictionBinding

    private lateinit var folderListBinding: DialogFolderListBinding

    private var predictionAction = ""
    private val predictionViewModel: PredictionViewModel by viewModels()

    private var predictionAdapter: PredictionAdapter? = null
    private var planetPredictionAdapter: PredictionAdapter? = null
    private var folderAdapter: FolderListAdapter? = null

    private var planetPredictionList: ArrayList<PredictionModel> = ArrayList()

    var mHomeActivity: HomeActivity? = null

    var myDialog: MyDialog? = null

    private var subhAshubForecastModel: ForecastPredictionModel? = null

    private fun getSavedPredictionFolder() {
        // With no network, a dialog is shown and no request is made. The !! throws when
        // mHomeActivity is null while myDialog is set.
        if (!isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        // A null customer gives the string "null" as the id, because toString is called on the
        // nullable value.
        predictionViewModel.getSavedPredictionFolder(currentCustomerModel?.customerId.toString())
            .observe(viewLifecycleOwner) { handleSavedPredictionFolder(this, it) }
    }

    private fun getSubhAshubhPrediction() {
        // Only an explicit false from isDataIsValid opens the profile editor. A null mHomeActivity
        // passes this check.
        if (mHomeActivity?.isDataIsValid() == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }

        if (!isInternetAvailable(mHomeActivity)) {
            myDialog?.let { it.showNoInternetDialog(mHomeActivity!!) }
            return
        }

        // The !! throws when no customer is set, so this check runs only after the profile and
        // network checks above.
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
        // Any predictionAction other than "KundliShubhYogPrediction" asks for "AShubh", including
        // the initial empty string.
        kundliRequest.severity = if (predictionAction == "KundliShubhYogPrediction") "Shubh" else "AShubh"
        kundliRequest.userId = currentCustomerModel?.customerId.toString()
        // This logs the whole request, including the user id, at error level.
        Log.e("Request OTP Data ", Gson().toJson(kundliRequest))


        predictionViewModel.getSubhAshubhPrediction(kundliRequest)
            .observe(viewLifecycleOwner) { handleSubhAshubhPrediction(this, it) }
    }

    companion object {
        /**
         * These handlers live in the companion and receive the fragment explicitly, so they reach
         * its private members without capturing it. handlePlanetPrediction is not called from the
         * code shown.
         */
        private fun handleSavedPredictionFolder(
        fragment: PredictionFragment,
        it: Resource<*>?
    ) {
        it?.let {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The cast is unchecked: a SUCCESS resource whose data is not a Response fails
                    // here with ClassCastException, and a mismatched body type only fails later
                    // when the body is read.
                    val response: Response<Result> = it.data as Response<Result>
                    when (response.raw().code) {
                        HttpURLConnection.HTTP_OK -> {
                            // The !! throws when the 200 body is null or lacks a folder list. The
                            // list is stored in HomeActivity's companion, so it outlives this
                            // fragment and is shared with other screens.
                            savedPredictionFolderList = response.body()?.savedPredictionFolderList!!
                            fragment.folderAdapter?.setItems(savedPredictionFolderList)

                            // An empty list shows the default flag instead of the recycler view.
                            // folderListBinding is lateinit, so reaching this before it is
                            // assigned throws UninitializedPropertyAccessException.
                            if (savedPredictionFolderList.size == 0) {
                                fragment.folderListBinding.defaultFlag.visibility = View.VISIBLE
                                fragment.folderListBinding.folderRecyclerView.visibility = View.GONE
                            } else {
                                fragment.folderListBinding.defaultFlag.visibility = View.GONE
                                fragment.folderListBinding.folderRecyclerView.visibility = View.VISIBLE
                                fragment.folderAdapter?.setItems(savedPredictionFolderList)
                            }
                        }

                        else -> {
                            // Only codes 500 and above also call serverNotResponding. Every
                            // non-200 code, including 4xx, still shows the generic toast.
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

    private fun handleSubhAshubhPrediction(
        fragment: PredictionFragment,
        it: Resource<*>?
    ) {
        it?.let {
            when (it.status) {
                Resource.Status.SUCCESS -> {

                    val response: Response<ResultResponse> =
                        it.data as Response<ResultResponse>

                    when (response.raw().code) {
                        HttpURLConnection.HTTP_OK -> {
                            if (response.body() != null && response.body()!!.success == 1) {
                                fragment.myDialog?.dismissProgress()

                                // The result is cast to a nullable ForecastPredictionModel. A
                                // non-null result of another type throws here, while a null result
                                // falls through to the else branch.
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

                                    fragment.predictionDownArrow()

                                    // Saved predictions are marked before the list reaches the
                                    // adapter, so saved items show as saved. When the model is
                                    // null, marking is skipped, and the !! two lines below then
                                    // throws.
                                    if (fragment.subhAshubForecastModel != null) {
                                        fragment.subhAshubForecastModel!!.dashaprediction =
                                            UtilityMethods.markSavedPredictions(
                                                savedPredictionList,
                                                fragment.subhAshubForecastModel?.dashaprediction!!
                                            )
                                    }
                                    // This !! throws when the model or its dashaprediction is
                                    // null, which the condition above routes into this branch.
                                    fragment.predictionAdapter?.setItems(fragment.subhAshubForecastModel?.dashaprediction!!)
                                    fragment.scrollRecyclerView()
                                }
                            } else {
                                fragment.myDialog?.dismissProgress()
                                // The server message is compared case-insensitively with three
                                // fixed texts. A match means the token is rejected, so a new token
                                // is requested instead of showing an error. A null body or message
                                // matches none of them, which leads to the error view.
                                if (response.body()?.message?.lowercase(Locale.ROOT)
                                        .equals("Invalid token".lowercase(Locale.ROOT)) ||
                                    response.body()?.message?.lowercase(Locale.ROOT)
                                        .equals("Access denied".lowercase(Locale.ROOT)) ||
                                    response.body()?.message?.lowercase(Locale.ROOT)
                                        .equals("Access denied! unauthorise user".lowercase(Locale.ROOT))
                                ) {
                                    // Only generateVashistToken is called here. The original
                                    // request is not repeated by this code.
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

                            // Progress is dismissed on every path that ends the request (success,
                            // refusal, non-200 and ERROR), so the dialog opened in LOADING does
                            // not stay on screen.
                            fragment.myDialog?.dismissProgress()
                            fragment.predictionErrorView()
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    fragment.predictionErrorView()
                    fragment.myDialog?.dismissProgress()
                }

                // The shimmer replaces the list and tabs while loading. The SUCCESS branches hide
                // it again.
                Resource.Status.LOADING -> {
                    fragment.binding.tabLayout.visibility = View.GONE
                    fragment.binding.predictionRecyclerView.visibility = View.GONE
                    fragment.binding.predictionShimmerLayout.root.visibility = View.VISIBLE
                    fragment.myDialog?.showPredictionProgress()
                }
            }
        }
    }

    private fun handlePlanetPrediction(
        fragment: PredictionFragment,
        predictionBinding: DialogPredictionLayoutBinding,
        it: Resource<*>?,
    ) {
        it?.let {
            when (it.status) {
                Resource.Status.SUCCESS -> {

                    val response: Response<ResultResponse> =
                        it.data as Response<ResultResponse>

                    when (response.raw().code) {
                        HttpURLConnection.HTTP_OK -> {
                            if (response.body() != null && response.body()!!.success == 1) {
                                // The unchecked cast plus !! throws when the result is null or not
                                // a list. An empty list is handled just below.
                                fragment.planetPredictionList = (response.body()?.result as ArrayList<PredictionModel>?)!!
                                if (fragment.planetPredictionList.size == 0) {
                                    predictionBinding.errorViewLayout.visibility = View.VISIBLE
                                    predictionBinding.dialogPredictionRecyclerView.visibility =
                                        View.GONE
                                    predictionBinding.dialogShimmerLayout.root.visibility =
                                        View.GONE
                                    // return@let leaves only the let block. Because nothing
                                    // follows the when inside the let, this ends the handler with
                                    // the error view showing.
                                    return@let
                                }
                                predictionBinding.errorViewLayout.visibility = View.GONE
                                predictionBinding.dialogPredictionRecyclerView.visibility =
                                    View.VISIBLE
                                predictionBinding.dialogShimmerLayout.root.visibility = View.GONE

                                // The list is replaced by its marked copy before it is given to
                                // the adapter, so the adapter shows saved state.
                                fragment.planetPredictionList = UtilityMethods.markSavedPredictions(
                                    savedPredictionList,
                                    fragment.planetPredictionList
                                )

                                fragment.planetPredictionAdapter?.setItems(fragment.planetPredictionList)

                            } else {
                                // The token checks match those in handleSubhAshubhPrediction. This
                                // handler changes only the dialog's views and shows no progress
                                // dialog.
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

                // Transport-level failures show the same error view as an empty or refused result.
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
    }
}
