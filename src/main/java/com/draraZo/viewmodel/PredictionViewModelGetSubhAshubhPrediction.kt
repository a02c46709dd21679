/*
 * Fetches the SubhAshubh prediction for a luck meter request from the repository, publishing
 * loading, success or error states to LiveData observers.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope

internal suspend fun LiveDataScope<com.draraZo.network.Resource<Any>>.getSubhAshubhPrediction(viewModel: PredictionViewModel, request: com.draraZo.viewmodel.requestResponseData.RequestLuckMeterModel) {
    emit(com.draraZo.network.Resource.loading())
    try {
        val response = viewModel.repository.getSubhAshubhPrediction(
            request
        )
        emit(com.draraZo.network.Resource.success(response))
    } catch (exception: Exception) {
        // Exceptions do not propagate to the observer; they become an error state.
        emit(com.draraZo.network.Resource.error(exception.message ?: "Error Occurred!"))
    }
}
