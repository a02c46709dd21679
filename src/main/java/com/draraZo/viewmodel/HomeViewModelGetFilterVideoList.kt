/*
 * Emits a loading state, then a success wrapping the repository's filtered video list for the
 * given request model, or an error with the exception's message.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource
import com.draraZo.viewmodel.requestResponseData.RequestVideoListModel

suspend fun LiveDataScope<Resource<Any>>.getFilterVideoListBody(
    viewModel: HomeViewModel,
    request: RequestVideoListModel
) {
    // Observers see loading first, before the repository call runs.
    this.emit(Resource.Companion.loading());

    var resource: Resource<Any>;
    // A failure while emitting the result is reported as an error as well
    try {
        resource = Resource.Companion.success(viewModel.repository.getFilterVideoList(request));
        this.emit(resource);
    } catch (e: Exception) {
        resource = Resource.Companion.error(e.message ?: "Error Occurred!");
        this.emit(resource);
    }
}
