package com.draraZo.viewmodel.dataPackage

import com.draraZo.network.AstroApiService
import com.draraZo.network.VashistApiService
import com.draraZo.viewmodel.requestResponseData.*

class CartRemoteDataSource(val astroApiService: AstroApiService, val vashistApiService: VashistApiService)
{
    // Reads the customer's cart.
    suspend fun getCart(customerId: String) = astroApiService.getShoppingCartItems(customerId)

    suspend fun addToCart(request: RequestCartItemModel) = astroApiService.addCartItem(request)

    suspend fun updateCart(cartItemId: String, request: RequestCartItemModel) = astroApiService.updateCartItem(cartItemId, request)

    // Deletion is keyed by the cart item id, while add and update take the item model.
    suspend fun deleteCart(cartItemId: String) = astroApiService.deleteCartItem(cartItemId)
}
