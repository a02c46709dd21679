package com.draraZo.viewmodel.dataPackage

import com.draraZo.network.AstroApiService
import com.draraZo.network.VashistApiService
import com.draraZo.viewmodel.requestResponseData.*

class CartRemoteDataSource(private val astroApiService: AstroApiService, val vashistApiService: VashistApiService)
{
    // Reads the cart with no request body; it forwards to getCat on the service.
    suspend fun getCart() = astroApiService.getCat()

    suspend fun addToCart(request: RequestIdQntyModel) = astroApiService.addToCart(request)

    suspend fun updateCart(request: RequestIdQntyModel) = astroApiService.updateCart(request)

    // Deletion is keyed by slug, while add and update take an id and quantity.
    suspend fun deleteCart(request: RequestSlugModel) = astroApiService.deleteCart(request)
}
