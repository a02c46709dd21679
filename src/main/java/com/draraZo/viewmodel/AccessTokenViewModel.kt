package com.draraZo.viewmodel

import android.app.Application
import com.draraZo.viewmodel.repository.AccessTokenRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.awaitResponse

/**
 * Only hands back the token Call; the caller decides whether to execute or enqueue it.
 */
@HiltViewModel
class AccessTokenViewModel @Inject constructor(
    val repository: AccessTokenRepository,
    application: Application

     ) : BaseViewModel(application){

    // Returns the access token Call without executing it.
    fun requestAccessToken() =
        repository.remoteDataSource.vashistApiService.getToken()

    // Runs a new token call and suspends until its Response arrives.
    suspend fun getVashistToken() = requestAccessToken().awaitResponse()
}
