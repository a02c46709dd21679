/*
 * Emits a loading state, then the repository's terms-and-conditions response as success, or an
 * error state built from the thrown exception.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource

suspend fun LiveDataScope<Resource<Any?>>.getTermandConditionBlock(viewModel: HomeViewModel) {
    emit(Resource.loading())
    try {
        val response = viewModel.repository.getTermandCondition()
        emit(Resource.success(response))
    } catch (e: Exception) {
        // A null exception message falls back to "Error Occurred!".
        emit(Resource.error(e.message ?: "Error Occurred!"))
    }
}
