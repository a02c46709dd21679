package com.draraZo.network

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
