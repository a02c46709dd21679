/*
 * Fetches dasha prediction data through the view model's repository, emitting loading and then
 * either success with the response or an error.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource
import com.draraZo.viewmodel.requestResponseData.RequestDashaPredModel

suspend fun LiveDataScope<Resource<Any?>>.emitDashaPrediction(
    viewModel: PredictionViewModel,
    request: RequestDashaPredModel
) {
    emit(Resource.loading())
    try {
        val response = viewModel.repository.getDashaPredictionData(request)
        emit(Resource.success(response))
    } catch (e: Exception) {
        // Null exception messages fall back to fixed text.
        emit(Resource.error(e.message ?: "Error Occurred!"))
    }
}
