/*
 * Fetches Varshfal prediction data for the given request from the repository and reports it to
 * LiveData observers as loading, then success or error.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope

internal suspend fun LiveDataScope<com.draraZo.network.Resource<Any>>.getVarshfalPredictionData(viewModel: PredictionViewModel, request: com.draraZo.viewmodel.requestResponseData.RequestVarshfalPredModel) {
    emit(com.draraZo.network.Resource.loading())
    try {
        val response = viewModel.repository.getVarshfalPredictionData(
            request
        )
        emit(com.draraZo.network.Resource.success(response))
    } catch (exception: Exception) {
        // Observers get the exception's message, or fixed text if it is null.
        emit(com.draraZo.network.Resource.error(exception.message ?: "Error Occurred!"))
    }
}
