/*
 * Runs four search-related API calls (two keyword searches, a search data load and a history
 * clear) and publishes each outcome as an UpdateUiState in its own LiveData field. Each method
 * starts its call through the request helper. On success it writes the response with isSuccess
 * true. On failure it writes an empty placeholder body plus the exception message. The calls share
 * no state, so they can run in any order, and repeating a call overwrites that field's previous
 * state.
 */
package com.ralreza.health.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ralreza.health.data.model.bean.SearchResponse
import com.ralreza.health.data.model.bean.SearchResultOneResponse
import com.ralreza.health.data.model.bean.SearchResultTwoResponse
import com.ralreza.health.network.stateCallback.UpdateUiState
import com.ralreza.health.network.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestSearchViewModel : BaseViewModel() {

    /**
     * Set only by getData; it holds no value until that request finishes.
     */
    var searchOneState = MutableLiveData<UpdateUiState<SearchResponse>>()
    /**
     * Typed as Any because clearHistory passes the response through without reading it.
     */
    var clearHistoryState = MutableLiveData<UpdateUiState<Any>>()
    var searchResultTwoDataStatus = MutableLiveData<UpdateUiState<SearchResultTwoResponse>>()
    var searchResultOneDataStatus = MutableLiveData<UpdateUiState<SearchResultOneResponse>>()

    /**
     * The keyword goes to the API unchanged. The final argument to request is true here and in
     * getSearchResultTwoData, but false in getData and clearHistory.
     */
    fun getSearchResultOneData(keyword: String) {
        request({ getApiService().getSearchResultOne(keyword) }, {
            searchResultOneDataStatus.value = UpdateUiState(
                isSuccess = true,
                data = it
            )
        }, {
            // On failure, data is an empty response, so readers must check isSuccess before
            // using its fields. errorMsg carries the exception message.
            searchResultOneDataStatus.value = UpdateUiState(
                isSuccess = false,
                data = SearchResultOneResponse(),
                errorMsg = it.message
            )
        }, true)

    }

    /**
     * Same flow as getSearchResultOneData, but it calls getSearchResultTwo and writes to
     * searchResultTwoDataStatus.
     */
    fun getSearchResultTwoData(keyword: String) {
        request({ getApiService().getSearchResultTwo(keyword) }, {
            searchResultTwoDataStatus.value = UpdateUiState(
                isSuccess = true,
                data = it
            )
        }, {
            // This uses the same failure shape as the result-one search: an empty response.
            searchResultTwoDataStatus.value = UpdateUiState(
                isSuccess = false,
                data = SearchResultTwoResponse(),
                errorMsg = it.message
            )
        }, true)

    }

    fun getData() {
        request({ getApiService().getSearchData() }, {
            searchOneState.value = UpdateUiState(
                isSuccess = true,
                data = it
            )
        }, {
            // Failure posts an empty SearchResponse rather than null data.
            searchOneState.value = UpdateUiState(
                isSuccess = false,
                data = SearchResponse(),
                errorMsg = it.message
            )
        }, false)

    }

    fun clearHistory() {
        request({ getApiService().clearSearchHistory() }, {
            clearHistoryState.value = UpdateUiState(
                isSuccess = true,
                data = it
            )
        }, {
            // Any() is only a non-null placeholder, so observers must rely on isSuccess and
            // errorMsg.
            clearHistoryState.value = UpdateUiState(
                isSuccess = false,
                data = Any(),
                errorMsg = it.message
            )
        }, false)

    }
}
