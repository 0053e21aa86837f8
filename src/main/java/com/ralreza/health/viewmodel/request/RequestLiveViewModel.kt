/*
 * Fetches live-stream data through apiService and publishes each outcome into one of three
 * LiveData fields for the UI to observe. Each fetch method wraps one call in request: its success
 * branch builds a success state from the response, and its failure branch builds a failure state
 * that carries the error message, so observers get a value either way. The list states echo
 * isRefresh so the UI can tell a reload from an appended page.
 */
package com.ralreza.health.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ralreza.health.data.model.bean.LiveBackResponse
import com.ralreza.health.data.model.bean.LiveListResponse
import com.ralreza.health.data.model.bean.LiveResponse
import com.ralreza.health.network.apiService
import com.ralreza.health.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.ext.request

class RequestLiveViewModel : BaseViewModel(){
    var liveDataState : MutableLiveData<UpdateUiState<LiveResponse>> = MutableLiveData()
    var liveBackListState : MutableLiveData<ListDataUiState<LiveBackResponse>> = MutableLiveData()
    //最近直播
    var latelyListState : MutableLiveData<ListDataUiState<LiveListResponse>> = MutableLiveData()

    fun getBackLiveData(map : Map<String,Any> , isRefresh : Boolean){
        request({
            apiService.getLiveBack(map)
        },{
            // hasMore is set to true whatever the response holds, and total is passed through from
            // the server.
            val listData =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.data.isEmpty(),
                    hasMore = true,
                    total = it.total,
                    listData = it.data as ArrayList<LiveBackResponse>
                )
            liveBackListState.value = listData
        },{
            // The failure state carries an empty list instead of null and keeps isRefresh, so
            // observers know which kind of load failed.
            val listData =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.message,
                    isRefresh = isRefresh,
                    listData = arrayListOf<LiveBackResponse>()
                )
            liveBackListState.value = listData
        },true)
    }

    fun getLatelyLiveData(map: Map<String,Any>,isRefresh: Boolean){
        request({
            apiService.getLiveLately(map)
        },{
            // The map must hold a "page" entry whose string form parses as an integer, otherwise
            // toInt throws. For example, page 2 with pageNo 2 and a totalItemCount of 10 equal to
            // a pageItemCount of 10 gives hasMore true, while a pageItemCount of 7 gives false.
            val hasMore = map["page"].toString().toInt() == it.pageNo && it.totalItemCount == it.pageItemCount

            val listData =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.activities.isEmpty(),
                    isFirstEmpty = it.activities.isEmpty(),
                    hasMore = hasMore,
                    listData = it.activities as ArrayList<LiveListResponse>
                )
            latelyListState.value = listData
        },{
            val listData =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.message,
                    isRefresh = isRefresh,
                    listData = arrayListOf<LiveListResponse>()
                )
            latelyListState.value = listData
        })
    }

    fun getLiveData(tab_id : Int){
        request({
            apiService.getLiveData(tab_id)
        },{
            val liveData =
                UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            liveDataState.value = liveData
        },{
            // A default LiveResponse keeps data non-null on failure.
            val liveData =
                UpdateUiState(
                    isSuccess = false,
                    errMessage = it.message,
                    data = LiveResponse()
                )
            liveDataState.value = liveData
        },false)
    }
}
