package com.draraZo.viewmodel.dataPackage

import com.draraZo.network.AstroApiService
import com.draraZo.network.VashistApiService
import com.draraZo.viewmodel.requestResponseData.*

class PredictionRemoteDataSource(val astroApiService: AstroApiService, val vashistApiService: VashistApiService)
{
    // Saved predictions and folders live on AstroApiService; the calculations on VashistApiService.
    suspend fun getPrevPredictions(request: RequestSavedPredictionModel) = astroApiService.getSavedPredictions(request)

    // Saving goes to the same endpoint as getPredictionSaveInFolder.
    suspend fun getVashistPrevPredictions(request: RequestSavPredictionInFolderModel) = astroApiService.savePredictionInFolder(request)


    // Used by savePredictionInFolder through the repository; this saves rather than reads.
    suspend fun getPredictionSaveInFolder(request: RequestSavPredictionInFolderModel) = astroApiService.savePredictionInFolder(request)

    suspend fun getVashistPredictionSaveInFolder(request: RequestSavPredictionInFolderModel) = astroApiService.savePredictionInFolder(request)

    suspend fun oldSuccessfulPredictions(request: RequestSavedPredictionModel) = astroApiService.getSavedPredictions(request)

    suspend fun vashistSuccessfulPredictions(request: RequestSavedPredictionModel) = astroApiService.getSavedPredictions(request)

    // The remedies of a prediction.
    suspend fun getPredictionDetailInfo(request: RequestUpayByPredictionModel) = vashistApiService.getUpayByPredictionId(request)

    // The products that carry those remedies.
    suspend fun getPredictionAdditionalDetailInfo(request: RequestProductByUpayModel) = astroApiService.getProductsByUpay(request)

    suspend fun PlainJProcessadaFreeWithPro(request: RequestLuckMeterModel) = vashistApiService.getFullLifePrediction(request)

    // Shares the request model with PlainJProcessadaFreeWithPro: the whole chart.
    suspend fun getvashistAllReports(request: RequestLuckMeterModel) = vashistApiService.getChart(request)

    // A customer's saved-prediction folders.
    suspend fun getSavedFolders(customerId: String) = astroApiService.getSavedPredictionFolder(customerId)

    suspend fun getCropToViewReport(request: RequestSavedPredictionModel) = astroApiService.getSavedPredictions(request)

    suspend fun getViewFullSaveReport(request: RequestSavedPredictionModel) = astroApiService.getSavedPredictions(request)

}
