package com.draraZo.viewmodel.dataPackage

import com.draraZo.network.AstroApiService
import com.draraZo.network.VashistApiService
import com.draraZo.viewmodel.requestResponseData.*

class UserProfileRemoteDataSource(private val astroApiService: AstroApiService, val vashistApiService: VashistApiService)
{
    // Profile, address and order reads take no request; the service decides whose data returns.
    suspend fun getUserDetails() = astroApiService.getUserDetails()

    suspend fun getAddress() = astroApiService.getAddress()

    suspend fun fetchOrders() = astroApiService.fetchOrders()

    // Unlike fetchOrders, this passes an order id and limit.
    suspend fun getOrders(request: RequestOrderIdLimitModel) = astroApiService.getOrders(request)

    suspend fun changePassword(request: RequestChangePasswordModel) = astroApiService.changePassword(request)
}
