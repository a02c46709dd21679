package com.draraZo.viewmodel.repository

import com.draraZo.viewmodel.dataPackage.UserProfileRemoteDataSource
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * One instance per retained activity scope. Callers reach the services through
 * remoteDataSource.astroApiService / remoteDataSource.vashistApiService.
 */
@ActivityRetainedScoped
class UserProfileRepository @Inject constructor(
    val remoteDataSource: UserProfileRemoteDataSource
)
