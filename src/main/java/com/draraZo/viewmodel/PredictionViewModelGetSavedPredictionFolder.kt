/*
 * Fetches a saved prediction folder by name from the view model's repository, emitting loading,
 * then success or error, to LiveData observers.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope

internal suspend fun LiveDataScope<com.draraZo.network.Resource<Any>>.getSavedPredictionFolder(viewModel: PredictionViewModel, folderName: String) {
    emit(com.draraZo.network.Resource.loading())
    try {
        val response = viewModel.repository.getSavedPredictionFolder(
            folderName
        )
        emit(com.draraZo.network.Resource.success(response))
    } catch (exception: Exception) {
        // A null exception message falls back to fixed text.
        emit(com.draraZo.network.Resource.error(exception.message ?: "Error Occurred!"))
    }
}
