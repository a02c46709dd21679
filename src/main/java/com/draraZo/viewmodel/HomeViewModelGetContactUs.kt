package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource

/**
 * Consumers see loading first, then a single outcome from getContactUs, wrapped as success or
 * error.
 */
suspend fun LiveDataScope<Resource<Any>>.getContactUsBody(viewModel: HomeViewModel) {
    this.emit(Resource.Companion.loading());

    var resource: Resource<Any>;
    // A failure while emitting the result is reported as an error as well
    try {
        resource = Resource.Companion.success(viewModel.repository.getContactUs());
        this.emit(resource);
    } catch (e: Exception) {
        // Any Exception, including network or parsing failures, becomes an error resource instead
        // of escaping the builder.
        resource = Resource.Companion.error(e.message ?: "Error Occurred!");
        this.emit(resource);
    }
}
