package com.draraZo.viewmodel.dataPackage

import com.draraZo.network.AstroApiService
import com.draraZo.network.VashistApiService
import com.draraZo.viewmodel.requestResponseData.*

class ProductRemoteDataSource(val astroApiService: AstroApiService, val vashistApiService: VashistApiService)
{
    // Page and keyword travel as query values; this layer applies no paging.
    suspend fun getProducts(categoryId: String, customerId: String, pageIndex: String, keyword: String) =
        astroApiService.exploreProducts(categoryId, customerId, pageIndex, keyword)

    suspend fun getSingleProduct(productId: String, customerId: String) = astroApiService.getProductDetails(productId, customerId)

    // Customer feedback goes to the testimonials; no validation happens here.
    suspend fun addProductReview(request: RequestAddTestimonialModel) = astroApiService.addTestimonial(request)
}
