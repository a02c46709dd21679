/*
 * Requests dasha dates data with a luck-meter request model and emits loading, then success with
 * the untyped response or error.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource
import com.draraZo.viewmodel.requestResponseData.RequestLuckMeterModel

class DashaDatesDataLambda(
    val viewModel: PredictionViewModel,
    val request: RequestLuckMeterModel

) {
    suspend operator fun LiveDataScope<Resource<Any>>.invoke() {
        emit(Resource.loading())
        try {
            val response: Any =
                viewModel.repository.getDashaDatesData(request)
            emit(Resource.success(response))
        } catch (error: Exception) {
            // Any Exception raised inside the try becomes an error state rather than propagating.
            emit(Resource.error(error.message ?: "Error Occurred!"))
        }
    }
}
