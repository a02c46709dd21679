/*
 * Loads kundali data for the stored request and streams the outcome to a LiveData scope: a loading
 * state, then the reply or an error message.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource
import com.draraZo.viewmodel.requestResponseData.RequestVarshfalModel

internal class VarshphalKundaliDataBlock(
    private val viewModel: PredictionViewModel,
    private val request: RequestVarshfalModel
) {
    suspend operator fun invoke(scope: LiveDataScope<Resource<Any?>>) {
        scope.emit(Resource.loading())
        try {
            val response = viewModel.repository.getVarshphalKundaliData(request)
            scope.emit(Resource.success(response))
        } catch (exception: Exception) {
            // Any thrown Exception ends the step with an error state rather than propagating out
            // of invoke.
            scope.emit(Resource.error(exception.message ?: "Error Occurred!"))
        }
    }
}
