/*
 * Gives the extension functions in this package their remote data source, injected by Hilt once
 * per activity-retained scope.
 */
package com.draraZo.viewmodel.repository

import com.draraZo.viewmodel.dataPackage.LoginRemoteDataSource
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class LoginRepository @Inject constructor(
    val remoteDataSource: LoginRemoteDataSource
) {}
