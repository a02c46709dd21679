/*
 * Fetches the product list for the stored request through the view model's repository, reporting
 * each stage to a LiveData scope as loading, success or error.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource
import com.draraZo.viewmodel.requestResponseData.RequestProductByUpayModel

internal class ProductListByUpayBlock(
    private val viewModel: PredictionViewModel,
    private val request: RequestProductByUpayModel
) {
    suspend operator fun invoke(scope: androidx.lifecycle.LiveDataScope<Resource<Any?>>) {
        scope.emit(Resource.loading())
        try {
            val response = viewModel.repository.productListByUpay(request)
            // Reached only if the repository call returns without throwing.
            scope.emit(Resource.success(response))
        } catch (exception: Exception) {
            scope.emit(Resource.error(exception.message ?: "Error Occurred!"))
        }
    }
}
