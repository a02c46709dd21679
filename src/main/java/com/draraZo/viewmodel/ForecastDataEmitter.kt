/*
 * Fetches forecast data through the view model's repository, emitting loading and then either
 * success with the response or an error.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource
import com.draraZo.viewmodel.requestResponseData.RequestForecastModel

suspend fun LiveDataScope<Resource<Any?>>.emitForecast(
    viewModel: PredictionViewModel,
    request: RequestForecastModel
) {
    emit(Resource.loading())
    try {
        val response = viewModel.repository.getForecastData(request)
        emit(Resource.success(response))
    } catch (e: Exception) {
        // Falls back to fixed text when the message is null.
        emit(Resource.error(e.message ?: "Error Occurred!"))
    }
}
