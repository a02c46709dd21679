package com.draraZo.viewmodel

import android.app.Application
import com.draraZo.viewmodel.repository.AccessTokenRepository
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Only hands back the token Call; the caller decides whether to execute or enqueue it.
 */
@HiltViewModel
class AccessTokenViewModel (
    private val repository: AccessTokenRepository,
    application: Application

     ) : BaseViewModel(application){

    // Returns the access token Call without executing it.
    fun requestAccessToken() =
        repository.api.tokenService.getAccessToken()
}
