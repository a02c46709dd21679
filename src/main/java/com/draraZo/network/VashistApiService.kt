/*
 * Declares the Retrofit endpoints of the Vashist backend. Each path is resolved against the base
 * URL of the Retrofit instance that creates this interface, and each request body is serialised by
 * that instance's converter. getToken alone returns a Call that the caller runs itself, blocking.
 * The rest are suspend functions that return the raw Response, so an HTTP error status arrives as
 * an unsuccessful Response rather than an exception, while network failures still throw. Most
 * results come wrapped in ResultResponse, with a single model or an ArrayList of models as its
 * payload.
 */
package com.draraZo.network

import com.draraZo.viewmodel.model.CategoryDateFindModel
import com.draraZo.viewmodel.model.ChaughadiaModel
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.GharPredictionModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import com.draraZo.viewmodel.model.MatchMakingResponseModel
import com.draraZo.viewmodel.model.PredictionModel
import com.draraZo.viewmodel.model.UpayResponseModel
import com.draraZo.viewmodel.requestResponseData.PinCodeResModel
import com.draraZo.viewmodel.requestResponseData.PredictionResult
import com.draraZo.viewmodel.requestResponseData.RequestCategoryDateModel
import com.draraZo.viewmodel.requestResponseData.RequestDashaPredModel
import com.draraZo.viewmodel.requestResponseData.RequestForecastModel
import com.draraZo.viewmodel.requestResponseData.RequestHousePredModel
import com.draraZo.viewmodel.requestResponseData.RequestLuckMeterModel
import com.draraZo.viewmodel.requestResponseData.RequestMatchMakingModel
import com.draraZo.viewmodel.requestResponseData.RequestPanchangModel
import com.draraZo.viewmodel.requestResponseData.RequestPinCodeModel
import com.draraZo.viewmodel.requestResponseData.RequestPlanetPredictionModel
import com.draraZo.viewmodel.requestResponseData.RequestPlanetYogDataModel
import com.draraZo.viewmodel.requestResponseData.RequestUpayByPredictionModel
import com.draraZo.viewmodel.requestResponseData.RequestVarshfalModel
import com.draraZo.viewmodel.requestResponseData.RequestVarshfalPredModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import com.draraZo.viewmodel.requestResponseData.SearchPlaceRequestModel
import com.draraZo.viewmodel.requestResponseData.VashistResult

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface VashistApiService {

    /**
     * Kept as a plain Call rather than suspend, because the auth interceptor calls execute() on it
     * from inside intercept, which needs a synchronous result.
     */
    @GET("logedinuser/gettoken")
    fun getToken(): Call<VashistResult>

    /**
     * The same RequestLuckMeterModel body is also sent to dashadates, luckmeter and chart, so a
     * field added to it reaches all four endpoints.
     */
    @POST("details/lkfulllifepred")
    suspend fun getFullLifePrediction(
        @Body requestModel: RequestLuckMeterModel
    ): Response<ResultResponse<ForecastPredictionModel>>

    @POST("details/forecast")
    suspend fun getForecast(
        @Body requestModel: RequestForecastModel
    ): Response<ResultResponse<ForecastPredictionModel>>

    @POST("details/dashadates")
    suspend fun getDashaDates(
        @Body requestModel: RequestLuckMeterModel
    ): Response<ResultResponse<HoroscopeKundaliChartModel>>

    /**
     * Unlike its neighbours, this response is not wrapped in ResultResponse; PredictionResult is
     * parsed straight from the body.
     */
    @POST("details/luckmeter")
    suspend fun getLuckMeter(
        @Body requestModel: RequestLuckMeterModel
    ): Response<PredictionResult>

    @POST("horoscop/housepred")
    suspend fun getHousePrediction(
        @Body requestModel: RequestHousePredModel
    ): Response<ResultResponse<ArrayList<GharPredictionModel>>>

    @POST("horoscop/varshfalpred")
    suspend fun getVarshfalPrediction(
        @Body requestModel: RequestVarshfalPredModel
    ): Response<ResultResponse<ForecastPredictionModel>>

    @POST("horoscop/dashapred")
    suspend fun getDashaPrediction(
        @Body requestModel: RequestDashaPredModel
    ): Response<ResultResponse<ForecastPredictionModel>>

    @POST("horoscop/planetpred")
    suspend fun getPlanetPrediction(
        @Body requestModel: RequestPlanetPredictionModel
    ): Response<ResultResponse<ArrayList<PredictionModel>>>

    @POST("details/planetyog")
    suspend fun getPlanetYoga(
        @Body requestModel: RequestPlanetYogDataModel
    ): Response<ResultResponse<ArrayList<PredictionModel>>>

    @POST("details/upaybypredictionid")
    suspend fun getUpayByPredictionId(
        @Body requestModel: RequestUpayByPredictionModel
    ): Response<ResultResponse<ArrayList<UpayResponseModel>>>

    @POST("horoscop/datefind")
    suspend fun findCategoryDates(
        @Body requestModel: RequestCategoryDateModel
    ): Response<ResultResponse<ArrayList<CategoryDateFindModel>>>

    @POST("horoscop/panchang")
    suspend fun getPanchang(
        @Body requestModel: RequestPanchangModel
    ): Response<ResultResponse<ChaughadiaModel>>

    @POST("chart/varshfalkundali")
    suspend fun getVarshfalKundali(
        @Body requestModel: RequestVarshfalModel
    ): Response<ResultResponse<ArrayList<HoroscopeKundaliModel>>>

    /**
     * Returns the bare Result type, so callers read its fields directly instead of a
     * ResultResponse payload.
     */
    @POST("place/search-place")
    suspend fun searchPlace(
        @Body requestModel: SearchPlaceRequestModel
    ): Response<Result>

    @POST("place/pincodes")
    suspend fun getPinCodes(
        @Body requestModel: RequestPinCodeModel
    ): Response<ResultResponse<ArrayList<PinCodeResModel>>>


    @POST("predictionfile/matchmaking")
    suspend fun getMatchMaking(
        @Body requestModel: RequestMatchMakingModel
    ): Response<ResultResponse<MatchMakingResponseModel>>

    /**
     * A path with no leading slash is appended to the base URL's own path, so this resolves to the
     * base URL plus chart. A leading slash would drop any path the base URL carries.
     */
    @POST("chart")
    suspend fun getChart(
        @Body requestModel: RequestLuckMeterModel
    ): Response<ResultResponse<HoroscopeKundaliChartModel>>

}
