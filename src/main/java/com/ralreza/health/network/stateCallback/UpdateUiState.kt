package com.ralreza.health.network.stateCallback

/**
 * The outcome of one request as a screen observes it: success, the data, and the error message.
 */
data class UpdateUiState<T>(
    val isSuccess: Boolean = true,
    val data: T? = null,
    val errorMsg: String = ""
)
