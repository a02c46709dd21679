package com.draraZo.viewmodel.dataPackage

import com.draraZo.network.AstroApiService
import com.draraZo.network.VashistApiService
import com.draraZo.viewmodel.requestResponseData.*

class LoginRemoteDataSource(private val astroApiService: AstroApiService, val vashistApiService: VashistApiService)
{
    // Login goes through submitLogin; exceptions are left for the caller to handle.
    suspend fun login(request: RequestLoginModel) = astroApiService.submitLogin(request)

    suspend fun submitRegistration(request: RequestRegisterModel) = astroApiService.submitRegistration(request)

    // Requests the forgot-password OTP through the same AstroApiService as login.
    suspend fun submitForgotPasswordOtpData(request: RequestForgotPasswordModel) = astroApiService.submitForgotPasswordOtpData(request)
}
