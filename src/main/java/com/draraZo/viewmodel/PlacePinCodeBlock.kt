/*
 * Turns the stored pin-code request into a run of states on a LiveData scope: loading, then
 * success carrying the repository reply, or error.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource
import com.draraZo.viewmodel.requestResponseData.RequestPinCodeModel

internal class PlacePinCodeBlock(
    private val viewModel: PredictionViewModel,
    private val request: RequestPinCodeModel
) {
    suspend operator fun invoke(scope: LiveDataScope<Resource<Any?>>) {
        // Loading is emitted before the call, so observers see it while the call suspends.
        scope.emit(Resource.loading())
        try {
            val response = viewModel.repository.placePinCode(request)
            scope.emit(Resource.success(response))
        } catch (exception: Exception) {
            scope.emit(Resource.error(exception.message ?: "Error Occurred!"))
        }
    }
}
