/*
 * Adds a saved-prediction folder through the view model's repository, emitting loading first, then
 * success with the raw response or error with the exception message.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource
import com.draraZo.viewmodel.requestResponseData.RequestAddFolderModel

class AddSavedPredictionFolderLambda(
    val viewModel: PredictionViewModel,
    val request: RequestAddFolderModel

) {
    suspend operator fun LiveDataScope<Resource<Any>>.invoke() {
        emit(Resource.loading())
        try {
            val response: Any =
                viewModel.repository.addSavedPredictionFolder(request)
            emit(Resource.success(response))
        } catch (error: Exception) {
            // A null exception message falls back to a fixed text.
            emit(Resource.error(error.message ?: "Error Occurred!"))
        }
    }
}
