package com.draraZo.network

/**
 * The type parameter T is unused. data is typed Any?, so callers must cast.
 */
sealed class NetWorkResult<T>(val status: ApiStatus, val data: Any?, var message: String?) {
    data class Success<T>(val _data: Any?) :
        NetWorkResult<T>(status = ApiStatus.SUCCESS, data = _data, message = null)

    /**
     * exception becomes message.
     */
    data class Error<T>(val _data: Any?, val exception: String) :
        NetWorkResult<T>(status = ApiStatus.ERROR, data = _data, message = exception)

    data class Loading<T>(val isLoading: Boolean = true) :
        NetWorkResult<T>(status = ApiStatus.LOADING, data = null, message = null)
}
