/*
 * Sends one add-comment-to-video request through the view model's repository and emits loading,
 * then success with the response or an error.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource
import com.draraZo.viewmodel.requestResponseData.RequestAddCommentVideoModel

internal class AddCommentVideoLiveData(
    private val viewModel: HomeViewModel,
    private val requestModel: RequestAddCommentVideoModel
) {
    suspend fun execute(scope:LiveDataScope<Resource<Any?>>){
        scope.emit(Resource.loading())
        try {
            val response = viewModel.repository.addCommentVideo(requestModel)
            scope.emit(Resource.success(response))
        }
        catch (e: Exception) {
            // A null exception message falls back to fixed text, so the error state always carries
            // a message.
            scope.emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }
}
