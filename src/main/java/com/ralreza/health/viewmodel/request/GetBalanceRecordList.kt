/*
 * Fetches one page of BillDetailsResponse records by passing paging, change and time range
 * arguments to apiService.getBalanceRecord.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.data.model.bean.BillDetailsResponse
import com.ralreza.health.network.apiService
import me.hgj.jetpackmvvm.demo.data.model.bean.ApiPagerResponse
import me.hgj.jetpackmvvm.network.BaseResponse

// 获取余额明细
suspend fun getBalanceRecordListRequest(
    page: Int,
    per_page: Int,
    change: String,
    time_from: String,
    time_to: String
): BaseResponse<ApiPagerResponse<BillDetailsResponse>> {
    // Arguments keep their order, and no defaults or validation are applied here.
    return apiService.getBalanceRecord(page, per_page, change, time_from, time_to)
}
