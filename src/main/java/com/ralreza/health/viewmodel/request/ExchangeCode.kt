/*
 * Submits voucher_code to apiService.exchange and returns the ExchangeVipResponse wrapped in
 * BaseResponse, without checking the code first.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.data.model.bean.ExchangeVipResponse
import com.ralreza.health.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

//兑换兑换码
suspend fun exchangeCodeRequest(voucher_code: String): BaseResponse<ExchangeVipResponse> {
    return apiService.exchange(voucher_code)
}
