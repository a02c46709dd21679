/*
 * Forwards each request object unchanged to one of two services, fetched through getters on every
 * call, and returns the service's result as is; the class keeps no state.
 * getPredictionSaveInFolder is the only call routed through the data source's own method, and
 * generateVashistToken is the only one that adapts a Retrofit Call by suspending on awaitResponse.
 * Several calls share RequestLuckMeterModel, so one birth-details request can drive the chart,
 * dasha dates, luck meter and full-life prediction.
 */
package com.draraZo.viewmodel.repository

import com.draraZo.viewmodel.dataPackage.PredictionRemoteDataSource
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
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.awaitResponse
import javax.inject.Inject

/**
 * The kundli and prediction calculations (VashistApiService) and the saved predictions, comments
 * and remedy products (AstroApiService), under the names PredictionViewModel uses.
 */
@ActivityRetainedScoped
class PredictionRepository @Inject constructor(
    val remoteDataSource: PredictionRemoteDataSource
) {
    /**
     * This is a getter, not a field, so astroApiService is read from remoteDataSource each time a
     * call is made.
     */
    private val astro get() = remoteDataSource.astroApiService
    /**
     * vashistApiService is also read per call, so if the data source's property returns a new
     * instance, the next call uses it.
     */
    private val vashist get() = remoteDataSource.vashistApiService

    suspend fun getHoroscopeData(request: RequestLuckMeterModel) = vashist.getChart(request)

    suspend fun getDashaDatesData(request: RequestLuckMeterModel) = vashist.getDashaDates(request)

    suspend fun getLuckMeterData(request: RequestLuckMeterModel) = vashist.getLuckMeter(request)

    suspend fun getSubhAshubhPrediction(request: RequestLuckMeterModel) = vashist.getFullLifePrediction(request)

    suspend fun getForecastData(request: RequestForecastModel) = vashist.getForecast(request)

    suspend fun getDashaPredictionData(request: RequestDashaPredModel) = vashist.getDashaPrediction(request)

    suspend fun getVarshfalPredictionData(request: RequestVarshfalPredModel) = vashist.getVarshfalPrediction(request)

    suspend fun getVarshphalKundaliData(request: RequestVarshfalModel) = vashist.getVarshfalKundali(request)

    suspend fun getHousePredictionData(request: RequestHousePredModel) = vashist.getHousePrediction(request)

    suspend fun getPlanetPrediction(request: RequestPlanetPredictionModel) = vashist.getPlanetPrediction(request)

    suspend fun getPlanetYogPrediction(request: RequestPlanetYogDataModel) = vashist.getPlanetYoga(request)

    /**
     * Remedies come from vashistApiService, but productListByUpay fetches the matching products
     * from astroApiService using a RequestProductByUpayModel.
     */
    suspend fun getUpayByPredictionId(request: RequestUpayByPredictionModel) = vashist.getUpayByPredictionId(request)

    suspend fun getDateFindingData(request: RequestCategoryDateModel) = vashist.findCategoryDates(request)

    suspend fun getPanchangDetails(request: RequestPanchangModel) = vashist.getPanchang(request)

    suspend fun placePinCode(request: RequestPinCodeModel) = vashist.getPinCodes(request)

    suspend fun matchMaking(request: RequestMatchMakingModel) = vashist.getMatchMaking(request)

    suspend fun productListByUpay(request: RequestProductByUpayModel) = astro.getProductsByUpay(request)

    /**
     * Apart from the comment lists and the token call, this is the only method here that takes a
     * plain string instead of a request object.
     */
    suspend fun getSavedPredictionFolder(customerId: String) = astro.getSavedPredictionFolder(customerId)

    /**
     * Add and delete only return the service's response. The folder list is not re-fetched here,
     * so callers must call getSavedPredictionFolder again to see the change.
     */
    suspend fun addSavedPredictionFolder(request: RequestAddFolderModel) = astro.addSavedPredictionFolder(request)

    suspend fun deleteSavedPredictionFolder(request: RequestDeleteFolderModel) = astro.deleteSavedPredictionFolder(request)

    suspend fun getSavedPredictionList(request: RequestSavedPredictionModel) = astro.getSavedPredictions(request)

    suspend fun getPredictionSaveInFolder(request: RequestSavPredictionInFolderModel) = remoteDataSource.getPredictionSaveInFolder(request)

    suspend fun deleteSavedPrediction(request: RequestDeleteSavedPredModel) = astro.deleteSavedPrediction(request)

    /**
     * This duplicates HomeRepository.getBlogCommentList, using the same astroApiService endpoint
     * and argument order: blogId, userId, pageIndex, item.
     */
    suspend fun getBlogCommentList(blogId: String, userId: String, pageIndex: String, item: String) =
        astro.getBlogComments(blogId, userId, pageIndex, item)

    /**
     * This mirrors HomeRepository's version too: videoId, pageIndex, item, with no user id.
     */
    suspend fun getVideoCommentList(videoId: String, pageIndex: String, item: String) = astro.getVideoComments(videoId, pageIndex, item)

    /** A fresh Vashist token; the interceptor sends the passkey on this call. */
    suspend fun generateVashistToken() = vashist.getToken().awaitResponse()
}
