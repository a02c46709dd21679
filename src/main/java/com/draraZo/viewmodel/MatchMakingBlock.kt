/*
 * Runs one match-making repository call as a suspend step, emitting loading first and then either
 * the response as success or the failure as an error.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource
import com.draraZo.viewmodel.requestResponseData.RequestMatchMakingModel

internal class MatchMakingBlock(
    private val viewModel: PredictionViewModel,
    private val request: RequestMatchMakingModel
) {
    suspend operator fun invoke(scope: LiveDataScope<Resource<Any?>>) {
        scope.emit(Resource.loading())
        try {
            val response = viewModel.repository.matchMaking(request)
            scope.emit(Resource.success(response))
        } catch (exception: Exception) {
            // A null exception message falls back to the fixed text.
            scope.emit(Resource.error(exception.message ?: "Error Occurred!"))
        }
    }
}
