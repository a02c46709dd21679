/*
 * Requests the blog like list through the view model's repository and maps the outcome to loading,
 * success or error states.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource
import com.draraZo.viewmodel.requestResponseData.RequestLikeListBlogModel

internal class AddLikeListBlogLiveData(
    private val viewModel: HomeViewModel,
    private val requestModel: RequestLikeListBlogModel
){
    /**
     * The request model is fixed at construction, so each call resends the same request.
     */
    suspend fun execute(scope:LiveDataScope<Resource<Any?>>){
        scope.emit(Resource.loading())
        try {
            val response = viewModel.repository.addLikeListBlog(requestModel)
            scope.emit(Resource.success(response))
        }
        catch (e: Exception) {
            scope.emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }
}
