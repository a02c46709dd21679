/*
 * Deletes a saved-prediction folder through the repository and reports the outcome as loading,
 * then success or error.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource
import com.draraZo.viewmodel.requestResponseData.RequestDeleteFolderModel

class DeleteSavedPredictionFolderLambda(
    val viewModel: PredictionViewModel,
    val request: RequestDeleteFolderModel

) {
    /**
     * Loading is emitted before the suspending call, so observers see it while the request is in
     * flight.
     */
    suspend operator fun LiveDataScope<Resource<Any>>.invoke() {
        emit(Resource.loading())
        try {
            val response: Any =
                viewModel.repository.deleteSavedPredictionFolder(request)
            emit(Resource.success(response))
        } catch (error: Exception) {
            emit(Resource.error(error.message ?: "Error Occurred!"))
        }
    }
}
