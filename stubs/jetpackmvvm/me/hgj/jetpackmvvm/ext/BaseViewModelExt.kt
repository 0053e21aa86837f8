// Stand-in for the JetpackMvvm library (a fork that no registry serves): the members the app calls.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Runs [block] on the view model's scope. A successful answer hands its data to [success]; an answer
 * the server marks as failed, or a failed call, hands an [AppException] with the message to [error].
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.postValue(true)
    val result = runCatching { block() }
    if (isShowDialog) loadingChange.dismissDialog.postValue(true)
    result.onSuccess {
        if (it.isSuccess()) success(it.getResponseData()) else error(AppException(it.getResponseMsg()))
    }.onFailure {
        if (it is CancellationException) throw it
        error(AppException(it.message ?: it.toString(), it))
    }
}
