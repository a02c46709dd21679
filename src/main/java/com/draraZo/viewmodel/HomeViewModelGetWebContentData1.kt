/*
 * Emits a loading state, then web content for the given page as success, or an error state if the
 * repository call throws.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource

suspend fun LiveDataScope<Resource<Any?>>.getWebContentDataBlock(viewModel: HomeViewModel, pageName: String) {
    emit(Resource.loading())
    try {
        // The pageName argument is forwarded as is; which page it selects is decided by the
        // repository.
        val response = viewModel.repository.getWebContentData(pageName)
        emit(Resource.success(response))
    } catch (e: Exception) {
        emit(Resource.error(e.message ?: "Error Occurred!"))
    }
}
