package me.hgj.jetpackmvvm.demo.app.network.stateCallback

/**
 * One page of a list as a screen observes it: whether it loaded, whether it was a refresh (the
 * first page), whether it and the whole list are empty, whether more pages follow, its items and the
 * total count. The view models pass the items as listData, noteList or data and the message as
 * errMessage, errorMsg or msg; screens read the message as errMessage or errorMsg.
 */
class ListDataUiState<T>(
    val isSuccess: Boolean,
    errMessage: String? = null,
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    listData: ArrayList<T>? = null,
    val total: Int = 0,
    errorMsg: String? = null, msg: String? = null, noteList: ArrayList<T>? = null, data: ArrayList<T>? = null
) {
    val listData: ArrayList<T> = listData ?: noteList ?: data ?: arrayListOf()
    val errMessage: String = errMessage ?: errorMsg ?: msg ?: ""
    val errorMsg: String get() = errMessage
}
