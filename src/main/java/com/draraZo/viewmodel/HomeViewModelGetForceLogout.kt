package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource

/**
 * deviceType is forwarded unchanged to forceLogout; observers see loading, then either success or
 * error, never both.
 */
suspend fun LiveDataScope<Resource<Any>>.getForceLogoutBody(viewModel: HomeViewModel, deviceType: String) {
    this.emit(Resource.Companion.loading());

    var resource: Resource<Any>;
    // A failure while emitting the result is reported as an error as well
    try {
        resource = Resource.Companion.success(viewModel.repository.forceLogout(deviceType));
        this.emit(resource);
    } catch (e: Exception) {
        // Only Exception is caught here; the null-message case falls back to a fixed text.
        resource = Resource.Companion.error(e.message ?: "Error Occurred!");
        this.emit(resource);
    }
}
