/*
 * Fetches the recharge list from apiService; it takes no parameters, so every invocation issues
 * the same request.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.data.model.bean.RechargeResponse
import com.ralreza.health.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

class RechargeListRequest() {

    suspend operator fun invoke(): BaseResponse<RechargeResponse> {
        return apiService.getRechargeList()
}

}
