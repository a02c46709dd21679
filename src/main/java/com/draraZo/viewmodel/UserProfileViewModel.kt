/*
 * Calls the account's member-profile endpoints through the repository's API service in two styles.
 * List, add, update and picture calls each return a fresh resourceLiveData, so every call yields
 * its own LiveData. Delete and the prediction-choice list are launched in viewModelScope instead,
 * and they push each NetWorkResult from networkResultFlow into a held MutableLiveData exposed
 * read-only. Observers of those two keep one stream across calls. That stream changes only after
 * deleteProfile or getAllWhoseProfile is called.
 */
package com.draraZo.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draraZo.network.NetWorkResult
import com.draraZo.network.networkResultFlow
import com.draraZo.network.resourceLiveData
import com.draraZo.viewmodel.model.PredictionProfileModel
import com.draraZo.viewmodel.repository.UserProfileRepository
import com.draraZo.viewmodel.requestResponseData.RequestAddMemberModel
import com.draraZo.viewmodel.requestResponseData.RequestAddProfilePicModel
import com.draraZo.viewmodel.requestResponseData.RequestUpdateProfileModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The member profiles of an account: list, add, update, picture, delete, and the "prediction for"
 * choices.
 */
@HiltViewModel
class UserProfileViewModel @Inject constructor(
    val repository: UserProfileRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * This is a getter, so the service is read from the repository on each call rather than stored
     * in the ViewModel.
     */
    private val api get() = repository.remoteDataSource.astroApiService

    /**
     * Only this class writes these holders. It does so from viewModelScope, which runs on the main
     * dispatcher, so plain value assignment is used.
     */
    private val mutableDeleteProfile: MutableLiveData<NetWorkResult<Result>> = MutableLiveData()
    private val mutableAllWhoseProfile: MutableLiveData<NetWorkResult<ArrayList<PredictionProfileModel>>> =
        MutableLiveData()

    /** The state of the last deleteProfile call; data is the reply. */
    val deleteProfileLiveData: LiveData<NetWorkResult<Result>>
        get() = mutableDeleteProfile

    /** The state of the last getAllWhoseProfile call; data is the list of choices. */
    val allWhoseProfileLiveData: LiveData<NetWorkResult<ArrayList<PredictionProfileModel>>>
        get() = mutableAllWhoseProfile

    /** The account's members (Result.customerHoroscope). */
    fun getAllProfiles(customerId: String) = resourceLiveData { api.getAllProfiles(customerId) }

    fun addMemberProfile(request: RequestAddMemberModel) = resourceLiveData { api.addProfile(request) }

    fun updateProfile(request: RequestUpdateProfileModel) = resourceLiveData { api.updateProfile(request) }

    fun addProfilePic(request: RequestAddProfilePicModel) = resourceLiveData { api.addProfilePic(request) }

    /**
     * Each call launches its own coroutine, which is cancelled when the ViewModel is cleared.
     * Results of overlapping calls all land in the same LiveData.
     */
    fun deleteProfile(userId: String) {
        viewModelScope.launch {
            networkResultFlow(getApplication()) { api.deleteProfile(userId) }
                .collect { mutableDeleteProfile.value = it }
        }
    }

    fun getAllWhoseProfile() {
        viewModelScope.launch {
            // This form of networkResultFlow takes a mapper: the reply's getUserPredictionList
            // becomes the data, matching the list type held by the LiveData.
            networkResultFlow(getApplication(), { api.getAllWhoseProfile() }) { it.getUserPredictionList }
                .collect { mutableAllWhoseProfile.value = it }
        }
    }
}
