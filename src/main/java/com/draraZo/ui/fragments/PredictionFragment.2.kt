package com.draraZo.ui.fragments

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.draraZo.R
import com.draraZo.databinding.DialogAddFolderBinding
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.HomeActivity.Companion.currentCustomerModel
import com.draraZo.ui.activity.HomeActivity.Companion.savedPredictionFolderList
import com.draraZo.ui.adapter.GharPredictionAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.model.AgeRangeModel
import com.draraZo.viewmodel.model.GharPredictionModel
import com.draraZo.viewmodel.model.HoroscopeVarshModel
import com.draraZo.viewmodel.model.PredictionModel
import com.draraZo.viewmodel.model.SavedPredictionFolderModel
import com.draraZo.viewmodel.requestResponseData.RequestAddFolderModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PredictionFragment : Fragment(), View.OnClickListener {

    private lateinit var addFolderBinding: DialogAddFolderBinding

    private var addFolderDialog: Dialog? = null
    var myDialog: MyDialog? = null
    var mHomeActivity: HomeActivity? = null

    private var predictionAdapter: PredictionAdapter? = null
    private var planetPredictionAdapter: PredictionAdapter? = null
    private var gharPredictionAdapter: GharPredictionAdapter? = null
    var currentAge = -1
    /**
     * Default request sent before any customer data fills it in; later calculations replace it
     * entirely.
     */
    private var req = RequestParam(null, null, null, " ", null, null, null, null, null, "0","english","","2","","","","","","","","")
    var selectedAgeRangeModel: AgeRangeModel? = null
    private var isPlanetPrediction = false
    private var predictionAction = ""
    lateinit var ageRangeList: ArrayList<AgeRangeModel>
    private val varshphalAntarList = ArrayList<HoroscopeVarshModel>()

    private fun addFolderPickerClick(
        fragment: PredictionFragment,
        pos: Int,
        model: PredictionModel?,
        model1: GharPredictionModel?,
        it: View?,
    ) {
        // An empty folder name stops here with a toast and no request is sent; whitespace-only
        // names are not rejected.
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

    private fun addSavedPredictionFolder(
        pos: Int,
        model: PredictionModel?,
        requestModel: RequestAddFolderModel,
        gharPredictionModel: GharPredictionModel?,
    ) {
        // Without a network the request is never made, and the dialog stays open so the name can
        // be sent again.
        if (!CheckInternet.isNetworkAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        } else {
            // Observing with viewLifecycleOwner stops result delivery once the fragment's view is
            // destroyed.
            getPredictionViewModel().addSavedPredictionFolder(requestModel).observe(viewLifecycleOwner) {
                addSavedPredictionFolderResult(this, pos, model, gharPredictionModel, it)
            }
        }
    }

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
                // Only HTTP 200 counts as success; any other code inside a SUCCESS status goes to
                // the error toast.
                if (code == 200) {
                    val folderItemData = data?.body()
                    val folderItemModel = SavedPredictionFolderModel(
                        folderItemData?.folderId, false, "", folderItemData?.customerId, false,
                        folderItemData?.folderName
                    )
                    // The new folder is added to the shared folder list before the picker is
                    // reopened, so the picker shows it at once.
                    savedPredictionFolderList.add(folderItemModel)
                    folderListPicker(pos, model, model1)
                    addFolderDialog?.dismiss()
                } else {
                    // Codes of 500 and above also trigger the server-not-responding handling
                    // before the generic toast.
                    if (code!! >= 500) {
                        fragment.serverNotResponding(code)
                    }
                    Toaster.showToast(getString(R.string.oops_something_went_wrong))
                }
                // The progress shown during LOADING is dismissed on every SUCCESS path, whatever
                // the response code.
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

    private var audioPlyingPosition = -1

    private fun audioOnClick(pos: Int) {
        // Tapping the row that is already playing only clears it and resets the position to -1.
        if (pos != audioPlyingPosition) {
            var model: PredictionModel?
            var oldModel: PredictionModel?
            var model1: GharPredictionModel?
            var oldModel1: GharPredictionModel?
            var isPlaying = true
            var data: String? = null
            // Ghar predictions live in a separate adapter with their own model type, so each
            // branch reads and resets items only through its matching adapter.
            if (predictionAction == "Kundli12GharPrediction") {
                model1 = gharPredictionAdapter?.items?.get(pos)
                data = model1?.prediction
                if (audioPlyingPosition != -1) {
                    oldModel1 = gharPredictionAdapter?.items?.get(audioPlyingPosition)
                    oldModel1?.isPlaying = false
                    gharPredictionAdapter?.updateItem(audioPlyingPosition, oldModel1!!)
                }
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
                    // The old item is always pushed back through predictionAdapter, even when it
                    // came from planetPredictionAdapter.
                    predictionAdapter?.updateItem(audioPlyingPosition, oldModel!!)
                }

                isPlaying = !(model?.isPlaying == true)
            }
            // Marks the tapped row, which plays unless it already showed as playing, in which case
            // it is toggled off.
            updateListItem(pos, isPlaying)

            // Tracks the single playing row; -1 means nothing is playing.
            audioPlyingPosition = pos
        } else {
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
                    predictionAdapter?.updateItem(audioPlyingPosition, oldModel!!)
                }
            }
            audioPlyingPosition = -1
        }
    }

    private fun calculateAgeRange() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The dob is expected as "yyyy-MM-dd" optionally followed by "T" and a time; anything
            // else leaves the list unchanged but still refreshes the adapter.
            val dateOfBirthList = currentCustomerModel?.dob?.split("T")
            dateOfBirthList?.getOrNull(0)?.split("-")?.let { dateList ->
                if (dateList.size == 3) {
                    val year = dateList[0].toIntOrNull()
                    val month = dateList[1].toIntOrNull()
                    val day = dateList[2].toIntOrNull()
                    if (year != null && month != null && day != null) {
                        currentAge = DateUtils.calculateAge(year, month, day)
                        val monthStr = String.format("%02d", month)
                        val dayStr = String.format("%02d", day)
                        val dob = "$year-$monthStr-$dayStr"
                        val startDate = DateUtils.parseDate(dob, "yyyy-MM-dd")
                        val newAgeRangeList = (1..99).map { age ->
                            AgeRangeModel(
                                age = age,
                                ageValue = "Age : $age-${age + 1}"
                            ).apply {
                                // Ages run 1..99; age N covers the span starting N-1 years after
                                // birth, so age 1 starts on the birth date itself.
                                val startDateValue = DateUtils.getAgeWiseStartDate(startDate!!, age - 1)
                                val startDate = DateUtils.formatDateMinusDays(startDateValue, 0)
                                // The end boundary is one year after the start, then pulled back
                                // one day so consecutive ranges do not share a date, e.g. a range
                                // starting 2000-05-10 ends 2001-05-09.
                                val endDate = DateUtils.getAgeWiseStartDate(startDateValue, 1)
                                val endDateValue = DateUtils.formatDateMinusDays(endDate, 1)
                                ageRangeValue = "$startDate - $endDateValue"
                                isSelected = currentAge == age
                                // Only the current age stays unlocked for customers without a plan
                                isLocked = if (currentAge != age && currentCustomerModel?.planId == 0) {
                                    true
                                } else false
                                // The stored endDate holds the day-before value and endDateValue
                                // holds the raw one-year boundary, the reverse of the local names;
                                // readers of these fields must use them in that crossed form.
                                this.endDate = endDateValue
                                this.endDateValue = endDate
                                this.startDate = startDate
                                this.startDateValue = startDateValue
                                if (isSelected) {
                                    // Set from the IO coroutine; exactly one entry matches
                                    // currentAge, so this ends as that entry, or keeps its old
                                    // value if the age falls outside 1..99.
                                    selectedAgeRangeModel = this
                                }
                            }
                        }
                        // The shared list is replaced only after the whole new list is built, so a
                        // parse failure never leaves it half filled.
                        ageRangeList.clear()
                        ageRangeList.addAll(newAgeRangeList)
                    }
                }
            }
            // Adapter updates must run on the main thread, so the work done on IO hands back here.
            withContext(Dispatchers.Main) {
                ageRangeAdapter?.items = ageRangeList
                ageRangeAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun calculateVarshphalAntarDasha(varshphalAgeModel: AgeRangeModel) {
        // Cleared before the coroutine starts so results from an earlier age never mix with the
        // new ones.
        varshphalAntarList.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            // Nothing is calculated unless latitude, dob and place of birth are all present, in
            // which case varshphalAntarList stays empty.
            currentCustomerModel?.latitude?.let { latitude ->
                currentCustomerModel?.dob?.let {
                    var offset = ""
                    // The stored time zone wins; the offset is worked out from the dob only when
                    // none is stored.
                    currentCustomerModel?.timeZone?.let { offset = it } ?: run {
                        offset = TimeZoneUtils().getOffset(it)
                    }
                    currentCustomerModel?.placeOfBirth?.let { placeName ->
                        req = getRequestParam(it, placeName, offset)
                        req.year = varshphalAgeModel.fromDate?.let { it1 -> DateUtils.getYearString(it1) }
                        req.date =
                            varshphalAgeModel.fromDate?.let { it1 -> DateUtils.getDateString(it1) }
                        // The year and date come from the chosen age range's fromDate, so the
                        // request covers that year of life.
                        req.msec = "1"
                        GetCalculationsUtils().setVarshphalAntarDasaList(
                            General().getJsonApiObject(General().lSetVarshphalBhuktiApiVimashtari,
                                req, lang = isLanguageCheck().langId),
                            dashaNumber = 0,
                            originalHoroscopeVarshModel = varshphalAgeModel,
                            horoscopeVarshModel = null,
                            varshphalAntarList
                        )
                    }
                }
            }
        }
    }

    companion object

}
