/*
 * Backs the prediction and kundli screens: it keeps screen state in mutable fields and turns
 * PredictionRepository calls into LiveData streams of Resource values. Most public methods are
 * one-line wrappers that hand a request object straight to the repository. The dasha dashboard
 * follows its own path. createDefaultKundliDashaList builds eight placeholder cards,
 * fillKundliDashaDates fills them from the kundli and Lal Kitab charts for the current date and
 * caches the result, and getDashboardDashaList emits such a list from a liveData block on
 * Dispatchers.IO. The cache, the stored charts and kundliDashaItem are shared between these
 * methods, and reset is the only member here that empties the cache so the cards are rebuilt.
 */
package com.draraZo.viewmodel

import android.app.Application
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.draraZo.R
import com.draraZo.network.Resource
import com.draraZo.network.resourceLiveData
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.ChaughadiaModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.DayFalModel
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.model.KundliDashaModel
import com.draraZo.viewmodel.repository.PredictionRepository
import com.draraZo.viewmodel.requestResponseData.RequestAddFolderModel
import com.draraZo.viewmodel.requestResponseData.RequestCategoryDateModel
import com.draraZo.viewmodel.requestResponseData.RequestDashaPredModel
import com.draraZo.viewmodel.requestResponseData.RequestDeleteFolderModel
import com.draraZo.viewmodel.requestResponseData.RequestDeleteSavedPredModel
import com.draraZo.viewmodel.requestResponseData.RequestForecastModel
import com.draraZo.viewmodel.requestResponseData.RequestHousePredModel
import com.draraZo.viewmodel.requestResponseData.RequestLuckMeterModel
import com.draraZo.viewmodel.requestResponseData.RequestMatchMakingModel
import com.draraZo.viewmodel.requestResponseData.RequestPanchangModel
import com.draraZo.viewmodel.requestResponseData.RequestPinCodeModel
import com.draraZo.viewmodel.requestResponseData.RequestPlanetPredictionModel
import com.draraZo.viewmodel.requestResponseData.RequestPlanetYogDataModel
import com.draraZo.viewmodel.requestResponseData.RequestProductByUpayModel
import com.draraZo.viewmodel.requestResponseData.RequestSavPredictionInFolderModel
import com.draraZo.viewmodel.requestResponseData.RequestSavedPredictionModel
import com.draraZo.viewmodel.requestResponseData.RequestUpayByPredictionModel
import com.draraZo.viewmodel.requestResponseData.RequestVarshfalModel
import com.draraZo.viewmodel.requestResponseData.RequestVarshfalPredModel

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

/**
 * Hilt injects the repository and the Application. The Application goes to BaseViewModel, and
 * createDefaultKundliDashaList reads its string resources through it with getApplication.
 */
