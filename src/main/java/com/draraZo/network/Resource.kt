package com.draraZo.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers

/**
 * Same status, data and message shape as NetWorkResult. Only error sets message, and it leaves
 * data null.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?
) {

    /** The one status type; ApiStatus, network.Status and the other names are aliases of it. */
    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> success(data: T?) = Resource<T>(status = Status.SUCCESS, data = data, message = null)

        fun <T> error(message: String, data: T? = null) = Resource<T>(status = Status.ERROR, data = data, message = message)

        fun <T> loading(data: T? = null) = Resource<T>(status = Status.LOADING, data = data, message = null)
    }
}

/**
 * Emits loading, then the call's result as success, or an error when the call throws. An HTTP
 * error status is not a throw: it arrives as success carrying the Response, whose code callers
 * check (e.g. >= 500 opens the maintenance screen).
 */
suspend fun <T> LiveDataScope<Resource<T>>.emitResource(call: suspend () -> T) {
    emit(Resource.loading())
    try {
        emit(Resource.success(call()))
    } catch (e: Exception) {
        emit(Resource.error(e.message ?: "Error Occurred!"))
    }
}

/** A new LiveData per call; the request runs on IO once the LiveData is observed. */
fun <T> resourceLiveData(call: suspend () -> T): LiveData<Resource<T>> =
    liveData(Dispatchers.IO) { emitResource(call) }
