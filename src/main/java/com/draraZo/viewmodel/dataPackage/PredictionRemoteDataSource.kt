package com.draraZo.viewmodel.dataPackage

import com.draraZo.network.AstroApiService
import com.draraZo.network.VashistApiService
import com.draraZo.viewmodel.requestResponseData.*

class PredictionRemoteDataSource(private val astroApiService: AstroApiService, val vashistApiService: VashistApiService)
{
    // Methods prefixed with vashist go to VashistApiService; the rest use AstroApiService.
    suspend fun getPrevPredictions(request: RequestPredictionUserIdModel) = astroApiService.getPrevPredictions(request)

    // Despite the name, this calls submitSaveInFolderData, the same endpoint as
    // getVashistPredictionSaveInFolder.
    suspend fun getVashistPrevPredictions(request: RequestSavPredictionInFolderModel) = vashistApiService.submitSaveInFolderData(request)


    // Used by savePredictionInFolder through the repository; this saves rather than reads.
    suspend fun getPredictionSaveInFolder(request: RequestSavPredictionInFolderModel) = astroApiService.savePredictionInFolder(request)

    suspend fun getVashistPredictionSaveInFolder(request: RequestSavPredictionInFolderModel) = vashistApiService.submitSaveInFolderData(request)

    suspend fun oldSuccessfulPredictions(request: RequestPredictionUserIdModel) = astroApiService.oldSuccessfulPredictions(request)

    // Takes its own request model, unlike oldSuccessfulPredictions, which takes a user id model.
    suspend fun vashistSuccessfulPredictions(request: RequestVashistSuccessfulPredictionsModel) = vashistApiService.vashist_successfulPredictions (request)

    suspend fun getPredictionDetailInfo(request: PredictionIdUserModel) = astroApiService.submitPredictionDetailInfo(request)

    suspend fun getPredictionAdditionalDetailInfo(request: RequestPredictionUserIdModel) =  astroApiService.getPredictionAdditionalDetailInfo(request)

    suspend fun PlainJProcessadaFreeWithPro(request: PlainJProcessadaFreeWithProRequestModel) =  astroApiService.PlainJProcessadaFreeWithPro(request)

    // Shares the request model with PlainJProcessadaFreeWithPro but sends it to the other service.
    suspend fun getvashistAllReports(request: PlainJProcessadaFreeWithProRequestModel) =  vashistApiService.getvashistAllReports(request)

    // No request body; folders come straight from VashistApiService.
    suspend fun getSavedFolders() =  vashistApiService.getSavedFolders()

    suspend fun getCropToViewReport(request: reportIdRequestModel) =  vashistApiService.getCropToViewReport(request)

    suspend fun getViewFullSaveReport(request: ViewReportDetailsRequestModel) =  vashistApiService.getViewFullSaveReport(request)

}
