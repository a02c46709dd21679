/*
 * Deletes a saved prediction through the repository in the same way as the folder variants:
 * loading first, then success with the response or error with a message.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource
import com.draraZo.viewmodel.requestResponseData.RequestDeleteSavedPredModel

class DeleteSavedPredictionLambda(
    val viewModel: PredictionViewModel,
    val request: RequestDeleteSavedPredModel

) {
    suspend operator fun LiveDataScope<Resource<Any>>.invoke() {
        emit(Resource.loading())
        try {
            val response: Any =
                viewModel.repository.deleteSavedPrediction(request)
            emit(Resource.success(response))
        } catch (error: Exception) {
            // Uses the exception message when present, otherwise a fixed fallback text.
            emit(Resource.error(error.message ?: "Error Occurred!"))
        }
    }
}
