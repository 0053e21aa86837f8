package com.ralreza.health.network.stateCallback

/**
 * The outcome of one request as a screen observes it: success, the data, and the error message.
 * The view models pass the data as data, result, response or listData and the message as errorMsg,
 * error, errMessage, errorMessage or message; each lands in [data] or [errorMsg].
 */
class UpdateUiState<T>(
    val isSuccess: Boolean = true,
    data: T? = null,
    errorMsg: String? = null,
    result: T? = null, response: T? = null, listData: T? = null,
    error: String? = null, errMessage: String? = null, errorMessage: String? = null, message: String? = null
) {
    val data: T? = data ?: result ?: response ?: listData
    val errorMsg: String = errorMsg ?: error ?: errMessage ?: errorMessage ?: message ?: ""
}
