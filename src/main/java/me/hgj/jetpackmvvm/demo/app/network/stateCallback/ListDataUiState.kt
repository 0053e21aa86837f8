package me.hgj.jetpackmvvm.demo.app.network.stateCallback

/**
 * One page of a list as a screen observes it: whether it loaded, whether it was a refresh (the
 * first page), whether it and the whole list are empty, whether more pages follow, and its items.
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf()
)
