package com.draraZo.viewmodel.dataPackage

import com.draraZo.network.AstroApiService
import com.draraZo.network.VashistApiService
import com.draraZo.viewmodel.requestResponseData.*

class ProductRemoteDataSource(private val astroApiService: AstroApiService, val vashistApiService: VashistApiService)
{
    // Page and limit travel in the request model; this layer applies no paging.
    suspend fun getProducts(request: RequestPageLimitModel) = astroApiService.getProducts(request)

    suspend fun getSingleProduct(request: RequestSlugModel) = astroApiService.getSingleProduct(request)

    // Forwards to the service's addReview; no validation happens here.
    suspend fun addProductReview(request: AddProductReviewRequestModel) = astroApiService.addReview(request)
}
