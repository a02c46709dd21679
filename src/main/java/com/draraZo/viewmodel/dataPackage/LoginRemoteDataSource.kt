package com.draraZo.viewmodel.dataPackage

import com.draraZo.network.AstroApiService
import com.draraZo.network.VashistApiService
import com.draraZo.viewmodel.requestResponseData.*

class LoginRemoteDataSource(val astroApiService: AstroApiService, val vashistApiService: VashistApiService)
{
    // Login is by phone: it starts by sending the OTP; exceptions are left for the caller to handle.
    suspend fun login(request: RequestCustomerModel) = astroApiService.sendMobileOtp(request)

    // Registration completes the new account's details.
    suspend fun submitRegistration(customerId: String, request: RequestUpdateCustomerModel) = astroApiService.updateCustomer(customerId, request)

    // Checks the OTP through the same AstroApiService as login.
    suspend fun submitForgotPasswordOtpData(request: RequestCustomerModel) = astroApiService.validateOtp(request)
}
