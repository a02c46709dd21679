/*
 * Loads the saved prediction list for a request model from the repository, streaming loading,
 * success or error to LiveData observers.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope

internal suspend fun LiveDataScope<com.draraZo.network.Resource<Any>>.getSavedPredictionList(viewModel: PredictionViewModel, requestData: com.draraZo.viewmodel.requestResponseData.RequestSavedPredictionModel) {
    // Emitted before the suspending call, so observers see progress while it runs.
    emit(com.draraZo.network.Resource.loading())
    try {
        val response = viewModel.repository.getSavedPredictionList(
            requestData
        )
        emit(com.draraZo.network.Resource.success(response))
    } catch (exception: Exception) {
        emit(com.draraZo.network.Resource.error(exception.message ?: "Error Occurred!"))
    }
}
