/*
 * Submits one testimonial through the view model's repository and reports progress to a LiveData
 * scope as loading, then success or error.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource
import com.draraZo.viewmodel.requestResponseData.RequestAddTestimonialModel

internal class AddTestimonialDataLiveData(
    private val viewModel: HomeViewModel,
    private val requestModel: RequestAddTestimonialModel
) {
    suspend fun execute(scope: LiveDataScope<Resource<Any?>>){
        scope.emit(Resource.loading())
        try {
            val response = viewModel.repository.addTestimonialData(requestModel)
            scope.emit(Resource.success(response))
        }
        catch (e: Exception) {
            // Only Exception subclasses are caught here; other Throwables propagate out of
            // execute.
            scope.emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }
}
