/*
 * Sends a mark-as-read request through the view model's repository and emits loading, then success
 * with the response or an error, into a LiveData builder scope.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource
import com.draraZo.viewmodel.requestResponseData.RequestNotificationItemModel

internal suspend fun LiveDataScope<Resource<Any?>>.setAllNotificationAsRead(
    viewModel: HomeViewModel, body: RequestNotificationItemModel
) = kotlin.run {
    // Loading goes out before the call, so observers see it first.
    emit(Resource.loading())
    try {
        val apiService = viewModel.repository
        val response = apiService.setAsReadNotificationItem(body)
        emit(Resource.success(data = response))
    } catch (exception: Exception) {
        // Any exception becomes an error resource, with a fixed text when its message is null.
        emit(Resource.error(exception.message ?: "Error Occurred!"))
    }
}
