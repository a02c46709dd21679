/*
 * Saves a prediction into a folder from a LiveData builder scope. It emits loading, then the
 * repository's result as success, or an error if the call throws.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope

import com.draraZo.network.Resource
import com.draraZo.viewmodel.repository.PredictionRepository
import com.draraZo.viewmodel.requestResponseData.RequestSavPredictionInFolderModel

suspend fun LiveDataScope<Resource<Any?>>.savePredictionInFolder(
    repository: PredictionRepository,
    request: RequestSavPredictionInFolderModel
) {
    emit(Resource.loading())
    try {
        emit(Resource.success(repository.getPredictionSaveInFolder(request)))

    } catch (e: Exception) {
        // A null exception message falls back to a fixed text, so the error always carries a
        // string.
        emit(Resource.error(e.message ?: "Error Occurred!"))
    }
}
