/*
 * Posts one blog like request through the view model's repository, emitting loading first, then
 * the response as success or the caught exception as error.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource
import com.draraZo.viewmodel.requestResponseData.RequestBlogModel

internal class AddLikeBlogLiveData(
    private val viewModel: HomeViewModel,
    private val requestModel: RequestBlogModel
) {
    suspend fun execute(scope: LiveDataScope<Resource<Any?>>) {
        // Emitted before the suspending call so observers can show loading while it runs.
        scope.emit(Resource.loading())
        try {
            val response = viewModel.repository.addLikeBlog(requestModel)
            scope.emit(Resource.success(response))
        }
        catch (e: Exception) {
            scope.emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }
}
