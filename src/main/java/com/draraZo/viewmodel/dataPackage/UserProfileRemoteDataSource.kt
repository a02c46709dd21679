package com.draraZo.viewmodel.dataPackage

import com.draraZo.network.AstroApiService
import com.draraZo.network.VashistApiService
import com.draraZo.viewmodel.requestResponseData.*

class UserProfileRemoteDataSource(val astroApiService: AstroApiService, val vashistApiService: VashistApiService)
{
    // Profile and address reads are keyed by the account id.
    suspend fun getUserDetails(customerId: String) = astroApiService.getSelfProfile(customerId)

    suspend fun getAddress(customerId: String) = astroApiService.getAddresses(customerId)

    suspend fun fetchOrders(request: RequestOrderListModel) = astroApiService.listCustomerOrders(request)

    // Unlike fetchOrders, this reads one order by its id.
    suspend fun getOrders(orderId: String) = astroApiService.getOrderDetail(orderId)

    // Accounts have no password (login is by OTP); this updates the account details.
    suspend fun changePassword(customerId: String, request: RequestUpdateCustomerModel) = astroApiService.updateCustomer(customerId, request)
}
