/*
 * Builds list UI state from a lately-live response for the given page and posts it to the view
 * model's livePreState. It can be passed wherever a (LiveLatelyResponse) -> Unit callback is
 * expected.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.data.model.bean.LiveLatelyResponse
import com.ralreza.health.data.model.bean.LiveListResponse

import me.hgj.jetpackmvvm.demo.app.network.stateCallback.ListDataUiState

class GetMyLiveCallback (
    private val page: Int,
    private val model: RequestMineViewModel,
    ) : (LiveLatelyResponse) -> Unit {
    override fun invoke(it: LiveLatelyResponse) {
        val listData = it.activities as ArrayList<LiveListResponse>
        // 组装列表状态并回传UI结果
        val data = ListDataUiState(
            isSuccess = true,
            isRefresh = page == 1,
            isEmpty = it.activities.isEmpty(),
            isFirstEmpty = page == 1 && it.activities.isEmpty(),
            hasMore = page ==  it.pageNo && it.totalItemCount == it.pageItemCount,
            data = listData
        )
        model.livePreState.value = data
    }
}
