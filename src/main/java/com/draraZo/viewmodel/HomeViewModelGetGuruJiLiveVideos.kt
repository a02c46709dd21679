package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource

/**
 * Loading is emitted before the request so observers can show progress; then exactly one success
 * or error follows.
 */
suspend fun LiveDataScope<Resource<Any>>.getGuruJiLiveVideosBody(viewModel: HomeViewModel) {
    this.emit(Resource.Companion.loading());

    var resource: Resource<Any>;
    // A failure while emitting the result is reported as an error as well
    try {
        resource = Resource.Companion.success(viewModel.repository.getGuruJiLiveVideos());
        this.emit(resource);
    } catch (e: Exception) {
        // A thrown Exception is turned into an error resource, with fixed text when its message is
        // null.
        resource = Resource.Companion.error(e.message ?: "Error Occurred!");
        this.emit(resource);
    }
}
