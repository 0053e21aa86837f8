/*
 * Wraps five backend calls on apiService, each run through the request helper with a success
 * lambda and an error lambda, and publishes the outcome into its own MutableLiveData for screens
 * to observe. List calls produce a ListDataUiState with hasMore always false, while single-object
 * calls produce an UpdateUiState. On error, each state carries the exception message plus an empty
 * list or a newly constructed response object. The methods share no state and can be called in any
 * order.
 */
package com.ralreza.health.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ralreza.health.data.model.bean.PayResponse
import com.ralreza.health.data.model.bean.TabContentPlanData
import com.ralreza.health.data.model.bean.VipHistoryItem
import com.ralreza.health.data.model.bean.VipOpenItem
import com.ralreza.health.data.model.bean.VipResponse
import com.ralreza.health.network.apiService
import com.ralreza.health.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.ext.request

class RequestVipModel : BaseViewModel() {
    /**
     * Each holder is written only by its matching fetch method; because they are var, reassigning
     * one would leave existing observers attached to the old instance.
     */
    var vipOpenDataState = MutableLiveData<ListDataUiState<VipOpenItem>>()
    var vipHistoryState = MutableLiveData<ListDataUiState<VipHistoryItem>>()
    var vipDataState = MutableLiveData<UpdateUiState<VipResponse>>()
    var videoListState = MutableLiveData<ListDataUiState<TabContentPlanData>>()
    var payVipState = MutableLiveData<UpdateUiState<PayResponse>>()

    /**
     * Reads the list from it.items, whereas the history and video calls read it.data.
     */
    fun getVipOpenList() {
        request(
            { apiService.getOpenVipList() },
            {
                // Both isEmpty and isFirstEmpty follow whether items is empty, so an empty reply
                // sets both to true; isRefresh is fixed at false.
                val uiState = ListDataUiState<VipOpenItem>(
                    isSuccess = true,
                    isRefresh = false,
                    isEmpty = it.items.isEmpty(),
                    hasMore = false,
                    isFirstEmpty = it.items.isEmpty(),
                    listData = it.items
                )
                vipOpenDataState.value = uiState
            },
            {
                // Failure publishes an empty list with the error message, so an observer rendering
                // listData shows no rows instead of stale ones.
                val uiState = ListDataUiState<VipOpenItem>(
                    isSuccess = false,
                    errMessage = it.message,
                    isRefresh = false,
                    listData = arrayListOf()
                )
                vipOpenDataState.value = uiState
            }
        )
    }

    /**
     * The date strings are forwarded unchanged, with no format check here.
     */
    fun getVipHistoryList(date_from:String,date_to:String) {
        request(
            { apiService.getHistoryVipList(date_from,date_to) },
            {
                val uiState = ListDataUiState<VipHistoryItem>(
                    isSuccess = true,
                    isRefresh = false,
                    isEmpty = it.data.isEmpty(),
                    hasMore = false,
                    isFirstEmpty = it.data.isEmpty(),
                    listData = it.data
                )
                vipHistoryState.value = uiState
            },
            {
                val uiState = ListDataUiState<VipHistoryItem>(
                    isSuccess = false,
                    errMessage = it.message,
                    isRefresh = false,
                    listData = arrayListOf()
                )
                vipHistoryState.value = uiState
            }
        )
    }

    /**
     * Passes false as the extra last argument to request, unlike getVipOpenList and payVip, which
     * leave it at the helper's default.
     */
    fun getVipData(tab_id:Int) {
        request(
            { apiService.getVipData(tab_id) },
            {
                val uiState = UpdateUiState<VipResponse>(
                    isSuccess = true,
                    response = it
                )
                vipDataState.value = uiState
            },
            {
                // An empty VipResponse keeps response non-null on failure, so observers should
                // check isSuccess before trusting its fields.
                val uiState = UpdateUiState<VipResponse>(
                    isSuccess = false,
                    response = VipResponse(),
                    errMessage = it.message
                )
                vipDataState.value = uiState
            },
            false
        )
    }

    /**
     * page and per_page are forwarded, but hasMore is always false, so this state never tells the
     * observer whether another page exists.
     */
    fun getVideoList(category_id: Int,title:String,keyword:String, page: Int,per_page: Int,plan_id: Int, isRefresh: Boolean) {
        request(
            { apiService.getVideoList(category_id,title,keyword,page,per_page,plan_id) },
            {
                // isRefresh is copied from the caller so the observer can tell a reload from a
                // later page. isFirstEmpty is set only when a reload returns no data.
                val uiState = ListDataUiState<TabContentPlanData>(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.data.isEmpty(),
                    hasMore = false,
                    isFirstEmpty = isRefresh && it.data.isEmpty(),
                    listData = it.data
                )
                videoListState.value = uiState
            },
            {
                // Keeps the caller's isRefresh so the observer knows whether the failed load was a
                // reload or a later page.
                val uiState = ListDataUiState<TabContentPlanData>(
                    isSuccess = false,
                    errMessage = it.message,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
                videoListState.value = uiState
            },
            false
        )
    }

    fun payVip(channel:String,sale_id:Int,topic_id:Int) {
        request(
            { apiService.payVip(channel,sale_id,topic_id) },
            {
                val uiState = UpdateUiState<PayResponse>(
                    isSuccess = true,
                    response = it
                )
                payVipState.value = uiState
            },
            {
                // As in getVipData, an empty PayResponse stands in on failure, so isSuccess must
                // be checked first.
                val uiState = UpdateUiState<PayResponse>(
                    isSuccess = false,
                    response = PayResponse(),
                    errMessage = it.message
                )
                payVipState.value = uiState
            }
        )
    }
}
