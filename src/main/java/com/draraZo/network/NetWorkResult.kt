package com.draraZo.network

import android.content.Context
import com.draraZo.utils.CheckInternet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * data holds the typed payload: the body on success, an error envelope (or null) on error.
 */
sealed class NetWorkResult<out T>(val status: ApiStatus, val data: T?, var message: String?) {
    data class Success<out T>(val _data: T?) :
        NetWorkResult<T>(status = ApiStatus.SUCCESS, data = _data, message = null)

    /**
     * exception becomes message.
     */
    data class Error<out T>(val _data: T?, val exception: String) :
        NetWorkResult<T>(status = ApiStatus.ERROR, data = _data, message = exception)

    data class Loading<out T>(val isLoading: Boolean = true) :
        NetWorkResult<T>(status = ApiStatus.LOADING, data = null, message = null)
}

/**
 * Offline: a single Error "No Internet Connection". Otherwise Loading, then Success with the
 * (transformed) body of a 2xx reply, or Error with the reason phrase or the exception text.
 */
fun <T, R> networkResultFlow(
    context: Context,
    call: suspend () -> Response<T>,
    transform: (T) -> R
): Flow<NetWorkResult<R>> = flow {
    if (!CheckInternet.isInternetAvailable(context)) {
        emit(NetWorkResult.Error(null, "No Internet Connection"))
        return@flow
    }
    emit(NetWorkResult.Loading())
    val result: NetWorkResult<R> = try {
        val response = call()
        val body = response.body()
        if (response.isSuccessful && body != null) NetWorkResult.Success(transform(body))
        else NetWorkResult.Error(null, response.message())
    } catch (e: Exception) {
        NetWorkResult.Error(null, e.toString())
    }
    emit(result)
}

fun <T> networkResultFlow(context: Context, call: suspend () -> Response<T>): Flow<NetWorkResult<T>> =
    networkResultFlow(context, call) { it }
