package com.draraZo.viewmodel.repository

import com.draraZo.viewmodel.dataPackage.AddressRemoteDataSource
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * One instance per retained activity scope. Callers reach the services through
 * remoteDataSource.astroApiService / remoteDataSource.vashistApiService.
 */
@ActivityRetainedScoped
class AddressRepository @Inject constructor(
    val remoteDataSource: AddressRemoteDataSource
)
