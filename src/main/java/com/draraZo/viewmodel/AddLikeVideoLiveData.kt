/*
 * Sends one video like request through the view model's repository, emitting loading, then the
 * response as success or the exception's message as error.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource
import com.draraZo.viewmodel.requestResponseData.RequestVideoLikeModel

internal class AddLikeVideoLiveData(
    private val viewModel: HomeViewModel,
    private val requestModel: RequestVideoLikeModel
) {
    suspend fun execute(scope: LiveDataScope<Resource<Any?>>){
        scope.emit(Resource.loading())
        try {
            // The response is passed on untyped, as the scope carries Resource<Any?>.
            val response = viewModel.repository.addLikeVideo(requestModel)
            scope.emit(Resource.success(response))
        }
        catch (e: Exception) {
            scope.emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }
}
