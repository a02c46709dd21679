/*
 * Requests a video comment list using three stored strings and emits loading, then success or
 * error, on a LiveData scope.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource

internal class VideoCommentListBlock(
    private val viewModel: PredictionViewModel,
    private val firstText: String,
    private val secondText: String,
    private val thirdText: String
) {
    suspend operator fun invoke(scope: androidx.lifecycle.LiveDataScope<Resource<Any?>>) {
        scope.emit(Resource.loading())
        try {
            // The three strings are passed unchanged, in the same order as the constructor
            // parameters.
            val response = viewModel.repository.getVideoCommentList(firstText, secondText, thirdText)
            scope.emit(Resource.success(response))
        } catch (exception: Exception) {
            scope.emit(Resource.error(exception.message ?: "Error Occurred!"))
        }
    }
}
