package com.draraZo.network

/**
 * Same status, data and message shape as NetWorkResult. Only error sets message, and it leaves
 * data null.
 */
data class Resource<T>(
    val status: ApiStatus,
    val data: Any?,
    val message: String?
) {

    companion object {
        fun <T> success(data: Any?) = Resource<T>(status = ApiStatus.SUCCESS, data = data, message = null)

        fun <T> error(message: String) = Resource<T>(status = ApiStatus.ERROR, data = null, message = message)

        fun <T> loading() = Resource<T>(status = ApiStatus.LOADING, data = null, message = null)
    }
}
