/*
 * Loads the basement store list on each getData call and posts the outcome on tabDataState for the
 * page to observe.
 */
package com.ralreza.health.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ralreza.health.data.model.bean.BasementStoreItem
import com.ralreza.health.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.ext.request

/**
 * The sleep tracks of the sleep page and its track store.
 */
class RequestBasementStoreViewModel : BaseViewModel() {
    var tabDataState = MutableLiveData<ListDataUiState<BasementStoreItem>>()

    fun getData() {
        request(
            { apiService.getBasementStore() },
            {
                // getData takes no page, so every answer is a first page. An empty item list
                // therefore sets both isEmpty and isFirstEmpty.
                tabDataState.value = ListDataUiState(
                    isSuccess = true,
                    isEmpty = it.items.isEmpty(),
                    isFirstEmpty = it.items.isEmpty(),
                    listData = it.items
                )
            },
            {
                // A failure still posts an empty list, so an observer can clear its items and show
                // errMessage.
                tabDataState.value = ListDataUiState(isSuccess = false, errMessage = it.message, listData = arrayListOf())
            }
        )
    }
}
