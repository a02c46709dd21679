/*
 * Emits a loading state, then either the repository's return-refund response as success or an
 * error state built from the thrown exception.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource

suspend fun LiveDataScope<Resource<Any?>>.getReturnRefundBlock(viewModel: HomeViewModel) {
    emit(Resource.loading())
    try {
        val response = viewModel.repository.getReturnRefund()
        emit(Resource.success(response))
    } catch (e: Exception) {
        // A null exception message falls back to "Error Occurred!".
        emit(Resource.error(e.message ?: "Error Occurred!"))
    }
}