@HiltViewModel
class PredictionViewModel @Inject constructor(
        val repository: PredictionRepository,
        application: Application
) : BaseViewModel(application) {

    /**
     * Cleared to null by reset; no other member of this class reads or writes it.
     */
    var parcelableState: Parcelable? = null

    /**
     * Both selection indexes start at -1 and go back to -1 on reset; this class never sets them to
     * any other value.
     */
    var selectedDashaIndex = -1
    var selectedPredictionIndex = -1;
    /**
     * When non-null, fillKundliDashaDates places this exact object in slot 7 of a newly filled
     * dasha list, in place of the panchang card.
     */
    var kundliDashaItem: KundliDashaModel? = null
    var chaughadia: ChaughadiaModel? = null
    var forecastPrediction: ForecastPredictionModel? = null
    var yearForecastPrediction: ForecastPredictionModel? = null
    /**
     * fillKundliDashaDates sets these charts whenever it receives a non-null argument. The stored
     * lalKitabChart, not the argument, is what its Lal Kitab lookup reads.
     */
    var kundaliChart: HoroscopeKundaliChartModel? = null
    var lalKitabChart: HoroscopeKundaliChartModel? = null
    /** The day predictions (dayfal) of the forecast. */
    var chaughadiaList: ArrayList<DayFalModel> = ArrayList()
    /**
     * The four scroll fields are not touched by reset, so their values survive it.
     */
    var scrollPosition = 0
    var scrollOffset = 0
    var scrollPositionX = 0
    var scrollPositionY = 0
    /** The week predictions (weekfal) of the forecast. */
    var panchangList: ArrayList<DayFalModel> = ArrayList()
    /**
     * Cache of filled dasha cards. It is set at the end of fillKundliDashaDates, returned
     * unchanged while it is non-empty, and emptied only by reset.
     */
    private var kundliDashaList = ArrayList<KundliDashaModel>()


    /**
     * Every repository call here follows one pattern: resourceLiveData runs it on Dispatchers.IO
     * and emits loading, then success or error. Work starts when the LiveData gets an active
     * observer and is cancelled shortly after the last one leaves.
     */
    fun addSavedPredictionFolder(requestAddFolderModel: RequestAddFolderModel) =
        resourceLiveData { repository.addSavedPredictionFolder(requestAddFolderModel) }

    fun matchMaking(requestMatchMakingModel: RequestMatchMakingModel) =
        resourceLiveData { repository.matchMaking(requestMatchMakingModel) }



    fun deleteSavedPrediction(requestDeleteSavedPredModel: RequestDeleteSavedPredModel) =
        resourceLiveData { repository.deleteSavedPrediction(requestDeleteSavedPredModel) }

    fun deleteSavedPredictionFolder(requestDeleteFolderModel: RequestDeleteFolderModel) =
        resourceLiveData { repository.deleteSavedPredictionFolder(requestDeleteFolderModel) }

    /**
     * The ids and paging values are passed to the repository as strings, unchanged.
     */
    fun getBlogCommentList(blogId: String, userId: String, pageIndex: String, item: String) =
        resourceLiveData { repository.getBlogCommentList(blogId, userId, pageIndex, item) }

    /**
     * getDashaDatesData, getHoroscopeData, getLuckMeterData and getSubhAshubhPrediction all take a
     * RequestLuckMeterModel and differ only in which repository method they call.
     */
    fun getDashaDatesData(requestLuckMeterModel: RequestLuckMeterModel) =
        resourceLiveData { repository.getDashaDatesData(requestLuckMeterModel) }

    fun getDashaPredictionData(requestDashaPredModel: RequestDashaPredModel) =
        resourceLiveData { repository.getDashaPredictionData(requestDashaPredModel) }

    /**
     * The given charts and dashaList go to fillKundliDashaDates unchanged (no network call); the
     * filled list arrives as the success data.
     */
    fun getDashboardDashaList(
            customer: CustomerModel?,
            kundaliChart: HoroscopeKundaliChartModel?,
            lalKitabChart: HoroscopeKundaliChartModel?,
            dashaList: ArrayList<KundliDashaModel>
    ): LiveData<Resource<ArrayList<KundliDashaModel>>> {
        // The liveData builder runs its block on Dispatchers.IO once the LiveData becomes active;
        // whatever the block emits is what observers receive.
        return liveData(
                Dispatchers.IO
        ) {
            // this@PredictionViewModel is needed because inside the builder block, this refers to
            // the LiveDataScope rather than the view model.
            emitDashboardDashaList(
                    this@PredictionViewModel,
                    customer,
                    kundaliChart,
                    lalKitabChart,
                    dashaList
            )
        }
    }

    fun getDateFindingData(requestCategoryDateModel: RequestCategoryDateModel) =
        resourceLiveData { repository.getDateFindingData(requestCategoryDateModel) }

    fun getForecastData(requestForecastModel: RequestForecastModel) =
        resourceLiveData { repository.getForecastData(requestForecastModel) }

    fun getHoroscopeData(requestLuckMeterModel: RequestLuckMeterModel) =
        resourceLiveData { repository.getHoroscopeData(requestLuckMeterModel) }

    fun getHousePredictionData(requestHousePredModel: RequestHousePredModel) =
        resourceLiveData { repository.getHousePredictionData(requestHousePredModel) }

    fun getLuckMeterData(requestLuckMeterModel: RequestLuckMeterModel) =
        resourceLiveData { repository.getLuckMeterData(requestLuckMeterModel) }

    fun getPanchangDetails(requestPanchangModel: RequestPanchangModel) =
        resourceLiveData { repository.getPanchangDetails(requestPanchangModel) }

    fun getPlanetPrediction(requestPlanetPredictionModel: RequestPlanetPredictionModel) =
        resourceLiveData { repository.getPlanetPrediction(requestPlanetPredictionModel) }

    fun getPlanetYogPrediction(requestPlanetYogDataModel: RequestPlanetYogDataModel) =
        resourceLiveData { repository.getPlanetYogPrediction(requestPlanetYogDataModel) }

    fun productListByUpay(requestProductByUpayModel: RequestProductByUpayModel) =
        resourceLiveData { repository.productListByUpay(requestProductByUpayModel) }

    fun getSavedPredictionFolder(customerId: String) =
        resourceLiveData { repository.getSavedPredictionFolder(customerId) }

    fun getSavedPredictionList(requestSavedPredictionModel: RequestSavedPredictionModel) =
        resourceLiveData { repository.getSavedPredictionList(requestSavedPredictionModel) }

    fun getSubhAshubhPrediction(requestLuckMeterModel: RequestLuckMeterModel) =
        resourceLiveData { repository.getSubhAshubhPrediction(requestLuckMeterModel) }

    fun getUpayByPredictionId(requestUpayByPredictionModel: RequestUpayByPredictionModel) =
        resourceLiveData { repository.getUpayByPredictionId(requestUpayByPredictionModel) }

    fun getVarshfalPredictionData(requestVarshfalPredModel: RequestVarshfalPredModel) =
        resourceLiveData { repository.getVarshfalPredictionData(requestVarshfalPredModel) }

    fun getVarshphalKundaliData(requestVarshfalModel: RequestVarshfalModel) =
        resourceLiveData { repository.getVarshphalKundaliData(requestVarshfalModel) }

    fun getVideoCommentList(videoId: String, pageIndex: String, item: String) =
        resourceLiveData { repository.getVideoCommentList(videoId, pageIndex, item) }

    fun placePinCode(requestPinCodeModel: RequestPinCodeModel) =
        resourceLiveData { repository.placePinCode(requestPinCodeModel) }

    /**
     * Returns the selections, charts and lists to their starting values. Clearing kundliDashaList
     * is what makes the next fillKundliDashaDates call rebuild the cards instead of returning the
     * cache.
     */
    fun reset() {
        selectedDashaIndex = -1;
        selectedPredictionIndex = -1
        parcelableState = null
        kundliDashaItem = null
        chaughadia = null
        forecastPrediction = null
        yearForecastPrediction = null
        kundaliChart = null
        lalKitabChart = null
        // The lists are cleared in place rather than replaced, so anything else holding these list
        // references also sees them empty.
        chaughadiaList.clear()
        panchangList.clear()
        // fillKundliDashaDates caches the caller's list object itself, so this clear also empties
        // the list that was passed to it.
        kundliDashaList.clear()
    }

    /**
     * Fills the dasha cards with the periods running today (falling back to the first entry)
     * and caches the result; an already cached list is returned as it is.
     */
    fun fillKundliDashaDates(
            kundaliChart: HoroscopeKundaliChartModel?,
            lalKitabChart: HoroscopeKundaliChartModel?,
            dashaList: ArrayList<KundliDashaModel>
    ): ArrayList<KundliDashaModel> {
        var kundliDashaList: ArrayList<KundliDashaModel> = ArrayList()
        // Both lists have non-null types, so this block always runs. The local list becomes the
        // caller's dashaList, and each non-null chart argument is stored in its field; a null
        // argument keeps the chart stored earlier.
        this.kundliDashaList?.let {
            if (kundliDashaList != null) {
                kundliDashaList = dashaList
                kundaliChart?.let {
                    this.kundaliChart = it
                }
                lalKitabChart?.let {
                    this.lalKitabChart = it
                }
            }
        }
        // When the cache already holds cards, they are returned untouched. The new dashaList and
        // the current date are ignored, although the charts above were still stored.
        if (this.kundliDashaList != null && this.kundliDashaList.size != 0)
            kundliDashaList = this.kundliDashaList
        else {
            // One timestamp is taken so that every period below is tested against the same moment.
            val currentDate = Calendar.getInstance().time
            // The mahadasha and antardasha come from the kundaliChart parameter, which shadows the
            // field here, so a null argument leaves both unset even if an earlier call stored a
            // chart. Each date is turned into text by a string template, so a null startDate or
            // endDate reaches parseDate as the word null.
            var kundliMahaDashaDataResponse = kundaliChart?.mahadashaList?.find {
                DateUtils.isDateInRange(
                        DateUtils.parseDate("${it.startDate}", "dd-MM-yyyy"),
                        DateUtils.parseDate("${it.endDate}", "dd-MM-yyyy"),
                        currentDate
                )
            }
            // If no period matches today, the first entry is used. If the list is null or empty,
            // the period stays null and its card is filled from null fields.
            if (kundliMahaDashaDataResponse == null && !kundaliChart?.mahadashaList.isNullOrEmpty()) {
                kundliMahaDashaDataResponse = kundaliChart?.mahadashaList?.get(0)
            }
            // The antardasha is picked by date alone; it is not matched against the planet of the
            // chosen mahadasha.
            var kundliAntarDashaDataResponse = kundaliChart?.antardasha?.find {
                DateUtils.isDateInRange(
                        DateUtils.parseDate("${it.startDate}", "dd-MM-yyyy"),
                        DateUtils.parseDate("${it.endDate}", "dd-MM-yyyy"),
                        currentDate
                )
            }
            if (kundliAntarDashaDataResponse == null && !kundaliChart?.antardasha.isNullOrEmpty()) {
                kundliAntarDashaDataResponse = kundaliChart?.antardasha?.get(0)
            }
            // The pratyantardasha must match both chosen planets as well as today's date. For
            // example, mahadasha planet A and antardasha planet B only accept entries whose
            // mahadashaplanet is A and whose antardashaplanet is B. The fallback below ignores
            // that pairing and takes the first entry of the whole list.
            var kundliPratyantarDashaDataResponse =
                    kundaliChart?.pryatardasha?.find { it ->
                        it.mahadashaplanet == kundliMahaDashaDataResponse?.planet
                                && it.antardashaplanet == kundliAntarDashaDataResponse?.planet
                                && DateUtils.isDateInRange(
                            DateUtils.parseDate("${it.startDate}", "dd-MM-yyyy"),
                            DateUtils.parseDate("${it.endDate}", "dd-MM-yyyy"),
                            currentDate
                        )
                    }
            if (kundliPratyantarDashaDataResponse == null && !kundaliChart?.pryatardasha.isNullOrEmpty()) {
                kundliPratyantarDashaDataResponse = kundaliChart?.pryatardasha?.get(0)
            }
            // Unlike the three lookups above, this one reads the lalKitabChart field, so a chart
            // stored by an earlier call is still used when this call passed null.
            var kundliLKDashaDataResponse = this.lalKitabChart?.lkDashaList?.find {
                DateUtils.isDateInRange(
                        DateUtils.parseDate("${it.startDate}", "dd-MM-yyyy"),
                        DateUtils.parseDate("${it.endDate}", "dd-MM-yyyy"),
                        currentDate
                )
            }
            if (kundliLKDashaDataResponse == null && !this.lalKitabChart?.lkDashaList.isNullOrEmpty()) {
                kundliLKDashaDataResponse = this.lalKitabChart?.lkDashaList?.get(0)
            }
            // The varshphal period is searched only inside the chosen Lal Kitab dasha's varsh
            // list, so it stays null whenever no Lal Kitab dasha was found.
            var kundliVarshphalDataResponse = kundliLKDashaDataResponse?.varsh?.find {
                DateUtils.isDateInRange(
                        DateUtils.parseDate("${it.startDate}", "dd-MM-yyyy"),
                        DateUtils.parseDate("${it.endDate}", "dd-MM-yyyy"),
                        currentDate
                )
            }
            if (kundliVarshphalDataResponse == null && !kundliLKDashaDataResponse?.varsh.isNullOrEmpty()) {
                kundliVarshphalDataResponse = kundliLKDashaDataResponse?.varsh?.get(0)
            }
            // Each chosen period's dates are parsed with the dd-MM-yyyy pattern and formatted
            // again with dd MMM yyyy. Each start and end pair becomes the "start - end" text shown
            // on a card.
            val kundliMahaEndDate = DateUtils.parseDate(
                    "${kundliMahaDashaDataResponse?.endDate}",
                    "dd-MM-yyyy"
            )
            val kundliMahaStartDate = DateUtils.parseDate(
                    "${kundliMahaDashaDataResponse?.startDate}",
                    "dd-MM-yyyy"
            )
            val kundliMahaEndDateString =
                    DateUtils.formatDate("dd MMM yyyy", kundliMahaEndDate)
            val kundliMahaStartDateString = DateUtils.formatDate("dd MMM yyyy", kundliMahaStartDate)
            val kundliAntarEndDate = DateUtils.parseDate(
                    "${kundliAntarDashaDataResponse?.endDate}",
                    "dd-MM-yyyy"
            )
            val kundliAntarStartDate = DateUtils.parseDate(
                    "${kundliAntarDashaDataResponse?.startDate}",
                    "dd-MM-yyyy"
            )
            val kundliAntarEndDateString =
                    DateUtils.formatDate("dd MMM yyyy", kundliAntarEndDate)
            val kundliAntarStartDateString =
                    DateUtils.formatDate("dd MMM yyyy", kundliAntarStartDate)
            val kundliPratyantarEndDate = DateUtils.parseDate(
                    "${kundliPratyantarDashaDataResponse?.endDate}",
                    "dd-MM-yyyy"
            )
            val kundliPratyantarStartDate = DateUtils.parseDate(
                    "${kundliPratyantarDashaDataResponse?.startDate}",
                    "dd-MM-yyyy"
            )
            val kundliPratyantarEndDateString =
                    DateUtils.formatDate("dd MMM yyyy", kundliPratyantarEndDate)
            val kundliPratyantarStartDateString =
                    DateUtils.formatDate("dd MMM yyyy", kundliPratyantarStartDate)
            val kundliLKEndDate =
                    DateUtils.parseDate("${kundliLKDashaDataResponse?.endDate}", "dd-MM-yyyy")
            val kundliLKStartDate =
                    DateUtils.parseDate("${kundliLKDashaDataResponse?.startDate}", "dd-MM-yyyy")
            val kundliLKEndDateString =
                    DateUtils.formatDate("dd MMM yyyy", kundliLKEndDate)
            val kundliLKStartDateString = DateUtils.formatDate("dd MMM yyyy", kundliLKStartDate)
            // Slot indexes follow createDefaultKundliDashaList: 0 JanamKundli, 1 mahadasha, 2
            // antardasha, 3 pratyantardasha, 4 Lal Kitab, 5 varshphal, 6 Kundli12GharPrediction, 7
            // panchang. dashaList must hold at least eight entries, or these writes throw
            // IndexOutOfBoundsException. The writes change the caller's model objects in place.
            kundliDashaList[0].apply {
                isClickable = true
            }
            // Cards 1 to 3 each receive the period's planet name as their value, its formatted
            // range and its planet id.
            kundliDashaList[1].apply {
                isClickable = true
                dashaValue = kundliMahaDashaDataResponse?.planetname
                dashaRange = "$kundliMahaStartDateString - $kundliMahaEndDateString"
                planetId = kundliMahaDashaDataResponse?.planet
            }
            kundliDashaList[2].apply {
                isClickable = true
                dashaValue = kundliAntarDashaDataResponse?.planetName
                dashaRange = "$kundliAntarStartDateString - $kundliAntarEndDateString"
                planetId = kundliAntarDashaDataResponse?.planet
            }
            kundliDashaList[3].apply {
                isClickable = true
                dashaValue = kundliPratyantarDashaDataResponse?.planetName
                dashaRange = "$kundliPratyantarStartDateString - $kundliPratyantarEndDateString"
                planetId = kundliPratyantarDashaDataResponse?.planet
            }
            // The Lal Kitab card shows the dasha's planet value itself and is given no planetId.
            kundliDashaList[4].apply {
                isClickable = true
                dashaValue = kundliLKDashaDataResponse?.planet
                dashaRange = "$kundliLKStartDateString - $kundliLKEndDateString"
            }
            // Card 5 is changed only when a varshphal period was found; otherwise it keeps the
            // value, range and clickability it already had.
            if (kundliVarshphalDataResponse != null) {
                kundliDashaList[5].apply {
                    isClickable = true
                    // Shows the Lal Kitab planet, a slash, then the varshphal antar; for example,
                    // P and Q give "P / Q".
                    dashaValue =
                            "${kundliLKDashaDataResponse?.planet} / ${kundliVarshphalDataResponse.antar}"
                    // Here a null date falls back to an empty string, not the word null that the
                    // other cards get from their templates.
                    dashaRange =
                            "${
                                DateUtils.formatDate(
                                        "dd MMM yyyy",
                                        DateUtils.parseDate(
                                                kundliVarshphalDataResponse.startDate ?: "",
                                                "dd-MM-yyyy"
                                        )
                                )
                            } - ${
                                DateUtils.formatDate(
                                        "dd MMM yyyy",
                                        DateUtils.parseDate(
                                                kundliVarshphalDataResponse.endDate ?: "",
                                                "dd-MM-yyyy"
                                        )
                                )
                            }"
                }
            }
            kundliDashaList[6].apply {
                isClickable = true
            }
            // A stored kundliDashaItem replaces the panchang card outright in slot 7; otherwise
            // the existing card is only made clickable.
            if (kundliDashaItem != null) {
                kundliDashaList[7] = kundliDashaItem!!
            } else {
                kundliDashaList[7].apply {
                    isClickable = true
                }
            }
            // The cache keeps the very list object that was passed in, not a copy, so later
            // changes the caller makes to that list also appear in the cache.
            this.kundliDashaList = kundliDashaList
        }
        // This is either the cached list or the caller's freshly filled list; after the first
        // fill, both paths return the same object.
        return kundliDashaList
    }

    /** A new Vashist token call's Response; callers store the token and retry. */
    suspend fun generateVashistToken() = repository.generateVashistToken()

    /**
     * Builds eight new placeholder cards on each call. Their order defines the slot indexes that
     * fillKundliDashaDates writes into, so reordering or removing a card shifts those indexes.
     * Titles are read from string resources at call time.
     */
    fun createDefaultKundliDashaList(): ArrayList<KundliDashaModel> {
        val janamKundli = KundliDashaModel().apply {
            dashaType = "JanamKundli"
            dashaTitle = getApplication<Application>().getString(R.string.janam_kundli)
        }
        val mahaDasha = KundliDashaModel().apply {
            dashaType = "KundliMahaDashaPrediction"
            dashaTitle = getApplication<Application>().getString(R.string.maha_dasha)
        }
        val antaradasha = KundliDashaModel().apply {
            dashaType = "KundliAntarDashaPrediction"
            dashaTitle = getApplication<Application>().getString(R.string.antar_dasha)
        }
        val pratayantarDasha = KundliDashaModel().apply {
            dashaType = "KundliPrayantarDashaPrediction"
            dashaTitle = getApplication<Application>().getString(R.string.pratyantar_dasha)
        }
        val lalkitaDasha = KundliDashaModel().apply {
            dashaType = "KundliLKDashaPrediction"
            dashaTitle = getApplication<Application>().getString(R.string.lal_kitab_dasha)
        }
        val varshaphalDasha = KundliDashaModel().apply {
            dashaType = "KundliVarshphalPrediction"
            dashaTitle = getApplication<Application>().getString(R.string.varshphal_dasha)
        }
        // This is the only card given a dashaValue here; fillKundliDashaDates never overwrites it
        // and only marks it clickable.
        val predictions = KundliDashaModel().apply {
            dashaType = "Kundli12GharPrediction"
            dashaTitle = getApplication<Application>().getString(R.string.kundli_ke_12_ghar)
            dashaValue = getApplication<Application>().getString(R.string.predictions)
        }
        val panchang = KundliDashaModel().apply {
            dashaType = "KundliChoghadiyaPanchang"
            dashaTitle = getApplication<Application>().getString(R.string.panchang)
        }
        return arrayListOf(
                janamKundli,
                mahaDasha,
                antaradasha,
                pratayantarDasha,
                lalkitaDasha,
                varshaphalDasha,
                predictions,
                panchang
        )
    }

    /**
     * Follows the same wrapper pattern, but forwards to a repository method with a different name,
     * getPredictionSaveInFolder.
     */
    fun savePredictionInFolder(requestSavPredictionInFolderModel: RequestSavPredictionInFolderModel) =
        resourceLiveData { repository.getPredictionSaveInFolder(requestSavPredictionInFolderModel) }

}
