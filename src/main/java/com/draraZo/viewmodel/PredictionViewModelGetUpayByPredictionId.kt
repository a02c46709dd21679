/*
 * Retrieves Upay data for a prediction request through the view model's repository, emitting
 * loading, then success or error, into the LiveData scope.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope

internal suspend fun LiveDataScope<com.draraZo.network.Resource<Any>>.getUpayByPredictionId(viewModel: PredictionViewModel, request: com.draraZo.viewmodel.requestResponseData.RequestUpayByPredictionModel) {
    emit(com.draraZo.network.Resource.loading())
    // The try covers only the repository call and the success emit.
    try {
        val response = viewModel.repository.getUpayByPredictionId(
            request
        )
        emit(com.draraZo.network.Resource.success(response))
    } catch (exception: Exception) {
        emit(com.draraZo.network.Resource.error(exception.message ?: "Error Occurred!"))
    }
}
