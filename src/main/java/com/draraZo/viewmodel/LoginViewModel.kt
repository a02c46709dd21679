/*
 * Exposes login-screen data to the UI through LiveData. Country codes, languages, place search and
 * customer updates each collect a repository flow in viewModelScope and write every emitted
 * NetWorkResult into a private MutableLiveData, which the UI reads through a read-only getter. The
 * OTP calls instead return a new liveData builder that calls the API on Dispatchers.IO, emitting
 * loading first and then success or error. otpValidate keeps otpInProgress and otpResult across
 * calls so that repeated requests share one result.
 */
package com.draraZo.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.draraZo.network.NetWorkResult
import com.draraZo.network.Resource
import com.draraZo.viewmodel.repository.LoginRepository
import com.draraZo.viewmodel.repository.getCountryCodeList
import com.draraZo.viewmodel.repository.getLanguageList
import com.draraZo.viewmodel.repository.searchPlace
import com.draraZo.viewmodel.repository.updateCustomer
import com.draraZo.viewmodel.requestResponseData.RequestCustomerModel
import com.draraZo.viewmodel.requestResponseData.RequestMobileVerificationModel
import com.draraZo.viewmodel.requestResponseData.RequestUpdateCustomerModel
import com.draraZo.viewmodel.requestResponseData.SearchPlaceRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(val repository: LoginRepository, application: Application) :
    BaseViewModel(application) {

    private val mutableLanguageList: MutableLiveData<NetWorkResult<Any?>> = MutableLiveData()
    /**
     * Last LiveData built by otpValidate, handed back to later callers while otpInProgress is
     * true.
     */
    private var otpResult: LiveData<Resource<Any?>>? = null
    /**
     * Set when a validation starts and cleared only when that validation throws, so after a
     * success it stays true until a caller resets it.
     */
    var otpInProgress: Boolean = false

    val languageList: LiveData<NetWorkResult<Any?>>
        get() = mutableLanguageList

    private val mutableCountryCodeList: MutableLiveData<NetWorkResult<Any?>> =
        MutableLiveData()

    val countryCodeList: LiveData<NetWorkResult<Any?>>
        get() = mutableCountryCodeList

    private val mutableUpdateCustomerResult: MutableLiveData<NetWorkResult<Any?>> =
        MutableLiveData()

    val updateCustomerResult: LiveData<NetWorkResult<Any?>>
        get() = mutableUpdateCustomerResult

    private val mutableSearchPlaceResult: MutableLiveData<NetWorkResult<Any?>> =
        MutableLiveData()

    val searchPlaceResult: LiveData<NetWorkResult<Any?>>
        get() = mutableSearchPlaceResult


    fun getCountryCodeList() {
        viewModelScope.launch {
            repository.getCountryCodeList(
                getApplication()
            ).collect {
                // viewModelScope runs on the main dispatcher, so assigning value directly rather
                // than posting is allowed here.
                mutableCountryCodeList.value = it
            }
        }
    }

    fun getLanguageList() {
        viewModelScope.launch {
            repository.getLanguageList(
                getApplication()
            ).collect {
                mutableLanguageList.value = it
            }
        }
    }

    fun mobileVerificationAndUpdate(requestModel: RequestMobileVerificationModel): LiveData<Resource<Any?>> =
        liveData(context = Dispatchers.IO) {
            emit(Resource.loading())
            try {
                val response = repository.remoteDataSource.astroApiService.verifyPhoneOtp(requestModel)
                emit(Resource.success(response))

            } catch (exception: Exception) {
                // An exception can have a null message, so a fixed text keeps the error state
                // non-empty.
                emit(Resource.error(exception.message ?: "Error Occurred!"))
            }
        }

    fun otpValidate(requestModel: RequestCustomerModel):LiveData<Resource<Any?>> {
        // A validation already started: hand back the same result instead of sending again
        if (otpInProgress) {
            // If the flag is true but nothing is cached, for example because it was set from
            // outside, an empty LiveData that never emits is returned.
            return otpResult ?: MutableLiveData()
        }

        // Set before the builder exists, so a second call made before this block runs already
        // takes the early return.
        otpInProgress = true

        val result = liveData<Resource<Any?>>(context = Dispatchers.IO) {
            emit(Resource.loading())
            try {
                val response = repository.remoteDataSource.astroApiService.validateOtp(requestModel)
                emit(Resource.success(response))
            } catch (exception: Exception) {
                // Cleared before the error is emitted, so a caller reacting to the error can retry
                // at once.
                otpInProgress = false
                emit(Resource.error(exception.message ?: "Error Occurred!"))
            }
        }

        // A late observer of this cached LiveData still receives its latest emitted value.
        otpResult = result

        return result
    }

    fun searchPlace(requestModel: SearchPlaceRequestModel) {
        viewModelScope.launch {
            repository.searchPlace(
                getApplication(),
                requestModel
            ).collect {
                // Each call starts its own collector and earlier searches are not cancelled, so
                // overlapping results reach this LiveData in arrival order.
                mutableSearchPlaceResult.value = it
            }
        }

    }

    fun sendOtpToMobile(requestModel: RequestCustomerModel): LiveData<Resource<Any?>> =

        liveData(context = Dispatchers.IO) {
            emit(Resource.loading())
            try {
                val response = repository.remoteDataSource.astroApiService.sendMobileOtp(requestModel)
                emit(Resource.success(response))

            } catch (exception: Exception) {
                emit(Resource.error(exception.message ?: "Error Occurred!"))
            }
        }

    fun updateCustomer(userId: String, requestModel: RequestUpdateCustomerModel) {
        viewModelScope.launch {
            repository.updateCustomer(
                getApplication(),
                userId,
                requestModel
            ).collect {
                // Every emission from the update flow, loading included, replaces the previous
                // value.
                mutableUpdateCustomerResult.value = it
            }
        }
    }
}
